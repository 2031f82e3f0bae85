/*
 * Collects a consumer number, an amount and a billing unit for an EMI payment, then checks the
 * amount against the wallet balance. If the balance covers it, the payment goes through
 * GroceryPresenter; if not, the user is sent to PaymentActivity to add the shortfall. onCreate
 * binds the views, reads userId and flag from the launching intent, loads the auth token from
 * preferences and asks the presenter for the balance. The operator is picked in SearchActivity,
 * and its result fills operatorCode in onActivityResult; the next button will not proceed until
 * that code is set. The GroceryListViewer callbacks onSuccessBalance, onSuccess and onFailure
 * update the balance and progress, and the other callbacks do nothing on this screen.
 */
package com.quavara;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidadvance.topsnackbar.TSnackbar;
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
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class EmiPayCroudfinch extends AppCompatActivity implements GroceryListViewer {

    /**
     * Built only in onSuccessConsumerList, with listeners that do nothing, and then attached to
     * recyclerView.
     */
    ConsumerAdapter consumerAdapter;
    private ListView mListView;
    /**
     * Whole-number amount parsed from rechargeAmountField each time the next button passes
     * validation; dueAmount is derived from it.
     */
    int rechargeAmount;
    /**
     * Amount entered minus balance, recomputed on each validated next click. It is zero or
     * negative when the balance covers the amount, and alertDialog's Ok action reads it to size
     * the top-up.
     */
    double dueAmount;

    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Bind(R.id.button_next_one)
    Button nextButton;

    @Bind(R.id.ed_mobile_no)
    EditText consumerNumberField;

    @Bind(R.id.billingunit)
    EditText billingUnitField;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    private ProgressDialog pDialog;

    @Bind(R.id.ed_recharge_amount)
    EditText rechargeAmountField;

    @Bind(R.id.tv_balanceAmt)
    TextView balanceText;

    @Bind(R.id.tv_operator_name)
    TextView operatorNameText;

    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    GroceryPresenter presenter;
    private Handler updateBarHandler;

    /**
     * Taken from the launching intent's userId extra and sent with the balance request, the
     * payment and the PaymentActivity intent.
     */
    String userId;
    /**
     * Read from the fortoken preferences under atoken and passed only to emipay.
     */
    String authToken;
    String flag;
    /**
     * Set only from SearchActivity's result and null until then; the next button treats null or
     * empty as no operator chosen.
     */
    String operatorCode;
    /**
     * Wallet balance parsed in onSuccessBalance. It stays 0.0 until that callback runs, so any
     * positive amount entered before then fails the balance check.
     */
    double balance;

    public EmiPayCroudfinch() {
    }

    /**
     * Shows a warning with Ok and Cancel buttons. When isPayment is true, Ok opens PaymentActivity
     * for the shortfall; otherwise Ok and Cancel both just close the dialog.
     */
    private void alertDialog(String title, String message, boolean isPayment) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                             @Override
                                             public void onClick(SweetAlertDialog sDialog) {
                                                 if (isPayment) {
                                                     sDialog.dismissWithAnimation();

                                                     Intent intent = new Intent(EmiPayCroudfinch.this, PaymentActivity.class);
                                                     intent.putExtra("user_id", userId);
                                                     // The shortfall is rounded up to an int before
                                                     // sending, so a dueAmount of 150.75 is sent as "151".
                                                     String topUpAmount = String.valueOf((int) Math.ceil(dueAmount));
                                                     intent.putExtra("amount", topUpAmount);
                                                     // The flag extra is fixed as electricity rather than
                                                     // taken from this activity's flag field.
                                                     intent.putExtra("flag", "electricity");
                                                     startActivity(intent);

                                                 } else {
                                                     sDialog.dismiss();

                                                 }
                                             }
                                         }
                )
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .show();


    }

    /**
     * Hides the soft keyboard of the window that holds the given view. It is static, so a context
     * and any view in that window are enough.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * A status bar color only applies once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set (Lollipop and
     * later). The color and the light status bar mode are applied only from Marshmallow, so older
     * versions keep their default bar.
     */
    public void changeStatusBarColor(int color) {
        Window window = this.getWindow();

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar mode draws dark icons, which keeps them visible against the default
            // white color.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Hides this screen's own progress bar. The presenter callbacks use this method, not the empty
     * hideProgressBar override below.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Required by GroceryListViewer and left empty; progress on this screen is driven by
     * showProgress and hideProgress.
     */
    @Override
    public void hideProgressBar() {

    }

    /**
     * Acts only on request code 1 with RESULT_OK, which is the operator pick from SearchActivity.
     * It shows the chosen name, recolors the field and stores opcode as operatorCode. Any
     * exception, including a null data intent when the picker closes without a result, is caught
     * and ignored, so the previous operator stays in place.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String val = data.getStringExtra("val");

            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    val = data.getStringExtra("val");
                    String operatorName = data.getStringExtra("editTextValue");
                    String bankid = data.getStringExtra("bankid");
                    operatorCode = data.getStringExtra("opcode");
                    operatorNameText.setTextColor(Color.parseColor("#6F11EE"));

                    operatorNameText.setText(operatorName);
                    operatorNameText.setBackgroundResource(R.drawable.focusbackground);

                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_emi_pay_croudfinch);
        // Binding must come before any use of the @Bind fields below, such as recyclerView and
        // operatorNameText.
        ButterKnife.bind(this);
        changeStatusBarColor();
        mListView = findViewById(R.id.list);

        recyclerView.setVisibility(View.VISIBLE);
        // Keeps the keyboard closed when the screen opens, even though the screen holds edit
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        Intent intent = getIntent();


        userId = intent.getStringExtra("userId");
        flag = intent.getStringExtra("flag");


        // When offline, a dialog with the noconnection layout is shown, but setup continues and
        // the balance request below is still sent.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }


        // The presenter gets this activity both as its context and as the GroceryListViewer that
        // receives its callbacks.
        presenter = new GroceryPresenter(this, this);
        SharedPreferences settings = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        // An empty token is used when the fortoken preferences have no atoken entry.
        authToken = settings.getString("atoken", "");
        // The balance field keeps 0.0 until onSuccessBalance runs.
        presenter.getBalance(userId);

        operatorNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(EmiPayCroudfinch.this, SearchActivity.class);
                intent.putExtra("val", "emi");
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(intent, 1);

            }
        });

        // Each of the three fields switches between the focused and plain backgrounds as focus
        // moves in and out.
        consumerNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    v.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });

        billingUnitField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    v.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        rechargeAmountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    v.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        PushDownAnim.setPushDownAnimTo(nextButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in this order: operator, consumer number, amount, billing
                        // unit. The first failure shows a snackbar and stops, and whitespace-only
                        // text counts as empty.
                        if (operatorCode != null && !operatorCode.equalsIgnoreCase("")) {
                            {
                                if (consumerNumberField.getText().toString().trim().length() < 1) {
                                    showsnak("Enter consumer number");
                                } else if (rechargeAmountField.getText().toString().trim().length() < 1) {
                                    showsnak("Please enter amount");
                                } else if (billingUnitField.getText().toString().trim().length() < 1) {
                                    showsnak("Please enter number");
                                } else {
                                    // The same text is parsed as an int here and as a double
                                    // below. For amount "400" with balance 250.0, dueAmount
                                    // becomes 150.0.
                                    rechargeAmount = Integer.parseInt(rechargeAmountField.getText().toString());
                                    dueAmount = rechargeAmount - balance;

                                    String getflag = flag;
                                    double payAmount = Double.parseDouble(rechargeAmountField.getText().toString());
                                    // With balance 500.0 and amount 400 the payment is submitted;
                                    // with balance 250.0 and amount 400 the alert shows a due
                                    // amount of "150.0" instead.
                                    if (balance >= payAmount) {
                                        showProgress();

                                        // Hiding the button stops a second submission while the
                                        // request is pending.
                                        nextButton.setVisibility(View.GONE);
                                        getWindow().setSoftInputMode(
                                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                                        );

                                        // block touches while the payment request is running
                                        getWindow().setFlags(
                                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


                                        // The raw field text is sent rather than the parsed
                                        // numbers, so the amount goes out exactly as typed.
                                        presenter.emipay(authToken, userId, operatorCode, consumerNumberField.getText().toString(), rechargeAmountField.getText().toString(), billingUnitField.getText().toString());

                                    } else {

                                        // isPayment true makes Ok open PaymentActivity for the
                                        // shortfall.
                                        alertDialog("Insufficient Balance please add money Rs ", String.valueOf(dueAmount), true);


                                    }


                                }
                            }
                        } else {
                            showsnak("Please select operator first");
                        }
                    }
                });

        // Tapping the title closes the screen.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Hides the progress bar, restores touch and the next button, and shows the message.
     */
    @Override
    public void onFailure(String message) {
        hideProgress();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        nextButton.setVisibility(View.VISIBLE);
        showsnak(message);

    }

    /**
     * Waits 3000 ms before opening SuccessActivity, then finishes this screen so that back does
     * not return to the form. The operator name, amount and consumer number are read from the
     * fields when the delay ends, not when the payment was sent.
     */
    @Override
    public void onSuccess(final String orderId) {
        hideProgress();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(EmiPayCroudfinch.this, SuccessActivity.class);
                intent.putExtra("activity_name", "EMI bill");
                intent.putExtra("ACTION", "EMI");
                intent.putExtra("order_id", orderId);
                intent.putExtra("type", "EMI");
                String opid = operatorNameText.getText().toString();
                intent.putExtra("opid", opid);

                String amount = rechargeAmountField.getText().toString();

                intent.putExtra("amount", amount);
                // type is put a second time with the same value, which leaves the extra unchanged.
                intent.putExtra("type", "EMI");
                intent.putExtra("reference_no", consumerNumberField.getText().toString());

                startActivity(intent);
                finish();
                // Called after startActivity and finish to replace the default transition with the
                // enter and exit animations.
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }, 3000);

    }

    /**
     * Only the first argument is used. It is shown as text and parsed as the balance, so it must
     * be a numeric string or parseDouble throws.
     */
    @Override
    public void onSuccessBalance(String balanceAmount, String s1, int i, String it, String s2) {
        balanceText.setText(balanceAmount);
        balance = Double.parseDouble(balanceAmount);

    }

    /**
     * Each time a list arrives, builds a new adapter with no-op click, quantity and detail
     * listeners and attaches it with a vertical LinearLayoutManager.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {
        hideProgress();
        consumerAdapter = new ConsumerAdapter(this, consumerDataList, new ConsumerAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
            }

            @Override
            public void onUpdateQty(int position, String price, double cost, int quantity, int count, boolean imageCount) {
            }
        }, new ConsumerAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int viewItem) {
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(consumerAdapter);


    }

    /**
     * The callbacks from here on are required by GroceryListViewer and do nothing on this screen.
     */
    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> category) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {
    }

    @Override
    public void onsuccessGetOtp(GetOtpData otpData) {
    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> list) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> subCatList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {
    }


    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {
    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {
    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> list) {
    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> title) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> groceryOrderList) {
    }


    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackorderList) {
    }


    @Override
    public void onsuccessTransaction(List<TransactionCategory> list) {
    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {
    }

    /**
     * Shows this screen's progress bar; the next button calls it just before sending the payment
     * request.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
    }

    /**
     * Builds a short top snackbar anchored on scrollView. The placeholder text passed to make is
     * replaced by message before showing, and it is restyled with the snackbar colors and 20sp
     * text.
     */
    public void showsnak(String message) {
        TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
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
