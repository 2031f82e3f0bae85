/*
 * Collects a loan application form, checks it and posts it to a web service as a URL-encoded form.
 * onCreate inflates the layout, binds the title view through ButterKnife, wires the widgets in
 * init, reads the user id and access token from shared preferences and fills the loan type
 * spinner. The radio group and spinner listeners store the chosen gender, marital status and loan
 * type in fields. The send button copies the text inputs into more fields, validates them and
 * starts SubmitLoanApplication. Its worker step posts those fields through postLoanApplication,
 * and its UI-thread step reads the JSON status, shows a toast, opens the document list on success
 * and clears the inputs.
 */
package com.quavara;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.quavara.mvps.Constant;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanApplication extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public EditText ed_name, ed_email, ed_mobile, ed_organization, ed_location, ed_reason, ed_amount, ed_salary,
            ed_official_mail, ed_off_mobno, ed_aname, ed_anumber, ed_arelation, ed_add_of_alter, ed_adhar, ed_pan, ed_promocode, ed_gender, ed_mstatus, ed_loantype;
    public Button send_request, btnGet;
    /**
     * The send button handler fills these on the UI thread, and postLoanApplication reads them on
     * the task's worker thread. Values are stored untrimmed, so "  Ann " is sent with its spaces
     * even though validation trims.
     */
    String fullName, email, mobile, location, organization, borrowReason, amount, salary, gender, maritalStatus, officialEmail, officialMobile, alternativeName,
            alternativeContact, alternativeRelation, alternativeAddress,alternativeReference, panNumber, aadharNumber,loanType;
    RadioGroup genderGroup, maritalStatusGroup;
    /**
     * selectedGender and selectedMaritalStatus stay null until a radio button is checked. userId
     * and accessToken are read from shared preferences in onCreate and fall back to an empty
     * string.
     */
    String accessToken, userId, selectedGender, selectedMaritalStatus;
    SharedPreferences preferences;
    /**
     * The spinner adapter is built from this array, so a spinner position indexes straight into
     * it. Entry 0 is the placeholder that validation rejects.
     */
    String[] loanTypes = {"--Select--","Cash", "Mobile"};

    /**
     * This field is set by ButterKnife.bind in onCreate and is null before that call, which is why
     * init runs after it.
     */
    @Bind(R.id.tv_title)
    TextView titleView;

    // Encodes a form value; a null value is sent as "null"
    private static String encodeParam(String value) throws IOException {
        // String.valueOf turns a null reference into the text "null", so a null value is sent as
        // that word, not left out.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * Runs on the worker thread of SubmitLoanApplication. The body is built from the activity's
     * fields that the send button set. It is posted with the stored access token, and the method
     * returns the response body as one string, or an empty string after any IOException.
     */
    private String postLoanApplication(String[] data1) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String serviceUrl = Constant.url("https://www.mychillar.com/chillarwebapi/index.php/Utility/add_mini_cash_loan");
        String result = "";
        try {
            URL url = new URL(serviceUrl);
            connection = (HttpURLConnection) url.openConnection();

            // alternativeReference is never assigned in the shown code, so alternativeref is
            // always sent as "null".
            String dataForServer = "user_id=" + encodeParam(userId) + "&full_name=" + encodeParam(fullName) + "&uemail=" + encodeParam(email) + "&umobile=" + encodeParam(mobile) + "&aadharno=" + encodeParam(aadharNumber) + "&panno=" + encodeParam(panNumber) + "&uaddress=" + encodeParam(location) + "&uresonborrowing=" + encodeParam(borrowReason) + "&uamount=" + encodeParam(amount) + "&usalarydate=" + "" + encodeParam(salary) + "&ugender=" + encodeParam(gender) +
                    "&umaritalstatus=" + encodeParam(maritalStatus) + "&uofficialemail=" + encodeParam(officialEmail) + "&uofficialnumber=" + encodeParam(officialMobile) + "&alternativename=" + encodeParam(alternativeName) +
                    "&alternativerelation=" + encodeParam(alternativeRelation) + "&alternativeaddress=" + encodeParam(alternativeAddress) + "&alternativeref=" + encodeParam(alternativeReference)+"&loantype="+encodeParam(loanType) + "&uorgnization=" + encodeParam(organization) + "&alternativecontactno=" + encodeParam(alternativeContact);


            // Method and headers must be set before getOutputStream opens the connection; setting
            // them afterwards throws.
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Access-Token", accessToken);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Allows a request body to be written.
            connection.setDoOutput(true);

            //Setting the data in POST request
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            // writeBytes keeps only the low byte of each char. That is enough here because
            // URLEncoder output is plain ASCII; for example, "é" has already become "%C3%A9".
            wr.writeBytes(dataForServer);
            wr.flush();
            wr.close();

            //We sent the data to server..now lets read the response
            connection.getResponseCode();

            // The response code read above is not compared. For a 4xx or 5xx status getInputStream
            // throws IOException, so the method returns an empty string.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String line = "";

            // readLine drops line breaks, so a response split over several lines is joined into
            // one string; JSON parsing is unaffected.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            result = buffer.toString();
        } catch (IOException e) {
            // an empty result is returned on failure
        } finally {
            // reader can only be set after the connection exists, so closing it inside this check
            // misses no case.
            if (connection != null) {
                connection.disconnect();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;


    }
    /**
     * Shows a warning dialog with the message as its title and no body text, and the Ok button
     * dismisses it. Each failed submit shows one such dialog.
     */
    private void alertDialog(String title) {

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText("")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


        /**
         * Must run after setContentView and ButterKnife.bind, because it looks up views in the
         * inflated layout and attaches a listener to titleView.
         */
        public void init () {
            ed_name = findViewById(R.id.ed_name);
            ed_email = findViewById(R.id.ed_email);
            ed_mobile = findViewById(R.id.ed_mobile);
            ed_organization = findViewById(R.id.ed_organization);
            ed_location = findViewById(R.id.ed_location);
            ed_reason = findViewById(R.id.ed_reason);
            ed_amount = findViewById(R.id.ed_amount);
            ed_salary = findViewById(R.id.ed_salary);
            ed_official_mail = findViewById(R.id.ed_official_mail);
            ed_off_mobno = findViewById(R.id.ed_off_mobno);
            ed_aname = findViewById(R.id.ed_aname);
            ed_anumber = findViewById(R.id.ed_number);
            ed_arelation = findViewById(R.id.ed_arelation);
            ed_add_of_alter = findViewById(R.id.ed_address_of_alternative);
            ed_adhar = findViewById(R.id.ed_adhar);
            ed_pan = findViewById(R.id.ed_pancard);
            genderGroup = findViewById(R.id.radioGroupStudent);
            RadioButton radioMale = findViewById(R.id.radioMale);
            RadioButton radioFemale = findViewById(R.id.radioFemale);
            maritalStatusGroup = findViewById(R.id.radiomaritalstatus);
            RadioButton married = findViewById(R.id.married);
            RadioButton unmarried = findViewById(R.id.unmarried);


            send_request = findViewById(R.id.send_request);

            // Maps the checked button id to the text sent as gender. Any other id, such as -1 when
            // the group is cleared, keeps the previous value.
            genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    switch (checkedId) {
                        case R.id.radioMale: {
                            selectedGender = "Male";
                            break;
                        }
                        case R.id.radioFemale: {
                            selectedGender = "Female";
                            break;
                        }


                    }

                }
            });
            // Maps marital status the same way. If nothing is ever checked, the submit handler
            // sends an empty string.
            maritalStatusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.married: {
                            selectedMaritalStatus = "Married";
                            break;
                        }
                        case R.id.unmarried: {
                            selectedMaritalStatus = "Unmarried";
                            break;
                        }
                    }
                }
            });


            // All inputs are copied into the shared fields first and then validated; the task
            // starts only when every check passes.
            send_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullName = ed_name.getText().toString();
                    email = ed_email.getText().toString();
                    mobile = ed_mobile.getText().toString();
                    organization = ed_organization.getText().toString();
                    location = ed_location.getText().toString();
                    borrowReason = ed_reason.getText().toString();
                    amount = ed_amount.getText().toString();
                    salary = ed_salary.getText().toString();
                    // gender is null only if no radio button was checked, and the gender check
                    // further down blocks that case.
                    gender = selectedGender;
                    maritalStatus = selectedMaritalStatus == null ? "" : selectedMaritalStatus;
                    officialEmail = ed_official_mail.getText().toString();
                    officialMobile = ed_off_mobno.getText().toString();
                    alternativeName = ed_aname.getText().toString();
                    alternativeContact = ed_anumber.getText().toString();
                    alternativeRelation = ed_arelation.getText().toString();
                    alternativeAddress = ed_add_of_alter.getText().toString();
                    aadharNumber = ed_adhar.getText().toString();
                    panNumber = ed_pan.getText().toString();
                    // Checks run in order and only the first failure is shown. Blank input is
                    // measured after trim. Aadhaar, PAN and marital status are not checked; an
                    // unchosen marital status is sent empty.
                    if (ed_name.getText().toString().trim().length() < 1) {
                        alertDialog("please enter name");

                    }
                    else if (ed_email.getText().toString().trim().length() < 1) {
                        alertDialog("please enter email");
                    } else if (ed_mobile.getText().toString().trim().length() < 10) {
                        // Reached when the trimmed mobile number has fewer than 10 characters.
                        // "12345" fails, while "98765 43210" passes, because inner spaces and
                        // non-digits also count.
                        alertDialog("please enter valid mobile number");
                    } else if (ed_organization.getText().toString().trim().length() < 1) {
                        alertDialog("please enter organization");
                    } else if (ed_location.getText().toString().trim().length() < 1) {
                        alertDialog("please enter address");
                    } else if (ed_reason.getText().toString().trim().length() < 1) {
                        alertDialog("please enter reason");
                    } else if (ed_amount.getText().toString().trim().length() < 1) {
                        alertDialog("please enter amount");
                    } else if (ed_salary.getText().toString().trim().length() < 1) {
                        alertDialog("please enter salary");
                    } else if (ed_official_mail.getText().toString().trim().length() < 1) {
                        alertDialog("please enter official mail");
                    } else if (ed_off_mobno.getText().toString().trim().length() < 10) {
                        // Uses the same 10-character minimum as the personal mobile number.
                        alertDialog("please enter office mobile number");
                    } else if (ed_aname.getText().toString().trim().length() < 1) {
                        alertDialog("please enter alternative name");
                    } else if (ed_anumber.getText().toString().trim().length() < 1) {
                        alertDialog("please enter alternative number");
                    } else if (ed_arelation.getText().toString().trim().length() < 1) {
                        alertDialog("please enter relation with alternative");
                    } else if (ed_add_of_alter.getText().toString().trim().length() < 1) {
                        alertDialog("please enter address of alternative");
                    } else if (selectedGender == null) {
                        alertDialog("please select gender");
                    } else if (loanType == null || loanType.equals(loanTypes[0])) {
                        // loanType is null before the spinner's first selection callback and
                        // equals "--Select--" while the placeholder is shown. Choosing position 2
                        // sets it to "Mobile", which passes.
                        alertDialog("please select loan type");
                    } else {
                        // A new instance is needed on each submit, since an AsyncTask can be
                        // executed only once.
                        SubmitLoanApplication task = new SubmitLoanApplication();
                        task.execute(userId, fullName, email, mobile, aadharNumber, panNumber, organization, location, borrowReason, amount, salary, gender, maritalStatus, officialEmail, officialMobile,
                                alternativeName, alternativeContact, alternativeRelation, alternativeAddress,alternativeReference,loanType);
                    }

                }
            });

            // Tapping the title closes this screen.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_loan_application);
            // Binds titleView before init uses it; swapping these calls would leave titleView null
            // when init sets its listener.
            ButterKnife.bind(LoanApplication.this);
            // Keeps the soft keyboard hidden when the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            init();
            // userId comes from the "Reg" file and the access token from "fortoken". A missing key
            // yields an empty string, and that empty string is what gets sent.
            preferences = getSharedPreferences("Reg", MODE_PRIVATE);
            userId = preferences.getString("user_id", "");

            SharedPreferences mySharedPreference = getApplicationContext().getSharedPreferences("fortoken", Activity.MODE_PRIVATE);
            accessToken = mySharedPreference.getString("atoken", "");


            Spinner loanTypeSpinner = findViewById(R.id.spinner);
            // Selections reach onItemSelected on this activity.
            loanTypeSpinner.setOnItemSelectedListener(LoanApplication.this);

            // Loading spinner data from array
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                    this, R.layout.spinner_style, loanTypes);

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            loanTypeSpinner.setAdapter(dataAdapter);

        }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes loanTypes because the adapter was built from that array; position 0
        // stores the placeholder, which the submit check rejects.
        loanType = loanTypes[position];

    }

    /**
     * Leaves loanType unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



        /**
         * An inner, non-static task, so it can read the activity's fields and views.
         * doInBackground runs on a worker thread. onPostExecute runs on the UI thread, where
         * toasts, navigation and clearing the form are allowed.
         */
        class SubmitLoanApplication extends AsyncTask<String, String, String> {

            @Override
            protected String doInBackground(String... params) {
                return postLoanApplication(params);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    // An empty result from a failed request throws JSONException here. An error
                    // toast is shown then and the form is kept.
                    JSONObject respObject = new JSONObject(result);
                    // getString turns a JSON boolean into text, so both "status":true and
                    // "status":"true" count as success. A missing status key throws and goes to
                    // the catch.
                    String status = respObject.getString("status");


                    // Any other status, such as "false", is reported as an application already in
                    // process.
                    if (status.equals("true")) {
                        Toast.makeText(LoanApplication.this, "your loan application has been submitted", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoanApplication.this, DocumentlistActivity.class);
                        // The document list opens on top of this screen, which is not finished.
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoanApplication.this, "Your Loan is already in Process", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoanApplication.this, "Unable to submit your loan application, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs on success and rejection; a parse failure returns before it. Radio choices
                // and the spinner are not reset.
                ed_name.getText().clear();
                ed_email.getText().clear();
                ed_mobile.getText().clear();
                ed_organization.getText().clear();
                ed_location.getText().clear();
                ed_reason.getText().clear();
                ed_amount.getText().clear();
                ed_salary.getText().clear();
                ed_official_mail.getText().clear();
                ed_off_mobno.getText().clear();
                ed_aname.getText().clear();
                ed_anumber.getText().clear();
                ed_arelation.getText().clear();
                ed_add_of_alter.getText().clear();
                ed_adhar.getText().clear();
                ed_pan.getText().clear();


            }
        }
    }
