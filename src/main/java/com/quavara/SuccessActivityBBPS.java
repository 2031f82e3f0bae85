/*
 * Submits a prepaid recharge and shows the result screen. onCreate binds views with ButterKnife,
 * copies the recharge details from intent extras into fields, and on first creation calls callapi.
 * callapi sends those fields through NetworkCaller.makerech and updates the views according to the
 * response status: SUCCESS reveals the success layout with a green background; FAILED closes the
 * screen with a toast; any other status shows only the reason and id. The mobile number and amount
 * are displayed at once, whatever the call returns.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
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

public class SuccessActivityBBPS extends AppCompatActivity {
    /**
     * Filled from intent extras in onCreate before callapi reads them.
     */
    String mobileNo,operatorCode,amount,opCircle,rechargeType;

    @Bind(R.id.referno)
    TextView referenceNoView;
    @Bind(R.id.tv_date)
    TextView dateView;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameView;
    @Bind(R.id.ed_number)
    TextView mobileNumberView;
    @Bind(R.id.amount)
    TextView amountView;

    @Bind(R.id.paidfor)
    TextView paidForView;

    @Bind(R.id.share)
    LinearLayout shareLayout;
    @Bind(R.id.success)
    LinearLayout successLayout;
    @Bind(R.id.backg)
    LinearLayout backgroundLayout;
    @Bind(R.id.stat)
    TextView statusView;
    SharedPreferences regPrefs;
    String userId;

    /**
     * Retrofit's enqueue runs the request off the main thread and delivers the callbacks on the
     * main thread on Android, so the callbacks can touch views directly.
     */
    public void callapi() {
        NetworkCaller networkCaller = ApiClient2.getClient2().create(NetworkCaller.class);
        Call<BbpsPrepaidResponse> call = networkCaller.makerech(operatorCode,mobileNo,amount,userId,opCircle,rechargeType);
        call.enqueue(new Callback<BbpsPrepaidResponse>() {
            @Override
            public void onResponse(Call<BbpsPrepaidResponse> call, Response<BbpsPrepaidResponse> response) {
                BbpsPrepaidResponse prepaidResponses = response.body();
                // error responses carry no body
                if (prepaidResponses == null) {
                    return;
                }
                // The comparison ignores case, so "success" also matches. getData is dereferenced
                // without a null check.
                if (prepaidResponses.getData().getResponsestatus().equalsIgnoreCase("SUCCESS")) {
                    shareLayout.setVisibility(View.GONE);
                    successLayout.setVisibility(View.VISIBLE);
                    // parseColor converts the hex string to a color int for the background.
                    backgroundLayout.setBackgroundColor(Color.parseColor("#38c172"));
                    statusView.setText(prepaidResponses.getData().getResponseReason());
                    referenceNoView.setText(prepaidResponses.getData().getResponseid());
                    dateView.setText(prepaidResponses.getData().getResponsedate());
                }
                else if (prepaidResponses.getData().getResponsestatus().equalsIgnoreCase("FAILED")){
                    statusView.setText(prepaidResponses.getData().getResponseReason());
                    referenceNoView.setText(prepaidResponses.getData().getResponseid());
                    // The toast uses the application context, so it still appears after this
                    // activity has finished.
                    finish();
                    Toast.makeText(getApplicationContext(), "Something wents wrong", Toast.LENGTH_LONG).show();
                }
                else {
                    statusView.setText(prepaidResponses.getData().getResponseReason());
                    referenceNoView.setText(prepaidResponses.getData().getResponseid());
                }
            }

            @Override
            public void onFailure(Call<BbpsPrepaidResponse> call, Throwable t) {
                // A transport failure or an unparseable body only shows this toast; the views keep
                // their initial state.
                Toast.makeText(getApplicationContext(), "Something wents wrong", Toast.LENGTH_LONG).show();
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_bbps);
        // bind must follow setContentView, because the binder finds the views in the inflated
        // layout.
        ButterKnife.bind(this);
        regPrefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // The returned name is discarded.
        regPrefs.getString("name", "no name found");
        Intent intent = getIntent();
        mobileNo=intent.getStringExtra("mobileno");
        opCircle=intent.getStringExtra("opcircle");
        operatorCode=intent.getStringExtra("operatorcode");
        amount=intent.getStringExtra("amount");
        // Here the user id comes from the intent, while SuccesRecharge and TrackOrder read it from
        // the "Reg" preferences.
        userId=intent.getStringExtra("user_id");
        rechargeType=intent.getStringExtra("rechargetype");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Skipping the call on recreation stops a configuration change from resending the
        // recharge. A recreated screen then shows only the number and amount.
        if (savedInstanceState == null) {
            callapi();
        }
        mobileNumberView.setText(mobileNo);
        // A missing extra is concatenated as "null", giving "₹null".
        amountView.setText("₹"+amount);


    }
}
