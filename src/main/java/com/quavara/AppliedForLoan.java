/*
 * Screen that shows the loan status of the user whose id is stored in the "Reg" preferences and,
 * on request, routes to a follow-up screen. onCreate binds the views and starts GetLoanStatus,
 * which fetches status entries on a background thread, fills statusList and the loanStatus and
 * loanMessage fields, then on the UI thread switches the animations and texts by message and fills
 * the list. Tapping the details text runs JsonPost, which posts the user id through PostJson and
 * opens a screen chosen by the reply's "status" field. The progress dialog is created in
 * onPreExecute and dismissed in onPostExecute, so the two must run as a pair.
 */
package com.quavara;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.quavara.mvps.Constant;

import com.airbnb.lottie.LottieAnimationView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppliedForLoan extends AppCompatActivity {



    /**
     * userId is "" when no id was saved; loanStatus and loanMessage are overwritten for every
     * entry, so after the loop they hold the last entry's values.
     */
    String userId,loanStatus,loanMessage;
    SharedPreferences prefs;
    @Bind(R.id.record)
    TextView recordText;

    @Bind(R.id.notify)
    TextView notifyText;

    @Bind(R.id.gotodetails)
    TextView gotoDetailsText;

    @Bind(R.id.share)
    LottieAnimationView shareAnimation;

    @Bind(R.id.notifyanim)
    LottieAnimationView notifyAnimation;

    @Bind(R.id.rejected)
    LottieAnimationView rejectedAnimation;

    @Bind(R.id.baba)
    LottieAnimationView acceptedAnimation;


    /**
     * Log tag taken from the simple name of LoanModuleStatus, not of this class.
     */
    private String TAG = LoanModuleStatus.class.getSimpleName();

    private ProgressDialog progressDialog;
    private ListView listView;

    // URL to get the loan status JSON
    private static String url = "https://www.loans.example/webapi/index.php/Utility/get_cash_loan_status_display";

    /**
     * Rows for the list adapter, each a map with the single key "name"; written on the background
     * thread and read in onPostExecute after it has finished.
     */
    ArrayList<HashMap<String, String>> statusList;



    /**
     * Sends user_id as a form-encoded POST and joins the response lines into one string; readLine
     * strips line breaks, so a two-line reply "a" and "b" becomes "ab". Returns "" when a
     * MalformedURLException or IOException is caught.
     */
    private String PostJson(String[] params) {

        String data = "";

        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;

        try {
            // Encoding keeps characters such as spaces or & from breaking the form body, e.g. "a
            // b&c" becomes "a+b%26c"; an empty id gives "user_id=".
            final String user_id = URLEncoder.encode(this.userId, "UTF-8");
            String request = "user_id=" + user_id;

            URL url = new URL(Constant.url("https://loans.example/webapi/index.php/Utility/get_complete_loan_status_display"));
            httpURLConnection = (HttpURLConnection) url.openConnection();

            httpURLConnection.setRequestMethod("POST");

            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Required before getOutputStream so the connection can carry a request body.
            httpURLConnection.setDoOutput(true);


            // The body is written, flushed and closed before the response is read, because reading
            // the response completes the request.
            DataOutputStream wr = new DataOutputStream(httpURLConnection.getOutputStream());

            wr.writeBytes(request);
            wr.flush();
            wr.close();


            // getResponseCode sends the request if needed; for an error status, getInputStream
            // below throws an IOException and the method returns "".
            Log.e("data", "data:" + httpURLConnection.getResponseCode());

            bufferedReader = new BufferedReader(
                    new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuffer sb = new StringBuffer();


            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
                Log.e("line", "" + line);

            }
            data = sb.toString();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // The reader is only closed inside this branch, after the connection is disconnected.
            if(httpURLConnection != null)
            {
                httpURLConnection.disconnect();
                try
                {
                    if(bufferedReader != null)
                    {
                        bufferedReader.close();
                    }
                }catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return data;


    }




    @Override
    public void onBackPressed() {
        // Returns to MainActivity and finishes this screen so Back does not come back here.
        Intent intent = new Intent(AppliedForLoan.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applied_for_loan);

        ButterKnife.bind(this);

        statusList = new ArrayList<>();

        listView = findViewById(R.id.list);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        prefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");

        // The task posts its results to the UI thread, so onPostExecute runs only after onCreate
        // returns and the settings below are already in place.
        new GetLoanStatus().execute();

        // Hidden from the start; only a "Loan Rejected" message makes it visible again.
        rejectedAnimation.setVisibility(View.GONE);

        gotoDetailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String[] users = {userId};

                // The request runs on a background thread because Android does not allow network
                // calls on the main thread.
                new JsonPost().execute(users);

            }
        });




    }

    /**
     * Async task class to get json by making HTTP call
     */
    private class GetLoanStatus extends AsyncTask<Void, Void, Void> {

        /**
         * Silences the lint thread check for this method, which runs off the UI thread and posts
         * toasts through runOnUiThread.
         */
        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler httpHandler = new HttpHandler(getApplicationContext());

            // Making a request to url and getting response
            String jsonStr = httpHandler.fetchCashLoanStatus(url);

            // A null jsonStr is logged as "null" before the check below.
            Log.e(TAG, "Response from url: " + jsonStr);

            // A null response means the fetch failed; the toast is posted with runOnUiThread
            // because a toast must be shown from the UI thread.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray entries = jsonObj.getJSONArray("data");

                    // looping through all loan status entries
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);

                        // getString throws when a key is missing, ending the loop; rows added
                        // before that entry stay in statusList.
                        loanStatus = entry.getString("loan_status");
                        loanMessage = entry.getString("message");

                        // tmp hash map for a single status row
                        HashMap<String, String> status = new HashMap<>();

                        // adding each child node to HashMap key => value

                        status.put("name", loanStatus );




                        // adding the row to the status list
                        statusList.add(status);
                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });

                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // Compared ignoring case, so "LOAN ACCEPTED" also matches; with no entries loanMessage
            // is null, neither branch matches and the views keep their earlier state.
            if("loan accepted".equalsIgnoreCase(loanMessage)){
                recordText.setText("congratulations");

                shareAnimation.setVisibility(View.GONE);

                acceptedAnimation.setVisibility(View.VISIBLE);

                notifyText.setVisibility(View.GONE);

                // Only the accepted case shows the details text that starts JsonPost.
                gotoDetailsText.setVisibility(View.VISIBLE);

                notifyAnimation.setVisibility(View.GONE);

                rejectedAnimation.setVisibility(View.GONE);

            }

            // This branch leaves the details text's visibility as the layout set it.
            if("Loan Rejected".equalsIgnoreCase(loanMessage)){
                recordText.setText("");

                shareAnimation.setVisibility(View.GONE);

                acceptedAnimation.setVisibility(View.GONE);

                notifyText.setVisibility(View.GONE);

                notifyAnimation.setVisibility(View.GONE);

                rejectedAnimation.setVisibility(View.VISIBLE);

            }


            /**
             * Updating parsed JSON data into ListView
             * */
            ListAdapter adapter = new SimpleAdapter(
                    AppliedForLoan.this, statusList,
                    R.layout.row_loan_module_status, new String[]{"name",}, new int[]{
                    R.id.loanstaus});

            listView.setAdapter(adapter);


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            progressDialog = new ProgressDialog(AppliedForLoan.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

    }


    class JsonPost extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            // On a failed request response is "", which onPostExecute cannot parse.
            String response = PostJson(params);

            Log.e("params",""+params );

            Log.e("response",""+response );

            return response;

        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            try {
                // An empty or non-JSON response lands in the catch block, which opens no screen
                // and shows a toast.
                JSONObject rootobject = new JSONObject(response);

                // getString throws when "status" is missing, which also ends in the toast below.
                String status = rootobject.getString("status");

                // "false" opens LoanFront, "true" opens this screen again, "Disputed" opens
                // EmiActivity and any other value opens LoanFront; this activity is not finished,
                // so it stays on the back stack.
                if(status.equalsIgnoreCase("false")){

                    Intent openNew = new Intent(AppliedForLoan.this,LoanFront.class);
                    startActivity(openNew);
                }else if(status.equalsIgnoreCase("true")){

                    Intent openNew = new Intent(AppliedForLoan.this,AppliedForLoan.class);
                    startActivity(openNew);
                }
                else if(status.equalsIgnoreCase("Disputed")){

                    Intent openNew = new Intent(AppliedForLoan.this,EmiActivity.class);
                    startActivity(openNew);
                }
                else{
                    Intent openNew = new Intent(AppliedForLoan.this,LoanFront.class);
                    startActivity(openNew);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "Couldn't get loan details from server. Please try again.",
                        Toast.LENGTH_LONG)
                        .show();
            }


        }
    }


}
