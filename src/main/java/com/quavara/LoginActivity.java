/*
 * Signs a user in with a mobile number and a PIN, and offers routes to registration and password
 * recovery. The sign-in button checks lengths and connectivity, then calls presenter.signIn. The
 * presenter answers through onSuccess or onFailure. onSuccess opens MainActivity, records the
 * login in the "Reg" preferences and closes this screen. onFailure shows a top snackbar. The
 * forgot-password link opens a custom dialog that checks the entered number and starts
 * ForgotPasswordActivity. Progress display goes through Utility, and every other viewer callback
 * is empty.
 */
package com.quavara;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.activities.ForgotPasswordActivity;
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

/**
 * Implements GroceryListViewer to receive sign-in results. The list callbacks are required by the
 * interface and are left empty.
 */
public class LoginActivity extends AppCompatActivity implements GroceryListViewer {

    @Bind(R.id.ed_user_name)
    EditText ed_user_name;
    @Bind(R.id.ed_password)
    EditText ed_password;
    @Bind(R.id.buttonForgotPassword)
    TextView buttonForgotPassword;
    @Bind(R.id.registernow)
    TextView registernow;
    @Bind(R.id.formlayout)
    LinearLayout formlayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Static, so its value survives across instances of this activity. onSuccess rereads it from
     * the "fortoken" preferences before it puts it into the MainActivity intent.
     */
    public static String restoredText;
    @Bind(R.id.button_signin)
    TextView button_signin;
    @Bind(R.id.button_register)
    TextView button_register;
    GroceryPresenter presenter;
    SharedPreferences regPreferences;
    /**
     * Editor for "Reg", obtained and committed inside onSuccess.
     */
    SharedPreferences.Editor prefsEditor;


    /**
     * Warning dialog with a title only; its Ok button dismisses it with an animation. The OTP
     * dialog uses it for the mobile-number validation message.
     */
    private void alertDialog(String title) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText("")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Same warning dialog as the one-argument form, with body text added.
     */
    private void alertDialog(String title, String text) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(text)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Builds the alertdalogue layout as a dialog. With iotp true it shows the mobile field,
     * prefilled from the user-name box, and relabels the button Send Otp. With iotp false it shows
     * only the message.
     */
    private void alertDialog(String title, boolean iotp) {
        final boolean isOtp = iotp;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View mView = layoutInflaterAndroid.inflate(R.layout.alertdalogue, null);

        // The dialog is created first and its view is set afterwards. setView with zero spacing
        // places mView without padding, and SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard
        // closed when the dialog opens.
        final AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        alertD.setView(mView, 0, 0, 0, 0);
        alertD.setCanceledOnTouchOutside(true);
        alertD.setCancelable(true);
        alertD.getWindow().getAttributes().gravity = Gravity.CENTER;
        Button btn_save = mView.findViewById(R.id.btn_save);
        ImageView icimage = mView.findViewById(R.id.iconImage);
        TextView txt_mess = mView.findViewById(R.id.tv_message);
        // Final so the click listener can read it. It is hidden unless isOtp is true.
        final EditText mobileInput = mView.findViewById(R.id.ed_mobile);
        mobileInput.setVisibility(View.GONE);
        if (isOtp) {
            mobileInput.setVisibility(View.VISIBLE);
            mobileInput.setText(ed_user_name.getText().toString());
            btn_save.setText("Send Otp");
        }
        txt_mess.setText(title);
        icimage.setVisibility(View.GONE);

        // The button always dismisses this dialog at the end. A too-short number therefore closes
        // the dialog and shows the validation warning instead.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOtp) {
                    // Spaces are trimmed before counting. For example, " 987654321 " trims to 9
                    // characters and fails the 10-character minimum.
                    if (mobileInput.getText().toString().trim().length() < 10)
                        alertDialog(getResources().getString(R.string.mobile_validation));
                    else if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                        // The typed number goes to ForgotPasswordActivity as "uname". This screen
                        // finishes, so Back does not return to it.
                        Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                        intent.putExtra("uname",mobileInput.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        // Offline: a dialog with the noconnection layout is shown and no request
                        // is made.
                        final Dialog dialog = new Dialog(LoginActivity.this);
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                }
                alertD.dismiss();
            }
        });
        alertDialogBuilder.setView(mView);
        alertD.show();
    }


    /**
     * setStatusBarColor exists only from API 21 on, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * needed for the color to apply. Together with the fullscreen layout flags set in onCreate,
     * the layout shows through a transparent status bar.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    /**
     * Opens the shared progress dialog from Utility; hideProgressBar closes it through the same
     * class.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }


    @Override
    public void onSuccessBalance(String todaysale, String balance, int id, String previousWallet, String commission) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    /**
     * Sign-in succeeded, and id is the user id. The token just stored is read from "fortoken"
     * (empty if absent); MainActivity receives the id under "useerId" and that token under
     * "atoken", and both are saved in "Reg" with IsUserLoggedIn = true. LoanTenureActivity reads
     * user_id back from there.
     */
    @Override
    public void onSuccess(String id) {
        restoredText = getApplicationContext().getSharedPreferences("fortoken",
                MODE_PRIVATE).getString("atoken", "");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("useerId", id);
        intent.putExtra("atoken", restoredText);
        startActivity(intent);
        regPreferences = getApplicationContext().getSharedPreferences("Reg", MODE_PRIVATE);
        prefsEditor = regPreferences.edit();
        prefsEditor.putBoolean("IsUserLoggedIn", true);
        prefsEditor.putString("user_id", id);
        prefsEditor.putString("atoken", restoredText);
        // commit writes synchronously before finish, so the stored login is in place by the time
        // this activity closes.
        prefsEditor.commit();
        finish();

    }

    /**
     * Every failure shows the same fixed text; appErrorMessage is not displayed.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        showsnak("Invalid Credential");

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandData) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prodlist) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cpdList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankEntries) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> carddisplaylist) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profiledata) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> loancategoryList) {

    }


    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menulist) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> TransactionData) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobiledata) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> documentDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    /**
     * Sets up the fullscreen layout, binds the views, resets the isUpdated preference, creates the
     * presenter and wires the buttons. ButterKnife.bind must run after setContentView, because it
     * looks the ids up in the inflated layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 on, this lets the layout extend under the status bar. LAYOUT_STABLE keeps
        // the insets steady when the system bars change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.login_page);
        regPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        regPreferences.getString("user_id", "");

        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        changeStatusBarColor();
        // Stores an empty string under isUpdated each time this screen is created.
        PrefUtility.setValue(LoginActivity.this, "isUpdated", "");
        presenter = new GroceryPresenter(this, this);
        // The register button and the registernow link both open Signup1 and finish this screen.
        button_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, Signup1.class);
                startActivity(intent);
                finish();
            }
        });

        buttonForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog("Please enter your registered mobile number", true);

            }
        });
        registernow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, Signup1.class);
                startActivity(intent);
                finish();

            }
        });

        // Focus on the password moves the form 100 pixels up, and focus on the user name puts it
        // back at 0. Leaving the password field any other way keeps the shift.
        ed_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    formlayout.setTranslationY(-100);
                }

            }
        });
        ed_user_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    formlayout.setTranslationY(00);
                }

            }
        });
        // Checks run in order: user name shorter than 10 characters, then PIN shorter than 4, then
        // connectivity. signIn is called only when all pass, and it receives the untrimmed text.
        button_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ed_user_name.getText().toString().length() < 10) {
                    showsnak("Enter mobile number properly");
                } else if (ed_password.getText().toString().length() < 4) {
                    showsnak("Enter your 4 digit pin code properly");

                } else if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                    presenter.signIn(ed_user_name.getText().toString(), ed_password.getText().toString());


                } else {
                    final Dialog dialog = new Dialog(LoginActivity.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }
        });
    }

    /**
     * Shows message in a top snackbar over scrollView. The text given to make is replaced by setText
     * before show, and the message view gets the snackbar colors and size 20.
     */
    public void showsnak(String message) {
        TSnackbar snackbar = TSnackbar
                .make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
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
