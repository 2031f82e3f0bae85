/*
 * Takes a water bill payment. The user picks an operator on a search screen, then enters an
 * account number, billing unit and amount. The amount is checked against the wallet balance before
 * GroceryPresenter is asked to submit it. onCreate reads the user id, flag and stored access
 * token, then requests the balance, which arrives later in onSuccessBalance. The next button
 * depends on operatorCode from onActivityResult and on that balance. The presenter answers through
 * onSuccess or onFailure, and a success forwards to SuccessActivity after a delay.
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

/**
 * Implementing the presenter's viewer interface means every callback must exist, but only the
 * balance, consumer list, success and failure callbacks do any work on this screen.
 */
public class WaterbillActivity extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.button_next_one)
    Button nextButton;
    private ListView mListView;

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.ed_mobile_no)
    EditText mobileNoField;

    @Bind(R.id.billingunit)
    EditText billingUnitField;

    private ProgressDialog pDialog;
    @Bind(R.id.ed_recharge_amount)
    EditText amountField;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceView;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameView;
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    ConsumerAdapter consumerAdapter;

    GroceryPresenter presenter;
    private Handler updateBarHandler;
    /**
     * operatorCode stays null until a search result arrives, and the next button refuses to
     * proceed without it; accessToken is an empty string when no token has been stored.
     */
    String userId, accessToken, flag, operatorCode;
    /**
     * balance stays 0.0 until onSuccessBalance parses the server value, so before then any
     * positive amount counts as insufficient; shortfall is amount minus balance, e.g. 500 - 320.5
     * = 179.5.
     */
    int amount;
    double shortfall, balance;

    /**
     * With checkButton true, the confirm button opens PaymentActivity to add the shortfall, sent
     * as the shortfall rounded up to a whole number, so 179.5 becomes "180"; with checkButton false it only closes
     * the dialog, and Cancel always just closes it.
     */
    private void alertDialog(String title, String content, final boolean checkButton) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title).setContentText(content)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (checkButton) {
                            sDialog.dismissWithAnimation();
                            Intent i = new Intent(WaterbillActivity.this, PaymentActivity.class);
                            i.putExtra("user_id", userId);
                            i.putExtra("amount", String.valueOf((int) Math.ceil(shortfall)));
                            i.putExtra("flag", "water");
                            startActivity(i);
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
     * The keyboard is hidden through the window token of the given view, so the view has to be
     * attached to a window for this to have any effect.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //for setting status bar icon color
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar, and from Android M
     * the light-status-bar flag turns the icons dark so they stay visible on white; below M the
     * colour is not applied.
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
     * The viewer interface's showProgressBar and hideProgressBar are empty here, so only this pair
     * and hideProgress change the visible bar.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Handles the operator chosen in SearchActivity under request code 1: the display name fills
     * the operator field and "opcode" becomes operatorCode. Any exception, for example from a null
     * data intent, is caught by the empty catch, leaving the earlier operator in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String action = data.getStringExtra("val");
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    String returnedValue = data.getStringExtra("val");
                    String operatorName = data.getStringExtra("editTextValue");
                    String bankId = data.getStringExtra("bankid");
                    operatorCode = data.getStringExtra("opcode");
                    // The colour and focus background mark the operator field as filled once a
                    // choice comes back.
                    operatorNameView.setTextColor(Color.parseColor("#3311AA"));
                    operatorNameView.setText(operatorName);
                    operatorNameView.setBackgroundResource(R.drawable.focusbackground);
                    Log.e("OPCODE", operatorCode);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_waterbill);
        // Binding must happen right after setContentView, because every bound field used below is
        // null until then.
        ButterKnife.bind(this);
        changeStatusBarColor();
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);

        // Keeps the keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Intent i = getIntent();
        userId = i.getStringExtra("userId");
        flag = i.getStringExtra("flag");

        // When offline, a no-connection dialog appears but setup carries on, so the balance
        // request below is still sent.
        if (!AppStatus.getInstance(this.getApplicationContext()).isOnline()) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }

        presenter = new GroceryPresenter(this, this);
        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        accessToken = mPrefs.getString("atoken", "");
        // The balance arrives asynchronously in onSuccessBalance, which fills balanceView and
        // balance.
        presenter.getBalance(userId);
        // Opens the operator search for water operators; the chosen operator comes back to
        // onActivityResult with request code 1.
        operatorNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WaterbillActivity.this, SearchActivity.class);
                intent.putExtra("val", "Water");
                startActivityForResult(intent, 1);
            }
        });

        // Each input field switches to the focus background while focused and back to the plain
        // one when focus leaves.
        mobileNoField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mobileNoField.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    mobileNoField.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        billingUnitField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    billingUnitField.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    billingUnitField.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        amountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    amountField.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    amountField.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        // Checks run in order (operator, account number, amount), and the first failure shows a
        // snackbar and stops; because of trim, whitespace-only input counts as empty.
        PushDownAnim.setPushDownAnimTo(nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operatorCode == null || operatorCode.equalsIgnoreCase("")) {
                    showsnak("Please select operator first");
                } else if (mobileNoField.getText().toString().trim().length() < 1) {
                    showsnak("Enter account number");
                } else if (amountField.getText().toString().trim().length() < 1) {
                    showsnak("Please enter amount");
                } else {
                    // The text is read as a double for shortfall and the comparison, and its
                    // whole part is kept in amount; with "500" and a balance of 320.5, shortfall
                    // is 179.5 and the check below fails.
                    double amt = Double.parseDouble(amountField.getText().toString());
                    amount = (int) amt;
                    shortfall = amt - balance;
                    // Equality passes: a balance of 500.0 covers an amount of 500.
                    if (balance >= amt) {
                        showProgress();
                        // Hiding the button and blocking touches keeps the payment from being
                        // submitted a second time while the request runs.
                        nextButton.setVisibility(View.GONE);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        // block touches while the request is running
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // Both branches send the same arguments to waterbill; only the log line
                        // differs.
                        if (flag != null) {
                            presenter.waterbill(accessToken, userId, operatorCode,
                                    mobileNoField.getText().toString(), amountField.getText().toString(),billingUnitField.getText().toString());
                            Log.e("CASH", "CASH");
                        } else {
                            presenter.waterbill(accessToken, userId, operatorCode, mobileNoField.getText().toString(), amountField.getText().toString(),billingUnitField.getText().toString());
                        }
                    } else {
                        // The dialog shows the shortfall with its decimals, e.g. "179.5", while
                        // PaymentActivity receives the rounded-up whole number.
                        alertDialog("Insufficient Balance please add money Rs ", String.valueOf(shortfall), true);
                    }
                }
            }
        });
        // Tapping the title closes the screen, so it acts as a back button.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The snackbar is created with fixed text and then given msg through setText, so only msg is
     * shown. It is anchored to the scroll view and styled with the app's snackbar colours and 20sp
     * text.
     */
    public void showsnak(String msg) {
        TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        textView.setTextSize(20);
        snackbar.setText(msg);
        snackbar.show();
    }

    /**
     * Every failure hides the bar and shows the same generic toast; the message argument is never
     * displayed.
     */
    @Override
    public void onFailure(String message) {
        hideProgress();
        nextButton.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Toast.makeText(getApplicationContext(), "something wents wrong", Toast.LENGTH_LONG).show();
    }

    /**
     * The response string is passed on as the order id. After 3000 ms, SuccessActivity starts with
     * the entered values and this screen finishes. The second "type" extra replaces the first, so
     * SuccessActivity receives "Water bill".
     */
    @Override
    public void onSuccess(final String response) {
        hideProgress();
        Log.e("success", response);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WaterbillActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name", "Water bill");
                intent.putExtra("ACTION", "Water");
                intent.putExtra("order_id", response);
                intent.putExtra("type", "Water");
                intent.putExtra("opid", operatorNameView.getText().toString());
                intent.putExtra("amount", amountField.getText().toString());
                intent.putExtra("type", "Water bill");
                intent.putExtra("reference_no", mobileNoField.getText().toString());
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }, 3000);
    }

    /**
     * message carries the balance as text: it is shown as given and parsed into balance, which the
     * next button compares against.
     */
    @Override
    public void onSuccessBalance(String message, String status, int status_code,
                                 String amount, String data) {
        Log.e("BALANCE", message);
        balanceView.setText(message);
        balance = Double.parseDouble(message);
    }

    /**
     * Rows are shown through ConsumerAdapter, but all its click handlers are empty, so tapping a
     * row does nothing.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {
        hideProgress();
        consumerAdapter = new ConsumerAdapter(this, consumerData, new ConsumerAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int quantity, String shop_name, double selling_rate, int product_id, int status, boolean stock_status) {

            }
        }, new ConsumerAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(consumerAdapter);
    }

    /**
     * This screen only calls getBalance and waterbill on the presenter, so the remaining viewer
     * callbacks have nothing to handle and are left empty.
     */
    @Override
    public void onsuccessBankdata(List<BankDataList> bankdataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataStatus) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationList, List<DocumentData> documentsList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmoblist) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> FetchOrdderList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> TrackOrderList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> ShowMyorderList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getotpdata) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerlist) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categorylist) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> grocerylist) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerysubcategory) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productlist) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdispalylist) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> MenuList) {

    }
}
