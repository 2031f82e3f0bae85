/*
 * Fetches the user's cash loan statuses and lists them. onCreate binds the progress bar, sets a
 * white status bar, creates statusList and starts GetLoanStatus. That task shows the progress bar
 * and fetches JSON through HttpHandler on a worker thread. It adds one map per entry of the "data"
 * array to statusList and reports fetch or parse failures with toasts posted to the UI thread.
 * Back on the UI thread it hides the progress bar and shows statusList in the ListView through a
 * SimpleAdapter.
 */
package com.quavara;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoanModuleStatus extends AppCompatActivity {
    private String TAG = LoanModuleStatus.class.getSimpleName();
    TextView titleView;
    private ListView lv;
    // URL to get loan status JSON
    private static String url = "https://www.mychillar.com/chillarwebapi/index.php/Utility/get_cash_loan_status_display";

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Created in onCreate before the task starts. It is filled on the worker thread and read by
     * the adapter only afterwards, in onPostExecute; each row holds one key, "name".
     */
    ArrayList<HashMap<String, String>> statusList;

    /**
     * Defaults to white, which pairs with the light status bar flag set below.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * Changes Status Bar color to desired color
     *
     * @param color the color that should be applied to status bar
     **/
    public void changeStatusBarColor(int color) {
        Window window = this.getWindow();
        // This flag lets the window paint the status bar background; on API 21 and 22 the color
        // itself is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Makes the status bar icons dark for a light bar. setSystemUiVisibility replaces any
            // earlier visibility flags with this one.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Hide progress bar
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_module_status);
        ButterKnife.bind(LoanModuleStatus.this);
        changeStatusBarColor();
        statusList = new ArrayList<>();

        titleView=findViewById(R.id.tv_title);
        lv = findViewById(R.id.list);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Started after statusList and lv exist, since onPostExecute uses both.
        new GetLoanStatus().execute();
    }

    /**
     * Shows Progressbar
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Async task class to get json by making HTTP call
     */
    private class GetLoanStatus extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler httpHandler = new HttpHandler(getApplicationContext());

            // Making a request to url and getting response
            String jsonStr = httpHandler.fetchCashLoanStatus(url);

            // A null response skips parsing and leaves the list empty.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    JSONArray loanStatuses = jsonObj.getJSONArray("data");
                    // looping through all loan statuses
                    for (int i = 0; i < loanStatuses.length(); i++) {
                        JSONObject c = loanStatuses.getJSONObject(i);
                        String loanStatus = c.getString("loan_status");
                        HashMap<String, String> statusRow = new HashMap<>();
                        // adding each child node to HashMap key => value
                        statusRow.put("name", loanStatus);
                        // adding the entry to the status list
                        statusList.add(statusRow);
                    }
                } catch (final JSONException e) {
                    // Rows parsed before the failing entry stay in statusList, so a partial list
                    // is still shown. The toast has to be posted to the UI thread from here.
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
            hideProgress();
            // Also runs after a failure, so the list may be empty when the progress bar goes away.
            // Each row's "name" value is shown in the loanstaus TextView.
            ListAdapter adapter = new SimpleAdapter(LoanModuleStatus.this, statusList,
                    R.layout.row_loan_module_status, new String[]{"name"}, new int[]{R.id.loanstaus});
            lv.setAdapter(adapter);
        }
    }
}
