/*
 * Checks a phone number with Firebase phone authentication, then registers the user through
 * GroceryPresenter and saves the login in preferences. onCreate reads the phone number, name, mail
 * and password from the Intent and at once asks PhoneAuthProvider to send a code. onCodeSent
 * stores the verification id. The code then arrives either by auto-retrieval in
 * onVerificationCompleted or by the user typing it and pressing sign-in. Both paths lead through
 * verifyCode and signInWithCredential to presenter.verifyOtp. The presenter's onSuccess writes the
 * login to the "Reg" preferences and opens PremiumActivity.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quavara.activities.PremiumActivity;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OtpAaaa extends AppCompatActivity implements GroceryListViewer {
    /**
     * phoneNumber, name, mail and password come from Intent extras in onCreate, while smsCode is
     * filled in only by auto-retrieval.
     */
    String phoneNumber,smsCode,name,mail,password;
     private EditText codeInput;
    GroceryPresenter presenter;
    //firebase auth object
    private FirebaseAuth mAuth;

    //the verification id that firebase will send to user
    private String verificationId;
    private ProgressBar progressBar;

    /**
     * The code is valid for up to 118 seconds. Callbacks run on the main thread, so they can write
     * to codeInput and show toasts directly.
     */
    private void sendVerificationCode(String number) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                number,
                118,
                TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD,
                mCallBack
        );
    }
    /**
     * Because it is a field initializer, it is assigned when the activity is constructed, before
     * onCreate calls sendVerificationCode.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            verificationId = s;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Auto-retrieval can complete without an SMS code, and in that case nothing happens
            // here; the user can still type the code by hand.
            smsCode = phoneAuthCredential.getSmsCode();
            if (smsCode != null) {
                // Shows the retrieved code in the input box before verifying it, so the user can
                // see what was used.
                codeInput.setText(smsCode);
                verifyCode(smsCode);
            }

        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // The Firebase error message is shown as is, and nothing is retried automatically.
            Toast.makeText(OtpAaaa.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Firebase sign-in is only the first step. Registration with the app's own server happens in
     * presenter.verifyOtp, and its reply arrives through onSuccess or onFailure.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // The password is passed in two argument positions, and the two
                            // literal arguments are sent as they stand.
                            presenter.verifyOtp(phoneNumber, password, name, mail, "morgan", password, "BABA");

                        } else {
                            // A rejected code, for example a wrong six-digit entry, ends here, and
                            // the user stays on the screen to try again.
                            Toast.makeText(OtpAaaa.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
    SharedPreferences preferences;

    SharedPreferences.Editor preferencesEditor;
    /**
     * Pairs the code with the verificationId stored by onCodeSent; the same path serves both the
     * typed code and the auto-retrieved one.
     */
    private void verifyCode(String code) {
        if (verificationId == null) {
            Toast.makeText(OtpAaaa.this, "Please wait for the code to be sent", Toast.LENGTH_LONG).show();
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(credential);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_aaaa);

        mAuth = FirebaseAuth.getInstance();
        codeInput = findViewById(R.id.ed_user_name);
        // This is the same "Reg" file that OfficialInfo later reads "user_id" from.
        preferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        presenter = new GroceryPresenter(this, this);

        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phonenumber");
        name = intent.getStringExtra("name");
        mail = intent.getStringExtra("mail");
        password = intent.getStringExtra("password");
        // The SMS is requested as soon as the screen opens, with the number exactly as received in
        // the extra.
        sendVerificationCode(phoneNumber);


        findViewById(R.id.button_signin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = codeInput.getText().toString().trim();
                // At least six characters are required, so "12345" is rejected with an error on
                // the field while "123456" or a longer entry is passed on; the isEmpty check is
                // already covered by the length test.
                if (code.isEmpty() || code.length() < 6) {
                    codeInput.setError("Enter code...");
                    codeInput.requestFocus();
                    return;
                }
                verifyCode(code);
            }
        });
    }




    /**
     * A failed server registration shows the returned message, even though the Firebase sign-in
     * has already succeeded.
     */
    @Override
    public void onFailure(String result) {
        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
    }

    /**
     * The presenter's result string is stored as the user id. commit writes synchronously, so the
     * values are saved before PremiumActivity starts, and finish removes this screen from the back
     * stack.
     */
    @Override
    public void onSuccess(String result) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("IsUserLoggedIn", true);
        preferencesEditor.putString("name", name);
        preferencesEditor.putString("mobile", phoneNumber);
        preferencesEditor.putString("mail", mail);
        preferencesEditor.putString("user_id", result);
        preferencesEditor.commit();
        // The returned user id is also shown to the user in a short toast.
        Toast.makeText(getApplicationContext(),result,Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, PremiumActivity.class));
        // Called right after startActivity so that the custom enter and exit animations apply to
        // this transition.
        this.overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * This and the following list callbacks belong to GroceryListViewer; the OTP screen never
     * requests that data.
     */
    @Override
    public void onSuccessBalance(String ammount, String id, int type, String proof, String weight) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> CategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDatas) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDatas) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandDatas) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankDatas) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataLists, List<DocumentData> documentDataLists) {

    }

    /**
     * Nothing is shown while the registration request runs, so the sign-in button stays usable
     * during that time.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }
}
