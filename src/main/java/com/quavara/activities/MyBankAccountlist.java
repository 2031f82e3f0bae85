/*
 * Shows the user's saved bank accounts and opens TransferActivity for the one tapped. onCreate
 * loads a token and a user id from two preference files, starts with the empty-state view showing,
 * and asks NewPresenter for the accounts. The presenter answers through onsuccessAccountList,
 * which swaps in the list, or through onFailure, which shows the empty state. On start the
 * activity also checks the GPS provider and, when it is off, asks Play services location settings
 * to prompt the user. A separate path posts a delete request over HttpURLConnection inside the
 * DeleteBankAccount AsyncTask and then restarts the activity so that the list is fetched again.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.MyBanksAdapter;
import com.quavara.datas.MyBankAccData;
import com.quavara.datas.OperatorDataList;
import com.quavara.important.Utility;
import com.quavara.newmvp.NewListViewer;
import com.quavara.newmvp.NewPresenter;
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

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class MyBankAccountlist extends AppCompatActivity implements NewListViewer {


    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;


    @Bind(R.id.searchView)
    SearchView searchView;

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.add)
    TextView addButton;

    @Bind(R.id.btnAddProducts)
    TextView addProductsButton;



    NewPresenter presenter;

    /**
     * The "Reg" preferences; only user_id is read from them, defaulting to an empty string.
     */
    SharedPreferences prefs;

    String userId;

    /**
     * GPS state is read once in onCreate; gpsEnabled is not refreshed afterwards.
     */
    protected LocationManager locationManager;

    boolean gpsEnabled = false;

    /**
     * Built on the first settings prompt only, and disconnected in onDestroy when present.
     */
    private GoogleApiClient googleApiClient;

    /**
     * token comes from "fortoken"/"atoken" and defaults to empty; bankAccountId goes into the
     * delete request body.
     */
    String token,bankAccountId;

    /**
     * Both progress hooks delegate to Utility's shared progress dialog.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    /**
     * Runs the blocking delete request on a worker thread; onPostExecute then runs on the main
     * thread, shows a toast, and restarts the activity with its own intent so onCreate fetches the
     * list again.
     */
    class DeleteBankAccount extends AsyncTask<String, String, String> {

        MyBankAccountlist activity;
        @Override
        protected String doInBackground(String... strings) {

            String data = activity.postDeleteBankAccount(strings);
            Log.e("params", "" + strings);
            Log.e("response", "" + data);
            return data;
        }

        /**
         * The toast appears whatever the response was, including the empty string returned when
         * the request failed.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Toast.makeText(activity.getApplicationContext(), "Bank Account Deleted", Toast.LENGTH_SHORT).show();

            activity.finish();
            activity.startActivity(activity.getIntent());

        }
    }

    /**
     * Builds the form body from the userId and bankAccountId fields, posts it, and returns the
     * response body, or an empty string if the URL or any I/O step throws.
     */
    private String postDeleteBankAccount(String[] params) {

        Log.e("postjson method invoke", "");

        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String data = "";
        String str = "";
        try {

            URL url = new URL("http://www.service.example/webapi/index.php/Users/delete_bank_user");

            connection = (HttpURLConnection) url.openConnection();

            // For userId "12" and bankAccountId "7" this gives "user_id=12&bak_id=7".
            str = "user_id=" + userId
                    + "&bak_id=" + bankAccountId;


            Log.e("data", str);

            connection.setRequestMethod("POST");

            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");


            // Output must be enabled before getOutputStream is called, or writing the body fails.
            connection.setDoOutput(true);
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            dos.writeBytes(str);

            dos.flush();
            dos.close();
            // getResponseCode sends the request and waits for the status; for an error status
            // getInputStream below throws IOException, so data stays empty.
            Log.e("data", "data:" + connection.getResponseCode());

            InputStream stream = connection.getInputStream();

            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer buffer = new StringBuffer();
            String line = "";

            // readLine drops line breaks, so a multi-line reply comes back joined into one string.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
                Log.e("line", "" + line);
            }

            data = buffer.toString();


        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Cleanup runs after both success and caught exceptions; the reader is closed only if the
        // stream was opened.
        if (connection != null) {
            connection.disconnect();
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountlist);

        ButterKnife.bind(this);

        SharedPreferences appToken = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        token = appToken.getString("atoken", "");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // onCreate goes into enableGps only when the GPS provider is off.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            // notify user
            enableGps();
        }

        // Full-screen window, then a white status bar via changeStatusBarColor.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        changeStatusBarColor();

        searchView.setVisibility(View.GONE);

        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = prefs.getString("user_id", "");

        presenter = new NewPresenter(this, this);

        // The token and user id are empty strings if the preferences were never written; results
        // arrive in onsuccessAccountList or onFailure.
        presenter.getMyAccounts(token, userId);


        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Start in the empty state; the list appears only once accounts arrive.
        addProductsButton.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // Accounts are fetched only in onCreate, so one added on the next screen shows up here
        // only after this activity is created again.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyBankAccountlist.this, AddBankAccountActivity.class);

                startActivity(intent);
            }
        });

    }
    /**
     * Only logs the message; the screen does not change.
     */
    @Override
    public void onSuccess(String string) {

        Log.i("Mess",string);
    }

    /**
     * Hides the list and shows the empty-state view.
     */
    @Override
    public void onFailure(String string) {
        recyclerView.setVisibility(View.GONE);
        addProductsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessspecificoperatorinfo(List<OperatorDataList> operatorList) {

    }

    /**
     * A new adapter is built on every call; item clicks index into the same list the adapter
     * shows, so clickedItemIndex maps straight to an account.
     */
    @Override
    public void onsuccessAccountList(final List<MyBankAccData> myBankAccDataList) {

        recyclerView.setVisibility(View.VISIBLE);
        addProductsButton.setVisibility(View.GONE);

        MyBanksAdapter adapter = new MyBanksAdapter(this, myBankAccDataList, new MyBanksAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int clickedItemIndex) {

                // The account's id, name, IFSC, number and image URL travel as extras under the
                // keys bankid, bankname, ifsc, accountno and imageurl.
                Intent intent = new Intent(MyBankAccountlist.this, TransferActivity.class);

                intent.putExtra("bankid", myBankAccDataList.get(clickedItemIndex).getBankId());
                intent.putExtra("bankname", myBankAccDataList.get(clickedItemIndex).getBankName());
                intent.putExtra("ifsc", myBankAccDataList.get(clickedItemIndex).getBankIfsc());
                intent.putExtra("accountno", myBankAccDataList.get(clickedItemIndex).getAccountNo());
                intent.putExtra("imageurl", myBankAccDataList.get(clickedItemIndex).getBankImage());

                Log.i("allData",myBankAccDataList.get(clickedItemIndex).getBankId()+
                        myBankAccDataList.get(clickedItemIndex).getBankName()+
                        myBankAccDataList.get(clickedItemIndex).getBankIfsc()+
                        myBankAccDataList.get(clickedItemIndex).getAccountNo()+userId);

                startActivity(intent);

            }

            // Quantity updates and long presses are ignored on this screen.
            @Override
            public void onUpdateQty(int count, String amount, double price, int itemCount, int stock, boolean checkFlag) {

            }

        }, new MyBanksAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int code) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }


    /**
     * Shows a toast and finishes the activity when GPS is on and present; since onCreate calls
     * this only after seeing GPS off, that branch needs GPS switched on between the two reads.
     * With GPS present but off it starts the settings prompt. On a device with no GPS provider the
     * "not Supported" toast is followed by the else-branch toast.
     */
    private void enableGps() {

        // Lets a touch outside the window finish the activity when it is shown as a dialog.
        setFinishOnTouchOutside(true);

        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isthereGPSEnablefromSettings;
        isthereGPSEnablefromSettings = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isthereGPSEnablefromSettings && hasGPSDevice(MyBankAccountlist.this)) {
            Toast.makeText(MyBankAccountlist.this, "Gps already enabled", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (!hasGPSDevice(MyBankAccountlist.this)) {
            Toast.makeText(MyBankAccountlist.this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }
        if (!isthereGPSEnablefromSettings && hasGPSDevice(MyBankAccountlist.this)) {
            Log.e("GpsStatus", "Gps not enabled");
            Toast.makeText(MyBankAccountlist.this, "Gps not enabled", Toast.LENGTH_SHORT).show();
            googlePayLikeGpsEnableService();
        } else {
            Log.e("GpsStatus", "Gps already enabled");
            Toast.makeText(MyBankAccountlist.this, "Gps already enabled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does anything only on the first call, while googleApiClient is null; it connects the client
     * and asks Play services whether the current settings meet a high-accuracy request.
     */
    private void googlePayLikeGpsEnableService() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(MyBankAccountlist.this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // Reconnects whenever the connection is suspended.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.d("Location error","Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // 30 * 1000 ms gives a 30 s interval; 5 * 1000 ms lets updates arrive as often as
            // every 5 s.
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Asks Play services to always show the enable dialog when settings need changing.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override

                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    // Satisfied settings and SETTINGS_CHANGE_UNAVAILABLE lead to no action; only
                    // RESOLUTION_REQUIRED shows the system dialog.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {
                                // 199 is the request code that the dialog's result is delivered
                                // with.
                                status.startResolutionForResult(MyBankAccountlist.this, 199);
                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * True only when a LocationManager exists and its full provider list, enabled or not, contains
     * GPS; a null manager or a null list counts as no GPS hardware.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null) {
            return false;
        }
        final List<String> providers = mgr.getAllProviders();
        if (providers == null) {
            return false;
        }
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onDestroy() {
        // Disconnects the client only if a settings prompt created it.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Default overload used from onCreate: white status bar.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    public void changeStatusBarColor(int color) {
        Window window = getWindow();

        // System bar backgrounds can be drawn from API 21, but the light icons and the colour are
        // set only from API 23, so on 21 and 22 no colour is set here; setSystemUiVisibility
        // replaces all current UI visibility flags with the light-status-bar flag alone.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }
}
