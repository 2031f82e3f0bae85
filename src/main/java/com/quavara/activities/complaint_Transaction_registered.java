/*
 * Shows one earlier payment, with its details taken from the launching Intent, and lets the user
 * file a transaction complaint or a service complaint about it. The radio group swaps between the
 * two input panels and fills the matching spinners from string-array resources. Spinner listeners
 * keep the current choices in fields, and the submit buttons read those fields when they send a
 * Retrofit request through ApiClient2 along with the user id and auth token from shared
 * preferences. A successful service complaint shows a dialog whose button closes the screen.
 */
package com.quavara.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavara.R;
import com.quavara.mvps.ApiClient2;
import com.quavara.rechargepay.RechargeNetwork;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class complaint_Transaction_registered extends AppCompatActivity {

    RadioButton checkedRadioButton;
    TextView billerNameView,transactionIdView,amountView,dateView,statusView,serviceNumberView,serviceAgentIdView;
    LinearLayout transactionLayout,serviceLayout;
    Spinner transactionSpinner,serviceTypeSpinner,serviceReasonSpinner;
    /**
     * Reason picked in the service reason spinner, from whichever list the spinner holds at the
     * time; sendServiceComplaint sends it as the complaint description.
     */
    String selectedService;
    Button submitTransactionButton,submitServiceButton;
    String[] transactionServices;
    /**
     * Filled in onCreate. txnRefId goes out with the transaction complaint and appears in the
     * service complaint's success message, while userId and authToken go out with both requests.
     */
    String serviceNumber,billerId,txnRefId,billerName,status,billAmount,date,authToken,
                    transactionRef,selectedTransaction,reasonCode,userId;
    RadioGroup radioGroup;

    /**
     * Parses the reply to a transaction complaint. On success it only reads responseReason,
     * responseCode and complaintId and logs the first two, leaving the screen as it is; any other
     * status shows a centred No Data Found toast.
     */
    private void handleTransactionComplaintReply(String response)
    {
        try {
            JSONObject jsonObject=new JSONObject(response);
            // optString gives an empty string when status is missing, so that case takes the else
            // branch. A JSON boolean true and the string "true" both become "true" and pass.
            String status=jsonObject.optString("status");
            if(status.equals("true"))
            {
                // getString throws when data or one of these keys is absent, which ends in the
                // catch below with only a stack trace and no message to the user.
                JSONObject data=jsonObject.getJSONObject("data");
                String response_reason= data.getString("responseReason");
                String response_code=data.getString("responseCode");
                String complintId=data.getString("complaintId");
                Log.i("ResponseReason",response_reason+"    ......     "+response_code);
            }
            else {
                Toast toast=Toast.makeText(this,"No Data Found",Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the transaction reason list into transactionSpinner and keeps the chosen text in
     * selectedTransaction for sendTransactionComplaint. It runs each time the Transaction button
     * is checked, building a new adapter and listener on each call.
     */
    public void loadTransactionReasons()
    {
        transactionServices=getResources().getStringArray(R.array.transcation_services);
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.transactionlist,R.id.textView,transactionServices);
        transactionSpinner.setAdapter(arrayAdapter);
        transactionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item=(String)adapterView.getItemAtPosition(i);
                selectedTransaction=item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Parses the reply to a service complaint: a status of "true" shows the confirmation dialog,
     * and anything else shows a centred No Data Found toast. complaintAssigned is read too, so a
     * reply without it ends in the catch with nothing shown.
     */
    private void handleServiceComplaintReply(String response)
    {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String status=jsonObject.optString("status");
            if(status.equals("true"))
            {
                JSONObject data=jsonObject.getJSONObject("data");
                String response_reason= data.getString("responseReason");
                String response_code=data.getString("responseCode");
                String complaintAssigned=data.getString("complaintAssigned");

                // For example, txnRefId "T1" and complaintId "C9" give a message containing "for
                // Txn Ref ID T1. Your Complaint ID is C9."
                simplealert("Your Complaint has been registered successfully for Txn Ref ID "+txnRefId+". Your Complaint ID is "+data.getString("complaintId")+". You can track status of your complaint using your Complaint ID.");
                Log.i("ResponseReason",response_reason+"    ......     "+response_code);
            }
            else {
                Toast toast=Toast.makeText(this,"No Data Found",Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows message in a light-themed dialog that back and outside taps cannot dismiss, so Ok is
     * the only way out, and Ok closes this activity with finish().
     */
    private void simplealert(String message)
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setMessage(message).setTitle("Thank you for payment of").setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        finish();
                    }

                });
        AlertDialog alert=builder.create();
        alert.show();
    }
    /**
     * Sends the chosen service reason as the description, with userId, the chosen service type and
     * authToken. Retrofit runs the callback on the main thread, so it can show toasts and dialogs
     * directly.
     */
    public void sendServiceComplaint()
    {
        String complain_description=selectedService;
        ApiClient2.getClient2().create(RechargeNetwork.class).service_complaint(complain_description,userId,
                selectedServiceType, authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for a non-2xx response, so an HTTP error also
                    // lands here and shows No Data Found.
                    if(response.body()==null)
                    {
                        Toast.makeText(complaint_Transaction_registered.this,"No Data Found",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // string() reads and closes the body, so it can be read only once; the text is
                    // kept for both the log and the parser.
                    String responseText= response.body().string();
                    Log.i("ServiceComplaint",responseText);
                    handleServiceComplaintReply(responseText);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(complaint_Transaction_registered.this,t.getMessage(),Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Puts the agent reason list into serviceReasonSpinner, replacing the adapter and listener it
     * held, so selectedService then follows the agent list.
     */
    public void service_reason()
    {
        serviceOptions=getResources().getStringArray(R.array.service_agent);
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.servicelist,R.id.serviceText,serviceOptions);
        serviceReasonSpinner.setAdapter(arrayAdapter);
        serviceReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item=(String)adapterView.getItemAtPosition(i);
                selectedService=item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    String[] serviceOptions;
    /**
     * Same as service_reason but with the biller reason list. Whichever of the two runs last
     * decides what the reason spinner shows.
     */
    public void service_biller()
    {
        serviceOptions=getResources().getStringArray(R.array.service_biller);
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.servicelist,R.id.serviceText,serviceOptions);
        serviceReasonSpinner.setAdapter(arrayAdapter);
        serviceReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item=(String)adapterView.getItemAtPosition(i);
                selectedService=item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    String[] serviceTypes;
    /**
     * Fills the service type spinner. Each selection stores the type in selectedServiceType and
     * reloads the reason spinner to match.
     */
    public void service_type()
    {
        serviceTypes=getResources().getStringArray(R.array.service_type);
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.servicetype,R.id.textView,serviceTypes);
        serviceTypeSpinner.setAdapter(arrayAdapter);
        serviceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item=(String)adapterView.getItemAtPosition(i);
                selectedServiceType=item;
                if(adapterView.getItemAtPosition(0).equals("Agent"))
                {
                   service_reason();
                }
                // This check comes after the one above, so when "Biller" is chosen, the biller
                // list is the one left in the reason spinner even if service_reason also ran.
                if(selectedServiceType.equals("Biller"))
                {
                    service_biller();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Sends a transaction complaint for the received txnRefId with the current reason choice.
     */
    public void sendTransactionComplaint()
    {
        Log.i("transaction_parameter",transactionRef+selectedTransaction);
        // The reply is handed to handleTransactionComplaintReply before it is logged.
        ApiClient2.getClient2().create(RechargeNetwork.class).transaction_complaint(txnRefId,selectedTransaction,userId,authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if(response.body()==null)
                    {
                        Toast.makeText(complaint_Transaction_registered.this,"No Data Found",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String responseText=response.body().string();
                    handleTransactionComplaintReply(responseText);

                    Log.i("getTranscationValue",responseText);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(complaint_Transaction_registered.this,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }
    Toolbar toolbar;
    String selectedServiceType;
    /**
     * Looks up every view, loads the credentials and payment details, fills the summary views, and
     * wires the buttons and radio group. Nothing is sent until a submit button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint__transaction_registered);
        billerNameView=findViewById(R.id.trans_billerName);
        transactionIdView=findViewById(R.id.trans_id);
        amountView=findViewById(R.id.trans_amt);
        dateView=findViewById(R.id.trans_date);
        statusView=findViewById(R.id.trans_status);
        serviceNumberView=findViewById(R.id.service_number);
        serviceAgentIdView=findViewById(R.id.service_agent_id);
        submitTransactionButton=findViewById(R.id.btn_transcation);
        submitServiceButton=findViewById(R.id.service_submit);
        transactionLayout=findViewById(R.id.tran_layout);
        serviceLayout=findViewById(R.id.service_layout);
        radioGroup=findViewById(R.id.radiogroup);
        transactionSpinner=findViewById(R.id.trans_des);
        serviceTypeSpinner=findViewById(R.id.service_type);
        serviceReasonSpinner=findViewById(R.id.service_reason);
        toolbar=findViewById(R.id.toolbar);
        // Both lookups fall back to an empty string when nothing was stored, and that empty value
        // is then sent as is.
        SharedPreferences preferences=getApplicationContext().getSharedPreferences("fortoken",MODE_PRIVATE);
        authToken=preferences.getString("atoken","");
        userId=getSharedPreferences("Reg",MODE_PRIVATE).getString("user_id","");
        // These keys match those pay_recipt puts in its help Intent. An absent extra is null,
        // which TextView.setText shows as empty text.
        Intent intent=getIntent();
        billerId=intent.getStringExtra("biller_id");
        billerName=intent.getStringExtra("biller_name");
        txnRefId=intent.getStringExtra("txnRefId");
        billAmount=intent.getStringExtra("bill_amt");
        date=intent.getStringExtra("date");
        status=intent.getStringExtra("status");
        statusView.setText(status);
        transactionIdView.setText(txnRefId);
        amountView.setText(billAmount);
        dateView.setText(date);
        serviceNumberView.setText(serviceNumber);
        serviceAgentIdView.setText(billerId);
        billerNameView.setText(billerName);
        submitTransactionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTransactionComplaint();
            }
        });
        submitServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendServiceComplaint();
            }
        });

        // Chooses the panel by the checked button's label, so the labels must read exactly
        // Transaction and Service. Showing one panel hides the other, and each switch reloads that
        // panel's spinner from scratch.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int checkedId=radioGroup.getCheckedRadioButtonId();
                checkedRadioButton=findViewById(checkedId);
                if(checkedRadioButton.getText().equals("Transaction"))
                {
                   loadTransactionReasons();
                   transactionLayout.setVisibility(View.VISIBLE);
                   serviceLayout.setVisibility(View.GONE);
                }
                if(checkedRadioButton.getText().equals("Service"))
                {
                   service_type();
                   serviceLayout.setVisibility(View.VISIBLE);
                   transactionLayout.setVisibility(View.GONE);
                }
            }
        });


    }
}
