/*
 * Runs a credit card bill payment screen that is backed by a wallet balance. onCreate asks
 * GroceryPresenter for the balance, and the presenter answers through the GroceryListViewer
 * callbacks, of which only balance, success, failure and consumer list do anything here. The user
 * picks an operator in SearchActivity, which returns to onActivityResult with request code 1 and
 * sets operatorCode. The user then enters a number, a billing unit and an amount. The next button
 * checks these, compares the amount with the stored balance, and either submits creditcardbill or
 * offers PaymentActivity to cover the shortfall.
 */
package com.quavara;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.activities.PaymentActivity;
import com.quavara.activities.SearchActivity;
import com.quavara.activities.SuccessActivity;
import com.quavara.adapters.ConsumerAdapter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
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
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

import lucifer.org.snackbartest.MySnack;

public class CreditcardbillActivity extends AppCompatActivity implements  GroceryListViewer {

    /**
     * Operator code returned by SearchActivity; submission is refused while it is null or empty.
     */
    String operatorCode;
    /**
     * Amount parsed as an int from the amount field; it is used only to work out shortfallAmount.
     */
    int enteredAmount;
    String  userId, accessToken,flag;
    String topUpFlag = "credit";

    /**
     * balance is 0.0 until onSuccessBalance stores the server value. shortfallAmount is recomputed
     * on every click of the next button.
     */
    double balance, shortfallAmount;



    /**
     * Built in onSuccessConsumerList; its item callbacks here do nothing.
     */
    ConsumerAdapter consumerAdapter;

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.button_next_one)
    Button nextButton;

    @Bind(R.id.ed_mobile_no)
    EditText mobileNumberInput;

    @Bind(R.id.billingunit)
    EditText billingUnitInput;

    @Bind(R.id.ed_recharge_amount)
    EditText amountInput;

    @Bind(R.id.tv_balanceAmt)
    TextView balanceText;

    @Bind(R.id.tv_operator_name)
    TextView operatorNameText;

    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onCreate with this activity as both context and viewer, so every result comes
     * back through the overrides below.
     */
    GroceryPresenter presenter;

    private ListView mListView;
    private Handler updateBarHandler;
    private ProgressDialog pDialog;

    /**
     * Warning dialog for the insufficient-balance path. When paymentType is true, confirming opens
     * PaymentActivity to top up the missing amount; otherwise confirming only closes the dialog.
     */
    void alertDialog(String tittle, String message, final boolean paymentType) {

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(tittle)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (paymentType) {
                            sDialog.dismissWithAnimation();

                            Intent intent = new Intent(CreditcardbillActivity.this, PaymentActivity.class);
                            intent.putExtra("user_id", userId);
                            // Rounded up to a whole amount, so a shortfall of 179.5 is sent as
                            // "180".
                            intent.putExtra("amount", String.valueOf((int) Math.ceil(shortfallAmount)));
                            intent.putExtra("flag", topUpFlag);

                            startActivity(intent);
                        } else {
                            sDialog.dismiss();
                        }

                    }
                })

                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Static helper that hides the soft keyboard for the window that holds the given view.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



    /**
     * Takes the operator picked in SearchActivity, which was started with request code 1. The
     * try/catch also absorbs the NullPointerException thrown when data is null, for example when
     * the picker is closed without a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String param2;

        try {

            param2 = data.getStringExtra("val");

            String operatorName;
            if (requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {

                    param2 = data.getStringExtra("val");
                    operatorName = data.getStringExtra("editTextValue");
                    param2 = data.getStringExtra("bankid");
                    // This becomes the value that the next button checks before it submits.
                    operatorCode = data.getStringExtra("opcode");

                    // Recolours the label so the picked operator stands apart from the prompt text
                    // it replaces.
                    operatorNameText.setTextColor(Color.parseColor("#6F11EE"));
                    operatorNameText.setText(operatorName);

                    Log.e("HARSHAL", operatorCode);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binds the views, reads userId and flag from the launching intent, loads the access token and
     * starts the balance request. The click handlers need the balance reply before the balance
     * check means anything.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_creditcardbill);
        ButterKnife.bind(this);
        changeStatusBarColor();
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        flag = intent.getStringExtra("flag");

        // When offline, a dialog is shown, but setup still continues, so the balance request is
        // still sent.
        if(!AppStatus.getInstance(getApplicationContext()).isOnline()){

            final Dialog dialogs = new Dialog(this);
            dialogs.setContentView(R.layout.noconnection);
            dialogs.setTitle("Custom Dialog");
            dialogs.show();
        }



        // Token saved under "atoken" in the "fortoken" preferences; an empty string is used when
        // it is absent.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = prefs.getString("atoken", "");
        presenter = new GroceryPresenter(this, this);
        // Asynchronous call; the result arrives later in onSuccessBalance or onFailure.
        presenter.getBalance(userId);

        operatorNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 must match the check in onActivityResult. The "credit" extra is
                // passed to SearchActivity.
                Intent intent = new Intent(CreditcardbillActivity.this, SearchActivity.class);
                intent.putExtra("val", "credit");
                startActivityForResult(intent, 1);
            }
        });


        // Validates in a fixed order: operator, consumer number, amount, then billing unit. The
        // first missing value stops the check with a snackbar. Only when all are present is the
        // amount compared with the balance.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operatorCode != null && !operatorCode.equalsIgnoreCase("")) {
                    if (mobileNumberInput.getText().toString().trim().length() < 1) {
                        showsnak("Enter consumer number");
                    } else {
                        if (amountInput.getText().toString().trim().length() < 1) {
                            showsnak("Please enter amount");
                        } else {
                            if (billingUnitInput.getText().toString().trim().length() < 1) {
                                showsnak("Please enter number");
                            } else {
                                enteredAmount = Integer.parseInt(amountInput.getText().toString());
                                // Example: an amount of 500 against a balance of 320.5 gives a
                                // shortfall of 179.5.
                                shortfallAmount = enteredAmount - balance;
                                double amount = Double.parseDouble(amountInput.getText().toString());
                                // The amount is parsed again as a double for the comparison. An
                                // amount equal to the balance is allowed to go through.
                                if (balance >= amount) {
                                    // Shows progress, hides the button and makes the window ignore
                                    // touches, so the request cannot be sent twice while it is in
                                    // flight.
                                    showProgress();
                                    nextButton.setVisibility(View.GONE);
                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                   if(flag!=null)
                                   {
                                   presenter.creditcardbill(accessToken,userId,operatorCode,mobileNumberInput.getText().toString() ,amountInput.getText().toString() , billingUnitInput.getText().toString());
                                   Log.e("CASH","CASH");
                                   }
                                   else {

                                       presenter.creditcardbill(accessToken,userId,operatorCode,mobileNumberInput.getText().toString() ,amountInput.getText().toString() , billingUnitInput.getText().toString());

                                   }
                                } else {
                                    // The shortfall is shown with its fraction, for example
                                    // "179.5", and paymentType true enables the route to
                                    // PaymentActivity.
                                    alertDialog("Insufficient Balance please add money Rs ", String.valueOf(shortfallAmount), true);
                                }
                            }
                        }
                    }


                } else {
                    showsnak("Please select operator first");
                }

            }
        });

        // The title view works as a back control and closes the screen.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.getBalance(userId);
    }

    /**
     * Hides the progress bar, shows the next button again and lets the window take touches, then
     * shows a fixed toast; the server message is not displayed.
     */
    @Override
    public void onFailure(String message) {
        hideProgress();
        nextButton.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Toast.makeText(getApplicationContext(), "something wents wrong", Toast.LENGTH_LONG).show();

    }

    /**
     * After a successful payment, waits three seconds and then opens SuccessActivity. The operator
     * label, amount and consumer number are read from the views at that moment. This screen then
     * finishes, so back navigation does not return to it.
     */
    @Override
    public void onSuccess(final String orderId) {
        hideProgress();
        Log.e("success", orderId);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(CreditcardbillActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name", "Credit card bill");
                intent.putExtra("ACTION","Credit card bill");
                intent.putExtra("order_id", orderId);
                intent.putExtra("type", "Credit card bill");
                intent.putExtra("opid", operatorNameText.getText().toString());
                intent.putExtra("amount", amountInput.getText().toString());
                intent.putExtra("type", "Credit card bill");
                intent.putExtra("reference_no", mobileNumberInput.getText().toString());
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }, 3000);
    }

    /**
     * Fills the recycler view with a vertical list of consumers; clicks and quantity changes on
     * its items do nothing.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {
        hideProgress();


        consumerAdapter = new ConsumerAdapter(CreditcardbillActivity.this, consumerList, new ConsumerAdapter.OnItemClickListener() {

            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int qtyPosition, String productID, double productFinalPrice, int opQty, int position, boolean plusMinusClick) {

            }

        }, new ConsumerAdapter.OnItemLongClickListener() {

            @Override
            public void onDetailsView(int position) {

            }


        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CreditcardbillActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(consumerAdapter);

    }


    /**
     * Defaults the status bar to white.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }
    /**
     * Drawing system bar backgrounds needs API 21. The light status bar flag, which gives dark
     * icons on the light colour, and setting the colour are applied only from API 23.
     */
    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * These local helpers drive progressBar. The interface methods showProgressBar and
     * hideProgressBar below are left empty.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * The empty overrides below exist only to satisfy GroceryListViewer; this screen ignores those
     * results.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> quavaraGroceryList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> quavaraGroceryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> quavaraGroceryList) {

    }

    /**
     * Shows the balance text as received and stores its parsed value for the amount check. The
     * credit, debit and URL values are not used.
     */
    @Override
    public void onSuccessBalance(String balance, String credit, int debit, String offurl, String olaurl) {

        Log.e("BALANCE", balance);
        balanceText.setText(balance);
        this.balance = Double.parseDouble(balance);

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> productList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }


    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }


    @Override
    public void onsuccessTransaction(List<TransactionCategory> categoryList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicatonData, List<DocumentData> documentList) {

    }

    /**
     * Shows a five-second red snackbar with an info icon; it is used for every validation message.
     */
    public void showsnak(String message) {
        new MySnack.SnackBuilder(CreditcardbillActivity.this)
                .setText(message)
                .setTextColor("#ffffff")
                .setTextSize(18)
                .setBgColor("#ff3d00")
                .setDurationInSeconds(5)
                .setActionBtnColor("#f44336")
                .setIcon(R.drawable.ic_info_black_24dp).build();
    }
}
