/*
 * Runs a quick-pay bill payment screen. On creation it reads biller and user details from the
 * launching intent, queues several of them into the "MyPrefQUICK" preferences, and starts an
 * asynchronous wallet balance request whose result is stored in balance by onSuccessBalance.
 * Pressing pay compares the typed amount with that balance. If the balance is short, a warning
 * dialog offers to open PaymentActivity for the difference; otherwise quick_pay reads the values
 * back from preferences, builds an XML input fragment from operatorSpecificAdapter.dataList and
 * posts the payment. getQuickpay then parses the JSON reply and opens either a receipt screen or
 * BBPSElectricity with an error toast.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.R;
import com.quavara.adapters.operatorSpecificAdapter;
import com.quavara.datas.BalanceResponse;
import com.quavara.important.Utility;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;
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

/**
 * Until the balance request returns, balance stays 0.0, so a pay press before then always takes
 * the low-balance path for any positive amount.
 */
public class OTNS extends AppCompatActivity {

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.edt_amt)
    EditText amountEdit;
    @Bind(R.id.mainlayout)
    LinearLayout mainLayout;
    @Bind(R.id.btn_pay)
    Button payButton;


    /**
     * Shared between onCreate, the pay click handler, quick_pay and getQuickpay. amountText first
     * holds the typed text and is then replaced by the amount in hundredths. paramName and
     * amountValue are overwritten by getQuickpay with the last input it parses.
     */
    String userId, operatorCode, paramName, responseId, operatorName,
            authToken, amountText, defaultName, totalAmount, errorMessage, amountValue;
    String transactionId, rechargeType;
    /**
     * Set only by the pay click handler from the parsed field text, so it is null until the first
     * non-empty press; alertDialog relies on it being set.
     */
    Integer amount;
    SharedPreferences prefs;
    /**
     * Edits made through this editor in onCreate stay pending until the commit in the pay click
     * handler writes them together with "totalamount".
     */
    SharedPreferences.Editor prefsEditor;
    Double balance = 0.0;


    /**
     * When istransfer is true, confirming dismisses the dialog and opens PaymentActivity for the
     * shortfall; when false, confirming only closes it. Cancel always just dismisses.
     */
    private void alertDialog(String title, String message, final boolean istransfer) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (istransfer) {
                            sDialog.dismissWithAnimation();
                            Intent intent = new Intent(OTNS.this, PaymentActivity.class);
                            intent.putExtra("user_id", userId);
                            // The shortfall is rounded up to a whole number. For example, amount
                            // 250 and balance 120.4 give 129.6, Math.ceil gives 130.0, and the
                            // extra is "130".
                            intent.putExtra("amount", ((Integer) (int) Math.ceil(Double.valueOf(amount - balance))).toString());
                            intent.putExtra("flag", "bbpselectricity");
                            intent.putExtra("redirecttype", "quickpay");
                            intent.putExtra("rechargemode", "quickpay");

                            startActivity(intent);
                        } else {
                            sDialog.dismiss();
                        }
                    }
                })
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }




    /**
     * A reply is treated as success only when status is "true" and responseCode is 000, 111 or
     * 999; that path opens pay_recipt. Any other code opens BBPSElectricity and toasts the server
     * error, and a non-"true" status only toasts the message. A JSONException, for example from a
     * missing key read with getString, ends the method with a toast and no screen change.
     */
    private void getQuickpay(String response) {

        Toast toast;


        try {
            JSONObject obj = new JSONObject(response);
            // optString returns an empty string for a missing key, so a reply without status falls
            // to the message toast rather than throwing.
            if (obj.optString("status").equals("true")) {
                JSONObject object = obj.getJSONObject("data");

                if (object.optString("responseCode").equals("000") || object.optString("responseCode").equals("111") || object.optString("responseCode").equals("999")) {

                    String responseReason = object.getString("responseReason");
                    String responseCode = object.getString("responseCode");
                    String txnRefId = object.getString("txnRefId");
                    String approvalRefNumber = object.getString("approvalRefNumber");
                    String txnRespType = object.getString("txnRespType");
                    JSONObject InputParamsobj = object.getJSONObject("inputParams");

                    String inputxml;
                    // If inputParams has exactly one key, "input" is read as a single object; any
                    // other key count takes the array branch.
                    if (InputParamsobj.length() == 1) {

                        JSONObject input = InputParamsobj.getJSONObject("input");
                        paramName = input.getString("paramName");
                        amountValue = input.getString("paramValue");

                        inputxml = "" + "<input>\n" +
                                "         <paramName>" + paramName + "</paramName>\n" +
                                "         <paramValue>" + amountValue + "</paramValue>\n" +
                                "      </input>" + "";
                    } else {

                        JSONArray InputParamsArray = InputParamsobj.getJSONArray("input");
                        inputxml = "";
                        // Each entry appends one <input> block, so after the loop paramName and
                        // amountValue hold the values of the last entry.
                        for (int i = 0; i < InputParamsArray.length(); i++) {
                            JSONObject input = InputParamsArray.getJSONObject(i);
                            paramName = input.getString("paramName");
                            amountValue = input.getString("paramValue");

                            inputxml = inputxml + "" + "<input>\n" +
                                    "         <paramName>" + paramName + "</paramName>\n" +
                                    "         <paramValue>" + amountValue + "</paramValue>\n" +
                                    "      </input>" + "" +
                                    "";
                        }
                    }


                    // These getString calls all require their keys to be present; if any is
                    // missing, the catch is taken before the receipt intent is built.
                    String CustConvFee = object.getString("CustConvFee");
                    String RespAmount = object.getString("RespAmount");
                    String RespBillDate = object.getString("RespBillDate");
                    String RespBillNumber = object.getString("RespBillNumber");
                    String RespBillPeriod = object.getString("RespBillPeriod");
                    String RespCustomerName = object.getString("RespCustomerName");
                    String RespDueDate = object.getString("RespDueDate");
                    // Local device time, formatted as year-month-day hours:minutes:seconds, e.g.
                    // 2-digit month and 24-hour clock.
                    String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());


                    // billAmount and total_amount both carry totalAmount, which quick_pay read
                    // from preferences. billNumber carries amountValue, which at this point is the
                    // paramValue of the last parsed input, and cust_fees carries CustConvFee from
                    // the reply.
                    Intent intent = new Intent(this, pay_recipt.class);
                    intent.putExtra("transaction_id", transactionId);
                    intent.putExtra("biller_id", operatorCode);
                    intent.putExtra("biller_name", operatorName);
                    intent.putExtra("customerName", RespCustomerName);
                    intent.putExtra("customer_nostr", "9876543210");
                    intent.putExtra("billDate", RespBillDate);
                    intent.putExtra("billPeriod", RespBillPeriod);
                    intent.putExtra("billNumber", amountValue);
                    intent.putExtra("dueDate", RespDueDate);
                    intent.putExtra("billAmount", totalAmount);
                    intent.putExtra("cust_fees", CustConvFee);
                    intent.putExtra("total_amount", totalAmount);
                    intent.putExtra("date_time", dateTime);
                    intent.putExtra("view_channel", "AGT");
                    intent.putExtra("payment_mode", "Online");
                    intent.putExtra("status", responseReason);
                    intent.putExtra("txnRefId", txnRefId);
                    intent.putExtra("approvalRefNumber", approvalRefNumber);

                    startActivity(intent);
                } else {

                    // The BBPSElectricity screen is started before errorInfo is read, so if
                    // errorInfo or error is missing the screen still changes but no toast appears.
                    Intent intent = new Intent(this, BBPSElectricity.class);
                    startActivity(intent);
                    JSONObject errorInfo = object.getJSONObject("errorInfo");
                    JSONObject error = errorInfo.getJSONObject("error");
                    errorMessage = error.getString("errorMessage");

                    toast = Toast.makeText(OTNS.this, errorMessage, Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {

                // optString yields an empty string when message is absent, so the toast may be
                // blank.
                toast = Toast.makeText(OTNS.this, obj.optString("message").toString(), Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (JSONException ignored) {
            Toast.makeText(OTNS.this, "Payment status could not be read, please check your transactions", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Fetches the wallet balance asynchronously. A network failure is ignored, and a response
     * without a body leaves balance unchanged; only a parsed body reaches onSuccessBalance.
     */
    public void getBalance(String userid) {

        // A new service proxy is created from ApiClient2's client on every call.
        NetworkCaller service = ApiClient2.getClient2().create(NetworkCaller.class);
        final Call<BalanceResponse> balanceCall = service.getBalance(userid);

        balanceCall.enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {

                BalanceResponse balanceresonse = response.body();
                if (balanceresonse != null) {

                    onSuccessBalance(balanceresonse.getBalance(), balanceresonse.getEarn500(), balanceresonse.getRemainingearn1000(),
                            balanceresonse.getEarn500(), balanceresonse.getEarn1000());
                }
            }
        });
    }






    /**
     * ButterKnife.bind must run before amountEdit is read and before the pay listener is attached,
     * since both use bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otns);

        // The same preferences file that quick_pay later reads back from.
        prefs = this.getApplicationContext().getSharedPreferences("MyPrefQUICK", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        ButterKnife.bind(this);

        // The stored auth token, empty when absent, is sent with every quick_pay request.
        SharedPreferences prfs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = prfs.getString("atoken", "");


        Intent intent = getIntent();

        userId = intent.getStringExtra("user_id");
        String amountStr = intent.getStringExtra("billAmount");
        String billDateStr = intent.getStringExtra("billDate");
        String billNumberStr = intent.getStringExtra("billNumber");
        String customerNameStr = intent.getStringExtra("customerName");
        String dueDateStr = intent.getStringExtra("dueDate");
        responseId = intent.getStringExtra("responseid");

        // Fires before the remaining extras are read; the balance arrives later through
        // onSuccessBalance.
        getBalance(userId);

        operatorCode = intent.getStringExtra("operatorcode");
        operatorName = intent.getStringExtra("operatorname");
        String recharge_type = intent.getStringExtra("recharge_type");
        String inputParams = intent.getStringExtra("inputParams");
        paramName = intent.getStringExtra("param_name");
        String paramValue = intent.getStringExtra("param_value");
        String apiRoute = intent.getStringExtra("operator_img");
        String billPeriod = intent.getStringExtra("billPeriod");
        rechargeType = intent.getStringExtra("recharge_type");
        String amountName = intent.getStringExtra("amountName");
        amountValue = intent.getStringExtra("amountValu");
        // transactionId comes from the same "responseid" extra as responseId and is what the
        // receipt screen receives.
        transactionId = intent.getStringExtra("responseid");
        amountText = amountEdit.getText().toString();
        defaultName = intent.getStringExtra("defalultname");
        String totalAmountStr = intent.getStringExtra("totalamount");
        String Error = intent.getStringExtra("Error");


        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on every press because the value read during onCreate is only the
                // initial field text.
                amountText = amountEdit.getText().toString();

                // Only an empty field is rejected here; that case shows a centred "Invalid amount"
                // toast.
                if (amountText.length() > 0) {
                    Utility.showProgressDialog(OTNS.this);
                    // The commit also persists the operator, user and response values queued at
                    // the end of onCreate, which quick_pay reads back immediately afterwards.
                    prefsEditor.putString("totalamount", amountText);
                    prefsEditor.commit();
                    amount = Integer.parseInt(String.valueOf(amountText));
                    // Stores the amount in hundredths, e.g. "250" becomes "25000". quick_pay does
                    // not use this value; it sends "totalamount" from preferences instead.
                    amountText = String.valueOf(amount * 100);
                    // Example: balance 120.4 and amount 250 show the dialog with the message
                    // "129.6"; balance 300 with amount 250 calls quick_pay.
                    if (balance < amount) {
                        alertDialog("your wallet balance is low please add amount", String.valueOf(amount - balance), true);
                    } else {
                        quick_pay();

                    }
                    // Runs as soon as quick_pay returns, which is before its enqueued reply
                    // arrives.
                    Utility.hideProgressBar();
                } else {
                    Toast t = Toast.makeText(OTNS.this, "Invalid amount", Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();
                }
            }
        });





        // These are only queued on the editor; they reach the file when the pay handler commits.
        prefsEditor.putString("operator_name", operatorName);
        prefsEditor.putString("user_id", userId);
        prefsEditor.putString("operatorcode", operatorCode);
        prefsEditor.putString("defalultname", defaultName);
        prefsEditor.putString("responseid_str", responseId);


    }

    /**
     * Only the first argument is used; Double.parseDouble throws if the balance string is null or
     * not numeric.
     */
    public void onSuccessBalance(String balance, String earn500, int remainingearn1000, String totalearned, String totalearned1000) {

        this.balance = Double.parseDouble(balance);

    }


    /**
     * Reads all request values from "MyPrefQUICK" rather than from the fields, so it depends on
     * the commit made in the pay click handler; any missing key yields null. It then wraps every
     * entry of operatorSpecificAdapter.dataList as an <input> block and sends it with the bill's
     * recharge type.
     */
    public void quick_pay() {
        // This local variable shadows the prefs field but opens the same file.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPrefQUICK", Context.MODE_PRIVATE);
        defaultName = prefs.getString("defalultname", null);
        operatorName = prefs.getString("operator_name", null);
        userId = prefs.getString("user_id", null);
        operatorCode = prefs.getString("operatorcode", null);
        responseId = prefs.getString("responseid_str", null);
        totalAmount = prefs.getString("totalamount", null);

        String inputParameter = "";

        // An empty dataList sends an empty input string. A single entry produces one block holding
        // its param name and edited value.
        for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
            inputParameter = inputParameter + "" + "<input>\n" +
                    "         <paramName>" + operatorSpecificAdapter.dataList.get(i).getParamName() + "</paramName>\n" +
                    "         <paramValue>" + operatorSpecificAdapter.dataList.get(i).getEdt_param() + "</paramValue>\n" +
                    "      </input>" + "";
        }

        RechargeNetwork service = ApiClient2.getClient2().create(RechargeNetwork.class);
        Call<ResponseBody> payCall = service.quickpay_recharge(userId, operatorCode, inputParameter, rechargeType, totalAmount, responseId
                , defaultName, authToken);
        payCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // error responses carry no body
                if (response.body() == null) {
                    Toast.makeText(OTNS.this, "Payment status could not be read, please check your transactions", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    String jsonData;
                    // The body can be read only once; an IOException is printed and the user gets
                    // a toast.
                    jsonData = response.body().string();
                    getQuickpay(jsonData);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(OTNS.this, "Payment status could not be read, please check your transactions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures surface only as a short toast with the throwable's message.
                Toast.makeText(OTNS.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    //SnakBar
    public void showsnak(String ms) {
        // The placeholder text is replaced by ms before the snackbar is shown.
        TSnackbar snackbar = TSnackbar
                .make(mainLayout, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);

// Change the action text color
        snackbar.setActionTextColor(Color.WHITE);

// Change the background view
        View snackbarView = snackbar.getView();
        // The colour resource is applied as a background drawable.
        snackbarView.setBackgroundResource(R.color.txtcol);

// Change the text view color
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(this.getResources().getColor(R.color.snackbartext));
        // setTextSize with a plain float uses scaled pixels, so this is 20sp.
        textView.setTextSize(20);


// Change the text

        snackbar.setText(ms);

        snackbar.show();
    }


}
