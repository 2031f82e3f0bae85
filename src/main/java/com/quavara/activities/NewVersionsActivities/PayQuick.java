/*
 * Sends a quick-pay recharge request built from stored preferences and the adapter's shared
 * parameter list, then turns the JSON reply into a receipt screen or toast messages. onCreate
 * loads the auth token from "fortoken". quick_pay reads biller, user and amount values from
 * "MyPrefQUICK", joins each parameter entry into an XML fragment and enqueues the call through
 * RechargeNetwork. The callback hands the body text to handleQuickpayResponse, which picks a
 * branch from "status" and whether "data" holds "errorInfo". The fields set in quick_pay are read
 * again when the receipt intent is built, so quick_pay must run before a response is handled.
 */
package com.quavara.activities.NewVersionsActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;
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

public class PayQuick extends AppCompatActivity {
    /**
     * These hold the name and value of the response input entry parsed most recently, and each
     * loop pass overwrites them.
     */
    String paramName, paramValue;
    String billerId, userId;
    /**
     * authToken is set in onCreate. The other fields are filled by quick_pay and reused in
     * handleQuickpayResponse to build the receipt.
     */
    String authToken,billerName,transactionId,totalAmount,defaultName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_quick);
        SharedPreferences sh = getApplicationContext().getSharedPreferences("fortoken", 0);
        // A missing token yields an empty string, which is still sent with the request.
        authToken = sh.getString("atoken", "");
    }
    public void quick_pay() {

        // Mode 0 is MODE_PRIVATE. Each key below is read with exactly the spelling used here, and
        // any key that was never saved comes back as null and is passed to the request unchanged.
        SharedPreferences sh = getApplicationContext().getSharedPreferences("MyPrefQUICK", 0);
        SharedPreferences.Editor mEditor = sh.edit();
        defaultName = sh.getString("defalultname", null);
        billerName = sh.getString("operator_name", null);
        userId = sh.getString("user_id", null);
        billerId = sh.getString("operatorcode", null);
        sh.getString("responseid_str",null);
        totalAmount= sh.getString("totalamount",null);

        // Log.i throws a NullPointerException for a null message, so the name is logged through
        // String.valueOf in case "operator_name" was never saved.
        Log.i("vvvvvvvvvvvvv",String.valueOf(billerName));
        Log.i("nnnnnnnnnnnnnnnnn","fgdfhfgjhk");
        Log.i("nnnnnnnnnnnnnnnnn", String.valueOf(billerName));


        // This builds one <input> block per adapter entry with no enclosing element. For example,
        // two entries give two blocks back to back, and an empty list gives an empty string. The
        // list is a static field on the adapter, so it reflects whatever the adapter last held.
        String inputParamsXml = "";
        for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
            inputParamsXml = inputParamsXml + "" + "<input>\n" +
                    "         <paramName>" + operatorSpecificAdapter.dataList.get(i).getParamName() + "</paramName>\n" +
                    "         <paramValue>" + operatorSpecificAdapter.dataList.get(i).getEdt_param() + "</paramValue>\n" +
                    "      </input>";
        }

        // Arguments go in this order: user id, biller id, parameter XML, the literal service type
        // "Dth", amount, transaction id, default name and token. A new Retrofit service is created
        // on every call.
        Call<ResponseBody> listCall = ApiClient2.getClient2().create(RechargeNetwork.class).quickpay_recharge(userId, billerId, inputParamsXml,"Dth",totalAmount,transactionId,defaultName,authToken);
        Log.i("valuesssss", userId + billerId + inputParamsXml + "Dth"+totalAmount+ transactionId+defaultName);
        // enqueue runs the request asynchronously, and on Android Retrofit delivers onResponse and
        // onFailure on the main thread, so the toasts and startActivity below run there.
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx response has a null body, which is reported to the user
                    // before string() is called.
                    if (response.body() == null) {
                        Toast.makeText(PayQuick.this, "Could not read payment status", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // string() consumes the body, which can be read only once. The text is kept in
                    // a local so it can be both handled and logged.
                    String myresponse = response.body().string();
                    handleQuickpayResponse(myresponse);
                    Log.i("quickpay_recharge", myresponse);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(PayQuick.this, "Could not read payment status", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This is reached on transport-level failures such as no connection, not on HTTP
                // error codes.
                Toast.makeText(PayQuick.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Decides the outcome from the reply text. A "true" status without "errorInfo" opens the
     * receipt, "false" shows the server message, and a "true" status with "errorInfo" shows each
     * error. Any other status, or a missing one, matches no branch and shows nothing.
     */
    private void handleQuickpayResponse(final String myresponse) {
        try {
            // Text that is not a JSON object throws here and ends in the generic toast in the
            // catch.
            JSONObject object = new JSONObject(myresponse);
            // This branch takes "true" statuses without errorInfo. Those carrying errorInfo
            // go to the later "true" branch.
            if (object.optString("status").equals("true") && !object.getJSONObject("data").has("errorInfo")) {
                Log.e("fffffff",myresponse);
                // Each getString below throws if its key is absent. A success reply missing any
                // one field, for example RespDueDate, shows the generic toast instead of a
                // receipt, and no intent is started.
                JSONObject jsonObject = object.getJSONObject("data");
                String responseReason = jsonObject.getString("responseReason");
                String responseCode = jsonObject.getString("responseCode");
                String txnRefId = jsonObject.getString("txnRefId");
                String approvalRefNumber = jsonObject.getString("approvalRefNumber");
                String txnRespType = jsonObject.getString("txnRespType");
                JSONObject inputParams = jsonObject.getJSONObject("inputParams");
                JSONArray jsonArray = inputParams.getJSONArray("input");
                // The response inputs are rebuilt in the same XML layout that was used for the
                // request.
                String userinputs = "";
                 for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject responseOBJ = jsonArray.getJSONObject(j);
                    paramName = responseOBJ.getString("paramName");
                    paramValue = responseOBJ.getString("paramValue");
                    userinputs = userinputs + "" + "<input>\n" +
                            "         <paramName>" + paramName + "</paramName>\n" +
                            "         <paramValue>" + paramValue + "</paramValue>\n" +
                            "      </input>";
                }
                String CustConvFee = jsonObject.getString("CustConvFee");
                String RespAmount = jsonObject.getString("RespAmount");
                String  RespBillDate = jsonObject.getString("RespBillDate");
                String RespBillNumber = jsonObject.getString("RespBillNumber");
                String RespBillPeriod = jsonObject.getString("RespBillPeriod");
                String RespCustomerName = jsonObject.getString("RespCustomerName");
                String RespDueDate = jsonObject.getString("RespDueDate");
                // The receipt time is the device clock when the reply is handled, not a time taken
                // from the server.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date_time = sdf.format(new Date());
                Intent intent = new Intent(PayQuick.this, pay_recipt.class);
                intent.putExtra("transaction_id", transactionId);
                intent.putExtra("biller_id", billerId);
                intent.putExtra("biller_name", billerName);
                intent.putExtra("customerName", RespCustomerName);
                intent.putExtra("customer_number", "9876543210");
                intent.putExtra("billDate", RespBillDate);
                intent.putExtra("billPeriod", RespBillPeriod);
                intent.putExtra("billNumber", RespBillNumber);
                intent.putExtra("dueDate", RespDueDate);
                // billAmount and total_amount are both the stored request amount. RespAmount from
                // the response is read but not passed on.
                intent.putExtra("billAmount", totalAmount);
                 intent.putExtra("cust_fees", CustConvFee);
                intent.putExtra("total_amount", totalAmount);
                intent.putExtra("date_time", date_time);
                // The channel and payment mode are fixed values, not values read from the reply.
                intent.putExtra("view_channel", "AGT");
                intent.putExtra("payment_mode", "Online");
                intent.putExtra("status", responseReason);
                intent.putExtra("txnRefId",txnRefId);
                intent.putExtra("approvalRefNumber",approvalRefNumber);
                startActivity(intent);

            } else if (object.optString("status").equals("false")) {

                // getString throws if "message" is missing, and the JSONException is logged and shown.
                Toast toast = Toast.makeText(PayQuick.this, object.getString("message"), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else if (object.optString("status").equals("true")) {
                JSONObject data = object.getJSONObject("data");
                Log.i("error", object.optString("message"));
                // errorInfo is present here, because replies without it were taken by the first
                // branch. Each entry in "error" shows its own toast, so a reply with three errors
                // queues three toasts in array order.
                JSONObject errorinfo = data.getJSONObject("errorInfo");
                JSONArray jsonArray = errorinfo.getJSONArray("error");
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject responseOBJ = jsonArray.getJSONObject(j);
                    //failed  payment
                    Toast toast = Toast.makeText(PayQuick.this, responseOBJ.getString("errorMessage"), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        } catch (JSONException e) {
            // This catch also covers a missing "data", "errorInfo" or "errorMessage" in any
            // branch.
            e.printStackTrace();
            Toast.makeText(PayQuick.this, "Could not read payment status", Toast.LENGTH_SHORT).show();

        }

    }

}
