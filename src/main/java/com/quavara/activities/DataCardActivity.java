/*
 * Runs the data-card recharge screen. The user picks an operator, fills in or picks a number,
 * enters or picks an amount, and pays from the wallet balance. onCreate binds the views, asks
 * GroceryPresenter for the balance of the userId passed in the intent, and wires click listeners
 * that open the contact picker, the operator search and the plan browser for results.
 * onActivityResult folds those results into operatorCode, bankId and the two input boxes, telling
 * them apart by their "val" extra rather than by request code. The Next button checks the balance
 * reported to onSuccessBalance, then hands the recharge to the presenter, whose reply arrives in
 * onSuccess or onFailure.
 */
package com.quavara.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.AppStatus;
import com.quavara.CheckPermission;
import com.quavara.R;
import com.quavara.browsmvp.BrowsePresenter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.CityData;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.DocumentData;
import com.quavara.datas.GetOtpData;
import com.quavara.datas.GroceryCategoryList;
import com.quavara.datas.GrocerySubCatList;
import com.quavara.datas.HarshalData;
import com.quavara.datas.LoanData;
import com.quavara.datas.LocationDataList;
import com.quavara.datas.MenuListData;
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;

import java.util.List;

public class DataCardActivity extends AppCompatActivity implements GroceryListViewer, RechargeListViewer {
    /**
     * Request code for the system contact picker. Replies are not routed by this code:
     * onActivityResult treats any reply without a "val" extra as a picked contact.
     */
    private static final int PICK_CONTACT_SUBACTIVITY = 2;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_browsePlan)
    TextView browsePlanView;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameView;
    @Bind(R.id.button_next_one)
    Button nextButton;
    @Bind(R.id.ed_mobile_no)
    EditText mobileNumberField;
    @Bind(R.id.ed_recharge_amount)
    EditText rechargeAmountField;
    @Bind(R.id.tv_browsePlanOperator)
    TextView browsePlanOperatorView;
    @Bind(R.id.tv_browsePlans)
    LinearLayout browsePlansLayout;
    @Bind(R.id.contactImage)
    ImageView contactImageView;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceView;

    BrowsePresenter browsePresenter;
    GroceryPresenter groceryPresenter;
    String userId;
    /**
     * Holds the "val" extra of the latest result; onCreate starts it as an empty string.
     */
    String resultValue;
    /**
     * operatorCode is sent with the recharge request, and bankId is passed as "opid" to the plan
     * browser. Both come from the operator search reply. bankId starts as "" so that plans cannot
     * be browsed before an operator is chosen.
     */
    String operatorCode, bankId;
    /**
     * Wallet balance parsed in onSuccessBalance. It stays 0.0 until that reply arrives, so until
     * then any positive amount fails the balance check on Next.
     */
    double balance;

    /**
     * Shows the message as the title of a one-button dialog that closes itself with an animation
     * when confirmed. It is used for presenter failures and for the balance check.
     */
    private void alertDialog(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setContentText("Alert")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                }).show();
    }

    private void fetchDetails(String mobileNumber) {
        browsePresenter.getMobileDetails(mobileNumber);
    }

    /**
     * Opens the system contact list; the chosen contact comes back as a content URI in the result
     * intent's data.
     */
    private void startContactActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT_SUBACTIVITY);
    }

    /**
     * Defaults the status bar to white, which is why the light-status-bar flag is set in the
     * overload.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    public void changeStatusBarColor(int color) {
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has no effect unless the window draws the system bar backgrounds,
            // so this flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A light status bar makes the system draw dark icons, so they stay visible on a white
            // bar. Both this flag and the colour apply only from API 23, so older devices keep
            // their default bar.
            window.getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Handles three kinds of reply: an operator from the search screen ("val" is "DataCard"), an
     * amount from the plan browser or another valued reply, and a picked contact (no "val"). A
     * null data intent, as when a picker is backed out of, throws on the first getStringExtra and
     * ends in the empty outer catch, changing nothing.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {

        super.onActivityResult(reqCode, resultCode, data);
        try {
            resultValue = data.getStringExtra("val");

            if (resultValue != null) {
                // A reply that carries "val" but has a cancelled result code changes nothing.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        resultValue = data.getStringExtra("val");
                        Toast.makeText(getApplicationContext(), resultValue, Toast.LENGTH_SHORT).show();
                        // Operator reply: the display name fills the operator label and, prefixed
                        // with "of ", the label beside the plan link. opcode and bankid are kept
                        // for the recharge and plan requests.
                        if (resultValue.equalsIgnoreCase("DataCard")) {
                            String opName = data.getStringExtra("editTextValue");
                            operatorCode = data.getStringExtra("opcode");
                            bankId = data.getStringExtra("bankid");
                            operatorNameView.setText(opName);
                            browsePlanOperatorView.setText("of " + opName);
                        } else {
                            // Both the plan reply and any other valued reply copy their "amount"
                            // extra into the amount box, replacing what was typed.
                            String amount;
                            if (resultValue.equalsIgnoreCase("Plan"))
                                amount = data.getStringExtra("amount");
                            else {
                                data.getStringExtra("editTextValue");
                                amount = data.getStringExtra("amount");
                            }

                            rechargeAmountField.setText(amount);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
            } else {

                try {
                    // Contact reply: the URI points at a Contacts row, whose _ID is then used to
                    // find that contact's phone rows.
                    Uri contactData = data.getData();
                    Cursor cur = getContentResolver().query(contactData, null, null, null, null);
                    ContentResolver contentResolver = getContentResolver();
                    try {
                    if (cur.moveToFirst()) {
                        String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        // HAS_PHONE_NUMBER is read as text. Only "1" leads to a phone lookup, so a
                        // contact with no number leaves the field unchanged.
                        if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
                            // Only the first phone row is read, and its "data1" column holds the
                            // number as entered in the contact.
                            Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            phones.moveToFirst();
                            try {
                                // Spaces are removed before the length is counted, so grouping
                                // spaces do not push a local number past ten characters.
                                String no = phones.getString(phones.getColumnIndex("data1")).trim().replace(" ", "");
                                // keep only the last 10 digits, dropping any country prefix
                                if (no != null && no.length() > 10) {
                                    // For example, "+1 234 567 8901" becomes "+12345678901",
                                    // twelve characters, and "2345678901" is kept. Numbers of ten
                                    // characters or fewer go in unchanged.
                                    no = no.substring(no.length() - 10);
                                    mobileNumberField.setText(no);
                                } else {
                                    mobileNumberField.setText(no);
                                }
                            } finally {
                                phones.close();
                            }
                        }
                        cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    }
                    } finally {
                        cur.close();
                    }
                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error :: ", e.toString());
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_card_activity);
        // Binding must come before any view access below; ButterKnife fills the @Bind fields
        // through DataCardActivity$$ViewBinder.
        ButterKnife.bind(this);
        changeStatusBarColor();
        groceryPresenter = new GroceryPresenter(this, this);
        getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // The balance request runs asynchronously, and its answer lands in onSuccessBalance.
        groceryPresenter.getBalance(userId);
        resultValue = "";
        bankId = "";

        // The no-connection dialog only warns. Setup continues, and the balance request has
        // already been sent.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }

        contactImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContactActivity();
            }
        });

        // Tapping the title closes the screen with the same enter/exit animation the other
        // transitions use.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        // Request code 1 is shared by the operator search and the plan browser, and their replies
        // are told apart by the "val" extra they carry back.
        operatorNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DataCardActivity.this, SearchActivity.class);
                intent.putExtra("val", "DataCard");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        browsePlanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan browser opens only after an operator reply has set bankId; before that,
                // a tap does nothing.
                if (!(bankId.equalsIgnoreCase("")) && (bankId != null)) {
                    Intent intent = new Intent(DataCardActivity.this, BrowsePlansActivity.class);
                    intent.putExtra("val", "Plan");
                    intent.putExtra("opid", bankId);
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double amt;
                try {
                    amt = Double.parseDouble(rechargeAmountField.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please enter proper amount",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison is strict. With a balance of 100.0, an amount of 100 is refused
                // with the alert, while 99.5 passes on to the number check.
                if (balance > amt) {
                    // Only the length is checked, so any text of ten or more characters is sent
                    // exactly as typed.
                    if (mobileNumberField.getText().toString().length() < 10) {
                        Toast.makeText(getApplicationContext(), "Please enter proper customer number",
                                Toast.LENGTH_SHORT).show();
                    } else {

                        // The request carries the amount text as typed and the operatorCode from
                        // the last operator reply, which is null if none has arrived.
                        groceryPresenter.makeDatacardRecharge(userId, rechargeAmountField.getText().toString(), operatorCode, mobileNumberField.getText().toString());
                    }
                } else {
                    alertDialog("Insufficient Balance please add money ");
                }
            }
        });
        // Contact access is requested through CheckPermission with request code 503, once every
        // listener is in place.
        CheckPermission.checkContactPermission(DataCardActivity.this, 503);
    }

    /**
     * The progress callbacks are empty, so no indicator is shown while presenter calls run.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void hideProgressBar2() {

    }

    /**
     * Presenter errors are shown in the alert dialog with the presenter's own message.
     */
    @Override
    public void onFailure(String message) {
        alertDialog(message);
    }

    @Override
    public void onSuccess(String successMessage) {
        // A successful recharge opens SuccessActivity tagged "DataCard", with a reference line
        // built from the number currently in the field. This screen is not finished, so it stays
        // beneath the success screen.
        Intent intent = new Intent(this, SuccessActivity.class);
        intent.putExtra("activity_name", "DataCard");
        intent.putExtra("reference_no", "To the referrence of " + mobileNumberField.getText().toString());
        intent.putExtra("order_id", successMessage);

        startActivity(intent);
    }

    /**
     * The second failure and success callbacks are ignored on this screen.
     */
    @Override
    public void onFailure2(String message) {

    }

    @Override
    public void onSuccess2(String successMessage) {

    }

    @Override
    public void onSuccessBalance(String balance, String mobno, int code, String message, String error) {
        // The balance text is shown unchanged and also parsed for the Next check; for example,
        // "250.75" becomes 250.75.
        balanceView.setText(balance);
        this.balance = Double.parseDouble(balance);
    }

    /**
     * The remaining callbacks come from the shared viewer interfaces and are left empty. This
     * screen reacts only to balance, success and failure replies.
     */
    @Override
    public void onbookticket(String errorMessage) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> dataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> dataList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> dataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> detaildataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderdescriptionlList) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> orderdescriptionlList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> dataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {
    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> bannerDataList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationList, List<DocumentData> documentlist) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTripList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babalist) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> availableTripList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }


    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> datas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> datas) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> datas) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> datas) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> datas) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prodlist) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> cityDataList) {

    }

    /**
     * Mobile status, promo code, transaction and state replies are likewise ignored here.
     */
    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateList) {

    }
}
