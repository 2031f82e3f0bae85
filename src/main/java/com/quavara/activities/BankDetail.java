/*
 * Shows a confirmation screen for withdrawing money to a bank account and sends the transfer.
 * onCreate reads the amount, fee percent and bank details from the launching Intent. It computes
 * the fee and total for display and wires the button. The button calls
 * RechargePresenter.bankTransfer only while the GPS provider is on. Otherwise it asks the user to
 * turn location on through the Play services settings dialog. Results come back through onSuccess2
 * or onFailure2: a success dialog that moves on to BankTransaction, or an error dialog that keeps
 * the user here. Every other viewer callback is empty.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.R;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.CityData;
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
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.fragment.GPSTracker;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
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
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class BankDetail extends AppCompatActivity implements  RechargeListViewer,GroceryListViewer {
    /**
     * Registration preferences ("Reg"). The user id for the transfer and for the log comes from
     * here, not from the Intent.
     */
    SharedPreferences regPreferences;
    TextView userNameView,bankNameView,amountView,perAmountView,totalAmountView,percentView;
    ImageView bankImageView;
    /**
     * Static, so it outlives any single activity instance. Only retryGps assigns it, with a new
     * empty map on each call.
     */
    private static HashMap userInfoMap;
    Button bankDetailButton;
    /**
     * Filled from the Intent extras and preferences in onCreate. amount keeps its original string
     * form, and that string is what bankTransfer receives.
     */
    String intentUserId,amount,withdrawPercent,bankName,imageUrl,ifscCode,accountNumber,bankId,authToken;
    RechargePresenter rechargePresenter;
    protected LocationManager locationManager;
    boolean gpsEnabled = false;
    /**
     * Null means the next call to googlePayLikeGpsEnableService builds and connects a new client.
     * While it is non-null, that method does nothing.
     */
    private GoogleApiClient googleApiClient;
    String prefUserId;
    /**
     * Passed to UserTracker on success so the withdrawal log can include the device location.
     */
    GPSTracker gpsTracker;

    /**
     * Success dialog. Confirming opens BankTransaction and then finishes this activity, which
     * drops it from the back stack so Back doesn't return to a transfer already sent.
     */
    private void showSuccessDialog(String message){
        new SweetAlertDialog(BankDetail.this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent payIntent = new Intent(BankDetail.this, BankTransaction.class);
                        startActivity(payIntent);
                        sDialog.dismissWithAnimation();
                        BankDetail.this.finish();
                    }
                }).show();
    }

    /**
     * Error dialog. Confirming only dismisses it, so the user stays on this screen and can press
     * the button again.
     */
    private void showErrorDialog(String message){
        new SweetAlertDialog(BankDetail.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                }).show();
    }


    /**
     * Both show variants and both hide variants go to the same Utility calls. hideProgressBar
     * takes no dialog argument, so it closes whatever dialog Utility is holding, whichever
     * interface opened it.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void showProgressBar2() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    public void hideProgressBar2() {
        Utility.hideProgressBar();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_detail);
        ButterKnife.bind(this);
        // Token stored under "atoken" in the "fortoken" preferences; an empty string is sent when
        // none was saved.
        authToken=getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");
        // Kept for the button's GPS check. gpsTracker is created up front so it is ready when
        // onSuccess2 logs the withdrawal.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        gpsTracker = new GPSTracker(BankDetail.this);

        Intent intent=getIntent();
        // Read under the key "useerId". This value is only displayed; the transfer itself uses
        // prefUserId.
        intentUserId = intent.getStringExtra("useerId");
        amount=intent.getStringExtra("amount");
        withdrawPercent=intent.getStringExtra("withdrawper");
        imageUrl=intent.getStringExtra("img");
        ifscCode=intent.getStringExtra("ifsc");
        accountNumber=intent.getStringExtra("account_no");
        bankName=intent.getStringExtra("bank_name");
        bankId=intent.getStringExtra("bankid");

        // The "amount" and "withdrawper" extras must be numeric strings. A missing extra or
        // unparsable text makes onCreate throw here.
        Double amt = Double.valueOf(amount);
        Double per = Double.valueOf(withdrawPercent);
        Double percentage=0.0;
        percentage=Double.valueOf(percentage);

        // The fee is that percentage of the amount: amount "500" and withdrawper "2" give 0.02 *
        // 500 = 10.0.
        percentage=(per/100)*amt;
        String add_per_amt,fin_total_amt;
        // "#.#" keeps at most one decimal place and drops a trailing zero. A fee of 10.0 prints as
        // "10" and the total 510.0 as "510". A fee of 2.5% on 333 is 8.325, shown as "8.3", with a
        // total of "341.3".
        DecimalFormat dc=new DecimalFormat("#.#");
        add_per_amt=dc.format(percentage);
        fin_total_amt=dc.format((percentage+amt));

        userNameView=findViewById(R.id.user_name);
        bankNameView=findViewById(R.id.bank_name);
        amountView=findViewById(R.id.ed_amt);
        perAmountView=findViewById(R.id.ed_per_amt);
        totalAmountView=findViewById(R.id.ed_total_amt);
        percentView=findViewById(R.id.ed_per);
        bankImageView=findViewById(R.id.bank_img);

        userNameView.setText(intentUserId);
        bankNameView.setText(bankName);
        // Each money value gets the rupee sign as a prefix. amountView shows the raw extra, not
        // the parsed number, and onSuccess2 later reads this text back into the log description.
        amountView.setText("\u20B9"+amount);
        percentView.setText(withdrawPercent+"%");
        perAmountView.setText("\u20B9"+add_per_amt);
        totalAmountView.setText("\u20B9"+fin_total_amt);

        // Picasso loads the bank logo asynchronously, so the image view stays empty until the
        // image arrives.
        Picasso.with(this)
                .load(imageUrl)
                .into(bankImageView);
        // Results come back through the RechargeListViewer methods; on this screen only onSuccess2
        // and onFailure2 act on them.
        rechargePresenter=new RechargePresenter(this,this);
        new GroceryPresenter(this,this);

        regPreferences=getSharedPreferences("Reg",MODE_PRIVATE);
        regPreferences.getString("name", "no name found");
        // User id for the transfer and the log; "1" is used when none is stored.
        prefUserId =regPreferences.getString("user_id", "1");

        bankDetailButton=findViewById(R.id.button_bank_detail);
        bankDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap rather than once in onCreate. That way, turning location on
                // from the dialog lets the next tap go through.
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if(gpsEnabled) {
                    // Sends the original amount string; the computed fee and total are only
                    // displayed, never passed on.
                    rechargePresenter.bankTransfer(authToken,prefUserId,bankId,amount,ifscCode,accountNumber,bankName);
                }
                else {
                    // Clearing the client makes googlePayLikeGpsEnableService build a new one, so
                    // the settings dialog can appear again on each tap while GPS is off.
                    if (googleApiClient != null) {
                        googleApiClient.disconnect();
                    }
                    googleApiClient = null;
                    enableGps();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        super.onDestroy();
    }

    /**
     * Reaches the settings dialog only when the device has a GPS provider that is currently off.
     * On a device with no GPS provider, neither branch runs.
     */
    private void enableGps() {
        setFinishOnTouchOutside(true);
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if ((manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) && (hasGPSDevice(BankDetail.this))) {
            finish();
        }
        boolean hasGps = hasGPSDevice(BankDetail.this);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(BankDetail.this)) {
            googlePayLikeGpsEnableService();
        }
    }

    private void googlePayLikeGpsEnableService() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        GoogleSignInClient googleSignInClient=GoogleSignIn.getClient(this, gso);
        // Builds only when no client exists; the button handler nulls the field before each call.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(BankDetail.this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {

                        }
                        @Override
                        public void onConnectionSuspended(int i) {
                            // Reconnects after a suspension so the settings check can still
                            // complete.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

                        }
                    }).build();
            googleApiClient.connect();

            // High accuracy makes the settings check require GPS. The intervals only describe the
            // request; no location updates are started here.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // Shows the dialog without the choice to never ask again.
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is handled: it opens the system dialog, and the
                    // user's answer returns to this activity with request code 199. SUCCESS and
                    // every other status are ignored, so the user taps the button again to send.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(BankDetail.this, 199);
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * True only when a LocationManager exists and its full provider list, enabled or not, includes
     * GPS. A null manager or a null list gives false.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSuccess2(String string) {
        String description="WITHDRAW MONEY-Amount-"+amountView.getText().toString()+"UserID-"+prefUserId;
        new UserTracker().updateUserInformation(getApplicationContext(),authToken,prefUserId,description,gpsTracker);
        hideProgressBar();
        showSuccessDialog(string);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void retryGps(String string){
        GPSTracker tracker = new GPSTracker(BankDetail.this);
        String address=null;
        String description="WITHDRAW MONEY-Amount-"+amountView.getText().toString()+" "+"UserID-"+prefUserId;
        UserTracker userTracker;
        userInfoMap = new HashMap<>();
        address=UserTracker.getLocationText(tracker);
        if((address!=null)&&(!address.equalsIgnoreCase(""))) {
            userTracker = new UserTracker();
            address= userTracker.updateUserInformation(getApplicationContext(),authToken,prefUserId,description,tracker);
            String final_string=string+'\n'+address;
            showSuccessDialog(final_string);
        }
        else{
            retryGps(string);
        }
    }


    /**
     * On this screen only onSuccess2 and onFailure2 do anything. The remaining RechargeListViewer
     * and GroceryListViewer callbacks are empty and exist only to satisfy the interfaces.
     */
    @Override
    public void onSuccess(String string) {

    }

    @Override
    public void onFailure2(String string) {
        hideProgressBar();
        showErrorDialog(string);
    }

    @Override
    public void onFailure(String s) {

    }



    @Override
    public void onSuccessConsumerList(List<ConsumerData> resultList) {

    }

    @Override
    public void onSuccessBalance(String number_of_wallets, String loyalty_wallet_amount, int wallet_type, String trans_wallet_amount, String transfer_charges) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> list) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> list) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> resultList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> resultList) {

    }

    @Override
    public void onsuccessStateList(List<StateList> resultList) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> list) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> resultList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> resultList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> resultList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> resultList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> resultList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> resultList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> resultList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> resultList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> resultList, List<DocumentData> documentDetailList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> resultList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> resultList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> resultList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> resultList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> resultList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> resultList) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> resultList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> resultList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> resultList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> resultList) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> resultList) {

    }

    @Override
    public void onbookticket(String response) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> resultList) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> resultList) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> resultList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> resultList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> resultList) {

    }
}
