/*
 * Shows a fetched bill for confirmation and pays it from the user's wallet. onCreate reads the
 * bill details from the launching intent, fills the views, copies the details into the MyPref
 * preferences and starts an asynchronous wallet balance request whose result lands in the balance
 * field. Tapping btn_back compares that balance with the bill total. With no balance yet it
 * refetches, with too little it offers a top-up through PaymentActivity, and otherwise it posts
 * the utility recharge. A successful recharge response is forwarded to pay_recipt, read or status
 * failures show a dialog whose Ok closes the screen, and a network failure only shows a toast.
 */
package com.quavara.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.R;
import com.quavara.datas.BalanceResponse;
import com.quavara.important.Utility;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;
import com.quavara.rechargepay.RechargeNetwork;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class View_bill extends AppCompatActivity {
    String userId;
    String category;
    String responseReason;
    String billerId;
    String responseDate;
    String authToken;
    String responseId;
    String responseOurId;
    String billNumber;
    String billAmount;
    String billPeriod;
    String dueDate;
    String billDate;
    String customerNo;
    String customerName;
    String billerName;
    String inputParams;
    String operatorCode;
    String amountName;
    String amountValue;
    String totalAmount;
    String xmlData;
    String defaultName;
    String defaultKey;
    /**
     * Comes from the int extra "total_amountt" and drives the balance check, while the string
     * totalAmount is what is displayed and used to compute the shortfall.
     */
    int totalAmountInt;
    /**
     * Boxed so that null can mean the balance has not arrived yet; it is set only by
     * onSuccessBalance and read by the btn_back click handler and the top-up dialog.
     */
    Double balance;
    @Bind(R.id.cust_name)
    TextView customerNameView;
    @Bind(R.id.operator_key)
    TextView operatorKeyView;
    @Bind(R.id.operator_value)
    TextView operatorValueView;
    @Bind(R.id.operator_image)
    ImageView operatorImageView;
    @Bind(R.id.view_bill_date)
    TextView billDateView;
    @Bind(R.id.view_due_date1)
    TextView dueDateView;
    @Bind(R.id.multiply)
    TextView multiplyView;
    @Bind(R.id.amount)
    TextView amountView;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.view_total_amount)
    TextView totalAmountView;
    @Bind(R.id.btn_back)
    Button backButton;
    String operatorImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bill);
        ButterKnife.bind(this);
        // The stored token, or an empty string when none is saved; it is sent with the recharge
        // request.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = sp.getString("atoken", "");
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("operator_code", operatorCode);
        // These values are committed at once and are replaced, for the keys they share, by the
        // second batch of puts further down.
        editor.putString("inputParams", "inputParams");
        editor.putString("category", "category");
        editor.putString("billAmount", "billAmount");
        editor.putString("responseid", "responseid ");
        editor.putString("xmldata", "xmldata");
        editor.commit();
        // Tapping the title closes the screen without paying.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        operatorCode = intent.getStringExtra("operator_code");
        responseId = intent.getStringExtra("responseid");
        inputParams = intent.getStringExtra("inputParams");
        userId = intent.getStringExtra("user_id");
        totalAmount = intent.getStringExtra("total_amt");
        billerName = intent.getStringExtra("biller_name");
        customerName = intent.getStringExtra("customer_name");
        customerNo = intent.getStringExtra("customer_no");
        billDate = intent.getStringExtra("bill_date");
        billPeriod = intent.getStringExtra("bill_period");
        billNumber = intent.getStringExtra("billNumber");
        dueDate = intent.getStringExtra("dueDate");
        billAmount = intent.getStringExtra("billAmount");
        // The cust_fees and payment_mode extras are read but not kept; the preferences below store
        // the fixed values "0" and "Online" under those keys.
        intent.getStringExtra("cust_fees");
        // Defaults to 0 when the extra is missing, in which case any fetched balance passes the
        // low-balance check in the pay handler.
        totalAmountInt = intent.getIntExtra("total_amountt", 0);
        intent.getStringExtra("payment_mode");
        amountName = intent.getStringExtra("amountName");
        amountValue = intent.getStringExtra("amountValue");
        xmlData = intent.getStringExtra("Xmldata");
        defaultName = intent.getStringExtra("defalultname");
        defaultKey = intent.getStringExtra("defalultkey");
        operatorImage = intent.getStringExtra("operatorimage");
        // Starts the balance fetch while the views are still being filled, so the pay handler must
        // cope with the result not having arrived yet.
        getBalance(userId);
        Picasso.with(this).load(operatorImage).into(operatorImageView);
        operatorKeyView.setText(defaultKey);
        operatorValueView.setText(defaultName);
        customerNameView.setText(customerName);
        billDateView.setText(billDate);
        // The rupee sign is prefixed to the total string as passed, without formatting; a missing
        // extra shows as "₹null" through string concatenation.
        totalAmountView.setText("₹" + totalAmount);
        dueDateView.setText(dueDate);
        multiplyView.setText(amountName);
        amountView.setText(amountValue);
        // Reuses the editor already committed above; these puts are written by the second commit,
        // which runs synchronously and whose result is ignored.
        editor.putString("Xmldata", xmlData);
        editor.putString("category", category);
        editor.putString("biller_name", billerName);
        editor.putString("opcode1", operatorCode);
        editor.putString("inputParams", inputParams);
        editor.putInt("total_amt", totalAmountInt);
        editor.putString("user_id", userId);
        editor.putString("customer_name", customerName);
        editor.putString("customer_no", customerNo);
        editor.putString("billDate", billDate);
        editor.putString("billPeriod", billPeriod);
        editor.putString("billNumber", billNumber);
        editor.putString("dueDate", dueDate);
        editor.putString("billAmount", billAmount);
        editor.putString("total_amt", totalAmount);
        editor.putString("cust_fees", "0");
        editor.putString("payment_mode", "Online");
        editor.putString("amountName", amountName);
        editor.putString("amountValue", amountValue);
        editor.putString("responseid", responseId);
        editor.putString("defalultname", defaultName);
        editor.putString("defalultkey", defaultKey);
        editor.putString("operatorimage", operatorImage);
        editor.commit();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // balance stays null until a balance response is parsed, so the tap refetches and
                // asks the user to try again instead of paying.
                if (balance == null) {
                    Toast.makeText(View_bill.this, "Fetching wallet balance, please try again", Toast.LENGTH_SHORT).show();
                    getBalance(userId);
                } else if (balance < totalAmountInt){
                    View_bill.this.alertDialog("Your Wallet Balance Is Low Please Add Amount",
                            String.valueOf((Double.parseDouble(totalAmount)-balance)), true);
                }else {
                    // Enough balance, for example 250.0 against 200, goes straight to the recharge
                    // call with no further confirmation.
                    utilityRecharge();
                }


            }
        });
    }

    /**
     * Warning dialog with Ok and Cancel buttons. With openPayment true, Ok opens PaymentActivity
     * for the shortfall; otherwise both buttons just dismiss. The only caller here passes true.
     */
    private void alertDialog(String alertMessage, String Amount, final boolean openPayment) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(alertMessage)
                .setContentText(Amount)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (openPayment) {
                            sweetAlertDialog.dismissWithAnimation();
                            Intent intent = new Intent(View_bill.this, PaymentActivity.class);
                            intent.putExtra("user_id", userId);
                            // Recomputes the shortfall from the current balance and rounds it up
                            // to whole rupees: 200 - 149.5 = 50.5 is sent as "51", and an exact
                            // 50.0 as "50".
                            intent.putExtra("amount", String.valueOf((int) Math.ceil(Double.valueOf((Double.parseDouble(totalAmount)-balance)))));
                            intent.putExtra("flag", "bbpselectricity");
                            intent.putExtra("rechargemode","utility");
                            startActivity(intent);
                        } else {
                            sweetAlertDialog.dismiss();
                        }
                    }
                })
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Error dialog with a single Ok button that finishes the activity.
     */
    private void errorAlertDialog(String errorMessage){
        SweetAlertDialog dialog = new SweetAlertDialog(View_bill.this, SweetAlertDialog.ERROR_TYPE);
        dialog.setTitleText(errorMessage)
                .setContentText("")
                .setCustomImage(R.mipmap.ic_launcher_round)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                })
                .show();

    }
    /**
     * Shows the progress dialog, sends the bill fields together with the token, and hides the
     * dialog first in both callbacks.
     */
    private void utilityRecharge() {
        Utility.showProgressDialog(this);
        ApiClient2.getClient2().create(RechargeNetwork.class).utilty_recharge(userId,operatorCode,inputParams,category,
                billAmount,responseId,xmlData,defaultName,authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utility.hideProgressBar();
                try {
                    // Retrofit leaves body null for non-2xx responses, so an HTTP error is
                    // reported with a prompt to check the transaction history.
                    if (response.body() == null) {
                        errorAlertDialog("Recharge request failed, please check your transaction history");
                        return;
                    }
                    // The body can be read only once, so the text is kept and handed to
                    // handleUtilityResponse, which parses it again.
                    String message=response.body().string();
                    Log.e("RESPONSE : ",message);
                    JSONObject jsonObject=new JSONObject(message);
                    String status=jsonObject.optString("status");
                    // optString gives "" when status is missing, so only the literal "true" counts
                    // as success; anything else shows the server's message, which may be empty.
                    if (status.equals("true")){
                        handleUtilityResponse(message);
                    }else {
                        errorAlertDialog(jsonObject.optString("message"));
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                    errorAlertDialog("Unable to read recharge status, please check your transaction history");
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorAlertDialog("Unable to read recharge status, please check your transaction history");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utility.hideProgressBar();
                Toast.makeText(View_bill.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches the wallet balance asynchronously. A null body from an HTTP error leaves balance
     * unchanged, and a failure only shows a toast.
     */
    public void getBalance(String userId) {
        ApiClient2.getClient2().create(NetworkCaller.class).getBalance(userId).enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                BalanceResponse balanceResponse = response.body();
                if (balanceResponse != null) {
                    String balance = balanceResponse.getBalance();
                    int remainingearn1000 = balanceResponse.getRemainingearn1000();
                    String earn_500 = balanceResponse.getEarn500();
                    String earn1000 = balanceResponse.getEarn1000();
                    // Only the first argument reaches the balance field; onSuccessBalance ignores
                    // the earn values.
                    onSuccessBalance(balance, earn_500, remainingearn1000, earn_500, earn1000);
                }

            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable exception) {
                boolean condition = exception instanceof IOException;
                Toast.makeText(View_bill.this, "Unable to fetch wallet balance", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Parses the balance string. A null or non-numeric value throws here, inside the response
     * callback, and balance keeps its previous value.
     */
    public void onSuccessBalance(String value, String totalearn, int earn1000_temp, String earn500, String earn1000) {
        balance = Double.parseDouble(value);
    }

    /**
     * Rechecks status and, on success, needs all four data keys, because getString throws when one
     * is missing and that leads to the error dialog. When status is not "true", nothing happens.
     */
    public void handleUtilityResponse(String message) {
        try {
            JSONObject responseJson = new JSONObject(message);
            String status = responseJson.optString("status");
            if (status.equals("true")) {
                JSONObject jsonObject = responseJson.getJSONObject("data");
                responseReason = jsonObject.getString("responseReason");
                responseOurId = jsonObject.getString("responseourid");
                responseDate = jsonObject.getString("responsedate");
                billerId = jsonObject.getString("responseid");
                Toast toast = Toast.makeText(View_bill.this, responseReason, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The receipt screen gets the bill fields plus the server's identifiers:
                // responseOurId goes out under three keys, and responseDate under "Date" and
                // "date_time".
                Intent intent = new Intent(View_bill.this, pay_recipt.class);
                intent.putExtra("biller_id", billerId);
                intent.putExtra("biller_name", billerName);
                intent.putExtra("customerName", customerName);
                intent.putExtra("billDate", billDate);
                intent.putExtra("billPeriod", billPeriod);
                intent.putExtra("billNumber", billNumber);
                intent.putExtra("dueDate", dueDate);
                intent.putExtra("billAmount", billAmount);
                intent.putExtra("total_amount", billAmount);
                intent.putExtra("Date", responseDate);
                intent.putExtra("responseReason", responseReason);
                intent.putExtra("operatorcode", operatorCode);
                intent.putExtra("recharge_type", category);
                intent.putExtra("responseid", responseId);
                intent.putExtra("param_name", amountName);
                intent.putExtra("param_value", amountValue);
                intent.putExtra("responseourid", responseOurId);
                intent.putExtra("Date", responseDate);
                intent.putExtra("customer_nostr", customerNo);
                intent.putExtra("date_time", responseDate);
                intent.putExtra("status", responseReason);
                intent.putExtra("transaction_id", responseOurId);
                intent.putExtra("txnRefId", responseOurId);
                startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            errorAlertDialog("Unable to read recharge status, please check your transaction history");
        }
    }

}
