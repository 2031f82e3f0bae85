/*
 * Runs an electricity bill payment screen. The user picks an operator through SearchActivity,
 * enters a consumer number and an amount, and taps next. On creation it reads the user id from the
 * launching intent and the auth token from the "fortoken" preferences. It then builds a
 * GroceryPresenter and asks it for the wallet balance, which arrives in onSuccessBalance. On next,
 * a short balance offers PaymentActivity for the difference; otherwise touch input is locked and
 * the bill goes to presenter.chillarelectric. Results come back through onSuccess, onFailure and
 * onSuccessConsumerList, and the other GroceryListViewer callbacks do nothing here.
 */
package com.quavara;

import android.annotation.TargetApi;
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
 * Serves as the GroceryListViewer for its own presenter, so every presenter result is delivered
 * back into this activity.
 */
public class ElectricityActivity extends AppCompatActivity implements  GroceryListViewer

{
    private ListView mListView;
    /**
     * These views are assigned by ButterKnife.bind(this) in onCreate and stay null until then, so
     * nothing may touch them before that call.
     */
    @Bind(R.id.tv_title)  TextView titleView;
    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.scrollView) NestedScrollView scrollView;
    @Bind(R.id.contactImage) TextView detailsView;
    @Bind(R.id.button_next_one) Button nextButton;
    @Bind(R.id.ed_mobile_no) EditText mobileNumberField;
    @Bind(R.id.billingunit) EditText billingUnitField;
    @Bind(R.id.ed_recharge_amount)  EditText rechargeAmountField;
    @Bind(R.id.pcnumber) EditText pcNumberField;
    @Bind(R.id.tv_balanceAmt) TextView balanceView;
    @Bind(R.id.tv_operator_name) TextView operatorNameView;
    /**
     * Its visibility is copied from pcNumberField after each operator pick, so the label and the
     * field are always shown or hidden together.
     */
    @Bind(R.id.pcnumbertext) TextView pcNumberLabel;

    private Handler updateBarHandler;

    @Bind(R.id.mRecyclerView) RecyclerView recyclerView;

    /**
     * Wallet balance parsed from the text given to onSuccessBalance; it stays 0.0 until that
     * callback arrives, so an early tap on next treats any positive amount as more than the
     * balance.
     */
    double balance;
    /**
     * Entered amount minus balance, recomputed on every next tap and read by alertDialog when it
     * opens PaymentActivity.
     */
    double payableAmount;
    ConsumerAdapter consumerAdapter;

    GroceryPresenter presenter;
    /**
     * Taken from the launching intent's "flag" extra; the next button only checks it against null.
     */
    String flag;
    /**
     * Read from the launching intent under the key "useerId" and passed to the balance request,
     * the bill request and PaymentActivity.
     */
    String userId;
    String authToken;
    /**
     * Starts empty so the next and details handlers refuse to go on until onActivityResult stores
     * the picked "opid"; it also becomes the visible text of operatorNameView.
     */
    String operatorId="";
    /**
     * The "opcode" returned by the operator picker; it is sent with every presenter request and
     * decides whether the PC number field is shown.
     */
    String operatorCode;
    int rechargeAmount;


    private ProgressDialog pDialog;

    /**
     * Shows a warning dialog with the given title and message as body. With flag true, Ok opens
     * PaymentActivity for payableAmount, so payableAmount must already be set for the current tap;
     * with flag false, Ok only closes the dialog. Cancel always just closes it.
     */
    private void alertDialog(String title,String message,boolean flag)
    {
        // Copied into a final local so the anonymous listener below can read it.
        final boolean f = flag;
        new SweetAlertDialog(ElectricityActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if(f) {
                            sDialog.dismissWithAnimation();

                            Intent intent = new Intent(ElectricityActivity.this, PaymentActivity.class);
                            intent.putExtra("user_id", userId);
                            // Rounded up to a whole number: a shortfall of 179.5 is sent as
                            // "180".
                            intent.putExtra("amount", String.valueOf((int) Math.ceil(payableAmount)));
                            intent.putExtra("flag", "electricity");
                            startActivity(intent);
                        }
                        else
                        {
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
     * Closes the soft keyboard that belongs to the window holding view, identified through that
     * view's window token.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applies a white status bar through the overload below.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * From Lollipop the window draws its own system bar backgrounds, but the colour and the
     * light-bar flag are applied only from Marshmallow, so on Lollipop itself the bar colour is
     * left as it was.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void changeStatusBarColor(int Statuscolor) {
        Window window = getWindow();

        // let the window draw the system bar backgrounds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets the visibility flags to just the light status bar flag, so the status bar icons
            // are drawn dark and stay readable on the light bar colour.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Statuscolor);

        }
    }

    /**
     * Shows the inline progress bar; onFailure, onSuccess and onSuccessConsumerList each hide it
     * again.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Left empty; this screen drives its own progressBar through showProgress and hideProgress
     * instead.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Handles the operator picked in SearchActivity, matched by request code 1 and RESULT_OK. The
     * operator id becomes the visible operator text, and the operator code decides the PC number
     * field: shown for "MSEBELC" in any letter case, hidden for every other code. Any exception in
     * this block, such as the NullPointerException from a null data intent, is caught and ignored,
     * leaving the earlier selection in place.
     */
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        try
        {
        String val = data.getStringExtra("val");
            if (reqCode == 1) {
                if (resCode == RESULT_OK) {
                    data.getStringExtra(val);
                    operatorId = data.getStringExtra("opid");
                    data.getStringExtra("bankid");
                    operatorCode = data.getStringExtra("opcode");
                    operatorNameView.setTextColor(Color.parseColor("#3311AA"));
                    operatorNameView.setText(operatorId);
                    operatorNameView.setBackgroundResource(R.drawable.focusbackground);
                    Log.e("OPCODE", operatorCode);
                    if (operatorCode.equalsIgnoreCase("MSEBELC"))
                    {
                        pcNumberField.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        pcNumberField.setVisibility(View.GONE);

                    }
                    // Copying the field's visibility keeps the label in step with whichever branch
                    // ran above.
                    pcNumberLabel.setVisibility(pcNumberField.getVisibility());
                }
            }


        }
        catch(Exception e)
        {

        }

    }

    /**
     * Sets up the screen, then starts the balance request. The click listeners attached here only
     * run later on user taps, by which time presenter and authToken have been assigned further
     * down this method.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_electricity);
        // Must come right after setContentView, because the @Bind fields it fills are used by
        // every line below.
        ButterKnife.bind(this);
        changeStatusBarColor();
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent = getIntent();
        userId = intent.getStringExtra("useerId");
        flag = intent.getStringExtra("flag");

        // The no-connection dialog only informs; setup continues and the balance request below is
        // still sent.
        if(!AppStatus.getInstance(getApplicationContext()).isOnline())
        {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            // Set dialog title
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }

        // Validates in order that an operator is chosen, then that the consumer number and the
        // amount are not blank, and shows the first failure as a top snackbar without sending
        // anything.
        PushDownAnim.setPushDownAnimTo(nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(operatorId == null ||operatorId.equalsIgnoreCase(""))
                {
                    showsnak("Please select operator first");

                }
                else if (mobileNumberField.getText().toString().trim().length() < 1) {

                  showsnak("Enter consumer number");

                } else if (rechargeAmountField.getText().toString().trim().length() < 1) {

                   showsnak("Please enter amount");

                } else {

                    // The blank check above only rules out empty text; the amount is parsed as a
                    // decimal such as "500" or "500.50".
                    double amount = Double.parseDouble(rechargeAmountField.getText().toString());
                    rechargeAmount =  (int) amount;
                    // Example: amount 500 against a balance of 320.5 gives a shortfall of 179.5;
                    // when the balance covers the amount the result is zero or negative and goes
                    // unused.
                    payableAmount = amount-balance;

                    // A strict comparison: an amount exactly equal to the balance still goes on to
                    // payment.
                    if(balance < amount)
                    {
                        alertDialog("Insufficient Balance please add money Rs ", String.valueOf(payableAmount),true);

                    }
                    else {
                        showProgress();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        // Blocks all touches on the window while the bill request runs, so the
                        // button cannot be tapped again meanwhile.
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);;
                        if (flag != null) {
                            // Sends the token, user, operator code, consumer number, amount,
                            // billing unit and PC number as typed; the PC number text is sent even
                            // when its field is hidden.
                            presenter.chillarelectric(authToken, userId, operatorCode, mobileNumberField.getText().toString(), rechargeAmountField.getText().toString(), billingUnitField.getText().toString(), pcNumberField.getText().toString());
                            Log.e("CASH456", userId + operatorCode + mobileNumberField.getText().toString() + rechargeAmountField.getText().toString() + billingUnitField.getText().toString() + pcNumberField.getText().toString());
                        } else {
                            presenter.chillarelectric(authToken, userId, operatorCode, mobileNumberField.getText().toString(), rechargeAmountField.getText().toString(), billingUnitField.getText().toString(),pcNumberField.getText().toString());
                            Log.e("CASH123", userId + "   " + operatorCode + "   " + mobileNumberField.getText().toString() + rechargeAmountField.getText().toString() + "   " + billingUnitField.getText().toString() + "   k" + pcNumberField.getText().toString());
                        }


                    }

                }
            }
        });
        // The token stored under "atoken" in the "fortoken" preferences; it is passed with every
        // bill request.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = prefs.getString("atoken", "");
        // The presenter receives this activity both as its Context and as the viewer that gets its
        // callbacks.
        presenter = new GroceryPresenter(this, ElectricityActivity.this);
        // The reply arrives in onSuccessBalance, which fills balanceView and balance.
        presenter.getBalance(userId);

        // Fetches consumer details of type "roffer" for the entered number and operator. It
        // applies the same operator and number checks as the next button, reported by toast
        // instead of snackbar. The result is shown by onSuccessConsumerList.
        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (operatorId == null || operatorId.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please select operator first", Toast.LENGTH_SHORT).show();
                } else {
                    if (mobileNumberField.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "Enter consumer number", Toast.LENGTH_SHORT).show();
                    } else {
                        showProgress();
                        hideKeyboardFrom(getApplicationContext(),mobileNumberField);
                        presenter.getconsumerinfo("roffer",mobileNumberField.getText().toString(),operatorCode);
                    }

                }

            }
        });



        operatorNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is what onActivityResult matches to read back the picked
                // operator.
                Intent intent =  new Intent(ElectricityActivity.this, SearchActivity.class);
                intent.putExtra("val","Electricity");
                startActivityForResult(intent,1);
                 }
        });



        // Highlight the edit texts while they have focus
        mobileNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    view.setBackgroundResource(R.drawable.focusbackground);
                }
                else {
                    view.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });

        rechargeAmountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    view.setBackgroundResource(R.drawable.focusbackground);
                }
                else {
                    view.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        // Only three fields get this focus styling; pcNumberField keeps the background from its
        // layout.
        billingUnitField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    view.setBackgroundResource(R.drawable.focusbackground);
                }
                else {
                    view.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });

        // Tapping the title closes the screen without setting any result.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds a top snackbar on scrollView and restyles its background and text. The text given to
     * make is replaced by msg before show, so only msg is ever displayed.
     */
    public void showsnak(String msg)
    {
        final TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();

        // Change layout background color
        snackbarView.setBackgroundResource(R.color.snackbarbackground);

        // Change text size and color
        TextView tv = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.snackbartext));
        // The single-argument setTextSize takes scaled pixels, so this is 20sp.
        tv.setTextSize(20);
        snackbar.setText(msg);
        snackbar.show();
    }

    /**
     * Hides the progress bar, releases the touch lock, logs msg and shows it as a snackbar; the
     * entered fields keep their values.
     */
    @Override
    public void onFailure(String msg) {
        hideProgress();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Log.e("fail", msg);
        showsnak(msg);
    }

    /**
     * The response message is the order id. After a 3000 ms delay it opens SuccessActivity with the
     * operator text, amount and consumer number as they read at that moment, then finishes this
     * activity.
     */
    @Override
    public void onSuccess(final String orderId) {
        hideProgress();
        Log.e("success", orderId);

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                Intent mIntent = new Intent(ElectricityActivity.this, SuccessActivity.class);
                mIntent.putExtra("activity_name","Electricity");
                mIntent.putExtra("ACTION","Electricity");
                mIntent.putExtra("order_id",orderId);
                mIntent.putExtra("type","Electricity");
                mIntent.putExtra("opid",operatorNameView.getText().toString());
                mIntent.putExtra("amount",rechargeAmountField.getText().toString());
                // Writes the "type" key a second time, so SuccessActivity receives "Electricity
                // bill" instead of the earlier value.
                mIntent.putExtra("type","Electricity bill");
                mIntent.putExtra("reference_no",mobileNumberField.getText().toString());
                startActivity(mIntent);
                finish();
                // Called just after finish so the custom enter and exit animations replace the
                // default transition.
                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        };
        handler.postDelayed(runnable, 3000);
    }

    /**
     * This callback and the list callbacks below serve other screens that share GroceryListViewer
     * and are left empty here.
     */
    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDatas) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDetailsList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategory) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    /**
     * Shows the balance text exactly as received, then parses it into balance; a non-numeric
     * string makes parseDouble throw after the view is already updated. The name, id, recharge and
     * store type arguments are not read here.
     */
    @Override
    public void onSuccessBalance(String balance,String name,int id,String recharge,String store_type) {
        Log.e("BALANCE", balance);
        balanceView.setText(balance);
        this.balance = Double.parseDouble(balance);
    }

    /**
     * Builds a new ConsumerAdapter over consumerDatas on every call, replacing any earlier one;
     * its click and detail listeners are empty, so the rows only display data.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {
        hideProgress();
        consumerAdapter = new ConsumerAdapter(ElectricityActivity.this, consumerDatas,new ConsumerAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int position, String opcode, double amount, int prodid, int qty, boolean isIncrement) {

            }
        }, new ConsumerAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }

        });
        // A fresh vertical LinearLayoutManager is attached on each call, together with the new
        // adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(consumerAdapter);
    }
}
