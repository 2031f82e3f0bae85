/*
 * Runs the DTH recharge screen: the user picks an operator and an amount, the wallet balance is
 * checked, and a recharge request is sent through GroceryPresenter. onCreate reads the user id and
 * flag from the launching intent and the access token from the "fortoken" preferences, then asks
 * the presenter for the balance, which arrives in onSuccessBalance. The operator search and the
 * plan browser are both started with request code 1, and onActivityResult tells their replies
 * apart by the "val" extra before filling operatorCode and the amount field. The next button
 * either calls makeDTHRecharge or, when the balance is short, offers a jump to PaymentActivity; a
 * successful recharge comes back in onSuccess, which forwards to SuccessActivity.
 */
package com.quavara.activities;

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
import com.quavara.R;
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

/**
 * Acts as the GroceryListViewer for its own presenter, so every presenter result reaches this
 * screen through the callback methods below.
 */
public class DthActivity extends AppCompatActivity implements GroceryListViewer {
    /**
     * Created in onCreate with this activity as both context and viewer; used for the balance
     * lookup and the recharge call.
     */
    GroceryPresenter presenter;
    @Bind(R.id.tv_dth_operator)
    TextView operatorText;
    @Bind(R.id.mainlayout)
    RelativeLayout mainLayout;
    @Bind(R.id.tv_title)

    TextView titleText;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.button_next_one)
    Button nextButton;
    @Bind(R.id.ed_recharge_amount)
    EditText rechargeAmountEdit;
    @Bind(R.id.tv_browsePlanOperator)
    TextView browsePlanOperatorText;
    @Bind(R.id.tv_browsePlan)
    TextView browsePlanText;
    @Bind(R.id.ed_customer_no)
    EditText customerNoEdit;
    @Bind(R.id.tv_browsePlans)
    LinearLayout browsePlansLayout ;
    @Bind(R.id.loader)
    AVLoadingIndicatorView loader;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceText;
    /**
     * operatorCode stays null until an operator reply reaches onActivityResult, and the next
     * button will not go on while it is null or empty. flag comes from the launching intent; when
     * it is absent the recharge is sent with "wallet" instead.
     */
    String userId, operatorCode, amountText, accessToken, flag;
    int amount;
    /**
     * balance holds the wallet balance parsed in onSuccessBalance; payableAmount is the shortfall
     * worked out on each next-button press and handed to PaymentActivity.
     */
    double balance, payableAmount;

    /**
     * Shows a warning with the given message, and confirming opens PaymentActivity with the
     * shortfall as a whole-number string. For example, payableAmount 180.75 is rounded up to 181
     * and sent as "181".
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
                        Intent intent=new Intent(DthActivity.this,PaymentActivity.class);
                        intent.putExtra("user_id",userId);
                        intent.putExtra("amount", String.valueOf((int)Math.ceil(payableAmount)));
                        intent.putExtra("flag","dth");
                        startActivity(intent);


                        sDialog.dismissWithAnimation();
                    }
                })
                .show();


    }

    /**
     * White goes with the light-status-bar flag set in the overload, so the status bar shows dark
     * icons on a white background.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);


    }


    /**
     * Colours the status bar only on Android M and above. On Lollipop it only sets the flag that
     * lets the window draw the bar background, and below Lollipop it does nothing.
     */
    public void changeStatusBarColor(int color) {   // method for Change The Status Bar Color
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Without this flag, setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces all other system UI visibility flags with the light-status-bar flag alone,
            // which gives the status bar icons a dark tint.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }

    }

    /**
     * Hides only the progress bar; the next button and the window flags stay as the recharge
     * handler left them.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * These interface hooks are left empty; this screen drives its own progress bar through
     * showProgress and hideProgress.
     */
    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    String val = data.getStringExtra("val");
                    if (val.equalsIgnoreCase("DTH")){
                        String operatorName = data.getStringExtra("operator_name");
                        // Read and discarded; this screen has no use for the bank id.
                        data.getStringExtra("bankid");
                        operatorCode = data.getStringExtra("opcode");
                        amountText = data.getStringExtra("amount");
                        operatorText.setText(operatorName);
                        operatorText.setTextColor(Color.parseColor("#3311AA"));
                        operatorText.setBackgroundResource(R.drawable.focusbackground);
                        rechargeAmountEdit.setText(amountText);
                    }
                    else if (val.equalsIgnoreCase("Plan")) {

                        String amount = data.getStringExtra("amount");
                        rechargeAmountEdit.setText(amount);

                    }

                    else {
                        String editTextValue = data.getStringExtra("editTextValue");
                        operatorText.setText(editTextValue);
                        operatorText.setTextColor(Color.parseColor("#3311AA"));
                        operatorText.setBackgroundResource(R.drawable.focusbackground);
                    }
                } catch (Exception e) {
                }
            }
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dth_recharge);
        changeStatusBarColor();
        // setContentView must run before ButterKnife.bind so that the @Bind views exist to be
        // looked up.
        ButterKnife.bind(this);
        Intent i=getIntent();
        userId=i.getStringExtra("userId");
        flag=i.getStringExtra("flag");
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = preferences.getString("atoken", "");
        presenter = new GroceryPresenter(this, this);
        // Until onSuccessBalance has run, balance keeps its default of 0, so the next button
        // treats any positive amount as short.
        presenter.getBalance(userId);
        operatorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the operator search in DTH mode, and its reply comes back to
                // onActivityResult under request code 1.
                Intent i = new Intent(DthActivity.this, SearchActivity.class);
                i.putExtra("val", "DTH");
                i.putExtra("isBBPS", false);
                startActivityForResult(i, 1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The checks run in order: an operator is chosen, an amount is entered, then the balance
        // is compared with the amount.
        PushDownAnim.setPushDownAnimTo( nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operatorCode ==null || operatorCode.equalsIgnoreCase("")) {
                    showsnak("Please select operator");
                } else {
                    if(rechargeAmountEdit.getText().toString().trim().length()<1) {
                        showsnak("Please enter amount");
                    }
                    else {
                        // The int field amount feeds payableAmount, and the local double declared
                        // below shadows it for the balance comparison. For example, an entry of
                        // 500 with a balance of 320 gives payableAmount 180, and since 320 < 500
                        // the insufficient-balance alert is shown.
                        amount= Integer.parseInt(rechargeAmountEdit.getText().toString());
                        payableAmount=amount-balance;
                        double amount = Double.parseDouble(rechargeAmountEdit.getText().toString());
                        // An equal balance is enough: a balance of 500 with an entry of 500 goes
                        // ahead.
                        if (balance >= amount) {
                            // Both branches send the same request and differ only in the last
                            // argument, which is the intent's flag when present and otherwise
                            // "wallet".
                            if(flag!=null){
                                showProgress();
                                nextButton.setVisibility(View.GONE);
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                // Hiding the button and making the window ignore touches stop a
                                // second submission while this one is pending; onSuccess later
                                // closes the activity.
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                presenter.makeDTHRecharge(accessToken, userId, rechargeAmountEdit.getText().toString(), operatorCode, customerNoEdit.getText().toString(), flag);

                            }
                            else{
                                nextButton.setVisibility(View.GONE);
                                showProgress();
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                presenter.makeDTHRecharge(accessToken, userId, rechargeAmountEdit.getText().toString(), operatorCode, customerNoEdit.getText().toString(), "wallet");
                            }

                        } else {
                            alertDialog(getResources().getString(R.string.insufficient_balance_add_money));

                        }
                    }

                }
            }
        });
        browsePlanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the operator label's text rather than operatorCode, so a label filled by
                // the editTextValue branch of onActivityResult passes while "opid" may still be
                // null.
                if (operatorText.getText().toString().trim().length() < 1) {
                    Toast.makeText(getApplicationContext(), "Please select operator", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(DthActivity.this, BrowsePlansActivity.class);
                    // Sent to BrowsePlansActivity as "val"; onActivityResult picks its branch from
                    // the "val" the reply carries.
                    intent.putExtra("val", "Plan");
                    intent.putExtra("opid", operatorCode);
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
        browsePlanOperatorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (operatorText.getText().toString().trim().length() < 1) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_operator), Toast.LENGTH_LONG).show();

                } else {
                    Intent intent = new Intent(DthActivity.this, BrowsePlansActivity.class);
                    // Same request as the plan link, so the picked plan fills only the amount.
                    intent.putExtra("val", "Plan");
                    intent.putExtra("opid", operatorCode);
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });



       // Swaps the field background to the focus drawable while it is being edited and back
       // afterwards; the amount field below does the same.
       customerNoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    customerNoEdit.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    customerNoEdit.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        rechargeAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rechargeAmountEdit.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    rechargeAmountEdit.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });

    }

    @Override
    public void onFailure(String failString) {
        hideProgress();
        nextButton.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        showsnak(failString);
    }

    @Override
    public void onSuccess(String orderid) {
        hideProgress();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(DthActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name", "DTH Recharge");
                intent.putExtra("ACTION", "DTH");
                intent.putExtra("amount", rechargeAmountEdit.getText().toString());
                intent.putExtra("opid", operatorCode);
                intent.putExtra("order_id", orderid);
                intent.putExtra("type", "Dth ");
                intent.putExtra("opid", operatorText.getText().toString());
                intent.putExtra("amount", rechargeAmountEdit.getText().toString());
                intent.putExtra("type", "Dth Recharge");
                intent.putExtra("reference_no", customerNoEdit.getText().toString());
                startActivity(intent);
                finish();
            }
        }, 3000);

    }

    @Override
    public void onSuccessBalance(String balance, String fullBalance, int cashBackAmount, String vendorBalance, String walletTobeActivated) {
        balanceText.setText(balance);
            this.balance=Double.parseDouble(balance);
    }

    /**
     * The list callbacks from here to the end are left empty; this screen acts only on the
     * balance, success and failure replies.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> consumerAppDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }


    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDatas) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }


    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    /**
     * Shown just before makeDTHRecharge is called, and hidden again by onSuccess or onFailure.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void showProgressBar() {

    }
    /**
     * Shows a short snackbar at the top of mainLayout with the given text. The placeholder passed
     * to make is replaced by setText before show, and the text view is recoloured from resources
     * and set to size 20.
     */
    public void showsnak(String text) {
        TSnackbar snackbar = TSnackbar
                .make(mainLayout, "Snacking With Vector Drawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        textView.setTextSize(20);
        snackbar.setText(text);
        snackbar.show();
    }
}
