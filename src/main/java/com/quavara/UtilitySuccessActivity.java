/*
 * Shows the outcome of a utility bill payment. onCreate reads the request values from the
 * launching Intent, makes the window fullscreen and, on first creation only, sends the payment
 * with Retrofit's asynchronous enqueue. The callback runs after onCreate has returned and fills
 * the bound views. A SUCCESS status reveals the success panel, turns the background green and
 * shows the reason, reference and date. A FAILED status shows the reason and reference, then
 * closes the screen. A missing body or a network failure leaves an unknown-status message.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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

public class UtilitySuccessActivity extends AppCompatActivity {

    @Bind(R.id.referno)
    TextView referenceNumber;


    @Bind(R.id.tv_date)
    TextView dateText;

    @Bind(R.id.tv_operator_name)
    TextView operatorNameView;

    @Bind(R.id.ed_number)
    TextView numberText;

    @Bind(R.id.amount)
    TextView amountText;

    @Bind(R.id.paidfor)
    TextView paidForText;


    @Bind(R.id.share)
    LinearLayout shareLayout;

    @Bind(R.id.success)
    LinearLayout successLayout;

    @Bind(R.id.backg)
    LinearLayout backgroundLayout;

    SharedPreferences preferences;

    @Bind(R.id.stat)
    TextView statusText;

    String number;
    String amount;
    String rechargeParams;
    String userId;
    String operatorCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility_success);
        // Must run after setContentView, because the bound views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);
        // Opens the app-private preferences file named "Reg".
        preferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        preferences.getString("name", "no name found");

        Intent intent = getIntent();
        rechargeParams = intent.getStringExtra("inputParams");
        // Extras read without assignment have no effect; only inputParams, operatorcode, amount
        // and user_id reach the request.
        operatorCode = intent.getStringExtra("operatorcode");
        amount = intent.getStringExtra("amount");
        userId = intent.getStringExtra("user_id");
        intent.getStringExtra("rechargetype");

        Window window = UtilitySuccessActivity.this.getWindow();
        // Both the value and the mask are FLAG_FULLSCREEN, so this sets that one window flag and
        // leaves all others unchanged.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A non-null savedInstanceState means the activity is being recreated, for example after
        // rotation, so the payment is not sent a second time.
        if (savedInstanceState == null) {
            callapi();
        }
        numberText.setText(number);
        // Prefixes the rupee sign, so an amount extra of "499" displays as "₹499".
        amountText.setText("₹"+amount);


    }

    public void callapi(){

        // Builds a NetworkCaller implementation from the Retrofit client that
        // ApiClient2.getClient2 returns.
        NetworkCaller networkCaller= ApiClient2.getClient2().create(NetworkCaller.class);

        // The payment type is fixed here whatever extras were passed; the extras may be null.
        Call<BbpsPrepaidResponse> call = networkCaller.makeutilityrech(userId, operatorCode, rechargeParams, "Mobile Postpaid", amount);
        // enqueue returns at once and runs the request in the background. On Android, Retrofit
        // delivers the callbacks on the main thread, which lets them update views directly.
        call.enqueue(new Callback<BbpsPrepaidResponse>() {
            @Override
            public void onResponse(Call<BbpsPrepaidResponse> call, Response<BbpsPrepaidResponse> response) {
                // Retrofit gives a null body for non-2xx HTTP responses, which are handled the
                // same way as a network failure.
                BbpsPrepaidResponse bbpsPrepaidResponse = response.body();
                if (bbpsPrepaidResponse == null) {
                    statusText.setText("Payment status unknown, please check before trying again");
                    return;
                }
                // The comparison ignores case, so "success" also matches. A status other than
                // SUCCESS or FAILED leaves every view as the layout set it.
                if(bbpsPrepaidResponse.getData().getResponsestatus().equalsIgnoreCase("SUCCESS")){
                    shareLayout.setVisibility(View.GONE);
                    successLayout.setVisibility(View.VISIBLE);
                    // parseColor turns the "#RRGGBB" string into an opaque ARGB colour int.
                    backgroundLayout.setBackgroundColor(Color.parseColor("#38c172"));
                    statusText.setText(bbpsPrepaidResponse.getData().getResponseReason());
                    referenceNumber.setText(bbpsPrepaidResponse.getData().getResponseid());
                    dateText.setText(bbpsPrepaidResponse.getData().getResponsedate());
                }else if(bbpsPrepaidResponse.getData().getResponsestatus().equalsIgnoreCase("FAILED")){
                    statusText.setText(bbpsPrepaidResponse.getData().getResponseReason());
                    referenceNumber.setText(bbpsPrepaidResponse.getData().getResponseid());
                    UtilitySuccessActivity.this.finish();
                    Toast.makeText(getApplicationContext(), "Something wents wrong", android.widget.Toast.LENGTH_LONG).show();
                }

            }

            // Called when no HTTP response arrives or the body cannot be converted. The payment
            // may still have gone through, so the message asks the user to check before retrying.
            @Override
            public void onFailure(Call<BbpsPrepaidResponse> call, Throwable t) {
                statusText.setText("Payment status unknown, please check before trying again");
            }
        });

    }
}
