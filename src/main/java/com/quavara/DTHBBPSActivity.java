/*
 * Collects a DTH recharge request: the user picks an operator through SearchActivity or an amount
 * through BrowsePlansActivity, then types a customer number and an amount. The next button either
 * hands the request to SuccessActivityBBPS or, when the balance is too small, shows a warning
 * dialog whose Ok opens PaymentActivity with the shortfall. The balance arrives asynchronously
 * from GroceryPresenter.getBalance through onSuccessBalance and is kept in the balance field,
 * which the next-button check reads; until that callback runs, balance stays 0. Every picker is
 * started with request code 1, and onActivityResult tells their results apart by the "val" extra.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.activities.BrowsePlansActivity;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.SearchActivity;
import com.quavara.activities.SuccessActivity;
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
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class DTHBBPSActivity extends AppCompatActivity implements GroceryListViewer {

     @Bind(R.id.tv_dth_operator)
     TextView dthOperatorView;
     @Bind(R.id.progress_bar)
     ProgressBar progressBar;
     @Bind(R.id.button_next_one)
     Button nextButton;
    @Bind(R.id.ed_recharge_amount)
    EditText rechargeAmountField;
    @Bind(R.id.tv_browsePlan)
    TextView browsePlanView;
    @Bind(R.id.ed_customer_no)

    EditText customerNoField;
    @Bind(R.id.mainlayout)
    RelativeLayout mainLayout;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_browsePlans)
    LinearLayout browsePlansLayout;

    @Bind(R.id.tv_browsePlanOperator)
    TextView browsePlanOperatorView;
    /**
     * userId comes from the launching intent's "userId" extra and is forwarded to the presenter,
     * SuccessActivityBBPS and PaymentActivity; selectedAmount holds the last amount returned by
     * the DTH picker.
     */
    String userId,selectedAmount;
    GroceryPresenter presenter;
    /**
     * Stays null until onActivityResult's DTH branch sets it, and the next button refuses to
     * continue while it is null or empty.
     */
    String operatorCode;
    int amountValue;
    /**
     * payableAmount is recomputed on every validated next tap as amount minus balance and is read
     * later by the dialog's Ok handler; balance is 0 until onSuccessBalance runs.
     */
    double payableAmount,balance;
    @Bind(R.id.loader)
    AVLoadingIndicatorView loader;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthbbps);
        ButterKnife.bind(this);
        changeStatusBarColor();
        Intent intent=getIntent();
        userId=intent.getStringExtra("userId");
        intent.getStringExtra("flag");
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        sharedPreferences.getString("atoken", "");

        // The activity is passed for both constructor arguments, so presenter results come back
        // through the GroceryListViewer methods below; the balance request starts straight away.
        presenter = new GroceryPresenter(this, this);
        presenter.getBalance(userId);

        // Opens the operator search with "val" set to "DTH" and request code 1; the chosen
        // operator comes back through onActivityResult.
        dthOperatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(DTHBBPSActivity.this, SearchActivity.class);
                searchIntent.putExtra("val", "DTH");
                startActivityForResult(searchIntent, 1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // PushDownAnim adds a press animation to the next button and takes the click listener in
        // place of a plain setOnClickListener.
        final PushDownAnim pushDownAnim = PushDownAnim.setPushDownAnimTo(nextButton);
        pushDownAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: operator, then customer
                // number, then amount, each reporting through a top snackbar.
                if (operatorCode == null || operatorCode.equalsIgnoreCase("")) {
                    showsnak("Please select operator");
                } else {
                    // The trimmed customer number must be at least 10 characters, so "12345" is
                    // rejected while any 10-character entry passes this check.
                    if (customerNoField.getText().toString().trim().length()<10) {
                        showsnak("Please enter mobile number");
                    }
                    else if(rechargeAmountField.getText().toString().trim().length()<1){
                        showsnak("Please enter amount");
                    } else {
                        // payableAmount is set before the balance test so the insufficient-balance
                        // dialog can offer the exact shortfall: amount 500 with balance 320.5
                        // gives 179.5, and the dialog sends "180".
                        double inputMoneyValue = Double.parseDouble(rechargeAmountField.getText().toString());
                        amountValue=(int) inputMoneyValue;
                        payableAmount=inputMoneyValue-balance;
                        // An amount equal to the balance is accepted: with balance 500, an amount
                        // of 500 continues.
                        if (balance >= inputMoneyValue) {
                            // Hiding the button and making the window ignore touches stops a
                            // second tap from starting a second request while the next screen
                            // opens.
                            nextButton.setVisibility(View.GONE);
                            showProgress();
                            getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            Intent intent = new Intent(DTHBBPSActivity.this, SuccessActivityBBPS.class);
                            intent.putExtra("operatorcode", operatorCode);
                            intent.putExtra("mobileno", customerNoField.getText().toString());
                            intent.putExtra("amount", rechargeAmountField.getText().toString());
                            intent.putExtra("user_id", userId);
                            // The circle is sent as a single space, since a DTH recharge carries
                            // no circle.
                            intent.putExtra("opcircle", " ");
                            intent.putExtra("rechargetype", "DTH");
                            startActivity(intent);
                            // This screen finishes right after starting SuccessActivityBBPS, so
                            // back navigation skips it.
                            finish();
                        }
                        else {
                            alertDialog(getResources().getString(R.string.insufficient_balance_add_money));
                        }
                    }
                }
            }
        });

        browsePlanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check reads the displayed operator name, not operatorCode, so any non-blank
                // operator text lets the plan browser open.
                if (dthOperatorView.getText().toString().trim().length()<1  ) {
                    Toast.makeText(getApplicationContext(), "Please select operator", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(DTHBBPSActivity.this, BrowsePlansActivity.class);
                    // The "Plan" tag makes onActivityResult copy only the returned amount into the
                    // amount field.
                    intent.putExtra("val", "Plan");
                    intent.putExtra("opid", operatorCode);

                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        browsePlanOperatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dthOperatorView.getText().toString().trim().length()<1  ) {
                    alertDialog(getResources().getString(R.string.select_operator));
                  } else {
                    Intent intent = new Intent(DTHBBPSActivity.this, BrowsePlansActivity.class);
                    // Tagged "Plan" like the plan link, so the picked plan fills only the amount.
                    intent.putExtra("val", "Plan");
                    intent.putExtra("opid", operatorCode);

                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        // Both input fields swap to the focus background while focused and back to the normal one
        // when focus leaves.
        customerNoField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.focusbackground);
                } else if (!hasFocus) {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });

        rechargeAmountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.focusbackground);
                } else if (!hasFocus) {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });


    }
    /**
     * Shows a warning dialog titled with the message; Ok opens PaymentActivity with userId,
     * payableAmount rounded up to a whole number and flag "dth", and this activity stays open
     * underneath.
     */
    private void alertDialog(String message)
    {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(message).setContentText("Alert").setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()

                {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        Intent intent = new Intent(DTHBBPSActivity.this, PaymentActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("amount", String.valueOf((int) Math.ceil(payableAmount)));
                        intent.putExtra("flag","dth");
                        startActivity(intent);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }
    /**
     * Applies a white status bar.
     */
    public void changeStatusBarColor()
    {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * From API 21 the window may draw the system bar background; only from API 23 are dark
     * status-bar icons turned on and the colour applied, so older devices keep the default bar.
     */
    public void changeStatusBarColor(int color)

    {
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
     * Hides the progress bar that showProgress revealed on the next tap.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The presenter's progress hooks are left empty; this screen drives its own progressBar
     * through showProgress and hideProgress.
     */
    @Override
    public void hideProgressBar() {

    }

    /**
     * All pickers share request code 1, so the "val" extra in the result decides which fields
     * change; cancelled results leave everything as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    // Any exception in reading the result is caught and ignored, leaving the
                    // fields as far as they were set.
                    String value = data.getStringExtra("val");
                    // The DTH branch sets the operator name, operatorCode and the returned amount
                    // together and marks the operator view with the focus background.
                    if (value.equalsIgnoreCase("DTH")) {
                        String operatorName = data.getStringExtra("editTextValue");
                        data.getStringExtra("bankid");
                        operatorCode = data.getStringExtra("opcode");
                        selectedAmount=data.getStringExtra("amount");
                        dthOperatorView.setText(operatorName);
                        dthOperatorView.setBackgroundResource(R.drawable.focusbackground);
                        rechargeAmountField.setText(selectedAmount);
                    } else if (value.equalsIgnoreCase("Plan")) {
                        String amount = data.getStringExtra("amount");
                        rechargeAmountField.setText(amount);

                    } else {
                        String operatorName = data.getStringExtra("editTextValue");
                        dthOperatorView.setText(operatorName);
                        dthOperatorView.setBackgroundResource(R.drawable.focusbackground);

                    }

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Shown on a validated next tap and hidden by onSuccess or onFailure.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * The balance text is shown as received and parsed to a double for the next-button comparison,
     * so "250.75" becomes 250.75; the other parameters are not used here.
     */
    @Override
    public void onSuccessBalance(String amount, String previousbalance, int mode, String phone, String id) {
        balanceView.setText(amount);
        balance = Double.parseDouble(amount);
    }

    @Override
    public void showProgressBar() {

    }
    /**
     * The snackbar is built with placeholder text that setText replaces before show, and is styled
     * with the app's snackbar colours and 20sp text.
     */
    public void showsnak(String message) {
        TSnackbar snackbar = TSnackbar
                .make(mainLayout, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        TextView textView = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        textView.setTextSize(20);
        snackbar.setText(message);
        snackbar.show();
    }
    /**
     * This and the following list callbacks are required by GroceryListViewer and do nothing on
     * this screen.
     */
    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> details) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> details) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> details) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionData) {

    }

    /**
     * After hiding progress, waits 3000 ms on the main thread and then opens SuccessActivity with
     * the response as "order_id" before finishing this screen.
     */
    @Override
    public void onSuccess(String response) {
        hideProgress();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent =new Intent(DTHBBPSActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name","DTH Recharge");
                intent.putExtra("ACTION","DTH");
                // Putting a key again replaces its value, so "opid" ends up holding the shown
                // operator name and "type" ends up as "Dth Recharge".
                intent.putExtra("amount",rechargeAmountField.getText().toString());
                intent.putExtra("opid",operatorCode);
                intent.putExtra("order_id",response);
                intent.putExtra("type","Dth ");
                intent.putExtra("opid",dthOperatorView.getText().toString());
                intent.putExtra("amount",rechargeAmountField.getText().toString());
                intent.putExtra("type","Dth Recharge");
                intent.putExtra("reference_no",customerNoField.getText().toString());

                startActivity(intent);
                finish();
            }
        }, 3000);

    }

    /**
     * A failure only hides the progress bar; it shows no message and leaves the inputs as they
     * are.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        hideProgress();
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> listOfCategoryList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> listOfBrandList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> listallproducts) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshaldatas) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> subcat) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> listofcashproviders) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> listoffercategories) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> listofdetailedmobdata) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDatas) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDatas) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> documentDatas) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    /**
     * Last of the GroceryListViewer callbacks; banner lists are not used on this screen.
     */
    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }
}
