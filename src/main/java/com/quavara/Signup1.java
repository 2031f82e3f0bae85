/*
 * First registration step. It collects a name, mobile number, mail and password, and prefills a
 * referral code from saved preferences. It then checks the mobile number through GroceryPresenter.
 * The Next button validates input only when AppStatus reports the device online; otherwise it
 * shows a no-connection dialog. The presenter's results arrive through the GroceryListViewer
 * callbacks this activity implements. onSuccess shows the message in a warning dialog. onFailure
 * forwards the entered fields to VerifyOtpActivity and closes this screen. Both login links also
 * close this screen and open LoginActivity. Nearly every other viewer callback is left empty.
 */
package com.quavara;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.utility.PrefUtility;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements GroceryListViewer so it can be handed to GroceryPresenter; only onSuccess, onFailure
 * and the two progress callbacks do any work here.
 */
public class Signup1 extends AppCompatActivity implements GroceryListViewer {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through Signup1$$ViewBinder, so they
     * are null before that call and after the binder's unbind.
     */
    @Bind(R.id.button_next_one)
    TextView nextButton;

    @Bind(R.id.ed_first_name)
    EditText firstNameField;

    @Bind(R.id.ed_last_name)
    EditText lastNameField;

    @Bind(R.id.ed_mobile_no)
    EditText mobileField;

    @Bind(R.id.ed_mail_id)
    EditText mailField;

    @Bind(R.id.ed_referal_code)
    EditText referralCodeField;

    @Bind(R.id.ed_password)
    EditText passwordField;

    @Bind(R.id.tv_already_register)
    TextView alreadyRegisteredText;

    @Bind(R.id.loginnow)
    TextView loginNowText;



    /**
     * Shows a warning dialog whose title and body are both the given message. Confirming only
     * dismisses it, so the user stays on this screen to correct the input.
     */
    private void alertDialog(String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(Signup1.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                });
        pDialog.show();
    }

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Makes the status bar transparent on API 21 and above. Together with the fullscreen layout
     * flags set in onCreate, this lets the layout draw behind the bar.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


    }
    /**
     * Created in onCreate before the Next listener is attached, so a click always finds it set.
     */
    GroceryPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout flags are set before setContentView so the first layout pass already extends
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.signup_one);
        // Must run before any bound field is touched; without it the referral prefill below would
        // dereference null.
        ButterKnife.bind(this);
        changeStatusBarColor();

        // Prefills the referral code stored under REF_CODE, or leaves the field empty when none is
        // stored.
        referralCodeField.setText(PrefUtility.getValue(Signup1.this,"REF_CODE",""));
        Pattern namePattern = Pattern.compile("^[a-zA-Z ]+$");
        Matcher nameMatcher = namePattern.matcher(firstNameField.getText().toString());
        nameMatcher.matches();



        // The activity is passed both as the context and as the GroceryListViewer for results.
        presenter=new GroceryPresenter(Signup1.this ,this);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on every click rather than once, so a connection lost
                // after the screen opened still leads to the no-connection dialog.
                boolean isOnline = AppStatus.getInstance(getApplicationContext()).isOnline();
                if (isOnline) {
                    // Checks run in a fixed order and stop at the first problem: first name, then
                    // password of at least 4 characters, then mobile. For example, an empty first
                    // name with a short password reports only the name. Last name, mail and
                    // referral code are never checked.
                    if (firstNameField.getText().toString().length() < 1){
                        alertDialog("Enter first name");
                    }else if(passwordField.getText().toString().length() < 4 ){
                        alertDialog("Enter password");
                    }else{
                        // Only length is checked. Ten or more characters pass, so "98765" (5
                        // characters) is rejected, while any 10-character text goes to
                        // checkAvailability.
                        if (mobileField.getText().toString().length() < 10){
                            alertDialog("Enter valid mobile number");
                        }else{
                            presenter.checkAvailability(mobileField.getText().toString());
                        }

                    }
                } else {
                    // Shows the noconnection layout. Nothing is retried; the user has to tap Next
                    // again.
                    Dialog dialog = new Dialog(Signup1.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }


            }
        });



        // finish removes this screen, so pressing Back on the login screen does not return to the
        // half-filled form.
        alreadyRegisteredText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Signup1.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Same navigation as the already-registered text; both views lead to LoginActivity.
        loginNowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Signup1.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // Show the next button only once the password has at least four characters
        passwordField.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. Its length rule matches the one the Next click
                // enforces, so a visible button never fails the password check.
                if(!passwordField.getText().toString().isEmpty()){
                    if(passwordField.getText().toString().length() > 3){
                        nextButton.setVisibility(View.VISIBLE);
                    }else{
                        nextButton.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Shows whatever text the presenter sends back and leaves the form in place for another
     * attempt.
     */
    @Override
    public void onSuccess(String message) {
        alertDialog(message);
    }

    /**
     * Builds the VerifyOtpActivity request from the current field values. The name joins first and
     * last with one space, so "A" and "B" becomes "A B" and an empty last name leaves a trailing
     * space. dob is always empty from this screen, and finish keeps this form off the back stack.
     * A failed request ("Alert Message" or "Something wrong") only shows its text.
     */
    @Override
    public void onFailure(String message) {
        if ("Alert Message".equals(message) || "Something wrong".equals(message)) {
            alertDialog(message);
            return;
        }
        Intent intent = new Intent(Signup1.this, VerifyOtpActivity.class);
        intent.putExtra("mobile", mobileField.getText().toString());
        intent.putExtra("name", firstNameField.getText().toString()+" "+lastNameField.getText().toString());
        intent.putExtra("mail", mailField.getText().toString());
        intent.putExtra("dob", "");
        intent.putExtra("password", passwordField.getText().toString());
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * This and the following list callbacks have no effect on this screen; results of those kinds
     * are ignored.
     */
    @Override
    public void onsuccessLocationList(List<LocationDataList> locationList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandlist) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> dataLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getdata) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalListData) {

    }


    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {
    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {
    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusList) {
    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderList) {
    }

    @Override
    public void onSuccessBalance(String pay, String receive, int i1, String check, String status) {
    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCategoryList) {
    }
    /**
     * Progress display is delegated to Utility, which is given this activity to show its dialog
     * on; hideProgressBar passes no context.
     */
    @Override
    public void showProgressBar(){
        Utility.showProgressDialog(Signup1.this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

}
