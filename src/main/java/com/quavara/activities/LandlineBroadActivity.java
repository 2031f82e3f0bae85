/*
 * Runs the landline and broadband bill payment form: the user picks an operator, then enters a
 * service number, account number, STD code and amount. onCreate binds the views, reads the auth
 * token from the "fortoken" preferences and userId from the launching intent, then wires the
 * listeners. The operator picker returns through onActivityResult, which stores operatorcode. The
 * next button checks the fields in a fixed order, shows progress, blocks touches and calls
 * groceryPresenter.makeLandBroadRecharge. The presenter answers through the viewer callbacks,
 * where onSuccess opens SuccessActivity and onFailure shows a toast.
 */
package com.quavara.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidadvance.topsnackbar.TSnackbar;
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
import com.quavara.important.CheckPermission;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

/**
 * Implements both viewer interfaces so groceryPresenter can call back into this screen; of their
 * many callbacks, only onSuccess and onFailure act here.
 */
public class LandlineBroadActivity extends AppCompatActivity implements GroceryListViewer, RechargeListViewer {

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_operator_name)
    TextView tv_operator_name;

    @Bind(R.id.scrollview)
    LinearLayout scrollview;

    @Bind(R.id.button_next_one)
    Button button_next_one;

    /**
     * Holds the service number; the next button requires at least four characters in it, counted
     * without trimming.
     */
    @Bind(R.id.servicenumber)
    EditText serviceNumberInput;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Bind(R.id.account_no)
    EditText account_no;

    @Bind(R.id.stdcode)
    EditText stdcode;

    @Bind(R.id.amount)
    EditText amount;

    BrowsePresenter browsePresenter;
    /**
     * Request code used for the contact picker; onActivityResult does not branch on request codes
     * and reads the returned extras the same way for any caller.
     */
    private static final int PICK_CONTACT_SUBACTIVITY = 2;
    String userId;

    GroceryPresenter groceryPresenter;
    String authToken;
    /**
     * Set from the launching intent's "val" extra in onCreate and overwritten by the "val" extra
     * of any returned result.
     */
    String serviceType;
    /**
     * Starts empty, so the operator check on the next button fails until onActivityResult stores a
     * code from the picker.
     */
    String operatorcode = "";

    /**
     * Shows a warning dialog with the given text and a single Ok button that dismisses it with an
     * animation.
     */
    private void alertDialog(String s) {
        new SweetAlertDialog(LandlineBroadActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert !")
                .setContentText(s)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void fetchDetails(String mobile) {
        browsePresenter.getMobileDetails(mobile);
    }

    /**
     * Opens the system contact picker; the chosen contact comes back to onActivityResult under
     * request code 2.
     */
    private void startContactActivity() {

        Uri uri = Uri.parse("content://contacts/people");
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        startActivityForResult(intent, PICK_CONTACT_SUBACTIVITY);
    }


    /**
     * Defaults to a white bar, which pairs with the light-status-bar flag set below so the icons
     * stay visible.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * The window flag is added from API 21, but the colour and light-icon flag apply only from API
     * 23, so on API 21 and 22 the bar keeps its theme colour. setSystemUiVisibility replaces every
     * earlier UI visibility flag on the decor view.
     */
    public void changeStatusBarColor(int color) {

        Window window = this.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // dark status bar icons on a light status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }

    }
    /**
     * Hides this screen's own progress bar; the interface's hideProgressBar methods are empty, so
     * presenter calls to them change nothing here.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void hideProgressBar2() {

    }

    /**
     * A cancelled pick can deliver null data; the resulting exception from getStringExtra is
     * caught and ignored, so the operator shown and operatorcode stay as they were.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        try {
            serviceType = data.getStringExtra("val");
            if (serviceType != null) {
                if (resultCode == RESULT_OK) {
                    serviceType = data.getStringExtra("val");
                    // The picker is launched with "val" set to "Landline", so that value is
                    // expected back; Landline and Broadband are handled the same way: show the
                    // operator name, highlight it and store the returned "opcode". Any other value
                    // leaves operatorcode unchanged.
                    if (serviceType.equalsIgnoreCase("Landline")) {
                        String op = data.getStringExtra("editTextValue");
                        operatorcode = data.getStringExtra("opcode");
                        String bankid = data.getStringExtra("bankid");
                        tv_operator_name.setText(op);
                        tv_operator_name.setTextColor(Color.parseColor("#3311AA"));
                        tv_operator_name.setBackgroundResource(R.drawable.focusbackground);

                    } else if (serviceType.equalsIgnoreCase("Broadband")) {
                        String op = data.getStringExtra("editTextValue");
                        operatorcode = data.getStringExtra("opcode");
                        String bankid = data.getStringExtra("bankid");
                        tv_operator_name.setText(op);
                        tv_operator_name.setTextColor(Color.parseColor("#3311AA"));
                        tv_operator_name.setBackgroundResource(R.drawable.focusbackground);

                    } else {
                        String op = data.getStringExtra("editTextValue");
                    }
                    String amount = data.getStringExtra("amount");
                }
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    /**
     * Order matters: setContentView must precede ButterKnife.bind, and bind must precede the
     * listener wiring below, which dereferences the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landline_broadband);
        ButterKnife.bind(this);
        changeStatusBarColor();
        groceryPresenter = new GroceryPresenter(this, this);
        // The token is read once here; if the "atoken" key is absent it is an empty string, which
        // is still passed to the recharge call unchanged.
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = sharedpreferences.getString("atoken", "");

        // Asks for contacts permission at start-up under request code 506.
        CheckPermission.checkGetContactPermission(this,506);

        serviceType = "";
        Intent intent = getIntent();
        // userId comes only from the launching intent; if the extra is missing it is null and is
        // forwarded as such to the recharge call.
        userId = intent.getStringExtra("userId");
        serviceType = intent.getStringExtra("val");
        // Tapping the title closes the screen and returns to the previous activity.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });


        // Opens SearchActivity in Landline mode under request code 1; its selection arrives in
        // onActivityResult.
        tv_operator_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(LandlineBroadActivity.this, SearchActivity.class);
                in.putExtra("val", "Landline");
                startActivityForResult(in, 1);
                overridePendingTransition(R.anim.enter, R.anim.exit);


            }
        });


        // All four input fields share this focus styling: focusbackground while focused,
        // passengerdetaileditext otherwise.
        serviceNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    serviceNumberInput.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    serviceNumberInput.setBackgroundResource(R.drawable.passengerdetaileditext);
                }

            }
        });
        account_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    account_no.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    account_no.setBackgroundResource(R.drawable.passengerdetaileditext);
                }

            }
        });
        stdcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    stdcode.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    stdcode.setBackgroundResource(R.drawable.passengerdetaileditext);
                }

            }
        });
        amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    amount.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    amount.setBackgroundResource(R.drawable.passengerdetaileditext);
                }

            }
        });

        // The checks run in order, and the first failure shows a snackbar and stops. For example,
        // service number "123" with no operator reports only the service number. Only the service
        // number is untrimmed, so four spaces pass its check, while a blank account number fails
        // after trimming.
        PushDownAnim.setPushDownAnimTo(button_next_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (serviceNumberInput.getText().toString().length() < 4) {
                    showsnak("Please enter valid service number");
                } else if (operatorcode.trim().length() < 1) {
                    showsnak("Please select operator");
                } else if (account_no.getText().toString().trim().length() < 1) {
                    showsnak("Please enter account number");
                } else if (stdcode.getText().toString().trim().length() < 1) {
                    showsnak("Please enter std code");
                } else if (amount.getText().toString().trim().length() < 1) {
                    showsnak("Please enter amount");
                } else {
                    showProgress();
                    // Hides the keyboard and makes the window ignore touches while the request
                    // runs, so the form cannot be edited or submitted again meanwhile.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // Field values are sent as typed, without trimming. The presenter chain sends its
                    // third argument as stdcode and its sixth as operatorcode.
                    groceryPresenter.makeLandBroadRecharge(authToken, userId, stdcode.getText().toString(), serviceNumberInput.getText().toString(), account_no.getText().toString(), operatorcode, amount.getText().toString());
                }
            }
        });

    }

    /**
     * Shows a fixed message and ignores the text supplied by the presenter.
     */
    @Override
    public void onFailure(String message) {
        hideProgress();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Toast.makeText(getApplicationContext(), "something wents wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure2(String message) {
    }

    /**
     * itemId is the order id reported by the presenter; the remaining extras are read back from
     * the form, so they reflect what was submitted. This activity is not finished and stays on the
     * back stack.
     */
    @Override
    public void onSuccess(String itemId) {
        hideProgress();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intent in = new Intent(LandlineBroadActivity.this, SuccessActivity.class);
        in.putExtra("activity_name", "Landline");
        in.putExtra("ACTION", "Landline");
        in.putExtra("order_id", itemId);
        in.putExtra("amount", amount.getText().toString());
        // "opid" carries the displayed operator name, not operatorcode.
        in.putExtra("opid", tv_operator_name.getText().toString());
        in.putExtra("type", "Landline");
        in.putExtra("reference_no", serviceNumberInput.getText().toString());
        startActivity(in);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    @Override
    public void onSuccess2(String itemId) {

    }

    /**
     * This and the following empty callbacks belong to the shared interfaces and do nothing on
     * this screen.
     */
    @Override
    public void onSuccessBalance(String newBalance, String balanceType, int role, String reverseTransfer, String cashBackApplicable) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }


    @Override
    public void onbookticket(String message) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> SeatData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> productLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> documentDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    /**
     * Left empty; this screen acts on the recharge result only through onSuccess.
     */
    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> rechargeSuccessDatas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData1) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> brandLists) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorDataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeDataList) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchDataLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrders) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateLists) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babaData) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTrips) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> cityList) {

    }

    /**
     * Shows this screen's own progress bar before the recharge request; the interface's
     * showProgressBar methods do nothing here.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void showProgressBar2() {

    }

    /**
     * The snackbar is anchored on scrollview and created with placeholder text, which setText
     * replaces with message before show. Its colours come from resources, and setTextSize(20) is
     * in scaled pixels.
     */
    public void showsnak (String message){
        TSnackbar snackbar = TSnackbar.make(scrollview, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        textView.setTextSize(20);
        snackbar.setText(message);
        snackbar.show();
    }
}
