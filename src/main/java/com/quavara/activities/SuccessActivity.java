/*
 * Shows the result screen after a payment and, unless the payment was a wallet top-up, keeps
 * asking a server to confirm the recharge order until it gets a usable answer. onCreate reads the
 * user id from preferences and the order details from the launching Intent, and fills the text
 * views. It then either shows a local "Money added" result or starts a JsonPost. JsonPost runs
 * PostJson on a worker thread to post order_id and user_id, then reads the JSON status on the main
 * thread. It posts again for status "2", for an unknown status and for a reply it cannot parse.
 * The activity finishes itself when paused or stopped, and 30 s after a status "1" or
 * unknown-status reply.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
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
import com.quavara.mvps.Constant;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessActivity extends AppCompatActivity implements GroceryListViewer {

    /**
     * ButterKnife.bind in onCreate fills these views, so they are null until it has run.
     */
    @Bind(R.id.referno)
    TextView referenceNoText;
    @Bind(R.id.tv_date)
    TextView dateText;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameText;
    @Bind(R.id.ed_number)
    TextView numberText;
    @Bind(R.id.amount)
    TextView amountText;
    @Bind(R.id.transnewid)
    TextView transactionIdText;
    @Bind(R.id.paidfor)
    TextView paidForText;
    @Bind(R.id.backg)
    LinearLayout backgroundLayout;
    @Bind(R.id.stat)
    TextView statusText;
    @Bind(R.id.progressBarSuccess)
    ProgressBar progressBar;
    /**
     * Shared state: onCreate sets orderId and userId before any JsonPost starts, and PostJson
     * reads them on the worker thread for every post.
     */
    String activityName, referenceNo, operatorId, amount, userId, orderId, transactionNo;
    SharedPreferences registrationPrefs;


    /**
     * Blocking HTTP POST, so it must run off the main thread; it returns the raw reply body, or ""
     * when the connection or the read fails.
     */
    private String PostJson(String[] urls) {
        String text = "";
        BufferedReader readeree = null;
        HttpURLConnection connection = null;

        try {
            String customerID = URLEncoder.encode(userId, "UTF-8");

            String dataToSend = "";
            // The endpoint is fixed and the urls argument is never read, so the request depends
            // only on the orderId and userId fields.
            URL url = new URL(Constant.url("https://payments.example/webapi/index.php/Recharges/recharge_confirm"));
            connection = (HttpURLConnection) url.openConnection();

            // The form body is built by plain concatenation with the values inserted as they are,
            // e.g. orderId "A1" and userId "7" give "order_id=A1&user_id=7".
            dataToSend = "order_id=" + orderId + "&user_id=" + userId;
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setDoOutput(true);
            // The body is written and its stream closed before getResponseCode, which sends the
            // request and blocks until the server answers.
            DataOutputStream printout = new DataOutputStream(connection.getOutputStream());
            printout.writeBytes(dataToSend);
            printout.flush();
            printout.close();
            int HttpResult = connection.getResponseCode();

            //read the inputstream and create a string out of it
            readeree = new BufferedReader
                    (new InputStreamReader(connection.getInputStream()));
            // readLine drops line breaks, so a multi-line reply is joined into one string before
            // it is parsed as JSON.
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = readeree.readLine()) != null) {
                sb.append(line);
            }
            text = sb.toString();
        } catch (MalformedURLException em) {
            em.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The reader is only created after the connection exists, so it is closed inside this
        // check, after disconnect.
        if (connection != null) {
            connection.disconnect();
            if (readeree != null) {
                try {
                    readeree.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text;
    }

    /**
     * Starts a worker thread that sleeps 500 ms, then posts a runnable through a Handler created
     * on the calling thread's looper, so the wait never blocks the UI thread.
     */
    private void blink()
    {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int timeToBlinkInMs = 500; //in milliseconds
                try{
                    Thread.sleep(timeToBlinkInMs);
                }catch (Exception e) {
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }).start();
    }



    /**
     * Order matters: the views must be bound before any setText, and userId and orderId must be
     * read before a JsonPost is started.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_page);
        ButterKnife.bind(this);
        // The presenter is built with this activity as its GroceryListViewer, and no reference to
        // it is kept here.
        new GroceryPresenter(this, this);
        changeStatusBarColor();
        blink();
        // userId is "" when no user_id was ever stored, so it is never null when PostJson uses it.
        registrationPrefs = getSharedPreferences("Reg",MODE_PRIVATE);
        userId = registrationPrefs.getString("user_id","");
        getApplicationContext().getSharedPreferences("fortoken",MODE_PRIVATE).getString("atoken","");

        // order_id is read twice: into orderId, which is posted, and into refnno, which is only
        // displayed.
        Intent i=getIntent();
        activityName = i.getStringExtra("activity_name");
        referenceNo = i.getStringExtra("reference_no");
       String mobileNo= i.getStringExtra("transaction_no");
        String friendname = i.getStringExtra("friendname");
        amount = i.getStringExtra("amount");
       String enamount = i.getStringExtra("useerId");
        orderId = i.getStringExtra("order_id");
        operatorId = i.getStringExtra("opid");
       String benname =i.getStringExtra("ACTION");
        String bankname = i.getStringExtra("custom");
        String walletid =i.getStringExtra("orederid");
         transactionNo =i.getStringExtra("transno");

        String refnno =i.getStringExtra("order_id");

        // The reference line first shows the order id, and the wallet branch below replaces it
        // with the current time.
        referenceNoText.setText(refnno);
        paidForText.setText("Paid For : "+activityName);
        numberText.setText("Number : "+referenceNo);
        operatorNameText.setText("Amount : \u20B9 "+amount);
        amountText.setText("Operator : "+operatorId);


        // Normalised so the equals check below cannot throw when the Intent has no activity_name
        // extra.
        if(activityName==null){
            activityName = "";
        }

        // A wallet top-up needs no server confirmation: the result is shown at once and no
        // JsonPost is started.
        if (activityName.equals("Added Money")){

            final long timeMillis = System.currentTimeMillis();
            Date date = new Date(timeMillis);
            // "y" prints the full year and "hh" a 12-hour hour with no AM/PM marker, so 14:07
            // shows as 02:07.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd'/'MM'/'y hh:mm");
            String sDate = dateFormat.format(date);

            numberText.setVisibility(View.INVISIBLE);
            amountText.setVisibility(View.INVISIBLE);
            dateText.setVisibility(View.INVISIBLE);
            referenceNoText.setText(sDate);
            transactionIdText.setText("Transaction ID - "+transactionNo);
            paidForText.setText("Paid For : Money added to Wallet");
            progressBar.setVisibility(View.INVISIBLE);
            statusText.setText("Money added Successfully.");
            dateText.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),"Money added Successfully.",Toast.LENGTH_LONG).show();


        }else if (orderId == null) {
            // Nothing to confirm (a wallet payment): the payment is already done.
            progressBar.setVisibility(View.INVISIBLE);
            statusText.setText("Payment Successful.");
        }else {
            // Every other payment starts polling. The arguments are passed along, but PostJson
            // takes its values from the fields.
            new JsonPost().execute(orderId,userId);
        }

    }



    /**
     * This and the other empty GroceryListViewer callbacks ignore presenter results, and only
     * onSuccess has a visible effect.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccessBalance(String amount, String message, int a, String Currency, String identifier) {

    }


    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> htList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandfilterdatas) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> aList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> trackOrderDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> groceryMenuList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    /**
     * Shows any presenter success message as a short toast.
     */
    @Override
    public void onSuccess(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {

    }

    /**
     * The activity finishes whenever anything covers it, so this screen is never resumed from the
     * back stack.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Stopping also finishes it, covering the case where onStop runs.
     */
    @Override
    protected void onStop() {
        super.onStop();

        finish();
    }

    /**
     * Default status-bar colour, handed to the int overload.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.parseColor("#039be5"));
    }

    /**
     * Below API 21 nothing changes. From 21 a window flag is added, and only from 23 are the
     * system UI visibility value and the colour set, so API 21–22 devices keep their default
     * status-bar colour.
     */
    public void changeStatusBarColor(int color) {
        Window window = this.getWindow();
        if(Build.VERSION.SDK_INT >= 21) {
            window.addFlags(-2147483648);
        }

        if(Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(8192);
            window.setStatusBarColor(color);
        }

    }

    /**
     * An AsyncTask instance can be executed only once, which is why every retry below builds a new
     * JsonPost.
     */
    class JsonPost extends AsyncTask<String, String, String> {

        // outer activity, used by the dialog button listeners
        final SuccessActivity activity = SuccessActivity.this;

        /*
         * Click listener that only dismisses the dialog in its dialog field, which must be set before any
         * click.
         */
        class DismissListener implements View.OnClickListener {
            Dialog dialog;

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }

        /*
         * Click listener that dismisses its dialog, then finishes the SuccessActivity reached through
         * jsonPost's activity field. Both fields must be set before any click.
         */
        class DismissAndFinishListener implements View.OnClickListener {
            Dialog dialog;
            SuccessActivity.JsonPost jsonPost;

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                jsonPost.activity.finish();
            }
        }

        @Override
        protected String doInBackground(String... urls) {
            // Runs on a background thread, keeping the blocking network call off the main thread.
            return PostJson(urls);
        }

        /**
         * Runs on the main thread, so it may touch views and create Handlers bound to the main
         * looper.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            String status="",message="";
            try {
                // An empty or non-JSON reply, or one missing status or message, throws
                // JSONException and reaches the retry at the bottom. A failed connection returns
                // "" and so is posted again.
                JSONObject jsonObject = new JSONObject(s);

                status = jsonObject.getString("status");
                message = jsonObject.getString("message");

                // Status "0" shows the message and stops polling, and nothing here finishes the
                // activity; only leaving the screen does.
                if (status.equals("0")){

                    statusText.setText(message);
                    progressBar.setVisibility(View.INVISIBLE);
                    dateText.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),message,Toast.LENGTH_LONG).show();
                }
                else if(status.equals("2")){
                    // Status "2" starts another post at once with no delay, so polling repeats
                    // until some other status arrives.
                    statusText.setText(message);
                    new JsonPost().execute(orderId,userId);
                }else if(status.equals("1")){

                    // Status "1" turns the background green, posts nothing further and closes the
                    // screen after 30000 ms (30 s).
                    progressBar.setVisibility(View.INVISIBLE);
                    dateText.setVisibility(View.GONE);
                    statusText.setText(message);
                    backgroundLayout.setBackgroundColor(Color.parseColor("#38c172"));

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                           finish();

                        }
                    }, 30000);
                }
                else {
                    // Any other status posts again and also schedules a finish in 30 s, so each
                    // such reply adds one more pending finish while polling continues.
                    new JsonPost().execute(orderId,userId);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            finish();

                        }
                    }, 30000);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure is retried immediately, like status "2", while the activity is
                // still open.
                if (!activity.isFinishing()) {
                    new JsonPost().execute(orderId,userId);
                }
            }
        }
    }

}
