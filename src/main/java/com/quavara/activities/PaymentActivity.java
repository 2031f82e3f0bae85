/*
 * Lets a user add money to a wallet through the Razorpay checkout, then sends them to the screen
 * named by the flag extra. onCreate reads the intent extras, binds the views, asks the presenter
 * for the current balance and wires the quick-amount and pay buttons. Pressing pay with GPS on
 * asks the presenter for a reference; the reply arrives in onSuccess, which opens checkout, and
 * checkout reports back through onPaymentSuccess or onPaymentError. The moneyAdded flag, shared by
 * these callbacks, decides whether a presenter success is read as a new reference or as the reply
 * to a top-up.
 */
package com.quavara.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.CreditcardbillActivity;
import com.quavara.ElectricityActivity;
import com.quavara.GasbillActivity;
import com.quavara.InsuranceActivity;
import com.quavara.WaterbillActivity;
import com.quavara.R;
import com.quavara.activities.NewVersionsActivities.Quickpay;
import com.quavara.activities.NewVersionsActivities.UtilityRecharge;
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
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.fragment.GPSTracker;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the presenter's view and as the checkout result listener; of the presenter callbacks it
 * uses only failure, generic success, balance and progress, and every list callback is left empty.
 */
public class PaymentActivity extends AppCompatActivity implements GroceryListViewer,PaymentResultListener {
    @Bind(R.id.buttonPayment)
    Button payButton;
    @Bind(R.id.ed_amount)
    EditText amountEditText;
    @Bind(R.id.tv_500)
    TextView amount500View;
    @Bind(R.id.tv_200)
    TextView amount200View;
    @Bind(R.id.tv_pre_balance)
    TextView preBalanceView;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_100)
    TextView amount100View;
    private GoogleApiClient googleApiClient;
    String errorMessage,receiptNumber,referenceNo,retRefNo,transactionRefNo;
    private static HashMap userinfoArray;
    /**
     * False until onPaymentSuccess runs. While it is false, onSuccess treats the presenter's data
     * as a payment reference and opens checkout; once it is true, onSuccess only logs.
     */
    boolean moneyAdded = false;
    String userId, flag, mobile = "", amount,accessToken;
    String email;
    /**
     * Stays empty unless the intent carries rechargemode; for the bbpselectricity flag, 'utility'
     * selects UtilityRecharge and any other value selects Quickpay.
     */
    String rechargeMode;
    GPSTracker gpsTracker;
    protected LocationManager locationManager;
    UtilityRecharge utilityRecharge;
    GroceryPresenter presenter;
    boolean gpsEnabled = false;
    /**
     * Holds the amount last sent to checkout, in paise, and is passed to getReference after
     * payment succeeds; for example, 250 rupees gives 25000.
     */
    int amountInPaise;

    /**
     * Uses the message as both title and content of a warning dialog; it serves input errors,
     * presenter failures and checkout errors.
     */
    private void alertDialog(String message) {
        new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE).setTitleText(message)
                .setContentText(message)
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
     * Builds its content from the edit field's current text plus the given transaction message.
     */
    private void successAlertDialog(String message) {
        new SweetAlertDialog(this,SweetAlertDialog.SUCCESS_TYPE).setTitleText("Your amount add successfully in walletback.")
                .setContentText("Amount    Rs."+amountEditText.getText().toString()+"\nTransaction     "+message)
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
     * Runs from the pay button when GPS is off. The Play services settings check, which can show
     * the system dialog to turn location on, starts only when the device reports a GPS provider
     * and that provider is disabled.
     */
    private void enableGps() {
        this.setFinishOnTouchOutside(true);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            finish();
        }

        hasGPSDevice(this);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            googlePayLikeGpsEnableService();
        }

    }
    /**
     * Builds and connects a GoogleApiClient only if none exists, then asks the settings API
     * whether a high-accuracy request can be met. The pay button clears googleApiClient before
     * each call, so every press with GPS off runs a fresh check.
     */
    private void googlePayLikeGpsEnableService() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        }
                    }).build();
            googleApiClient.connect();
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Intervals are in milliseconds: updates every 30 seconds normally, and no more often
            // than every 5 seconds.
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);//5 sec
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // Location settings already meet the request, so nothing more is done.
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        // The user can change the settings, so the system dialog is launched with
                        // request code 199 for its result.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(PaymentActivity.this, 199);
                            } catch (IntentSender.SendIntentException e) {
                                //Ignore the error.
                            }
                            break;
                        // The settings cannot be changed from here, so the check ends without
                        // telling the user.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Reports whether a GPS provider exists at all, whether it is enabled or not; a missing
     * location service or provider list counts as no GPS.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }
    /**
     * Returns false at the first permission not granted. Below Android M, or with a null context
     * or permission array, it returns true without checking anything.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    public void callPaymentGateway(){
    }

    /**
     * Receives the reference the presenter returned in onSuccess and opens checkout with it.
     */
    private void preparePayment(String reference){
        this.startPayment(reference);
    }
    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_payment);
        // Must run right after setContentView so that the bound fields exist before the listeners
        // below are set on them.
        ButterKnife.bind(this);
        gpsTracker = new GPSTracker(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        presenter = new GroceryPresenter(this, this);
        Intent intent = getIntent();
        userId = intent.getStringExtra("user_id");
        amount = intent.getStringExtra("amount");
        flag = intent.getStringExtra("flag");
        // Defaulting to empty lets the routing after payment call equalsIgnoreCase on flag without
        // a null check.
        if (flag == null) {
            flag = "";
        }
        intent.getBooleanExtra("ACTION", false);
        mobile = intent.getStringExtra("mobile");
        email = intent.getStringExtra("mail");
        amountEditText.setText(amount);
        // The reply arrives in onSuccessBalance, which shows it in the previous-balance view.
        presenter.getBalance(userId);
        rechargeMode="";
        if (intent.hasExtra("rechargemode")) {
            rechargeMode = intent.getStringExtra("rechargemode");
        }
        amountEditText.setSelection(amountEditText.getText().length());
        SharedPreferences tokenPrefs = getApplicationContext().getSharedPreferences("fortoken",0);
        // Reads the token stored under 'atoken' in the 'fortoken' preferences, or an empty string
        // if none was saved. It is sent with the reference, top-up and tracking requests.
        accessToken = tokenPrefs.getString("atoken","");

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View v) {
                // Rejects a blank or whitespace-only amount before anything else runs.
                if (amountEditText.getText().toString().trim().length() < 1) {
                    alertDialog("Please enter proper Amount");
                    return;
                }
                // The GPS state is read on every press, so after GPS is turned on in settings the
                // next press goes through.
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gpsEnabled) {
                    String details="ADDED MONEY-Amount-"+ amountEditText.getText().toString()+" UserID - "+userId;
                    UserTracker userTracker = new UserTracker();
                    // Records the top-up attempt, with the location from gpsTracker, before the
                    // reference is requested.
                    userTracker.updateUserInformation(PaymentActivity.this,accessToken,userId, details, gpsTracker);
                    // Converts rupees to paise, so 150 becomes 15000; this is the unit the
                    // reference request receives.
                    int ammount_total = Integer.parseInt(amountEditText.getText().toString()) * 100;
                    String amount = String.valueOf(ammount_total);
                    // The reply comes to onSuccess while moneyAdded is still false, so the
                    // returned data opens checkout.
                    presenter.makeReferenceTransaction(accessToken,userId,amount);
                } else {
                    if (googleApiClient != null) {
                        googleApiClient.disconnect();
                    }
                    // Dropping the old client makes googlePayLikeGpsEnableService build a new one
                    // and run the settings check again.
                    googleApiClient = null;
                    enableGps();
                }
            }
        });
        // Tapping the title closes this screen.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentActivity.this.finish();
            }
        });
        // Each quick-amount view replaces the typed amount and keeps the cursor at the end of the
        // text.
        amount100View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEditText.setText("100");
                amountEditText.setSelection(amountEditText.getText().length());
            }
        });
        amount200View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEditText.setText("200");
                amountEditText.setSelection(amountEditText.getText().length());
            }
        });
        amount500View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEditText.setText("500");
                amountEditText.setSelection(amountEditText.getText().length());
            }
        });
        // Preloads the Razorpay checkout before the first payment is started.
        Checkout.preload(getApplicationContext());

    }

    /**
     * Releases the settings client if the GPS flow created one.
     */
    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        super.onDestroy();
    }
    @Override
    public void onFailure(String error) {
        alertDialog(error);
        Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onPaymentError(int code, String error) {
        // Clearing moneyAdded makes a later presenter success count again as a new reference;
        // checkout's error text is then shown.
        moneyAdded = false;
        String details ="txnRefNo- " + transactionRefNo + "retRefNo - " + retRefNo + "receiptNumber" + receiptNumber+ "message" + errorMessage + "txnRefNo" + transactionRefNo+"";
        alertDialog(error);
    }
    /**
     * Reads the reference back from the 'MyPref' preferences, where startPayment stored it under
     * 'refno', and reports it with the paise amount and the payment id. moneyAdded is set before
     * addMoney so that a later onSuccess only logs instead of opening checkout again.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onPaymentSuccess(String razorpayPaymentId) {
        SharedPreferences reference = getApplicationContext().getSharedPreferences("MyPref", 0);
        referenceNo = reference.getString("refno","");
        presenter.getReference(accessToken,userId,referenceNo,String.valueOf(amountInPaise),razorpayPaymentId);
        Intent in;
        try {
            moneyAdded = true;
            // addMoney receives the amount in rupees, as typed, unlike the paise value sent to
            // getReference.
            presenter.addMoney(accessToken,userId,amountEditText.getText().toString(),razorpayPaymentId);
            String details="ADDED MONEY-Amount-"+ amountEditText.getText().toString()+" Trans-"
                    +razorpayPaymentId+" UserID - "+userId;
            UserTracker userTracker = new UserTracker();
            userTracker.updateUserInformation(PaymentActivity.this,accessToken,userId, details, gpsTracker);
        } catch (Exception e) {
        }
        // Routes by flag, ignoring case. Recharge, dth, gas, water, credit, insurance and
        // electricity open their screen with flag 'cash'. bbpselectricity and any other value
        // start their screen and return early, so they skip the extra added at the end.
        if (flag.equalsIgnoreCase("Recharge")) {
            in = new Intent(PaymentActivity.this, RechargeActivity.class);
            in.putExtra("flag", "cash");
            in.putExtra("type", "Mobile Prepaid");
            in.putExtra("post", "Mobile Prepaid");
            in.putExtra("PREPAID", true);
            in.putExtra("isBBPS", false);
        } else if (flag.equalsIgnoreCase("bbpselectricity")) {
            if (rechargeMode.equals("utility")) {
                in = new Intent(PaymentActivity.this, UtilityRecharge.class);
            } else {
                in = new Intent(PaymentActivity.this, Quickpay.class);
            }
            startActivity(in);
            return;
        }
        else if(flag.equalsIgnoreCase("dth")) {

            in = new Intent(PaymentActivity.this, DthActivity.class);
            in.putExtra("flag","cash");
            in.putExtra("type","DTH");
            in.putExtra("recharge_type","DTH");
            in.putExtra("title","DTH");
            in.putExtra("userId", userId);

        }
        else if (flag.equalsIgnoreCase("gas") || flag.equalsIgnoreCase("water") || flag.equalsIgnoreCase("credit") || flag.equalsIgnoreCase("insurance")) {
            in = new Intent(PaymentActivity.this, flag.equalsIgnoreCase("gas") ? GasbillActivity.class : flag.equalsIgnoreCase("water") ? WaterbillActivity.class
                    : flag.equalsIgnoreCase("credit") ? CreditcardbillActivity.class : InsuranceActivity.class);
            // gas, water and credit select their bill screens, and insurance selects the insurance
            // screen; each also receives the user id.
            in.putExtra("flag","cash");
            in.putExtra("userId", userId);
        }
        else if(flag.equalsIgnoreCase("electricity")) {
            in = new Intent(PaymentActivity.this, ElectricityActivity.class);
            in.putExtra("flag","cash");

        }
        else {
             in = new Intent(PaymentActivity.this,SuccessActivity.class);
            // Any other flag, including the empty default, shows the success screen with the
            // payment id and the typed amount.
            in.putExtra("transno",razorpayPaymentId);
            in.putExtra("amount",amountEditText.getText().toString());
            in.putExtra("activity_name","Added Money");

            startActivity(in);
            return;

        }
        // Added only for the branches that reach this point, next to any userId extra set above.
        in.putExtra("useerId", userId);
        startActivity(in);
    }
    /**
     * For request code 503, a denial opens this app's details page in system settings so the user
     * can grant the permission there; a grant is only logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 503:

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("PER", "coarse location permission granted");
                } else {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package",
                            getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String data) {
        try {
            // Serves both the reference reply and the top-up reply, and moneyAdded tells them
            // apart.
            if (moneyAdded) {
                Log.i("\"TRANSACTOIONSUCCES....", data);
            }else{
                preparePayment(data);
            }
        } catch(Exception e){

        }
    }
    /**
     * Only the balance string is shown; the earning values are ignored.
     */
    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {
        preBalanceView.setText(balance);
    }
    /**
     * Left empty like the other list callbacks below; this screen asks the presenter for none of
     * these lists.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> resultConsumerDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataListList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> resultBanmerList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> resultCategoryListArray) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> resultmobstatus) {

    }


    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData data) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> appList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataListList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> resultMenuListArray) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> resultmobstatus) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offersList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackationList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> resultTransactionCategories) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }
    /**
     * Offers to open the system location source settings, or lets the user cancel the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("GPS is settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        alertDialog.show();
    }
    /**
     * Saves the reference to preferences before checkout opens, because onPaymentSuccess reads it
     * back from there rather than from referenceNo. The amount goes in paise, so '75' becomes
     * 7500. Text that is not an integer makes parseInt throw, and the catch turns that into an
     * 'Error in payment' toast without opening checkout.
     */
    public void startPayment(String reference) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("refno", reference);
        // commit writes synchronously, so the reference is stored before checkout can report a
        // result.
        editor.commit();
        editor.clear();
        referenceNo = reference;
        final Activity activity = this;

        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Shop");
            // The reference goes in the description and the user id in notes, so both travel with
            // the payment.
            options.put("description",referenceNo);
            options.put("currency", "INR");
            options.put("notes",userId);
            int ammount_total= Integer.parseInt(amountEditText.getText().toString()) * 100;
            amountInPaise=ammount_total;
            options.put("amount", String.valueOf(ammount_total));
            // Prefills checkout with the mobile and mail extras from the intent.
            options.put("prefill.contact",mobile);
            options.put("prefill.email",email);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
