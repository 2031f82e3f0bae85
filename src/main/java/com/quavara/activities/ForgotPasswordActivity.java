/*
 * Forgot PIN: LoginActivity opens it with the typed mobile ("uname"). It asks the server for a reset
 * code, then sends the code with the new 4-digit PIN and returns to sign-in.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.LoginActivity;
import com.quavara.R;
import com.quavara.datas.*;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

/**
 * Keeps the mobile number and the verifying flag across the two presenter requests, since both
 * report back through the same onSuccess.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements GroceryListViewer {
    GroceryPresenter presenter;
    /**
     * Taken from the "uname" extra and used unchanged for both the code request and the PIN reset.
     */
    String mobile;
    /** False while the reset code is requested, true once the new PIN is sent. */
    boolean verifying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mobile = getIntent().getStringExtra("uname");
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile);
        final EditText otpInput = findViewById(R.id.ed_otp);
        final EditText pinInput = findViewById(R.id.ed_password);
        presenter = new GroceryPresenter(this, this);
        // The reset code is requested as soon as the screen opens, with verifying still false, so
        // its success only shows a message.
        presenter.forgotPassword(mobile);
        ((Button) findViewById(R.id.button_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only lengths are checked, after trimming: the OTP needs at least 4 characters
                // and the PIN exactly 4, so OTP "123" with PIN "5678", or OTP "123456" with PIN
                // "12345", gets the toast and sends nothing, while OTP "123456" with PIN "5678"
                // goes through.
                if (otpInput.getText().toString().trim().length() < 4 || pinInput.getText().toString().trim().length() != 4) {
                    Toast.makeText(getApplicationContext(), "Enter the OTP and a 4-digit PIN", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before the call so that onSuccess treats the reply as the PIN reset and
                // leaves for sign-in.
                verifying = true;
                // Sent as otp, newpassword, mobile_no.
                presenter.verifyFOtp(otpInput.getText().toString().trim(), pinInput.getText().toString().trim(), mobile);
            }
        });
        findViewById(R.id.button_resendotp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending clears the flag, so the resend's success stays on this screen even
                // when a failed submit had left it true.
                verifying = false;
                presenter.forgotPassword(mobile);
            }
        });
    }

    @Override
    public void onSuccess(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        if (verifying) {
            // Sign-in is started anew and this screen finished, so Back does not return to the
            // reset form.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * A failure only shows the message and leaves verifying as it was, so the user can correct the
     * input and submit again.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both requests show and hide the progress dialog through the same Utility calls.
     */
    @Override public void showProgressBar() { Utility.showProgressDialog(this); }
    @Override public void hideProgressBar() { Utility.hideProgressBar(); }
    /**
     * The remaining GroceryListViewer callbacks do nothing on this screen.
     */
    @Override public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) { }
    @Override public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) { }
    @Override public void onsuccessCategoryList(List<CategoryList>categoryLists) { }
    @Override public void onsuccessGetOtp(GetOtpData getOtpData) { }
    @Override public void onsuccessBannerList(List<BannerDataList>bannerDataLists) { }
    @Override public void onsuccessLocationList(List<LocationDataList>locationDataLists) { }
    @Override public void onsuccessProductList(List<ProductList>productLists) { }
    @Override public void onsuccessBrandlist(List<BannerData>bannerDataList) { }
    @Override public void onsuccessDetailedmoblist(List<Detailedmobdata>detailedmobdataList) { }
    @Override public void onsuccessMobileStatus(List<MobileStatusData>mobileStatusData) { }
    @Override public void onsuccessMenuList(List<MenuListData>menuListData) { }
    @Override public void onsuccessBankdata(List<BankDataList>bankData) { }
    @Override public void onSuccessBalance(String s,String s1,int i,String s2,String s3) { }
    @Override public void onsuccessTransaction(List<TransactionCategory> transactionCategories) { }
    @Override public void onsuccessGroceryCategoryList(List<GroceryCategoryList>groceryCategoryLists) { }
    @Override public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) { }
    @Override public void onsuccessProdulist(List<Prolist>prolist) { }
    @Override public void onsuccessProfileDataList(List<ProfileData> profileDataList) { }
    @Override public void onsuccessBankList(List<HarshalData> harshalDataList) { }
    @Override public void onSuccessConsumerList(List<ConsumerData> consumerDataList) { }
    @Override public void onsuccessLoanStatus(List<LoanData>loadDataList) { }
    @Override public void onsuccessWithdrawalList(List<WithdrawalData>withdrawalDataList) { }
    @Override public void onsuccessLoanApplicationList(List<ApplicationData>applicationData,List<DocumentData>documentData) { }
    @Override public void onsuccessShowMyOrders(List<MyOrderData>myOrderDataList) { }
    @Override public void onsuccessTrackOrder(List<TrackOrderData>trackOrderData) { }
    @Override public void onsuccessCashProviderList(List<CashProviderDataList>cashProDataList) { }
    @Override public void onsuccessFetchOrdder(List<OrderDescription>orderDescriptions) { }
}
