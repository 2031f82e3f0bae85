/*
 * Runs the one-time-code step of sign-up. It requests a code for the mobile number passed in the
 * intent, collects four digits, and submits them with the other sign-up fields to
 * GroceryPresenter, which reports back through the GroceryListViewer callbacks. Typing goes into a
 * single hidden EditText. The four visible boxes only mirror its characters through onTextChanged
 * and onKey, and focus on any box is sent back to the hidden field. A 90-second countdown reveals
 * the resend button. While the screen is resumed, a local broadcast with action "otp" can fill the
 * boxes from a received message. The verifying flag decides whether a success callback logs the
 * user in.
 */
package com.quavara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

public class VerifyOtpActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher, GroceryListViewer {
    /**
     * Four visible digit boxes plus the hidden input, looked up in init. mPinHiddenEditText and
     * the bound hiddenPinInput use the same layout id, so both refer to one view.
     */
    private EditText mPinFirstDigitEditText;
    private EditText mPinForthDigitEditText;
    private EditText mPinHiddenEditText;
    private EditText mPinSecondDigitEditText;
    private EditText mPinThirdDigitEditText;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    @Bind(R.id.ed_refer_by)
    EditText referByEditText;
    /**
     * Created in onCreate with this activity as both context and viewer, so its results come back
     * through onSuccess, onFailure and the show/hide progress hooks below.
     */
    GroceryPresenter presenter ;
    @Bind(R.id.button_next_one)
    Button nextButton;
    @Bind(R.id.button_resendotp)
    Button resendOtpButton;
    @Bind(R.id.pin_hidden_edittext)
    EditText hiddenPinInput;
    @Bind(R.id.textinput_counter)
    TextView resendCounterText;
    @Bind(R.id.pin_layout_hidden)
    LinearLayout hiddenPinLayout ;
    @Bind(R.id.pin_layout)
    LinearLayout pinLayout;
    @Bind(R.id.refercodeLayout)
    LinearLayout referCodeLayout;

    /**
     * Opened on the "Reg" file in onCreate. The editor is only created inside onSuccess when a
     * verification completes.
     */
    SharedPreferences preferences ;
    SharedPreferences.Editor preferencesEditor;


    /**
     * Copied from the launching intent's "mobile", "name" and "mail" extras. They are used for
     * both code requests and the final saved profile.
     */
    String mobileNumber;
    String mailId, userName ;
    /**
     * True only after Next sends a verify request, and reset to false by a resend. onSuccess acts
     * only while it is true, so the latest request sent must be a verification.
     */
    boolean verifying = false;
    CountDownTimer resendTimer;



    /**
     * Shows a warning dialog with the message as its title and "Alert" as its body. The Ok button
     * just dismisses it.
     */
    private void alertDialog(String message){
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setContentText("Alert")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Must run after setContentView, and before setPINListeners, which dereferences every field
     * set here.
     */
    private void init() {
        mPinFirstDigitEditText = findViewById(R.id.pin_first_edittext);
        mPinSecondDigitEditText = findViewById(R.id.pin_second_edittext);
        mPinThirdDigitEditText = findViewById(R.id.pin_third_edittext);
        mPinForthDigitEditText = findViewById(R.id.pin_forth_edittext);
        mPinHiddenEditText = findViewById(R.id.pin_hidden_edittext);
    }

    private void setDefaultPinBackground(EditText editText) {
    }

    /**
     * Making the view focusable in touch mode first lets requestFocus succeed while the user is
     * touching the screen. A null view is ignored.
     */
    public static void setFocus(EditText editText) {
        if (editText == null)
            return;

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void setFocusedPinBackground(EditText editText) {
    }

    /**
     * The hidden field gets both the text watcher and the key listener. The visible boxes get the
     * focus listener and the key listener, and onKey ignores them.
     */
    private void setPINListeners() {
        mPinHiddenEditText.addTextChangedListener(this);

        mPinFirstDigitEditText.setOnFocusChangeListener(this);
        mPinSecondDigitEditText.setOnFocusChangeListener(this);
        mPinThirdDigitEditText.setOnFocusChangeListener(this);
        mPinForthDigitEditText.setOnFocusChangeListener(this);

        mPinFirstDigitEditText.setOnKeyListener(this);
        mPinSecondDigitEditText.setOnKeyListener(this);
        mPinThirdDigitEditText.setOnKeyListener(this);
        mPinForthDigitEditText.setOnKeyListener(this);
        mPinHiddenEditText.setOnKeyListener(this);
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    /**
     * Order matters: the layout is set and ButterKnife binds the annotated fields before any of
     * them are used. The code is requested before the pin fields are wired up.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lay the content out behind the status bar
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
        setContentView(R.layout.signup_two);
        ButterKnife.bind(this);

        // Private mode, so only this app reads the saved login data.
        preferences = getSharedPreferences("Reg",MODE_PRIVATE);

        presenter = new GroceryPresenter(this, this);
        Intent getDataIntent  = getIntent();
        mobileNumber = getDataIntent.getStringExtra("mobile");
        userName = getDataIntent.getStringExtra("name");
        mailId = getDataIntent.getStringExtra("mail");
        // Date of birth and password are not stored in fields. The Next listener captures them as
        // final locals and passes them straight to verifyOtp.
        final String dob = getDataIntent.getStringExtra("dob");
        final String password = getDataIntent.getStringExtra("password");

        referCodeLayout.setVisibility(View.VISIBLE);
        // Counts down 90 seconds in 1-second ticks. With 45500 ms left the label reads "Resend
        // otp: 45", because integer division drops the remainder. The resend button only appears
        // once the count ends.
        resendTimer = new CountDownTimer(90000, 1000) {

            public void onTick(long millisUntilFinished) {
                resendCounterText.setText("Resend otp: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                resendOtpButton.setVisibility(View.VISIBLE);
            }
        }.start();
        // Requested with verifying still false, so a success from this call does not log the user
        // in.
        presenter.getOtp(mobileNumber);
        init();
        setPINListeners();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least four characters after trimming. "123" shows the alert, while
                // "1234" sends the request.
                if (hiddenPinInput.getText().toString().trim().length() > 3){
                    verifying = true;
                    String referCode = "kitty1";
                    // A referral entry shorter than five characters after trimming is replaced by
                    // the fixed default code. Otherwise the untrimmed text is sent as entered.
                    if (referByEditText.getText().toString().trim().length() < 5)
                    referCode = "kitty1";
                    else
                    referCode = referByEditText.getText().toString();
                    presenter.verifyOtp(mobileNumber,hiddenPinInput.getText().toString(),userName,mailId,dob,password,referCode);
                }else {
                    alertDialog("Please enter OTP code properly");
                }
            }
        });
        resendOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Clears the flag before asking for a new code, so a success reply to the resend is
               // not treated as a completed verification.
               verifying = false;
               presenter.getOtp(mobileNumber);
            }
        });
    }

    @Override
    public void onFailure(String message) {
        // Uses the application context, so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Tapping any digit box only sets that box to numeric input and moves focus and the keyboard
     * to the hidden field. All typing lands in one place, whichever box was touched.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.pin_first_edittext:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showSoftKeyboard(mPinHiddenEditText);
                    mPinFirstDigitEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                return;
            case R.id.pin_second_edittext:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showSoftKeyboard(mPinHiddenEditText);
                    mPinSecondDigitEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                return;
            case R.id.pin_third_edittext:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showSoftKeyboard(mPinHiddenEditText);
                    mPinThirdDigitEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                return;
            case R.id.pin_forth_edittext:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showSoftKeyboard(mPinHiddenEditText);
                    mPinForthDigitEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Handles only key-down events from the hidden field. Events from the visible boxes return
     * false and keep their default handling.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int id = view.getId();
            if (id != R.id.pin_hidden_edittext) {
                return false;
            }
            // Delete clears the box at the current length, then trims the hidden text by one
            // character. For example, with "123" the third box is cleared and the text becomes
            // "12", which makes onTextChanged rewrite box two and clear boxes three and four.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (mPinHiddenEditText.getText().length() == 4) {
                    mPinForthDigitEditText.setText("");
                } else if (mPinHiddenEditText.getText().length() == 3) {
                    mPinThirdDigitEditText.setText("");
                } else if (mPinHiddenEditText.getText().length() == 2) {
                    mPinSecondDigitEditText.setText("");
                } else if (mPinHiddenEditText.getText().length() == 1) {
                    mPinFirstDigitEditText.setText("");
                }

                if (mPinHiddenEditText.length() > 0) {
                    mPinHiddenEditText.setText(mPinHiddenEditText.getText().subSequence(0, mPinHiddenEditText.length() - 1));
                }
                // Returning true consumes the key, so the default delete does not remove a second
                // character on top of the manual trim.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume. The receiver only gets "otp" broadcasts while this screen is in
        // the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        // Registration happens before super.onResume, so the receiver is active by the time the
        // activity resumes.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
        super.onResume();
    }


    /**
     * The string passed in is stored as user_id, next to the login flag and the name, mobile and
     * mail from the intent.
     */
    public void onSuccess(String userId) {
        if (verifying) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("IsUserLoggedIn", true);
            preferencesEditor.putString("name", userName);
            preferencesEditor.putString("mobile", mobileNumber);
            preferencesEditor.putString("mail", mailId);
            preferencesEditor.putString("user_id", userId);
            // commit writes synchronously, so the login state is on disk before the next screen
            // starts.
            preferencesEditor.commit();
            startActivity(new Intent(VerifyOtpActivity.this, PremiumActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // Finishing removes this screen, so Back from PremiumActivity does not return to code
            // entry.
            finish();
        }
    }

    /**
     * The remaining GroceryListViewer callbacks have empty bodies. This screen reacts only to
     * onSuccess, onFailure and the progress hooks.
     */
    public void onSuccessBalance(String str, String str2, int i, String str3, String str4) {
    }

    public void onSuccessConsumerList(List<ConsumerData> list) {
    }


    /**
     * Mirrors the hidden text into the boxes by length. Length 1 rewrites box one and clears the
     * rest, length 2 writes box two, and so on. Each step clears the boxes after it, so a deletion
     * leaves no stale digits, and lengths above four change nothing.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        setDefaultPinBackground(mPinFirstDigitEditText);
        setDefaultPinBackground(mPinSecondDigitEditText);
        setDefaultPinBackground(mPinThirdDigitEditText);
        setDefaultPinBackground(mPinForthDigitEditText);

        if (charSequence.length() == 0) {
            setFocusedPinBackground(mPinFirstDigitEditText);
            mPinFirstDigitEditText.setText("");
        } else if (charSequence.length() == 1) {
            setFocusedPinBackground(mPinSecondDigitEditText);
            mPinFirstDigitEditText.setText(charSequence.charAt(0) + "");
            mPinSecondDigitEditText.setText("");
            mPinThirdDigitEditText.setText("");
            mPinForthDigitEditText.setText("");
        } else if (charSequence.length() == 2) {
            setFocusedPinBackground(mPinThirdDigitEditText);
            mPinSecondDigitEditText.setText(charSequence.charAt(1) + "");
            mPinThirdDigitEditText.setText("");
            mPinForthDigitEditText.setText("");
        } else if (charSequence.length() == 3) {
            setFocusedPinBackground(mPinForthDigitEditText);
            mPinThirdDigitEditText.setText(charSequence.charAt(2) + "");
            mPinForthDigitEditText.setText("");
        } else if (charSequence.length() == 4) {
            mPinForthDigitEditText.setText(charSequence.charAt(3) + "");
        }
    }

    public void onsuccessBankList(List<HarshalData> list) {
    }

    public void onsuccessBankdata(List<BankDataList> list) {
    }

    public void onsuccessBannerList(List<BannerDataList> list) {
    }

    public void onsuccessBrandlist(List<BannerData> list) {
    }

    public void onsuccessCartDisplay(List<CartdisplayData> list) {
    }

    public void onsuccessCashProviderList(List<CashProviderDataList> list) {
    }

    public void onsuccessCategoryList(List<CategoryList> list) {
    }

    public void onsuccessDetailedmoblist(List<Detailedmobdata> list) {
    }

    public void onsuccessFetchOrdder(List<OrderDescription> list) {
    }

    public void onsuccessGetOtp(GetOtpData getOtpData) {
    }

    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> list) {
    }

    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> list) {
    }

    public void onsuccessLoanApplicationList(List<ApplicationData> list, List<DocumentData> list2) {
    }

    public void onsuccessLoanStatus(List<LoanData> list) {
    }

    public void onsuccessLocationList(List<LocationDataList> list) {
    }

    public void onsuccessMenuList(List<MenuListData> list) {
    }

    public void onsuccessMobileStatus(List<MobileStatusData> list) {
    }

    public void onsuccessOfferList(List<OfferCategoryList> list) {
    }

    public void onsuccessProductList(List<ProductList> list) {
    }

    public void onsuccessProdulist(List<Prolist> list) {
    }

    public void onsuccessProfileDataList(List<ProfileData> list) {
    }

    public void onsuccessShowMyOrders(List<MyOrderData> list) {
    }

    public void onsuccessTrackOrder(List<TrackOrderData> list) {
    }

    public void onsuccessTransaction(List<TransactionCategory> list) {
    }

    public void onsuccessWithdrawalList(List<WithdrawalData> list) {
    }

    // Fills the pin boxes with the digits of a received OTP message
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message").trim();
                TextView textView = findViewById(R.id.vf_code);
                // Keeps only the digits of the message. "Code 1234" gives "1234". Digits past the
                // fourth fall to the default case and are dropped, so "567810" fills the boxes
                // with 5, 6, 7 and 8.
                String onlyNumber = message.replaceAll("[^0-9]", "");
                mPinHiddenEditText.setText(onlyNumber.substring(0, Math.min(4, onlyNumber.length())));
                for (int i = 0; i < onlyNumber.length(); i++) {
                    switch (i) {
                        case 0:
                            mPinFirstDigitEditText.setText(String.valueOf(onlyNumber.charAt(0)));
                            break;
                        case 1:
                            mPinSecondDigitEditText.setText(String.valueOf(onlyNumber.charAt(1)));
                            break;
                        case 2:
                            mPinThirdDigitEditText.setText(String.valueOf(onlyNumber.charAt(2)));
                            break;
                        case 3:
                            mPinForthDigitEditText.setText(String.valueOf(onlyNumber.charAt(3)));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * Does nothing if either argument is null. setBackground exists from API 16, and older devices
     * use the earlier setBackgroundDrawable.
     */
    public void setViewBackground(View view, Drawable drawable) {
        if (view != null && drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    public void showProgressBar() {
        Utility.showProgressDialog(VerifyOtpActivity.this);
    }

    /**
     * Flag 0 requests the keyboard with no extra options. It is called right after setFocus so the
     * field that receives input is the one that has focus.
     */
    public void showSoftKeyboard(EditText editText) {
        if (editText == null)
            return;

        InputMethodManager inputMethodManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }
}
