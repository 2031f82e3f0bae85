/*
 * Lets a user pick an electricity biller, enter the fields that biller asks for, and go on either
 * to a fetched bill or to a validation step. onCreate reads the user id and auth token from shared
 * preferences, loads the wallet balance, and wires three clicks: the title closes the screen, the
 * operator name opens a search screen for a result, and the view-bill button starts a request. The
 * search result stores the operator and requests that operator's field list, which the adapter
 * keeps in static lists. setSpecific builds XML inputs from those lists and, based on the first
 * biller rule, either calls billfetch, which leads through openFetchedBill to View_bill, or calls
 * getOtns, which leads through jsonotns to OTNS.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.mvps.Constant;
import com.quavara.R;
import com.quavara.adapters.operatorSpecificAdapter;
import com.quavara.bbpay.operatorSpecific_Data;
import com.quavara.datas.BalanceResponse;
import com.quavara.important.Utility;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;
import com.quavara.operatorSpecifcList;
import com.quavara.rechargepay.RechargeNetwork;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BBPSElectricity extends AppCompatActivity {


    String pageTitle;
    /**
     * Comes from the start intent's user_id extra when that extra is present, otherwise from the
     * registered id. It is sent with the fetch and validation requests and passed on to the next
     * screen, while the balance and field-list requests use registeredUserId.
     */
    String userId;

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameView;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceView;
    @Bind(R.id.btn_viewBill)
    Button viewBillButton;
    @Bind(R.id.mainlayout)
    LinearLayout mainLayout;
    @Bind(R.id.recycle_specific)
    RecyclerView specificRecyclerView;
    @Bind(R.id.progress_bar)
    ProgressBar loadingBar;

    /**
     * Read from the isBBPS extra, false when the extra is absent, and passed on to the search
     * screen.
     */
    boolean isBbps;
    private operatorSpecificAdapter adpter;

    SharedPreferences myPrefs;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Read from the type extra. It is sent to the search screen as val and forwarded as category
     * or recharge_type.
     */
    String billType;
    String operatorName;
    /**
     * Set from the search result. It keys the field-list request and every bill request.
     */
    String operatorCode;
    /**
     * Stays null unless a search result carries a non-empty image path.
     */
    String operatorImageUrl;
    /**
     * Set by setSpecific from the last field whose default status is 1. If no field matches, it
     * keeps its value from an earlier run.
     */
    String defaultParamValue;
    String defaultParamKey;
    String registeredUserId;
    String authToken;
    SharedPreferences regPrefs;
    /**
     * Holds the xmldata text from the latest successful fetch, and is sent back with the next
     * billfetch request.
     */
    String xmlData;


    /**
     * The adapter keeps the field list and the biller rules in static dataList and billerRequirements.
     * Every later request reads those static lists, not this instance.
     */
    private void specificList(ArrayList<operatorSpecific_Data> data,ArrayList<BillerRequirement> data1) {
        adpter = new operatorSpecificAdapter(data,data1, com.quavara.activities.BBPSElectricity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(com.quavara.activities.BBPSElectricity.this);
        // The recycler needs a layout manager before it can lay out rows. A default
        // LinearLayoutManager is vertical, so each field gets its own row.
        specificRecyclerView.setLayoutManager(layoutManager);
        specificRecyclerView.setAdapter(adpter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbpselectricity);
        // Must run after setContentView, because the bound views exist only once the layout is
        // inflated, and before any bound field is used below.
        ButterKnife.bind(this);


        // Two preference files feed the requests: Reg supplies the registered user id and fortoken
        // supplies the auth token. Both default to the empty string when missing.
        regPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        registeredUserId = regPrefs.getString("user_id", "");

        SharedPreferences tokenprefs = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        authToken = tokenprefs.getString("atoken", "");

        Intent startIntent = getIntent();
        pageTitle = startIntent.getStringExtra("title");
        isBbps = startIntent.getBooleanExtra("isBBPS", false);
        // If the caller passed user_id, that value is used even when it is null. For example, an
        // intent with no such extra falls back to the id read from Reg.
        userId = startIntent.hasExtra("user_id") ? startIntent.getStringExtra("user_id") : registeredUserId;
        billType = startIntent.getStringExtra("type");


        titleView.setText(pageTitle);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The balance request uses the registered id, so a user_id extra doesn't change which
        // balance is shown.
        getBalance(registeredUserId);

        myPrefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        String defaultValue = null;
        String myString = myPrefs.getString("key_name", defaultValue);
        operatorNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BBPSElectricity.this, SearchActivity.class);
                intent.putExtra("val", billType);
                intent.putExtra("isBBPS", isBbps);
                // Request code 1 is the code onActivityResult checks. The chosen operator arrives
                // there.
                startActivityForResult(intent, 1);

            }
        });


        viewBillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // operatorName is set only from a search result and is cleared when the field-list
                // request fails, so a bill request can't start before an operator has been chosen.
                if (operatorName == null || operatorName.equalsIgnoreCase("")) {
                    showsnak("Please Select operator");
                } else {
                    setSpecific();
                }
            }
        });

    }

    /**
     * Handles the validation reply. Only the exact responseReason Successful moves on to OTNS; any
     * other reply shows a centred toast. With status false the toast shows message, otherwise it
     * shows responseReason. A reply that isn't JSON, or a success without responseid, is only
     * logged.
     */
    private void jsonotns(String jsondata) {
        try {
            JSONObject reply = new JSONObject(jsondata);
            if (reply.optString("responseReason").equals("Successful")) {
                String responseCode = reply.getString("responseid");
                Intent intent = new Intent(com.quavara.activities.BBPSElectricity.this, OTNS.class);

                String inputParams = "";
                // Each field adds one input block holding its escaped name and value. For example,
                // name K with value 12 gives paramName K and paramValue 12. An empty list gives an
                // empty string.
                for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
                    inputParams = inputParams + "<input>\n" +
                            "         <paramName>" + xmlText(operatorSpecificAdapter.dataList.get(i).getParamName()) + "</paramName>\n" +
                            "         <paramValue>" + xmlText(operatorSpecificAdapter.dataList.get(i).getEdt_param()) + "</paramValue>\n" +
                            "      </input>";
                }

                intent.putExtra("operatorcode", operatorCode);
                intent.putExtra("operatorname", operatorName);
                intent.putExtra("inputParams", inputParams);
                intent.putExtra("user_id", userId);
                intent.putExtra("recharge_type", billType);
                intent.putExtra("responseid", responseCode);
                // defaultParamValue is set only in setSpecific, so it carries the value from that
                // method's last run.
                intent.putExtra("defalultname", defaultParamValue);
                startActivity(intent);

            } else {
                Toast toast = null;
                if (reply.optString("status").equals("false")) {
                    // On SDK 23 and below, the message is shown as plain text.
                    if (android.os.Build.VERSION.SDK_INT >= 24) {
                        // Wraps the message in a light-coloured bold font tag and parses the
                        // result as HTML.
                        toast = Toast.makeText(this, Html.fromHtml(
                                "<font color='#e3f2fd' ><b>" + reply.optString("message") + "</font>"), Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(this, reply.optString("message"), Toast.LENGTH_SHORT);
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    toast = Toast.makeText(com.quavara.activities.BBPSElectricity.this, reply.optString("responseReason"), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();

            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Escapes user text before it goes into the hand-built XML. For example, a value of a<b
     * becomes a&lt;b. A null field becomes the text "null".
     */
    private static String xmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Collects the entered fields into XML inputs and records the default field. It then picks the
     * request from the first biller rule: MANDATORY goes to billfetch, and any other value goes to
     * getOtns.
     */
    public void setSpecific() {

        String inputParams = "";
        for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
            inputParams = inputParams + "<input>\n" +
                    "         <paramName>" + xmlText(operatorSpecificAdapter.dataList.get(i).getParamName()) + "</paramName>\n" +
                    "         <paramValue>" + xmlText(operatorSpecificAdapter.dataList.get(i).getEdt_param()) + "</paramValue>\n" +
                    "      </input>";

            // getDefaultstatus must not be null, or equals throws. A later match overwrites an
            // earlier one.
            if (operatorSpecificAdapter.dataList.get(i).getDefaultstatus().equals("1")) {
                defaultParamValue = operatorSpecificAdapter.dataList.get(i).getEdt_param();
                defaultParamKey = operatorSpecificAdapter.dataList.get(i).getParamName();

            }
        }


        // Only the first entry of billerRequirements decides the flow. If the list is empty, this line
        // throws.
        String billerFetchRequiremet = operatorSpecificAdapter.billerRequirements.get(0).getBillerFetchRequiremet();
        String billerSupportBillValidation = operatorSpecificAdapter.billerRequirements.get(0).getBillerSupportBillValidation();

        // The comparison is exact and case-sensitive, so a value such as mandatory takes the
        // getOtns path.
        if (billerFetchRequiremet.equals("MANDATORY")) {
            Utility.showProgressDialog(BBPSElectricity.this);
            // Sends the current xmlData. On the first fetch this is still null, because only a
            // successful fetch sets it in openFetchedBill.
            ApiClient2.getClient2().create(RechargeNetwork.class).billfetch(userId, inputParams, operatorCode, xmlData, authToken).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                   // The dialog is hidden before the body is read, so it also closes on error
                   // replies.
                   Utility.hideProgressBar();
                    try {
                        ResponseBody body = response.body();
                        // Retrofit gives a null body for non-2xx replies, so a server error shows
                        // the retry message instead of being parsed.
                        if (body == null) {
                            Toast.makeText(BBPSElectricity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // string() reads the whole body once. An IOException from it is only
                        // logged.
                        String jsondata = body.string();
                        openFetchedBill(jsondata);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Utility.hideProgressBar();
                    Toast toast = null;
                    // An IOException marks a network failure. Any other throwable is reported as a
                    // conversion problem, and that toast keeps its default position.
                    if (t instanceof IOException) {
                       toast =  Toast.makeText(com.quavara.activities.BBPSElectricity.this, "Please try again!", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    } else {
                        toast =  Toast.makeText(com.quavara.activities.BBPSElectricity.this, "conversion issue! big problems :(", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                }
            });

        } else {
            getOtns();
        }
    }

    /**
     * Validation path for billers that don't require a fetch. The dialog stays up until the reply
     * arrives.
     */
    public void getOtns() {
        Utility.showProgressDialog(BBPSElectricity.this);

        // Builds the same input XML as setSpecific, but without recording the default field.
        String editParam = "";
        for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
            editParam = editParam + "<input>\n" +
                    "         <paramName>" + xmlText(operatorSpecificAdapter.dataList.get(i).getParamName()) + "</paramName>\n" +
                    "         <paramValue>" + xmlText(operatorSpecificAdapter.dataList.get(i).getEdt_param()) + "</paramValue>\n" +
                    "      </input>";
        }

        // Unlike billfetch, this request carries no xmlData.
        ApiClient2.getClient2().create(RechargeNetwork.class).quickpay_validation(userId, editParam, operatorCode, authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utility.hideProgressBar();
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        Toast.makeText(BBPSElectricity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String jsondata = body.string();
                    jsonotns(jsondata);
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
               Toast toast = null;
                if (t instanceof IOException) {
                    Utility.hideProgressBar();
                   // The exception's text is appended to the retry message.
                   toast =  Toast.makeText(BBPSElectricity.this, "Please try again!" + t.toString(), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                   toast =   Toast.makeText(BBPSElectricity.this, "conversion issue! big problems :(", Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled, so a cancelled search leaves the current
        // operator unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Any exception in this block is discarded, and the steps after the failing line
                // are skipped.
                try {
                    String result = data.getStringExtra("val");
                    if (result.equalsIgnoreCase(result)) {
                        operatorName = data.getStringExtra("operator_name");
                        operatorCode = data.getStringExtra("operator_code");
                        operatorCode = data.getStringExtra("opcode");
                        String imageUrlpath = data.getStringExtra("operatorimage");
                        if (imageUrlpath.length() > 0) {
                            // The stored address is the base returned by Constant.url followed by
                            // the path. An empty path keeps the earlier value.
                            operatorImageUrl = Constant.url("https://payments.example/webapi/") + imageUrlpath;
                        }
                        operatorNameView.setText(operatorName);
                        operatorNameView.setBackgroundResource(R.drawable.focusbackground);
                        // Loading the new operator's field list replaces the static lists that
                        // setSpecific reads later.
                        getSpecificOperator();

                    }

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Turns a successful fetch reply into the View_bill screen. It stores xmldata for the next
     * fetch, formats each amount option and the bill amount, and forwards these with the bill
     * details and the rebuilt input XML. A missing key or non-JSON text ends in the empty catch,
     * so nothing is shown.
     */
    private void openFetchedBill(String responseString) {


        JSONObject reply = null;
        try {
            reply = new JSONObject(responseString);
            if (reply.optString("status").equals("true")) {
                JSONObject jsonObject = reply.getJSONObject("data");
                xmlData = reply.getString("xmldata");
                String XData = xmlData;
                String earlyPayDate = jsonObject.getString("earlypaydate");
                String amountName = "";
                String amountValue = "";

                JSONArray Opt_array = jsonObject.getJSONObject("amountOptions").getJSONArray("option");

                for (int i = 0; i < Opt_array.length(); i++) {
                    JSONObject object = Opt_array.getJSONObject(i);
                    String amountName_result = object.getString("amountName");
                    String amountValue_result = object.getString("amountValue");
                    // Amounts arrive as whole-number strings in hundredths and are divided by 100
                    // with integer division. For example, 12345 becomes 123 and is shown as ":   ₹
                    // 123". A non-integer string makes parseInt throw NumberFormatException, which
                    // is not a JSONException, so it propagates out of the method.
                    int Amt_result = Integer.parseInt(amountValue_result) / 100;
                    // Names and values build two parallel columns, with each entry followed by a
                    // blank line so the rows pair up.
                    amountName = amountName + amountName_result + "\n\n";
                    amountValue = amountValue + ":   ₹ " + String.valueOf(Amt_result) + "\n\n";
                    int amount = Integer.parseInt(amountValue_result);
                }


                String billAmount = jsonObject.getString("billAmount");
                String billDate = jsonObject.getString("billDate");
                String billNumber = jsonObject.getString("billNumber");
                String billPeriod = jsonObject.getString("billPeriod");
                String customerName = jsonObject.getString("customerName");
                String dueDate = jsonObject.getString("dueDate");
                String responseCode = jsonObject.getString("responseid");
                // The bill amount gets the same division. For example, 50099 becomes 500, and that
                // value is sent both as a string and as an int.
                int Total_amt = Integer.parseInt(billAmount) / 100;
                String Total_Amt = String.valueOf(Total_amt);

                String inputParams = "";
                for (int i = 0; i < operatorSpecificAdapter.dataList.size(); i++) {
                    inputParams = inputParams + "<input>\n" +
                            "         <paramName>" + xmlText(operatorSpecificAdapter.dataList.get(i).getParamName()) + "</paramName>\n" +
                            "         <paramValue>" + xmlText(operatorSpecificAdapter.dataList.get(i).getEdt_param()) + "</paramValue>\n" +
                            "      </input>";
                }

                // The extras below are the contract with View_bill, so their keys must match what
                // that screen reads.
                Intent intent = new Intent(BBPSElectricity.this, View_bill.class);
                String total_amount = String.valueOf(Total_amt);

                intent.putExtra("Xmldata", XData);
                intent.putExtra("category", billType);
                intent.putExtra("biller_name", operatorName);
                intent.putExtra("operator_code", operatorCode);
                intent.putExtra("inputParams", inputParams);
                intent.putExtra("total_amt", total_amount);
                intent.putExtra("user_id", userId);
                intent.putExtra("customer_name", customerName);
                intent.putExtra("customer_no", "9876543210");
                intent.putExtra("bill_date", billDate);
                intent.putExtra("bill_period", billPeriod);
                intent.putExtra("billNumber", billNumber);
                intent.putExtra("dueDate", dueDate);
                intent.putExtra("billAmount", Total_Amt);
                // The same total as billAmount, but sent as an int extra instead of a string.
                intent.putExtra("total_amountt", Total_amt);
                intent.putExtra("cust_fees", "0");
                intent.putExtra("payment_mode", "Online");
                intent.putExtra("amountName", amountName);
                intent.putExtra("amountValue", amountValue);
                intent.putExtra("responseid", responseCode);
                intent.putExtra("defalultname", defaultParamValue);
                intent.putExtra("defalultkey", defaultParamKey);
                intent.putExtra("operatorimage", operatorImageUrl);
                startActivity(intent);

            } else {
                Toast toast = null;
                if (reply.optString("status").equals("false")) {
                    // On SDK 23 and below, the message is shown as plain text.
                    if (android.os.Build.VERSION.SDK_INT >= 24) {
                        toast = Toast.makeText(this, Html.fromHtml(
                                "<font color='#e3f2fd' ><b>" + reply.optString("message") + "</font>"), Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(this, reply.optString("message"), Toast.LENGTH_SHORT);
                    }

                } else {
                    toast = Toast.makeText(com.quavara.activities.BBPSElectricity.this, reply.optString("message"), Toast.LENGTH_SHORT);
                }
                // Centring and showing apply to both branches above.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } catch (JSONException e) {

        }


    }

    /**
     * Shows the given text in a top snackbar on mainLayout. The text passed to make is replaced by
     * setText before show.
     */
    public void showsnak(String data) {
        TSnackbar snackbar = TSnackbar.make(mainLayout, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.txtcol);
        TextView textView = snackbarView.findViewById(com.quavara.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        // setTextSize(float) takes scaled pixels, so the text size follows the user's font scale.
        textView.setTextSize(20);
        snackbar.setText(data);
        snackbar.show();
    }

    /**
     * Requests the chosen operator's field list and biller rules with the registered id and token,
     * then hands both lists to specificList.
     */
    public void getSpecificOperator() {
        ApiClient2.getClient2().create(RechargeNetwork.class).getOperatorSpecific(registeredUserId, operatorCode, authToken).enqueue(new Callback<operatorSpecifcList>() {
            @Override
            public void onResponse(Call<operatorSpecifcList> call, Response<operatorSpecifcList> response) {
                // Assumes a non-null body. An error response throws here, and a network failure
                // clears the chosen operator and shows a message.
                specificList(response.body().getSpecificList(), response.body().getOtherSpecificList());
            }

            @Override
            public void onFailure(Call<operatorSpecifcList> call, Throwable t) {
                operatorName = null;
                showsnak("Please try again!");
            }
        });
    }

    /**
     * Loads the wallet balance for the given id. A null body or a failed call goes to onFailure1
     * with a message, and the balance label keeps its earlier text.
     */
    public void getBalance(String regUserId) {
        NetworkCaller networkCaller = ApiClient2.getClient2().create(NetworkCaller.class);
        Call<BalanceResponse> balanceCall = networkCaller.getBalance(regUserId);
        balanceCall.enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                BalanceResponse balanceResponse = response.body();
                if (balanceResponse != null) {
                    onSuccessBalance(balanceResponse.getBalance(), balanceResponse.getEarn500(),
                            balanceResponse.getRemainingearn1000(), balanceResponse.getEarn500(),
                            balanceResponse.getEarn1000());

                } else {
                    onFailure1("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
                // A network IOException gets a fixed message, while any other throwable passes its
                // own text.
                if (t instanceof IOException) {
                    onFailure1("Alert Message");
                } else {
                    onFailure1(String.valueOf(t));
                }
            }
        });
    }

    /**
     * Only balance is used: it is shown as received, then parsed as a double. A non-numeric string
     * throws NumberFormatException after the text is already set.
     */
    public void onSuccessBalance(String balance, String loyalPoints, int pointsRemaining
            , String signupTime, String milestoneReached) {
        double amount;

        balanceView.setText(balance);
        amount = Double.parseDouble(balance);
    }

    /**
     * Receives the balance error text. The body is empty, so balance errors leave the screen
     * unchanged.
     */
    public void onFailure1(String message) {


    }
}
