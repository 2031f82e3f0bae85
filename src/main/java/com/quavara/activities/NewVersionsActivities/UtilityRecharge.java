/*
 * Sends one utility bill payment request built from values saved in shared preferences and, when
 * the server reports success, shows its reason and opens the receipt screen with the bill details.
 * onCreate reads the access token from the "fortoken" preferences, then utility_recharge loads the
 * bill fields from "MyPref" into instance fields and enqueues the request. The Retrofit callback
 * hands the body text to handleUtilityResponse, which reads those same fields when it builds the
 * receipt Intent. Network, read and JSON errors, and an empty body, each end in a toast with the
 * exception or status message.
 */
package com.quavara.activities.NewVersionsActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;
import com.quavara.activities.pay_recipt;
import com.quavara.mvps.ApiClient2;
import com.quavara.rechargepay.RechargeNetwork;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtilityRecharge extends AppCompatActivity {
    /**
     * Set only by handleUtilityResponse from the response's "data" object; billerId holds that
     * object's "responseid", which is a different value from the responseId field read from
     * preferences.
     */
    String responseReason, responseOurId, responseDate, billerId;

    SharedPreferences prefs;

    /**
     * Loaded by utility_recharge from "MyPref"; a key that was never saved leaves its field null,
     * and that null is passed on to the request or the receipt extras.
     */
    String userId, operatorCode, inputParams, rechargeType, billAmount,
            responseId, defaultName,
            accessToken, xmlData, billerName, customerName, customerNo, billDate, billPeriod,
            billNumber, dueDate, paramName, paramValue;

    /**
     * Parses the raw body text. A status other than the string "true", such as "false" or a
     * missing key, returns with no toast and no navigation. Text that is not a JSON object goes to
     * the catch and shows the parser's message.
     */
    public void handleUtilityResponse(String response) {

        JSONObject jsonObject = null;
        try {
            JSONObject responseJson = new JSONObject(response);
            // optString gives "" for a missing key, so the comparison fails quietly instead of
            // throwing.
            if (responseJson.optString("status").equals("true")) {

                // Each getString here throws JSONException if its key is missing, which skips the
                // toast and the receipt screen, leaving only the error message.
                jsonObject = responseJson.getJSONObject("data");
                responseReason = jsonObject.getString("responseReason");
                responseOurId = jsonObject.getString("responseourid");
                responseDate = jsonObject.getString("responsedate");
                billerId = jsonObject.getString("responseid");

                Toast toast = Toast.makeText(UtilityRecharge.this, responseReason, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                Intent i = new Intent(UtilityRecharge.this, pay_recipt.class);
                // The receipt gets the server's "responseid" as biller_id, while the "responseid"
                // extra below carries the value saved in preferences.
                i.putExtra("biller_id", billerId);
                i.putExtra("biller_name", billerName);
                i.putExtra("customerName", customerName);
                i.putExtra("billDate", billDate);
                i.putExtra("billPeriod", billPeriod);
                i.putExtra("billNumber", billNumber);
                i.putExtra("dueDate", dueDate);
                i.putExtra("billAmount", billAmount);
                // total_amount and billAmount both carry the bill amount read from preferences.
                i.putExtra("total_amount", billAmount);
                i.putExtra("Date", responseDate);
                i.putExtra("responseReason", responseReason);
                i.putExtra("operatorcode", operatorCode);
                i.putExtra("recharge_type", rechargeType);
                i.putExtra("responseid", responseId);
                i.putExtra("param_name", paramName);
                i.putExtra("param_value", paramValue);
                i.putExtra("responseourid", responseOurId);
                i.putExtra("Date", responseDate);
                i.putExtra("customer_nostr", customerNo);

                UtilityRecharge.this.startActivity(i);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(UtilityRecharge.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility_recharge);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", 0); // 0 - for private mode
        // A missing token becomes an empty string rather than null, and it is still sent with the
        // request.
        accessToken = sharedPreferences.getString("atoken", "");


        // The request goes out on every onCreate call, so each new instance of this activity
        // submits the payment again.
        utility_recharge();

    }

    public void utility_recharge() {
        prefs = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        SharedPreferences.Editor editor = prefs.edit();

        // Every read here defaults to null when the key is absent.
        xmlData = prefs.getString("Xmldata", null);
        rechargeType = prefs.getString("category", null);
        billerName = prefs.getString("biller_name", null);
        inputParams = prefs.getString("inputParams", null);
        operatorCode = prefs.getString("opcode1", null);
        prefs.getString("total_amt", null);
        userId = prefs.getString("user_id", null);
        customerName = prefs.getString("customer_name", null);
        customerNo = prefs.getString("customer_no", null);
        billDate = prefs.getString("billDate", null);
        billPeriod = prefs.getString("billPeriod", null);
        billNumber = prefs.getString("billNumber", null);
        dueDate = prefs.getString("dueDate", null);
        billAmount = prefs.getString("billAmount", null);
        String totalAmount = prefs.getString("total_amt", null);
        String cust_fees = prefs.getString("cust_fees", null);
        String paymentMode = prefs.getString("payment_mode", null);

        paramName = prefs.getString("amountName", null);
        paramValue = prefs.getString("amountValue", null);

        responseId = prefs.getString("responseid", null);


        defaultName = prefs.getString("defalultname", null);
        String defaultKey = prefs.getString("defalultkey", null);
        String operatorImage = prefs.getString("operatorimage", null);

        // The call is asynchronous, so handleUtilityResponse runs later on the callback, and the fields it
        // reads are the ones loaded just above.
        ApiClient2.getClient2().create(RechargeNetwork.class).utilty_recharge(userId, operatorCode, inputParams, rechargeType, billAmount, responseId, xmlData, defaultName, accessToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Called for transport failures such as no connection, where there is no HTTP
                // response.
                Toast.makeText(UtilityRecharge.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // body() is null for an unsuccessful HTTP status, so that case shows the
                    // status message instead of reaching handleUtilityResponse.
                    ResponseBody body = response.body();
                    if (body == null) {
                        Toast.makeText(UtilityRecharge.this, response.message(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // string() reads the whole body into memory and may throw IOException, which
                    // is handled below.
                    String responseText = body.string();
                    // Retrofit on Android delivers callbacks on the main thread, so the toasts and
                    // startActivity in handleUtilityResponse run there.
                    handleUtilityResponse(responseText);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(UtilityRecharge.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
}
