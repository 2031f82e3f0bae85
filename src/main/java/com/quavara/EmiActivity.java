/*
 * Screen that lists a user's loan EMIs and starts a Razorpay payment. onCreate reads the user id,
 * mail, mobile and auth token from shared preferences, wires the views and starts GetEmiList.
 * GetEmiList fetches the EMI JSON off the UI thread, turns each entry into a row map, then fills
 * the ListView. Tapping the next button asks the presenter for a reference transaction. The
 * presenter's reply reaches onSuccess, which either opens the checkout or, once paymentDone is
 * set, goes to MainActivity. Checkout results come back through onPaymentSuccess and
 * onPaymentError.
 */
package com.quavara;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmiActivity extends AppCompatActivity implements GroceryListViewer, PaymentResultListener {


    private String TAG = LoanModuleStatus.class.getSimpleName();
    TextView titleView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.button_next_one)
    Button buttonNext;
    GroceryPresenter presenter;
    /**
     * Filled once in onCreate from the "Reg" and "fortoken" preferences; each is an empty string
     * when its key is absent, and that empty value is still sent on.
     */
    String userId, authToken, mobile, email;
    SharedPreferences prefs;
    /**
     * Endpoint read by GetEmiList; static, so every instance of the screen uses the same value.
     */
    private static String url = "https://webapi.example/index.php/Utility/get_loan_emi_display";
    /**
     * Row maps with keys "name" and "date", built in doInBackground and handed to the
     * SimpleAdapter in onPostExecute.
     */
    ArrayList<HashMap<String, String>> loanItems;
    private ListView listView;
    /**
     * Payment amount in paise, set by startPayment to 5000 * 100 = 500000, which is 5000 rupees.
     */
    int amount;
    /**
     * Chooses what onSuccess does: true goes to MainActivity, false opens the checkout with the
     * presenter's reply; onPaymentError puts it back to false.
     */
    boolean paymentDone = false;

    /**
     * Warning dialog whose only button dismisses it; used to show the checkout's error text.
     */
    private void alertDialog(String message) {
        new SweetAlertDialog(EmiActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert")
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();

                    }
                })
                .show();
    }

    public void changeStatusBarColor() {

        // -1 is the ARGB int 0xFFFFFFFF, opaque white, which pairs with the light status bar flag
        // so the bar icons are drawn dark.
        changeStatusBarColor(-1);
    }


    public void changeStatusBarColor(int colors) {
        Window window = getWindow();

        // On API 21 and 22 only this flag is added; the colour and the light icons are applied
        // only from API 23, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
            // before this are cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(colors);

        }

    }
    /**
     * progressBar is null until ButterKnife.bind runs in onCreate, so this and showProgress must
     * only be called after it.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String somthing) {

    }

    /**
     * Single entry point for the presenter's reply to makeReferenceTransaction; the reply string
     * becomes the checkout description when no payment is done yet.
     */
    @Override
    public void onSuccess(String data) {
        if (paymentDone) {
            Intent intent = new Intent(EmiActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } else {
            preparePayment(data);
        }
    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataLists) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onSuccessBalance(String status, String message, int code, String user_id, String balance) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedlist) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDataLists) {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        // Must run before anything touches progressBar or buttonNext, since it fills them through
        // the generated ViewBinder.
        ButterKnife.bind(this);
        changeStatusBarColor();
        // Created before GetEmiList is started, because the background task adds rows to it.
        loanItems = new ArrayList<>();
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.list);
        // The activity is passed for both arguments; onSuccess is where this screen reacts to the
        // presenter's reply.
        presenter = new GroceryPresenter(this, this);
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        email = prefs.getString("mail", "");
        mobile = prefs.getString("mobile", "");
        // Keeps the soft keyboard hidden whenever the screen gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = preferences.getString("atoken", "");
        // Tapping the title closes the screen and returns to the previous one.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        PushDownAnim.setPushDownAnimTo(buttonNext)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same 5000 * 100 = 500000 paise as startPayment, sent as the string
                        // "500000" together with the token and user id.
                        presenter.makeReferenceTransaction(authToken, userId, String.valueOf(5000 * 100));

                    }
                });
        // Started once per creation; a recreated activity builds a new, empty loanItems and
        // fetches the list again.
        new EmiActivity.GetEmiList().execute();
    }

    @Override
    public void onPaymentError(int errorCode, String errorDesc) {
        // Reset so that a later presenter reply opens the checkout again instead of leaving for
        // MainActivity.
        paymentDone = false;
        alertDialog(errorDesc);
    }

    @Override
    public void onPaymentSuccess(String anyString) {
        // Closes the screen straight after the toast, without going through the presenter or
        // MainActivity.
        Toast.makeText(getApplicationContext(), "Payment Successfull", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Inner class, so it reads loanItems, url and the progress bar of its activity; onPreExecute
     * and onPostExecute run on the UI thread, doInBackground on a worker thread.
     */
    private class GetEmiList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler httpHandler = new HttpHandler(getApplicationContext());
            // Making a request to url and getting response
            String jsonStr = httpHandler.fetchLoanEmiList(url);
            // A null response leaves loanItems empty, so the list shows no rows and no message is
            // displayed. A JSON error shows a toast and keeps any rows parsed before it.
            if (jsonStr != null) {
                try {
                    // Expected shape is an object whose "data" array holds entries with
                    // "loan_amount" and "next_emi_date"; a missing key throws JSONException and
                    // ends the loop at that entry.
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray loans = jsonObj.getJSONArray("data");

                    // looping through all loan entries
                    for (int i = 0; i < loans.length(); i++) {
                        JSONObject loan = loans.getJSONObject(i);
                        // For example, a loan_amount of "12000" becomes the row text "₹ 12000".
                        String loanAmount = loan.getString("loan_amount");
                        String next_emi_date = loan.getString("next_emi_date");
                        // tmp hash map for a single loan entry
                        HashMap<String, String> loanItem = new HashMap<>();

                        // adding each child node to HashMap key => value
                        loanItem.put("name", "₹ "+loanAmount);
                        loanItem.put("date", next_emi_date);
                        // Written from the worker thread; onPostExecute reads the list only after
                        // doInBackground has returned, so the adapter sees every row added.
                        loanItems.add(loanItem);
                    }
                } catch (final JSONException e) {
                    // Toasts must be shown on the UI thread, so the message is posted there from
                    // the worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Unable to load EMI details", Toast.LENGTH_LONG).show();
                        }
                    });

                }

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();; /**Updating parsed JSON data into ListView     * */
            // Keys and ids pair up by position: "name" goes to R.id.loanstaus and "date" to
            // R.id.nextstep in each row_emi_list row.
            SimpleAdapter adapter = new SimpleAdapter(EmiActivity.this, loanItems, R.layout.row_emi_list, new String[]{"name", "date"}, new int[]{R.id.loanstaus,R.id.nextstep});
            listView.setAdapter(adapter);
        }
    }

    /**
     * razor pay start Integration
     */
    public void startPayment(String description) {
        final Activity activity = EmiActivity.this;
        // The activity implements PaymentResultListener, so the checkout result arrives in
        // onPaymentSuccess or onPaymentError.
        Checkout checkout = new Checkout();
        checkout.setImage(R.mipmap.ic_launcher);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example E-Shopping");
            options.put("description", description);
            options.put("currency", "INR");
            // Razorpay takes the amount in the currency's smallest unit: 5000 * 100 = 500000
            // paise, that is 5000 rupees.
            amount = 5000 * 100;
            options.put("amount", String.valueOf(amount));
            // Prefills the checkout form with the mobile and mail read from preferences in
            // onCreate; these may be empty strings.
            options.put("prefill.contact", mobile);
            options.put("prefill.email", email);
            checkout.open(activity, options);
        } catch (Exception e) {
        }
    }

    /**
     * Passes the presenter's reply string on unchanged as the checkout description.
     */
    private void preparePayment(String prepareData) {
        startPayment(prepareData);
    }
}
