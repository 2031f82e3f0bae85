/*
 * Fetches a single bill and shows its details, then hands the same request data on to
 * UtilitySuccessActivity. onCreate reads the user id, operator id and XML input string from the
 * intent, shows the spinner, and calls callapi. callapi sends these values to
 * NetworkCaller.fetchbill through Retrofit. When a response with data arrives, the callback hides
 * the spinner, reveals billPage and fills in the fields. The next button forwards the three inputs
 * and the displayed amount.
 */
package com.quavara;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.datas.BbpsPrepaidResponse;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillInfoPage extends AppCompatActivity {

    @Bind(R.id.customername)
    TextView customerName;

    @Bind(R.id.billdate)
    TextView billDate;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Bind(R.id.billnumber)
    TextView billNumber;

    @Bind(R.id.billamount)
    TextView billAmount;


    @Bind(R.id.button_next_one)
    Button nextButton;

    @Bind(R.id.duedate)
    TextView dueDate;

    @Bind(R.id.consumernumber)
    TextView consumerNumber;

    @Bind(R.id.billpage)
    LinearLayout billPage;

    /**
     * These three values are set in onCreate before callapi runs and are reused unchanged by the
     * next button. Each one is null if its intent extra is missing.
     */
    String userId;
    String operatorId;
    String xmlString;

    /**
     * The call is asynchronous. Retrofit on Android delivers onResponse and onFailure on the main
     * thread, which is what allows the callbacks to update views directly.
     */
    public void callapi(){

        NetworkCaller service = ApiClient2.getClient2().create(NetworkCaller.class);
        Call<BbpsPrepaidResponse> billCall = service.fetchbill(userId, operatorId, xmlString);
        billCall.enqueue(new Callback<BbpsPrepaidResponse>() {
            @Override
            public void onResponse(Call<BbpsPrepaidResponse> call, Response<BbpsPrepaidResponse> response) {

                // body() is null on a non-2xx response, and getData() may be null; either case is
                // handled as a failed fetch.
                BbpsPrepaidResponse bbpsPrepaidResponse = response.body();
                if (bbpsPrepaidResponse == null || bbpsPrepaidResponse.getData() == null) {
                    onFailure(call, new IllegalStateException("No bill data"));
                    return;
                }


                // The spinner is hidden only on this success path or in onFailure, so it stays
                // visible until one of them runs.
                hideProgress();
                billPage.setVisibility(View.VISIBLE);
                billDate.setText(":  "+ bbpsPrepaidResponse.getData().getBillDate());
                billAmount.setText(":  "+ bbpsPrepaidResponse.getData().getBillAmount());
                // consumerNumber is filled with the bill number and has no ":  " prefix, unlike
                // the other fields.
                consumerNumber.setText(bbpsPrepaidResponse.getData().getBillNumber());
                customerName.setText(":  "+ bbpsPrepaidResponse.getData().getCustomerName());
                dueDate.setText(":  "+ bbpsPrepaidResponse.getData().getDueDate());
                billNumber.setText(":  "+ bbpsPrepaidResponse.getData().getBillNumber());



            }

            @Override
            public void onFailure(Call<BbpsPrepaidResponse> call, Throwable t) {

                // On failure the spinner hides, billPage is not made visible, next is disabled and
                // an error message is shown.
                hideProgress();
                nextButton.setEnabled(false);
                Toast.makeText(BillInfoPage.this, "Unable to fetch bill", Toast.LENGTH_SHORT).show();



            }
        });




    }

    /**
     * Sets the same opaque white status bar as BannerActivity, with the same API-level checks.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(0xffffffff);
    }

    public void changeStatusBarColor(int color) {
        final Window window = getWindow();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * GONE also releases the progress bar's layout space once loading ends.
     */
    public void hideProgress(){

        progressBar.setVisibility(View.GONE);
    }

    public void showProgress(){

        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Binding comes before showProgress, because both progress methods use the bound progressBar
     * field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_info_page);
        ButterKnife.bind(this);



        Intent intent = getIntent();
        userId = intent.getStringExtra("user_id");
        operatorId = intent.getStringExtra("opid");
        xmlString = intent.getStringExtra("xmlstring");


        // The spinner is shown before the request is sent, so it is already visible while the
        // request is running.
        showProgress();
        callapi();

        changeStatusBarColor();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The "type" extra is always an empty string. The operator id is sent under the
                // key "operatorcode" rather than "opid".
                Intent intent = new Intent(BillInfoPage.this,UtilitySuccessActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("operatorcode", operatorId);
                intent.putExtra("inputParams", xmlString);
                intent.putExtra("type", "");
                // The amount is sent as the displayed text without its ":  " prefix, or empty if
                // the fetch is still running.
                intent.putExtra("amount", billAmount.getText().toString().replace(":  ", ""));
                startActivity(intent);
            }
        });

    }
}
