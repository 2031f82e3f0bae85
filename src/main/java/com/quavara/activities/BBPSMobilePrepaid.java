/*
 * Runs a mobile recharge screen: the user enters or picks a 10-digit number, chooses an operator
 * and an amount, and pays from a wallet balance. onCreate binds the views, reads the user id and
 * the prepaid and BBPS flags from the Intent, and asks GroceryPresenter for the wallet balance and
 * the recharge history. Those results come back through the GroceryListViewer, BrowseListViewcer
 * and NewListViewer callbacks. Operator, plan, promo code and contact choices return through
 * onActivityResult and fill shared fields. The pay button checks the number, operator and amount
 * against the balance set by onSuccessBalance, then hands off to SuccessActivityBBPS or offers a
 * wallet top-up.
 */
package com.quavara.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Contacts;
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
import com.quavara.SuccessActivityBBPS;
import com.quavara.adapters.RechargeHistoryAdapter;
import com.quavara.browsmvp.BrowseListViewcer;
import com.quavara.browsmvp.BrowsePresenter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.DocumentData;
import com.quavara.datas.GetOtpData;
import com.quavara.datas.GroceryCategoryList;
import com.quavara.datas.GrocerySubCatList;
import com.quavara.datas.HarshalData;
import com.quavara.datas.LoanData;
import com.quavara.datas.LocationDataList;
import com.quavara.datas.MenuListData;
import com.quavara.datas.MobileDetails;
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyBankAccData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.ResModel;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.TransactionData;
import com.quavara.datas.WithdrawalData;
import com.quavara.important.Utility;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.mvps.NetworkCaller;
import com.quavara.newmvp.NewListViewer;
import com.quavara.plantypes.JoloPlanData;
import com.quavara.plantypes.PlanDataList;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Only a few of the interface callbacks do any work here: onSuccessBalance, onsuccessTransaction,
 * onsuccessMobileDetails, onSuccess, onFailure and the progress hooks. All the others are empty.
 */
public class BBPSMobilePrepaid extends AppCompatActivity implements GroceryListViewer,BrowseListViewcer,NewListViewer {

    @Bind(R.id.tv_browsePlan)
    TextView browsePlanButton;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.scrollView)
    NestedScrollView scrollContainer;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.tv_operator_name)
    TextView operatorNameView;
    @Bind(R.id.focus)
    LinearLayout focusLayout;
    @Bind(R.id.promocode)
    TextView promoCodeView;
    @Bind(R.id.button_next_one)
    Button nextButton;
    @Bind(R.id.prepaid)
    RadioButton prepaidRadio;
    @Bind(R.id.loader)
    AVLoadingIndicatorView loaderView;
    @Bind(R.id.postpaid)
    RadioButton postpaidRadio;
    @Bind(R.id.ed_mobile_no)
    EditText mobileInput;
    @Bind(R.id.ed_recharge_amount)
    EditText amountInput;
    @Bind(R.id.tv_browsePlanOperator)
    TextView browsePlanOperatorView;
    @Bind(R.id.tv_balanceAmt)
    TextView balanceView;
    @Bind(R.id.change)
    TextView changeView;
    @Bind(R.id.tv_browsePlans)
    LinearLayout browsePlansLayout;
    @Bind(R.id.contactImage)
    ImageView contactImageView;
    @Bind(R.id.ivBBrecharge)
    ImageView rechargeImageView;
    @Bind(R.id.mRecyclerView)
    RecyclerView historyRecycler;
    /**
     * Starts as the non-empty "temp"; the pay handler checks operatorCode instead.
     * It is overwritten by a promocode result's "opcode" and by the operator that
     * callapi detects. It is sent as "opid" to plan browsing and to SuccessActivity.
     */
    String selectedOperator="temp";
    BrowsePresenter browsePresenter;
    /**
     * operatorCode comes from the operator search result or from a tapped history item, and it is
     * the code passed to SuccessActivityBBPS. authToken is read once from the "fortoken"
     * preferences in onCreate.
     */
    String userId,operatorCode,authToken;
    /**
     * isPrepaid starts from the PREPAID extra and the radio buttons flip it. It decides the button
     * text, which search the change link opens, and whether a payment is sent as mobile prepaid
     * or mobile postpaid. isBbps only toggles rechargeImageView.
     */
    boolean isPrepaid,isBbps;
    /**
     * balance stays 0 until onSuccessBalance parses the server message, so any positive amount
     * fails the balance check until then. shortfall is the amount minus the balance, e.g. 150 -
     * 100.5 = 49.5.
     */
    double balance,shortfall;
    int enteredAmount;
    GroceryPresenter groceryPresenter;
    String operatorId;
    RechargeHistoryAdapter historyAdapter;

    /**
     * Default white status bar; on API 23+ it gets dark icons from the light-status-bar flag set
     * in the overload.
     */
    public void changeStatusBarColor() {

        changeStatusBarColor(Color.WHITE);

    }

    /**
     * On API 21-22 only the system-bar-background flag is added, so the color itself is applied
     * only from API 23, along with the light-status-bar flag.
     */
    public void changeStatusBarColor(int color) {

        Window window = this.getWindow();
        if (android.os.Build.VERSION.SDK_INT >= 21)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbpsmobile_prepaid);
        // Must run after setContentView so the @Bind fields can be found in the layout; every
        // later step uses these views.
        ButterKnife.bind(this);
        changeStatusBarColor();
        // Asks for contact permission with request code 503, ahead of the contact picker opened
        // from contactImageView.
        CheckPermission.checkContactPermission(BBPSMobilePrepaid.this, 503);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        browsePresenter=new BrowsePresenter(BBPSMobilePrepaid.this,BBPSMobilePrepaid.this);
         groceryPresenter=new GroceryPresenter(BBPSMobilePrepaid.this,this);
        Intent i=getIntent();
        // The extra key is spelled "useerId"; onSuccess passes the id on under the same key.
        userId=i.getStringExtra("useerId");
        String flag=i.getStringExtra("flag");
       isPrepaid=i.getBooleanExtra("PREPAID",!i.getBooleanExtra("POSTPAID",false));
        isBbps=i.getBooleanExtra("isBBPS",false);// change in layout according to bbps else it is default
        if(isBbps){
            rechargeImageView.setVisibility(View.VISIBLE);
        }else {
            rechargeImageView.setVisibility(View.GONE);
        }

        // An empty token is used when none is stored, and the history request below sends it
        // unchanged.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = prefs.getString("atoken", "");
        // The offline dialog only informs the user; the requests below are still issued.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()){
            final Dialog dialog = new Dialog(BBPSMobilePrepaid.this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
        // Asynchronous; the result arrives in onsuccessTransaction, which builds the history list.
        groceryPresenter.getTransactionHistoryType(authToken,userId,"recharge");

       if(isPrepaid){
           prepaidRadio.setChecked(true);
           nextButton.setText("Proceed to pay recharge");
       }else {
           postpaidRadio.setChecked(true);
           nextButton.setText("Proceed to pay Bill");
       }
        // The result arrives in onSuccessBalance, which sets balance; until then the pay check
        // compares against 0.
        groceryPresenter.getBalance(userId);
        // The radio listeners only flip isPrepaid and the button label; the chosen operator and
        // the amount are kept.
        prepaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrepaid=true;
                nextButton.setText("Proceed to pay Prepaid");
            }
        });

        // On click of text view
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        postpaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrepaid=false;
                nextButton.setText("Proceed to pay Bill");
            }
        });
        // Returning false lets the EditText still handle the key; the listener only resets the
        // underline tint to white on API 21+.
        mobileInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mobileInput.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                }
                return false;
            }
        });
        amountInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    amountInput.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                }
                return false;
            }
        });

        contactImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContactActivity();
            }
        });



        // Opens SearchActivity with request code 1. onActivityResult branches on the returned
        // "val", and both operator branches set operatorId and operatorCode.
        changeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iData;
                if (isPrepaid) {
                    iData = new Intent(BBPSMobilePrepaid.this, SearchActivity.class);
                    iData.putExtra("val", "Mobile");
                } else {
                    iData = new Intent(BBPSMobilePrepaid.this, SearchActivity.class);
                    iData.putExtra("val", "mobile prepaid");
                }
                startActivityForResult(iData, 1);
            }
        });
        browsePlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks plan browsing while the operator label is empty. The plan result returns
                // with request code 1, and a "val" that matches none of the named cases only
                // copies "amount" into amountInput.
                if(operatorNameView.getText().toString().trim().length()<1){
                    Toast.makeText(getApplicationContext(),"Please select operator first",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(BBPSMobilePrepaid.this, BrowsePlansActivity.class);
                    intent.putExtra("val", "PlanM");
                    intent.putExtra("opid", operatorCode);


                    startActivityForResult(intent, 1);
                }
            }
        });


        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Exactly 10 characters reveals the operator label and the change link. Any other
                // length hides them and the progress bar, e.g. deleting one digit from a full
                // number hides them again.
                if (editable.toString().length() == 10) {
                    operatorNameView.setVisibility(View.VISIBLE);
                    changeView.setVisibility(View.VISIBLE);
                } else if (editable.toString().length() == 10) {
                } else {
                    hideProgress();
                    operatorNameView.setVisibility(View.GONE);
                    changeView.setVisibility(View.GONE);
                }
            }
        });
        // Promo codes use the same SearchActivity and request code 1, told apart by "val" =
        // "promocode".
        promoCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iData = new Intent(BBPSMobilePrepaid.this, SearchActivity.class);
                iData.putExtra("val", "promocode");
                startActivityForResult(iData, 1);
            }
        });
        PushDownAnim.setPushDownAnimTo(nextButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is hidden first so repeated taps do nothing during
                        // validation. Each validation failure goes through alertDialog, which
                        // makes the button visible again.
                        if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                            nextButton.setVisibility(View.GONE);
                            titleView.setFocusableInTouchMode(true);
                            titleView.requestFocus();
                            scrollContainer.fullScroll(View.FOCUS_UP);
                            // Validation runs in the order number, operator, amount; the first
                            // failure shows a dialog and stops.
                            if (mobileInput.getText().toString().trim().length() < 10) {
                                alertDialog("Please enter valid mobile number", mobileInput.getText().toString(), false);
                            } else {
                                if ((operatorCode == null) || (operatorCode.equalsIgnoreCase(""))) {
                                    alertDialog("Please select Operator", "Choose operator", false);
                                } else {
                                    if (amountInput.getText().toString().trim().length() < 1) {
                                        alertDialog("Please enter valid amount", "Rs " + amountInput.getText().toString(), false);
                                    } else {
                                        // The amount is parsed twice: as an int to work out the
                                        // shortfall and as a double for the comparison. For
                                        // example, an amount of 150 against a balance of 100.5
                                        // gives a shortfall of 49.5 and fails the check.
                                        enteredAmount = Integer.parseInt(amountInput.getText().toString());
                                        shortfall = enteredAmount - balance;
                                        double enteredamt = Double.parseDouble(amountInput.getText().toString());
                                        // A balance equal to the amount is enough.
                                        if (balance >= enteredamt) {
                                                System.out.print("-------Date---" + new Date());
                                                showProgress();
                                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                                // Makes the window ignore touches while
                                                // SuccessActivityBBPS starts; finish() then closes
                                                // this screen.
                                                getWindow().setFlags(
                                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                                                Intent intentResponse = new Intent(BBPSMobilePrepaid.this, SuccessActivityBBPS.class);
                                                intentResponse.putExtra("operatorcode", operatorCode);
                                                intentResponse.putExtra("mobileno", mobileInput.getText().toString());
                                                intentResponse.putExtra("amount", amountInput.getText().toString());
                                                intentResponse.putExtra("user_id", userId);
                                                // The circle is always sent as the fixed value
                                                // "mumbai", whatever operatorNameView shows.
                                                intentResponse.putExtra("opcircle", "mumbai");
                                                intentResponse.putExtra("rechargetype", isPrepaid ? "mobile prepaid" : "mobile postpaid");

                                                startActivity(intentResponse);

                                                finish();
                                        } else {
                                            // wallet=true makes the Ok button open PaymentActivity
                                            // to add the shortfall.
                                            alertDialog("Insufficient Balance please add money Rs ", String.valueOf(shortfall), true);
                                        }
                                    }
                                }
                            }
                        } else {
                            // When offline nothing is validated and the button stays visible.
                            final Dialog dialog = new Dialog(BBPSMobilePrepaid.this);
                            dialog.setContentView(R.layout.noconnection);
                            dialog.setTitle("Custom Dialog");
                            dialog.show();
                        }
                    }
                });
        // Nested scrolling is off so the list scrolls with the NestedScrollView rather than on its
        // own.
        historyRecycler.setNestedScrollingEnabled(false);
        historyRecycler.setHasFixedSize(false);
    }
    /**
     * Request code 1 carries search, promo and plan results, told apart by the "val" extra; code 2
     * is the contact picker. The whole body sits in a try that ignores any exception, so a missing
     * extra or a null data Intent silently ends the handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String valExtra = data.getStringExtra("val");
            if (requestCode == 1) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                String resultKind = data.getStringExtra("val");
                // Both operator branches do the same work: they store operatorId from "bankid" and
                // operatorCode from "opcode", and show the name in both labels.
                if (resultKind.equalsIgnoreCase("Mobile")) {
                    String operator_name = data.getStringExtra("operator_name");
                    operatorId = data.getStringExtra("bankid");
                    operatorCode = data.getStringExtra("opcode");
                    operatorNameView.setTextColor(Color.parseColor("#6F11EE"));
                    operatorNameView.setText(operator_name);
                    browsePlanOperatorView.setText("of "+operator_name);
                } else if (resultKind.equalsIgnoreCase("mobile prepaid")) {
                    String operator_name = data.getStringExtra("operator_name");
                    operatorId = data.getStringExtra("bankid");
                    operatorCode = data.getStringExtra("opcode");
                    operatorNameView.setText(operator_name);
                    operatorNameView.setTextColor(Color.parseColor("#6F11EE"));
                    browsePlanOperatorView.setText("of "+operator_name);
                } else if (resultKind.equalsIgnoreCase("promocode")) {
                    String operator_name = data.getStringExtra("operator_name");
                    operatorId = data.getStringExtra("bankid");
                    selectedOperator = data.getStringExtra("opcode");

                    promoCodeView.setText(operator_name + "  Applied successfully you got " + operatorId + " Rs Cashback in your walletback");
                    promoCodeView.setTextColor(Color.parseColor("#6F11EE"));
                    promoCodeView.setTextSize(12);
                } else {
                    String operator_name = data.getStringExtra("operator_name");
                    String rechargeamount = data.getStringExtra("amount");
                    amountInput.setText(rechargeamount);
                }
            } else if (requestCode == PICK_CONTACT_SUBACTIVITY) {
                // The picked contact's normalized number goes into mobileInput, which fires the
                // length watcher above.
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    String number = getContactNumber(contactData);
                    mobileInput.setText(number);
                }
            }
        } catch (Exception unused) {
        }
    }
    /**
     * Request code for the contact picker, matched by the requestCode == 2 branch.
     */
    private static final int PICK_CONTACT_SUBACTIVITY = 2;

    private String contactID;     // contacts unique ID

    private void startContactActivity(){
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT_SUBACTIVITY);
    }

    /**
     * Reads the picked contact's _ID and HAS_PHONE_NUMBER, then queries the phone table for that
     * id and takes only the first row. Returns "" when the contact has no number. managedQuery
     * leaves the contact cursor to the activity, while the phone cursor is closed here.
     */
    String getContactNumber(Uri contactUri) {
        // getting contacts ID
        Cursor cursor = managedQuery(contactUri, null, null, null, null);
        String result = "";
        if (cursor.moveToFirst()) {
            String id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
            String hasPhone = cursor.getString(cursor.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
            if (Integer.parseInt(hasPhone) > 0) {
                Cursor phoneCursor = getContentResolver().
                        query(CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                                null, null);
                if (phoneCursor.moveToNext()) {
                    String number = phoneCursor.getString(phoneCursor.getColumnIndex(
                            CommonDataKinds.Phone.NUMBER));
                    Log.i("Number", number);
                    result = normalizeMobileNumber(number);
                }
                phoneCursor.close();
            }
        }
        return result;
    }

    /**
     * Removes all whitespace and keeps the last 10 characters, e.g. "+91 98765 43210" becomes
     * "+919876543210" (13 chars) and then "9876543210". Fewer than 10 characters returns "" and
     * shows a toast. Characters such as '-' are not removed.
     */
    String normalizeMobileNumber(String inPhone) {
        String processedMobileNumber = "";
        String number = inPhone.replaceAll("\\s", "");
        if (number.length() == 10) {
            processedMobileNumber = number;
        } else if (number.length() > 10) {
            processedMobileNumber = number.substring(number.length() - 10);
        } else {
            processedMobileNumber = "";
            Toast.makeText(BBPSMobilePrepaid.this,"Invalid Mobile Number",Toast.LENGTH_SHORT).show();
        }
        return processedMobileNumber;
    }
    /**
     * Asks BrowsePresenter for details of a number; the answer arrives in onsuccessMobileDetails.
     */
    private void fetchDetails(String number) {
        browsePresenter.getMobileDetails(number);

    }
    /**
     * Looks up the operator for the typed number through ApiClient2's Retrofit client. enqueue
     * runs the call off the main thread, and on Android Retrofit delivers the callbacks on the
     * main thread, so they can update views. A found operator is shown with its circle and stored
     * in selectedOperator. In every case the progress bar is hidden.
     */
    public void callapi() {
        Retrofit retrofit = ApiClient2.getClient2();
        NetworkCaller apiService = retrofit.create(NetworkCaller.class);
        Call<ResModel> call = apiService.callapi(mobileInput.getText().toString());

        call.enqueue(new Callback<ResModel>() {
            @Override
            public void onFailure(Call<ResModel> call, Throwable t) {
                hideProgress();
            }

            @Override
            public void onResponse(Call<ResModel> call, Response<ResModel> response) {
                ResModel resModel = response.body();
                if (resModel.getMessage().getOperator() == null) {
                    Toast.makeText(getApplicationContext(), "No Operator Found", Toast.LENGTH_LONG).show();

                    hideProgress();
                } else {
                    operatorNameView.setVisibility(View.VISIBLE);
                    changeView.setVisibility(View.VISIBLE);
                    hideProgress();
                    operatorNameView.setText(resModel.getMessage().getOperator() + " , " + resModel.getMessage().getCircle());
                    selectedOperator=resModel.getMessage().getOperator();

                }
            }
        });
    }
    /**
     * The dialog is shown without waiting, and nextButton is made visible again at once, undoing
     * the hide in the pay handler. With wallet true, Ok opens PaymentActivity with the shortfall
     * rounded up to an int, e.g. 49.5 is sent as "50"; otherwise Ok and Cancel only dismiss.
     */
    private void alertDialog(String title, String content, final boolean wallet) {

        new SweetAlertDialog(BBPSMobilePrepaid.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (wallet) {
                            sDialog.dismissWithAnimation();
                            Intent i = new Intent(BBPSMobilePrepaid.this, PaymentActivity.class);
                            i.putExtra("user_id", userId);
                            i.putExtra("mobile", mobileInput.getText().toString());
                            i.putExtra("amount", String.valueOf((int) Math.ceil(shortfall)));
                            i.putExtra("flag", "recharge");
                            startActivity(i);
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
        nextButton.setVisibility(View.VISIBLE);

    }

    /**
     * progressBar is the inline bar; showProgressBar and hideProgressBar below use Utility's
     * dialog instead.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * This empty callback and the empty ones below are required by the implemented viewer
     * interfaces; this screen ignores those results.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryListavailable) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {
        
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> subCatLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> selectedprodlist) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> postAddressList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessAccountList(List<MyBankAccData> bankAccData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    /**
     * Shared failure callback: hides the inline bar and shows a generic toast; msg is never shown
     * to the user.
     */
    @Override
    public void onFailure(String msg) {
        hideProgress();
        Toast.makeText(getApplicationContext(),"something wents wrong",Toast.LENGTH_LONG).show();
        Log.e("Failure","failure");
    }

    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    public void onFailure2(String msg) {

    }

    @Override
    public void onSuccess2(String orderupdated) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdata) {

    }

    /**
     * message is both displayed and parsed as the balance, so it must be a plain number or
     * parseDouble throws.
     */
    @Override
    public void onSuccessBalance(String message,String orderId,int showKycButton,String message1,String accountNo) {
        Log.e("BALANCE",message);
        balanceView.setText(message);
        balance=Double.parseDouble(message);
    }

    /**
     * Sends the number as reference_no, selectedOperator as opid and the server's order id to
     * SuccessActivity, then closes this screen.
     */
    @Override
    public void onSuccess(String orderId) {
        hideProgress();
        Log.e("orderid",orderId);
        Intent i=new Intent(BBPSMobilePrepaid.this,SuccessActivity.class);
        i.putExtra("activity_name","Mobile Recharge");
        i.putExtra("reference_no",mobileInput.getText().toString());
        i.putExtra("amount",amountInput.getText().toString());
        i.putExtra("useerId",userId);
        i.putExtra("opid",selectedOperator);
        i.putExtra("order_id",orderId);
        i.putExtra("type","recharge");
        i.putExtra("ACTION","RECHARGE");
        startActivity(i);
        finish();

    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    public void onsuccessBankdata(List<BankDataList> acoount) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> batchdataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(BBPSMobilePrepaid.this);
    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashpovProvidrList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawlist) {

    }

    @Override
    public void onsuccessBrowsePlanTUP(List<PlanDataList> planDataLists) {

    }

    @Override
    public void onsuccessBrowsePlanFTT(List<PlanDataList> planDataLists) {

    }

    /**
     * Fills the operator labels only when a service is returned; otherwise they keep their
     * previous text.
     */
    @Override
    public void onsuccessMobileDetails(MobileDetails details) {
        if(details.getService()!=null) {
            operatorNameView.setText(details.getService() + " " + details.getLocation());
            browsePlanOperatorView.setText("of "+details.getService());
        }

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessJoloPlans(List<JoloPlanData> planData) {

    }

    @Override
    public void onSuccessspecificoperatorinfo(List<OperatorDataList> opratorSpecificList1) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanApplicationData, List<DocumentData> documentlist) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    /**
     * Flattens every category's transactions into one list in category order, e.g. categories of 2
     * and 3 items give 5 rows. Tapping a row refills the number, the amount, operatorCode and
     * operatorId from it and scrolls to the top. selectedOperator and the operator label are left
     * unchanged.
     */
    @Override
    public void onsuccessTransaction(final List<TransactionCategory> categories) {

        List<TransactionData> transactions=new ArrayList<>();
        for(int i=0;i<categories.size();i++){
            transactions.addAll(categories.get(i).getTransactionlist());

        }
        historyAdapter = new RechargeHistoryAdapter(this, transactions, new RechargeHistoryAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

                mobileInput.setText(transactions.get(position).getServiceno());
                amountInput.setText(transactions.get(position).getDebitedAmt());
                operatorCode=transactions.get(position).getOperatorCode();
                operatorId=transactions.get(position).getOperatorId();
                mobileInput.setFocusableInTouchMode(true);
                mobileInput.requestFocus();

                scrollContainer.fullScroll(View.FOCUS_UP);

            }

            @Override
            public void onUpdateQty(int position, String clickUpdate, double walletbalance, int productId, int size, boolean sizeWiseAdd) {

            }

        }, new RechargeHistoryAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapter(historyAdapter);

    }


}
