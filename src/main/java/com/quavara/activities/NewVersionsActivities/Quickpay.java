/*
 * Runs a quick-pay recharge as soon as the activity is created, and routes the user by the JSON
 * reply. onCreate loads the auth token and calls quick_pay, which reads the biller, user, amount
 * and stored response id from "MyPrefQUICK", builds the parameter XML from the adapter's list and
 * enqueues the request. handleQuickpayResponse treats responseCodes "000", "111" and "999" as
 * success and opens the receipt. Any other code opens BBPSElectricity and shows the server's error
 * message. Fields filled in quick_pay, and the param fields filled while parsing, feed the receipt
 * intent.
 */
package com.quavara.activities.NewVersionsActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.activities.BBPSElectricity;
import com.quavara.activities.pay_recipt;
import com.quavara.adapters.operatorSpecificAdapter;
import com.quavara.mvps.ApiClient2;
import com.quavara.rechargepay.RechargeNetwork;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Quickpay extends AppCompatActivity {

    /**
     * errorMessage keeps the most recent failure text shown to the user.
     */
    String billerId, userId, errorMessage;
    String responseId;
    /**
     * paramName and paramValue are fields, not locals, so the last parsed input survives the
     * parsing block and is reused as the receipt's bill number.
     */
    String authToken, billerName, transactionId, totalAmount, defaultName,paramName,paramValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sh = getApplicationContext().getSharedPreferences("fortoken", 0);
        authToken = sh.getString("atoken", "");
        // No layout is set before the request starts. The activity only sends the request and then
        // hands off to another screen or shows a toast.
        quick_pay();

    }

    public void quick_pay() {

        // Each key below is read with exactly the spelling used here, and any key that was never
        // saved is null and is passed on unchanged.
        SharedPreferences sh = getApplicationContext().getSharedPreferences("MyPrefQUICK", 0);
        SharedPreferences.Editor mEditor = sh.edit();
        defaultName = sh.getString("defalultname", null);
        billerName = sh.getString("operator_name", null);
        userId = sh.getString("user_id", null);
        billerId = sh.getString("operatorcode", null);
        // In this class the stored response id is sent in the transaction slot, and it also goes
        // to the receipt as transactionId.
        responseId = sh.getString("responseid_str", null);
        transactionId = responseId;
        totalAmount = sh.getString("totalamount", null);


        // This uses the same concatenation as the request builder in PayQuick: one <input> block
        // per adapter entry, and an empty string when the list is empty.
        String inputParamsXml = "";
        for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
            inputParamsXml = inputParamsXml + "" + "<input>\n" +
                    "         <paramName>" + operatorSpecificAdapter.dataList.get(i).getParamName() + "</paramName>\n" +
                    "         <paramValue>" + operatorSpecificAdapter.dataList.get(i).getEdt_param() + "</paramValue>\n" +
                    "      </input>";
        }

        Call<ResponseBody> listCall = ApiClient2.getClient2().create(RechargeNetwork.class).quickpay_recharge(userId, billerId, inputParamsXml, "Dth", totalAmount, responseId, defaultName, authToken);
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For non-2xx replies the body is null. The HTTP status is shown after the prefix,
                // for example "myerror500".
                if (response.body() == null) {
                    Toast.makeText(Quickpay.this, "myerror" + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    String myresponse = response.body().string();
                    handleQuickpayResponse(myresponse);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(Quickpay.this, "myerror" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(Quickpay.this, "myerror"+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void handleQuickpayResponse(String myresponse) {

        try {
            JSONObject object = new JSONObject(myresponse);
            // optString returns an empty string when "status" is absent, so such a reply goes to
            // the final else.
            if (object.optString("status").equals("true")) {
                JSONObject jsonObject = object.getJSONObject("data");

                //If payment is successful
                if (jsonObject.optString("responseCode").equals("000") || jsonObject.optString("responseCode").equals("111") || jsonObject.optString("responseCode").equals("999")) {

                    String responseReason = jsonObject.getString("responseReason");
                    String responseCode = jsonObject.getString("responseCode");
                    String txnRefId = jsonObject.getString("txnRefId");
                    String approvalRefNumber = jsonObject.getString("approvalRefNumber");
                    String txnRespType = jsonObject.getString("txnRespType");

                    JSONObject inputParams = jsonObject.getJSONObject("inputParams");
                    // length() counts the keys of inputParams, not the entries under "input". When
                    // inputParams has exactly one key, "input" is read as a single object.
                    if (inputParams.length() == 1) {
                        JSONObject responseOBJ = inputParams.getJSONObject("input");
                        paramName = responseOBJ.getString("paramName");
                        paramValue = responseOBJ.getString("paramValue");
                        String userinputs = "" + "<input>\n" +
                                "         <paramName>" + paramName + "</paramName>\n" +
                                "         <paramValue>" + paramValue + "</paramValue>\n" +
                                "      </input>";
                    } else {
                        // This reads "input" from inputParams as an array.
                        JSONArray jsonArray = inputParams.getJSONArray("input");
                        String userinputs = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject responseOBJ = jsonArray.getJSONObject(i);
                            paramName = responseOBJ.getString("paramName");
                            paramValue = responseOBJ.getString("paramValue");
                            userinputs = userinputs + "" + "<input>\n" +
                                    "         <paramName>" + paramName + "</paramName>\n" +
                                    "         <paramValue>" + paramValue + "</paramValue>\n" +
                                    "      </input>";
                        }
                    }


                    String CustConvFee = jsonObject.getString("CustConvFee");
                    String RespAmount = jsonObject.getString("RespAmount");
                    String RespBillDate = jsonObject.getString("RespBillDate");
                    String RespBillNumber = jsonObject.getString("RespBillNumber");
                    String RespBillPeriod = jsonObject.getString("RespBillPeriod");
                    String RespCustomerName = jsonObject.getString("RespCustomerName");
                    String RespDueDate = jsonObject.getString("RespDueDate");
                    // The receipt time is the device clock when the reply is handled.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date_time = sdf.format(new Date());
                    Intent intent = new Intent(Quickpay.this, pay_recipt.class);
                    intent.putExtra("transaction_id", transactionId);
                    intent.putExtra("biller_id", billerId);
                    intent.putExtra("biller_name", billerName);
                    intent.putExtra("customerName", RespCustomerName);
                    intent.putExtra("customer_number", "9876543210");
                    intent.putExtra("billDate", RespBillDate);
                    intent.putExtra("billPeriod", RespBillPeriod);
                    // billNumber is the last paramValue parsed, not RespBillNumber. It is null if no
                    // input was parsed in this run.
                    intent.putExtra("billNumber", paramValue);
                    intent.putExtra("dueDate", RespDueDate);
                    // Both the bill amount and the total come from the stored request amount. The
                    // parsed RespAmount and RespBillNumber are not forwarded.
                    intent.putExtra("billAmount", totalAmount);
                    intent.putExtra("cust_fees", CustConvFee);
                    intent.putExtra("total_amount", totalAmount);
                    intent.putExtra("date_time", date_time);
                    intent.putExtra("view_channel", "AGT");
                    intent.putExtra("payment_mode", "Online");
                    intent.putExtra("status", responseReason);
                    intent.putExtra("txnRefId", txnRefId);
                    intent.putExtra("approvalRefNumber", approvalRefNumber);
                    startActivity(intent);

                } else {
                    //if payment is failed
                    Intent intent = new Intent(Quickpay.this, BBPSElectricity.class);
                    // BBPSElectricity starts before the error is read. If "errorInfo" or its
                    // "error" object is missing, the JSONException is thrown after the start, so
                    // the user sees the new screen and the "myerror" toast. In this class "error"
                    // is read as a single object, where PayQuick reads an array.
                    startActivity(intent);
                    JSONObject errorInfo = jsonObject.getJSONObject("errorInfo");
                    JSONObject errorObject = errorInfo.getJSONObject("error");
                    errorMessage = errorObject.getString("errorMessage");
                    Toast.makeText(Quickpay.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            } else {
                // A reply without "message" shows an empty toast, because optString returns an
                // empty string.
                Toast.makeText(Quickpay.this, object.optString("message").toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // The catch covers every missing required key above as well as text that is not JSON.
            Log.e("error", "uuuuuuuuuuuuuuuuu" + e.toString());
            e.printStackTrace();
            Toast.makeText(Quickpay.this, "myerror" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}
