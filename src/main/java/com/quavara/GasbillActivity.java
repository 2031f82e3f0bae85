/*
 * Collects a gas bill payment. The user picks an operator through SearchActivity, enters a
 * consumer number, billing unit and amount, and the screen checks the amount against the wallet
 * balance before asking GroceryPresenter to submit it. onCreate binds the views, reads the user
 * id, flag and stored auth token, then requests the balance. onSuccessBalance stores that balance
 * in the field the Next button later compares with. The operator code arrives only through
 * onActivityResult, so Next refuses to continue until an operator has been picked. A shortfall
 * opens a dialog that can route to PaymentActivity; a successful submission opens SuccessActivity
 * after three seconds, and a failure shows a toast.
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
 * Acts as the presenter's viewer; of the GroceryListViewer callbacks, only the balance, consumer
 * list, success and failure ones do any work on this screen.
 */
public class GasbillActivity extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.button_next_one)
    Button nextButton;
    private ListView mListView;
    @Bind(R.id.ed_mobile_no)
    EditText mobileNoEditText;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    @Bind(R.id.billingunit)
    EditText billingUnitEditText;
    private ProgressDialog pDialog;
    @Bind(R.id.ed_recharge_amount)
    EditText rechargeAmountEditText;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceText;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameText;
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    GroceryPresenter presenter;

    private Handler updateBarHandler;
    String userId;
    String authToken;
    String flag;
    /**
     * Set from the "opcode" extra returned by SearchActivity; it stays null until an operator is
     * picked, which is the first thing the Next button checks.
     */
    String oparatorcode;
     /**
      * Wallet balance parsed in onSuccessBalance; it is 0 until that callback runs, so any
      * positive amount entered before then is treated as insufficient.
      */
     double balance;
     int amount;
     /**
      * Holds amount minus balance and is set on every Next tap that passes validation; it is
      * negative when the balance covers the amount, and it is only shown or passed on when the
      * balance does not cover it.
      */
     double shortfall=0;
    ConsumerAdapter consumerAdapter;
    /**
     * Shows a warning dialog with Ok and Cancel buttons; Cancel, and Ok when redirect is false,
     * only dismiss the dialog.
     */
    private void alertDialog(String title,String text,boolean redirect){
        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(text)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // With redirect set, Ok opens PaymentActivity for the user with the
                        // shortfall as the amount to add.
                        if(redirect) {
                            sweetAlertDialog.dismissWithAnimation();
                            Intent paymentIntent = new Intent(GasbillActivity.this, PaymentActivity.class);
                            paymentIntent.putExtra("user_id", userId);
                            // Math.ceil rounds the fraction up before the (int) cast, so a
                            // shortfall of 30.75 is sent as "31".
                            paymentIntent.putExtra("amount",String.valueOf((int)Math.ceil(shortfall)));
                            paymentIntent.putExtra("flag", "gas");
                            startActivity(paymentIntent);
                        }
                        else
                            sweetAlertDialog.dismiss();

                    }
                })
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Defaults the status bar colour to white.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }
    public void changeStatusBarColor(int color)
    {Window window = getWindow();

        // From API 21 the window must be allowed to draw the system bar background for
        // setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // Dark status bar icons and the colour are applied only from API 23; on API 21 and 22 the
        // flag above is set but the colour stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void hideProgressBar() {
    }
    /**
     * Hides the inline progress bar; the presenter callbacks below call this method, while the
     * interface's hideProgressBar does nothing.
     */
    public void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Receives the operator chosen in SearchActivity under request code 1: "editTextValue" becomes
     * the visible operator name and "opcode" becomes the code sent with the payment.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception is swallowed, including the one from a null data Intent when the search
        // screen is left without a result, so the previous operator selection stays in place.
        try {
            String myValue = data.getStringExtra("val");
            if (requestCode == 1 && resultCode == RESULT_OK) {
                myValue= data.getStringExtra("val");
                String editTextValue = data.getStringExtra("editTextValue");
              String operator   = data.getStringExtra("bankid");
                oparatorcode = data.getStringExtra("opcode");
                operatorNameText.setTextColor(Color.parseColor("#3311AA"));
                operatorNameText.setText(editTextValue);
                operatorNameText.setBackgroundResource(R.drawable.focusbackground);

            }

        }
        catch (Exception e)
        {

        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_gasbill);
        // Fields annotated with @Bind are assigned here, so no code that touches them may run
        // before this call.
        ButterKnife.bind(this);
        changeStatusBarColor();
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        flag = getIntent().getStringExtra("flag");
        // userId comes from the "useerId" extra and is passed to both the balance request and the
        // gas bill request; it is null if the extra is absent.
        userId = getIntent().getStringExtra("useerId");






        // When AppStatus reports no connection, a dialog with the noconnection layout is shown,
        // but setup continues and the balance request is still made.
        if(!AppStatus.getInstance(getApplicationContext()).isOnline()){
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
        // Each of the three input fields switches between the focus background and the normal
        // background as focus enters and leaves it.
        mobileNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    v.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);

                }

            }
        });

        billingUnitEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    v.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);

                }

            }
        });

        rechargeAmountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    v.setBackgroundResource(R.drawable.focusbackground);
                } else {
                    v.setBackgroundResource(R.drawable.passengerdetaileditext);

                }

            }
        });
        // The auth token is read from the "fortoken" preferences under "atoken" and defaults to an
        // empty string; it is sent with the payment but not with the balance request.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("atoken", "");
        // The presenter gets this activity as both context and viewer, so its results come back
        // through the callbacks below.
        presenter = new GroceryPresenter(this, this);

        presenter.getBalance(userId);
        // Opens SearchActivity with "Gas" as the "val" extra and request code 1, which matches the
        // check in onActivityResult.
        operatorNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(GasbillActivity.this, SearchActivity.class);
                searchIntent.putExtra("val", "Gas");
                startActivityForResult(searchIntent, 1);
            }
        });
        PushDownAnim.setPushDownAnimTo(nextButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // The checks run in this order and stop at the first failure: operator,
                       // consumer number, amount, then billing unit, each reported in a top
                       // snackbar.
                       if(oparatorcode==null ||oparatorcode.equalsIgnoreCase("") ){
                           showsnak("Please select operator first");
                       }
                        else  if (mobileNoEditText.getText().toString().trim().length() < 1) {
                            showsnak("Enter consumer number");
                        }
                        else  if (rechargeAmountEditText.getText().toString().trim().length() < 1) {
                            showsnak("Please enter amount");
                        } else  if (billingUnitEditText.getText().toString().trim().length() < 1) {
                            showsnak("Please enter number");
                        }
                        else{
                            // The amount text is parsed as a double for the shortfall and the
                            // comparison; amount keeps its whole-number part.
                            double enteredamount=Double.parseDouble(rechargeAmountEditText.getText().toString());
                            amount=(int)enteredamount;
                          String  operatorCode = flag;
                            // Example: a balance of 120.0 and an amount of 150 give a shortfall of
                            // 30.0, the test 120.0 >= 150.0 fails, and the dialog offers a top-up.
                            // With a balance of 200.0 the request is sent and the shortfall of
                            // -50.0 is not used.
                            shortfall=enteredamount-balance;
                            if(balance>=enteredamount) {
                                // The progress bar is shown and Next is hidden so this button
                                // cannot start a second request while one is running.
                                showProgress();
                                nextButton.setVisibility(View.GONE);
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                // block touches while the payment request runs
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


                                // Sends the raw, untrimmed field texts together with the operator
                                // code from SearchActivity; the answer comes back in onSuccess or
                                // onFailure.
                                presenter.gasbill(authToken, userId, oparatorcode, mobileNoEditText.getText().toString(), rechargeAmountEditText.getText().toString(),
                                        billingUnitEditText.getText().toString());
                            }
                            else{

                                // The shortfall is shown in the double's default form, such as
                                // "30.0", while the payment screen receives it rounded up to an integer.
                                alertDialog( "Insufficient Balance please add money Rs ",String.valueOf(shortfall),true);
                            }
                        }
                    }
                });
        // Tapping the title closes this screen.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Hides the progress bar, brings Next and touch back so the user can retry, and shows a
     * generic toast.
     */
    @Override
    public void onFailure(String failureResponse) {
        hideProgress();
        nextButton.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Toast.makeText(getApplicationContext(), "something wents wrong", Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the progress bar, then three seconds later opens SuccessActivity with the returned
     * string as the order id and the current field values as the operator name, amount and
     * reference number.
     */
    @Override
    public void onSuccess(final String orderId) {
        hideProgress();
        // A Handler created with no arguments uses the calling thread's looper, so the delayed
        // Runnable runs on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                Intent mIntent = new Intent(GasbillActivity.this, SuccessActivity.class);
                mIntent.putExtra("activity_name", "Gas Bill");
                mIntent.putExtra("ACTION", "Gas Bill");
                mIntent.putExtra("order_id", orderId);
                mIntent.putExtra("type","Gas");
                mIntent.putExtra("opid",operatorNameText.getText().toString());
                mIntent.putExtra("amount",rechargeAmountEditText.getText().toString());
                // This second "type" put replaces the "Gas" value set above, so SuccessActivity
                // receives "Gas bill".
                mIntent.putExtra("type", "Gas bill");
                mIntent.putExtra("reference_no", mobileNoEditText.getText().toString());
                startActivity(mIntent);
                // Finishing this screen means pressing back on the success page does not return to
                // the filled-in form.
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        },3000);




    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists){}

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas){}
    /**
     * Shows the returned consumers in the recycler view in a vertical list; the adapter's click,
     * quantity and long-press listeners do nothing, so the list is display-only.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {
        hideProgress();

        consumerAdapter = new ConsumerAdapter(this,
                consumerData, new ConsumerAdapter.OnItemClickListener() {

            @Override
            public void onListItemClick(int clickedItemPosition) {

            }

            @Override
            public void onUpdateQty(int state_position, String id, double price, int qty, int weight, boolean view) {


            }
        },new ConsumerAdapter.OnItemLongClickListener(){
            @Override
            public void onDetailsView(int clickedItemPosition) {

            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(consumerAdapter);
    }
    @Override
    public void onsuccessBannerList(List<BannerDataList> getBannerList){}


    @Override
    public void onsuccessBankList(final List<HarshalData> bankList) {
    }
    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList){

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> ordderDataList){}

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList){}

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderList){}

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanApplicationDataList,List<DocumentData> documentDataList){}



    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList){}

    @Override
    public void onsuccessProdulist(List<Prolist> getAllImages){}

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList){}

    @Override
    public void onsuccessProductList(List<ProductList> getAllImages){}

    @Override
    public void onsuccessBrandlist(List<BannerData> getAllImages){}

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList){}

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transList){}

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists){}

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists){}

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists){}
    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas){}
    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderList) {

    }
    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusList){}

    /**
     * The balance arrives as text; it is shown as received and parsed into the field the Next
     * check uses, and non-numeric text makes Double.parseDouble throw.
     */
    @Override
    public void onSuccessBalance(String balance,String er_id ,int statusCode,String miniBalance ,String successFcmAlertMessage) {

        balanceText.setText(balance);
        this.balance=Double.parseDouble(balance);
    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankdatalist){}
    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData){}
    /**
     * Shows a short snackbar at the top of the scroll view; the text given to make is overwritten
     * by setText(message) before show, so only message appears.
     */
    public void showsnak(String message) {
        TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        // The text view is found through the library's own snackbar_text id so it can be restyled
        // in the app's colour at 20sp.
        TextView textView = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        textView.setTextSize(20);
        snackbar.setText(message);

        snackbar.show();

    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
    }
}
