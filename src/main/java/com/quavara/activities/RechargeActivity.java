/*
 * Collects a mobile number, an operator and an amount, checks the amount against the wallet
 * balance, and submits a prepaid or postpaid recharge through Retrofit. onCreate reads the launch
 * extras and the stored token, then starts two asynchronous requests: one for recharge history and
 * one for balance. Their callbacks fill the history list and set the balance field that the next
 * button compares against. Operator, plan and promo picks come back through onActivityResult under
 * REQUEST_CODE, and contact picks come back under PICK_CONTACT_SUBACTIVITY. Both paths write
 * shared fields and text views that the next button reads later. A successful recharge opens
 * SuccessActivity after a delay, and a shortfall offers PaymentActivity for the missing amount.
 */
package com.quavara.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.AppStatus;
import com.quavara.CheckPermission;
import com.quavara.R;
import com.quavara.adapters.RechargeHistoryAdapter;
import com.quavara.browsmvp.BrowseNetwork;
import com.quavara.datas.BalanceResponse;
import com.quavara.datas.MobileDetails;
import com.quavara.datas.MobileDetailsResponse;
import com.quavara.datas.NewRechargeResponse;
import com.quavara.datas.ResModel;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.TransactionData;
import com.quavara.datas.TranssacctionDataResponse;
import com.quavara.important.Utility;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.ApiClient3;
import com.quavara.mvps.NetworkCaller;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every request callback arrives on the main thread through Retrofit's enqueue, so the callbacks
 * may touch views directly.
 */
public class RechargeActivity extends AppCompatActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView historyList;

    @Bind(R.id.tv_browsePlan)
    TextView browsePlanLink;

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Bind(R.id.tv_operator_name)
    TextView operatorName;

    @Bind(R.id.focus)
    LinearLayout focusLayout;

    @Bind(R.id.promocode)
    TextView promoCodeView;

    @Bind(R.id.button_next_one)
    Button nextButton;

    @Bind(R.id.prepaid)
    RadioButton prepaidRadio;

    @Bind(R.id.loader)
    AVLoadingIndicatorView loader;

    @Bind(R.id.postpaid)
    RadioButton postpaidRadio;

    @Bind(R.id.ed_mobile_no)
    EditText mobileNumberField;

    @Bind(R.id.ed_recharge_amount)
    EditText rechargeAmountField;

    @Bind(R.id.tv_browsePlanOperator)
    TextView planOperatorText;

    @Bind(R.id.tv_balanceAmt)
    TextView balanceText;

    @Bind(R.id.change)
    TextView changeButton;

    @Bind(R.id.tv_browsePlans)
    LinearLayout browsePlansLayout;

    @Bind(R.id.contactImage)
    ImageView contactImage;

    @Bind(R.id.ivBBrecharge)
    ImageView bbpsIcon;

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Replaced with a new adapter each time a history response arrives, not updated in place.
     */
    RechargeHistoryAdapter historyAdapter;

    /**
     * Written from the "bankid" result extra or from a history row's operator id; the promo branch
     * also puts it into the cashback message.
     */
    String bankId;

    /**
     * Taken from the "useerId" extra; sent as the argument of getBalance and forwarded to
     * makeRecharge, PaymentActivity and SuccessActivity.
     */
    String userId;
    /**
     * Decides whether the BBPS icon shows and which "val" the operator search receives.
     */
    boolean bbpsMode;
    /**
     * Starts from the "PREPAID" extra (default true) and is flipped by the radio buttons; selects
     * "prepaid" or "postpaid" as the service type sent with the recharge.
     */
    boolean prepaid;
    /**
     * Stays 0 until onSuccessBalance parses the server value, so any positive amount entered
     * before then falls into the shortfall branch.
     */
    double balance;
    int amount;
    /**
     * Amount minus balance; for an amount of 200 and a balance of 150.5 it is 49.5, shown as
     * "49.5" in the alert, and PaymentActivity receives 50 (rounded up).
     */
    double shortfall;
    /**
     * Not reassigned in this class, so the payment_mode != null branches of the next button are
     * the ones that run.
     */
    String paymentMode = "wallet";
    /**
     * Begins as "temp" so the null and empty checks on the next button pass before any lookup;
     * callapi overwrites it with the looked-up operator, and a promo result overwrites it with its
     * "opcode" extra, which may be null.
     */
    String operatorId = "temp";
    /**
     * Read from the "fortoken" preferences under "atoken" in onCreate and passed to makeRecharge.
     */
    String authToken;

    /**
     * From the "post" extra; onCreate calls equals on it, so the extra must be present or that
     * call throws.
     */
    String serviceType;

    /**
     * Request code shared by the search, promo and plan screens; onActivityResult tells them apart
     * by the "val" extra.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Separate request code so contact picks are routed to getPhoneFromContact.
     */
    private static final int PICK_CONTACT_SUBACTIVITY = 2;

    /**
     * Warning dialog with Ok and Cancel. With isFlag true, Ok opens PaymentActivity for the
     * rounded-up shortfall; otherwise both buttons just close. It always shows nextButton again,
     * undoing the hide done at the start of the click handler.
     */
    private void alertDialog(String Title, String Message, final boolean isFlag) {

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(Title)
                .setContentText(Message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (isFlag) {
                            sDialog.dismissWithAnimation();
                            // Balance is short: go to payment for the missing amount
                            Intent intent = new Intent(RechargeActivity.this, PaymentActivity.class);
                            intent.putExtra("user_id", userId);
                            intent.putExtra("mobile", mobileNumberField.getText().toString());
                            intent.putExtra("amount", String.valueOf((int) Math.ceil(shortfall)));
                            intent.putExtra("flag", "Recharge");
                            startActivity(intent);
                        } else {
                            sDialog.dismiss();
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
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Single-message warning whose Ok button only closes the dialog.
     */
    private void alertDialog(final String Title) {

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setContentText(Title)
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
     * Same as the one-argument warning but with the success icon.
     */
    private void successAlertDialog(final String Title) {

        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setContentText(Title)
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
     * Looks up operator details for the number; results arrive in onsuccessMobileDetails.
     */
    private void fetchDetails(String mobileNumber) {

        getMobileDetails(mobileNumber);
    }

    /**
     * Request code handed to CheckPermission when contact access is checked in onCreate.
     */
    private static final int REQUEST_CONTACTS = 503;
    /**
     * Set only when a history row is clicked.
     */
    String operatorCode;

    /**
     * Loads recharge history into the list. A null body or a network error goes to onFailure1,
     * which only hides the progress bar.
     */
    private void getTransactionHistoyrType(final String authcode, final String customerId, final String historyType) {

        // Prepare service to do our task
        final NetworkCaller service = ApiClient2.getClient2().create(NetworkCaller.class);

        Call<TranssacctionDataResponse> call = service.getTransactionHistoryType(authcode, customerId, historyType);

        // Asynchronous service calling
        call.enqueue(new Callback<TranssacctionDataResponse>() {
            @Override
            public void onResponse(Call<TranssacctionDataResponse> call, Response<TranssacctionDataResponse> response) {
                TranssacctionDataResponse model = response.body();
                if (model != null) {
                    onsuccessTransaction(model.getDatalist());
                } else {
                    onFailure1("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<TranssacctionDataResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    onFailure1("Alert Message");
                } else
                    onFailure1(t.toString());
            }
        });
    }

    /**
     * Opens the system contact picker; the chosen contact URI comes back to onActivityResult under
     * PICK_CONTACT_SUBACTIVITY.
     */
    private void startContactActivity() {
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, PICK_CONTACT_SUBACTIVITY);
    }

    /**
     * Resolves a picked contact to one number: it reads the contact's _ID and HAS_PHONE_NUMBER,
     * queries the phone table for that id, and returns the first number after normalizing it. It
     * returns an empty string when the contact has no row or no phone.
     */
    String getPhoneFromContact(Uri contactData) {
        String contactNumber = "";
        Cursor cursor = managedQuery(contactData, null, null, null, null);
        if (cursor.moveToFirst()) {

            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            // HAS_PHONE_NUMBER is stored as a numeric string, so it is parsed; "0" skips the phone
            // query.
            if (Integer.parseInt(hasNumber) > 0) {
                Cursor phones = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                        null,
                        null);
                while (phones.moveToNext()) {
                    contactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    contactNumber = normalizeMobileNumber(contactNumber);
                    phones.close();
                    return contactNumber;

                }
                phones.close();

            }
        }


        return contactNumber;

    }

    /**
     * Reduces a number to its last ten characters after removing whitespace. For example, "00
     * 12345 67890" becomes "001234567890" (12 characters) and then "1234567890". Anything shorter
     * than ten shows a toast and returns an empty string.
     */
    String normalizeMobileNumber(String contactNumber) {
        String phoneNumber = "";
        contactNumber = contactNumber.replaceAll("\\s", ""); //remove whitespace if any

        if (contactNumber.length() == 10) {
            phoneNumber = contactNumber;
        } else if (contactNumber.length() > 10) {
            phoneNumber = contactNumber.substring(contactNumber.length() - 10, contactNumber.length());
        } else {
            Toast.makeText(this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
        }
        contactNumber = phoneNumber;
        return contactNumber;
    }

    /**
     * Declared but not assigned in this class.
     */
    private String contactID;     // contacts unique ID


    /**
     * Looks up the operator for the typed number. On success it shows "operator , circle", reveals
     * the change link and stores the operator name in operatorId for the plan browser. A null
     * operator shows "No Operator Found" instead. Every outcome hides the progress bar.
     */
    public void callapi() {

        final NetworkCaller service = ApiClient2.getClient2().create(NetworkCaller.class);

        Call<ResModel> call = service.callapi(
                mobileNumberField.getText().toString()

        );

        // Asynchronous service calling
        call.enqueue(new Callback<ResModel>() {
            @Override
            public void onResponse(Call<ResModel> call, Response<ResModel> response) {
                ResModel model = response.body();
                if (model.getMessage().getOperator() == null) {
                    Toast.makeText(getApplicationContext(), "No Operator Found", Toast.LENGTH_LONG).show();
                    hideProgress();

                } else {
                    operatorName.setVisibility(View.VISIBLE);
                    changeButton.setVisibility(View.VISIBLE);
                    hideProgress();
                    operatorName.setText(model.getMessage().getOperator() + " , " + model.getMessage().getCircle());


                    operatorId = model.getMessage().getOperator();

                }
            }


            @Override
            public void onFailure(Call<ResModel> call, Throwable t) {
                hideProgress();
            }
        });
    }


    /**
     * Uses white so the light-status-bar icons below stay readable.
     */
    public void changeStatusBarColor() {

        changeStatusBarColor(Color.WHITE);

    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar. The colour and the
     * dark-icon flag are only applied from API 23, so older devices keep their default bar.
     */
    public void changeStatusBarColor(int color) {
        Window window = this.getWindow();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }

    }

    /**
     * Fetches the wallet balance; onCreate passes userId as authcode. A non-null body is handed to
     * onSuccessBalance, which sets the balance used by the next button.
     */
    public void getBalance(String authcode) {

        // Prepare service to do our task
        final NetworkCaller service = ApiClient2.getClient2().create(NetworkCaller.class);

        Call<BalanceResponse> call = service.getBalance(authcode);

        // Asynchronous service calling
        call.enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                BalanceResponse model = response.body();
                if (model != null) {
                    onSuccessBalance(model.getBalance(), model.getEarn500(), model.getRemainingearn1000(), model.getEarn500(), model.getEarn1000());
                } else {
                    onFailure1("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    onFailure1("Alert Message");
                } else
                    onFailure1(t.toString());
            }
        });

    }


    /**
     * Uses a separate client and interface (ApiClient3 / BrowseNetwork) from the other requests; a
     * non-null body goes to onsuccessMobileDetails.
     */
    public void getMobileDetails(final String mobileNumber) {

        // Prepare service to do our task
        final BrowseNetwork service = ApiClient3.getClient3().create(BrowseNetwork.class);

        Call<MobileDetailsResponse> call = service.getMobileDetails(mobileNumber);

        // Asynchronous service calling
        call.enqueue(new Callback<MobileDetailsResponse>() {
            @Override
            public void onResponse(Call<MobileDetailsResponse> call, Response<MobileDetailsResponse> response) {
                MobileDetailsResponse model = response.body();
                if (model != null) {
                    onsuccessMobileDetails(model.getData());
                } else {
                    onFailure1("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<MobileDetailsResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    onFailure1("Alert Message");
                } else
                    onFailure1(t.toString());
            }
        });

    }

    /**
     * Hides the inline progress bar; hideProgressBar below closes the dialog shown through Utility
     * instead.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void hideProgressBar() {

        Utility.hideProgressBar();
    }

    /**
     * Submits the recharge. The service method takes the arguments in a different order (service
     * type, operator, number, amount, user, mode) than this method's parameters, so keep them
     * matched when editing. A non-null body passes its message to onSuccess; errors go to
     * onFailure1.
     */
    public void makeRecharge(String authToken, String user_id, String amount, String operator_id, String mobileno, String service_type, String payment_mode) {
        // Prepare service to do our task
        final NetworkCaller service = ApiClient2.getClient2().create(NetworkCaller.class);

        Call<NewRechargeResponse> call = service.makeRecharges(authToken, service_type, operator_id, mobileno, amount, user_id, payment_mode);

        // Asynchronous service calling
        call.enqueue(new Callback<NewRechargeResponse>() {
            @Override
            public void onResponse(Call<NewRechargeResponse> call, Response<NewRechargeResponse> response) {
                NewRechargeResponse model = response.body();
                if (model != null) {
                    onSuccess(model.getMessage());
                } else {
                    onFailure1("Something wrong");
                    retry();
                }
            }

            // Lets the user tap next again after a failed recharge.
            private void retry() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                nextButton.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<NewRechargeResponse> call, Throwable t) {
                retry();
                if (t instanceof IOException) {
                    onFailure1("Alert Message");
                } else
                    onFailure1(t.toString());
            }
        });
    }


    /**
     * Handles every sub-screen result. Any exception inside, including one from null data, is
     * caught and ignored, so a cancelled pick leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        try {
            // With null data this call throws straight into the catch, so results without an
            // intent stop here before any branch runs.
            data.getStringExtra("val");
            switch (requestCode) {
                case REQUEST_CODE:

                    if (resultCode == Activity.RESULT_OK) {

                        String value = data.getStringExtra("val");
                        // "mobile prepaid" comes from the BBPS search. The comparisons ignore
                        // case, so the non-BBPS search sent with either "Prepaid" or "prepaid"
                        // lands in the next branch.
                        if (value.equalsIgnoreCase("mobile prepaid")) {

                            String dataName = data.getStringExtra("operator_name");
                            bankId = data.getStringExtra("bankid");
                            operatorId = data.getStringExtra("opcode");

                            operatorName.setTextColor(Color.parseColor("#6F11EE"));
                            operatorName.setText(dataName);
                            planOperatorText.setText("of " + dataName);
                        } else if (value.equalsIgnoreCase("Prepaid")) {

                            String dataName = data.getStringExtra("operator_name");
                            bankId = data.getStringExtra("bankid");
                            operatorId = data.getStringExtra("opcode");

                            operatorName.setText(dataName);
                            operatorName.setTextColor(Color.parseColor("#6F11EE"));
                            planOperatorText.setText("of " + dataName);
                        } else if (value.equalsIgnoreCase("promocode")) {

                            // A promo result reuses the same extras: "bankid" is shown as the
                            // cashback amount and "opcode" replaces operatorId.
                            String text = data.getStringExtra("editTextValue");
                            bankId = data.getStringExtra("bankid");
                            operatorId = data.getStringExtra("opcode");

                            promoCodeView.setText(text + "  Applied successfully you got" + " " + bankId + " " + "Rs Cashback in your walletback");
                            promoCodeView.setTextColor(Color.parseColor("#6F11EE"));
                            promoCodeView.setTextSize(12);
                        } else {

                            // Any other "val" is treated as a plan pick from BrowsePlansActivity,
                            // which fills the amount field.
                            String dataName = data.getStringExtra("operator_name");
                            String dataamount = data.getStringExtra("amount");


                            rechargeAmountField.setText(dataamount);

                        }

                    }
                    break;
                case PICK_CONTACT_SUBACTIVITY:
                    // Writing the number into the field also triggers the ten-character
                    // TextWatcher, which shows or hides the operator row.
                    if (resultCode == Activity.RESULT_OK) {
                        Uri contactData = data.getData();
                        String number = getPhoneFromContact(contactData);
                        mobileNumberField.setText(number);
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binds views before anything touches them, reads the launch extras, starts the history and
     * balance requests and wires every listener. A missing connection only shows a dialog; the
     * requests are still made.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.phone_recharge);

        // Must run after setContentView and before any field view is used, since it fills the
        // @Bind fields.
        ButterKnife.bind(this);
        changeStatusBarColor();

        CheckPermission.checkContactPermission(this, REQUEST_CONTACTS);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent = getIntent();
        userId = intent.getStringExtra("useerId");
        bbpsMode = intent.getBooleanExtra("isBBPS", false);
        prepaid = intent.getBooleanExtra("PREPAID", !intent.getBooleanExtra("POSTPAID", false));
        // These three reads discard their results and change nothing.
        intent.getBooleanExtra("POSTPAID", true);
        intent.getStringExtra("type");
        intent.getStringExtra("bankid");
        serviceType = intent.getStringExtra("post");
        bbpsMode = intent.getBooleanExtra("isBBPS", false);

        if (bbpsMode) {
            bbpsIcon.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "True " + "", Toast.LENGTH_SHORT).show();
        } else {
            bbpsIcon.setVisibility(View.GONE);
        }


        // Plan browsing is hidden only for the exact text "Mobile Postpaid".
        if ("Mobile Postpaid".equals(serviceType)) {

            browsePlanLink.setVisibility(View.GONE);
            planOperatorText.setVisibility(View.GONE);

        } else {
            browsePlanLink.setVisibility(View.VISIBLE);
            planOperatorText.setVisibility(View.VISIBLE);

        }

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        // Returns an empty string when no token has been stored.
        authToken = sharedPreferences.getString("atoken", "");

        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();

        }

        getTransactionHistoyrType(authToken, userId, "recharge");


        // The initial button label comes from the launch extra; the radio listeners below use
        // slightly different labels once the user switches.
        if (prepaid) {
            prepaidRadio.setChecked(true);
            nextButton.setText("Proceed to pay recharge");
        } else {
            postpaidRadio.setChecked(true);
            nextButton.setText("Proceed to pay Bill");
        }

        getBalance(userId);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        prepaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepaid = true;
                nextButton.setText("Proceed to pay Prepaid");
            }
        });

        postpaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepaid = false;
                nextButton.setText("Proceed to pay Bill");
            }
        });

        // Any key press resets the underline tint to white; returning false lets the key still
        // reach the field.
        mobileNumberField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    mobileNumberField.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                }
                return false;
            }
        });

        rechargeAmountField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    rechargeAmountField.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                }
                return false;
            }
        });


        contactImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContactActivity();
            }
        });
        // Opens the operator search. Both BBPS cases send "mobile prepaid"; otherwise "Prepaid" or
        // "prepaid" is sent depending on the prepaid flag. The pick returns through
        // onActivityResult under REQUEST_CODE.
        changeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent searchIntent;
                if (bbpsMode) {
                    if (prepaid) {
                        searchIntent = new Intent(RechargeActivity.this, SearchActivity.class);
                    } else {
                        searchIntent = new Intent(RechargeActivity.this, SearchActivity.class);
                    }
                    searchIntent.putExtra("val", "mobile prepaid");
                } else {
                    if (prepaid) {

                        searchIntent = new Intent(RechargeActivity.this, SearchActivity.class);
                        searchIntent.putExtra("val", "Prepaid");
                    } else {
                        searchIntent = new Intent(RechargeActivity.this, SearchActivity.class);
                        searchIntent.putExtra("val", "prepaid");
                    }
                }
                searchIntent.putExtra("isBBPS", bbpsMode);
                startActivityForResult(searchIntent, REQUEST_CODE);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        browsePlanLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The plan browser needs an operator, judged by whether the operator label has
                // visible text.
                if (operatorName.getText().toString().trim().length() < 1) {
                    Toast.makeText(getApplicationContext(), "Please select operator first", Toast.LENGTH_SHORT).show();
                } else {

                    Intent in = new Intent(RechargeActivity.this, BrowsePlansActivity.class);
                    in.putExtra("val", "PlanM");
                    in.putExtra("opid", operatorId);
                    startActivityForResult(in, REQUEST_CODE);
                }
            }
        });

        mobileNumberField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Exactly ten characters reveals the operator row; any other length hides it and
                // the progress bar.
                if (s.toString().length() == 10) {

                    operatorName.setVisibility(View.VISIBLE);
                    changeButton.setVisibility(View.VISIBLE);


                } else if (s.toString().length() == 10) {


                } else {

                    hideProgress();
                    operatorName.setVisibility(View.GONE);
                    changeButton.setVisibility(View.GONE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }
        });


        promoCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent searchIntent = new Intent(RechargeActivity.this, SearchActivity.class);

                searchIntent.putExtra("val", "promocode");
                startActivityForResult(searchIntent, REQUEST_CODE);


            }
        });


        // Validation on submit runs in this order: number length, operatorId null or empty, amount
        // text present, then operator label. The first failure shows a dialog, which restores the
        // hidden button.
        PushDownAnim.setPushDownAnimTo(nextButton).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getApplicationContext()).isOnline()) {

                    // Moves focus from the input fields to the title and scrolls to the top before
                    // any dialog or request.
                    titleView.setFocusableInTouchMode(true);
                    titleView.requestFocus();
                    scrollView.fullScroll(View.FOCUS_UP);

                    // The button is shown again by the three-argument alertDialog, the zero-amount
                    // toast or a failed recharge; after a successful recharge it remains hidden.
                    nextButton.setVisibility(View.GONE);
                    if (mobileNumberField.getText().toString().trim().length() < 10) {

                        alertDialog("Please enter valid mobile number", mobileNumberField.getText().toString(), false);

                    } else if (operatorId == null) {

                        alertDialog("Please select Operator", "Choose operator", false);

                    } else if (operatorId.equalsIgnoreCase("")) {

                        alertDialog("Please select Operator", "Choose operator", false);
                    } else if (rechargeAmountField.getText().toString().trim().length() < 1) {

                        alertDialog("Please enter valid amount", "Rs " + rechargeAmountField.getText().toString(), false);
                    } else if (operatorName.getText().toString().trim().length() < 1) {
                        alertDialog("Please Select Operator", "", false);

                    } else {
                        // Requires whole-number text: a value such as "10.5" makes parseInt throw
                        // here.
                        amount = Integer.parseInt(rechargeAmountField.getText().toString());
                        shortfall = amount - balance;

                        double rechargeAmount = Double.parseDouble(rechargeAmountField.getText().toString());
                        // An equal balance is enough; for a balance of 200 and an amount of 200
                        // the recharge goes ahead.
                        if (balance >= rechargeAmount) {

                            if (prepaid) {
                                String payment_mode = paymentMode;

                                int amount = Integer.parseInt(rechargeAmountField.getText().toString());

                                if (payment_mode != null) {
                                    if (amount == 0) {
                                        Toast.makeText(getApplicationContext(), "Enter valid amount", Toast.LENGTH_LONG).show();
                                        nextButton.setVisibility(View.VISIBLE);
                                    } else {
                                        showProgress();
                                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                        // Blocks all touches on the window while the request is in
                                        // flight; onSuccess ends the activity rather than clearing
                                        // the flag.
                                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        makeRecharge(authToken, userId, rechargeAmountField.getText().toString(), operatorId, mobileNumberField.getText().toString(), "prepaid", paymentMode);
                                    }
                                } else {
                                    if (amount == 0) {
                                        Toast.makeText(getApplicationContext(), "Enter valid amount", Toast.LENGTH_LONG).show();
                                    } else {
                                        showProgress();
                                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        makeRecharge(authToken, userId, rechargeAmountField.getText().toString(), operatorId, mobileNumberField.getText().toString(), "prepaid", "wallet");
                                    }
                                }
                            } else {

                                String payment_mode = paymentMode;

                                int amount = Integer.parseInt(rechargeAmountField.getText().toString());

                                if (payment_mode != null) {
                                    if (amount == 0) {
                                        Toast.makeText(getApplicationContext(), "Enter valid amount", Toast.LENGTH_LONG).show();
                                        nextButton.setVisibility(View.VISIBLE);
                                    } else {
                                        showProgress();
                                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        makeRecharge(authToken, userId, rechargeAmountField.getText().toString(), operatorId, mobileNumberField.getText().toString(), "postpaid", paymentMode);
                                    }
                                } else {
                                    if (amount == 0) {
                                        Toast.makeText(getApplicationContext(), "Enter valid amount", Toast.LENGTH_LONG).show();
                                    } else {
                                        showProgress();
                                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        makeRecharge(authToken, userId, rechargeAmountField.getText().toString(), operatorId, mobileNumberField.getText().toString(), "postpaid", "walletback");
                                    }
                                }
                            }


                        } else {
                            // The shortfall is shown as a raw double, e.g. "49.5"; with isFlag
                            // true, Ok leads to PaymentActivity.
                            alertDialog("Insufficient Balance please add money Rs ", String.valueOf(shortfall), true);

                        }
                    }

                } else {
                    final Dialog dialog = new Dialog(RechargeActivity.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }
        });

        // The list sits inside a NestedScrollView, so it scrolls with the page instead of on its
        // own.
        historyList.setNestedScrollingEnabled(false);
        historyList.setHasFixedSize(false);
    }

    /**
     * Ignores the message; the only effect is hiding the progress bar.
     */
    public void onFailure1(String message) {
        hideProgress();
    }

    /**
     * Waits 3000 ms and then opens SuccessActivity, reading the fields at that moment. The server
     * message is sent as the order id, and this screen finishes.
     */
    public void onSuccess(final String message) {

        hideProgress();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(RechargeActivity.this, SuccessActivity.class);
                intent.putExtra("activity_name", "Mobile Recharge");
                intent.putExtra("reference_no", mobileNumberField.getText().toString());
                intent.putExtra("amount", rechargeAmountField.getText().toString());
                intent.putExtra("useerId", userId);
                intent.putExtra("opid", operatorName.getText().toString());
                intent.putExtra("order_id", message);
                intent.putExtra("type", "recharge");
                intent.putExtra("ACTION", "RECHARGE");
                Log.e("rr", "vvvvvvvvvvvvv" + message);

                startActivity(intent);
                finish();
            }
        }, 3000);

    }

    /**
     * Only the first argument is used: it is shown as text and parsed as the balance, so a
     * non-numeric value makes parseDouble throw.
     */
    public void onSuccessBalance(String balance, String earn500, int remainingEarn1000, String earn5001, String earn10001) {
        Log.e("BALANCE", balance);

        balanceText.setText(balance);
        this.balance = Double.parseDouble(balance);

    }

    /**
     * A null service leaves both operator labels unchanged; otherwise it shows "service location"
     * and "of service".
     */
    public void onsuccessMobileDetails(MobileDetails details) {

        if (details.getService() != null) {

            operatorName.setText(details.getService() + " " + details.getLocation());

            planOperatorText.setText("of " + details.getService());
        }

    }


    /**
     * Flattens the history categories into one list in response order, so adapter positions index
     * into transactions.
     */
    public void onsuccessTransaction(List<TransactionCategory> list) {
        List<TransactionData> transactions = new ArrayList<TransactionData>();
        for (int i = 0; i < list.size(); i++) {

            transactions.addAll(list.get(i).getTransactionlist());
        }
        historyAdapter = new RechargeHistoryAdapter(RechargeActivity.this, transactions,
                new RechargeHistoryAdapter.OnItemClickListener() {
                    @Override
                    public void onUpdateQty(int position, String type, double walletAmount, int
                            qty, int max, boolean add) {

                    }

                    // Tapping a row prefills number, amount, operatorCode and bankId, then scrolls
                    // to the top; the number change also re-runs the ten-character watcher.
                    @Override
                    public void onListItemClick(int position) {

                        mobileNumberField.setText(transactions.get(position).getServiceno());

                        rechargeAmountField.setText(transactions.get(position).getDebitedAmt());

                        operatorCode = transactions.get(position).getOperatorCode();

                        bankId = transactions.get(position).getOperatorId();
                        mobileNumberField.setFocusableInTouchMode(true);
                        mobileNumberField.requestFocus();
                        scrollView.fullScroll(View.FOCUS_UP);

                    }
                },

                new RechargeHistoryAdapter.OnItemLongClickListener() {

                    @Override
                    public void onDetailsView(int position) {

                    }
                });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        historyList.setLayoutManager(mLayoutManager);
        historyList.setAdapter(historyAdapter);
    }

    /**
     * Shows the inline bar; hideProgress is its counterpart.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the Utility dialog, closed by hideProgressBar.
     */
    public void showProgressBar() {

        Utility.showProgressDialog(this);
    }

}
