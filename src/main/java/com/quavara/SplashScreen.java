/*
 * Launch screen that checks the installed version code with the server before routing the user.
 * onCreate reads the login flag and user id from the Reg preferences, looks up this package's
 * versionCode and passes it to checkVersionNo. A response whose status is true goes to onSuccess,
 * which after a short delay opens MainActivity for a logged-in user or WelcomeActivity otherwise.
 * A false status, an empty body or a network error goes to onFailure1, which shows the update
 * dialog.
 */
package com.quavara;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.datas.NewRechargeResponse;
import com.quavara.important.UserSession;
import com.quavara.mvps.ApiClient1;
import com.quavara.mvps.NetworkCaller;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends Activity {

    String userId,token;
    /**
     * Decides in onSuccess which screen follows; it is read from the IsUserLoggedIn preference.
     */
    boolean isUserLoggedIn;
    SharedPreferences preferences;
    private static final String PREFER_NAME = "Reg";


    /**
     * Every failure path ends here. Whatever the message, the dialog shows the same fixed update
     * prompt. Both buttons finish the splash screen, Yes after opening the app's store listing, so
     * the app never continues past a failed check.
     */
    private void showUpdateDialog(String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(SplashScreen.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("New Version is available on play store please update it.")
                .setContentText("")
                .setConfirmText("Yes")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quavara"));
                        startActivity(intent);
                        SplashScreen.this.finish();
                    }
                }).setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        SplashScreen.this.finish();
                    }
                });
        pDialog.show();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


    }
    int versionCode;

    // Asks the server whether this app version is still accepted
    public void checkVersionNo(int versionNo){
        // Retrofit runs the request asynchronously: enqueue returns at once and the callbacks
        // decide what happens next, so onCreate finishes before any navigation.
        NetworkCaller caller = ApiClient1.getClient1().create(NetworkCaller.class);
        Call<NewRechargeResponse> call = caller.checkVersionNo(String.valueOf(versionNo));
        call.enqueue(new Callback<NewRechargeResponse>() {
            @Override
            public void onFailure(Call<NewRechargeResponse> call, Throwable t) {
                // An IOException covers connection and timeout problems and is reported as no
                // internet; any other throwable is passed on as its toString text.
                if (t instanceof IOException) {
                    onFailure1("No internet connection");
                }else{
                    onFailure1(t.toString());
                }
            }

            @Override
            public void onResponse(Call<NewRechargeResponse> call, Response<NewRechargeResponse> response) {
                // Retrofit gives a null body for a non-success HTTP status or an empty reply, and
                // that case goes to the same failure dialog as a refused version.
                NewRechargeResponse versionlistResponse = response.body();
                if (versionlistResponse != null) {

                    boolean status = versionlistResponse.isStatus();
                    // A true status means the version is accepted. Its message is passed to
                    // onSuccess, which does not use it.
                    if (status) {
                        onSuccess(versionlistResponse.getMessage());
                    }else{
                        onFailure1(versionlistResponse.getMessage());
                    }

                } else {
                    onFailure1("Something wrong");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.splash_screen);

        SharedPreferences pref = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        token =  pref.getString("atoken","");
        changeStatusBarColor();

        UserSession session=new UserSession(getApplicationContext());

        preferences = getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        if (preferences.contains("user_id")) {
            userId = preferences.getString("user_id", "");
        }

        // IsUserLoggedIn defaults to false when absent, so a fresh install always goes to
        // WelcomeActivity.
        isUserLoggedIn = preferences.getBoolean("IsUserLoggedIn",false);
        userId = preferences.getString("useerId","");

        // versionCode from PackageInfo is the app's integer build number, the value sent to the
        // server.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        versionCode = info.versionCode;
        checkVersionNo(versionCode);
    }

    public void onFailure1(String message) {
        showUpdateDialog(message);
    }
    public void onSuccess(String message) {
        // Both branches wait on a new thread so the splash stays visible. The logged-in branch
        // waits 2000 ms and opens MainActivity with userId and token as extras; the other waits
        // 1000 ms and opens WelcomeActivity.
        if (isUserLoggedIn) {
            Thread mythread = new Thread() {
                public void run() {
                    try {
                        sleep(2000);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                        intent.putExtra("useerId", userId);
                        intent.putExtra("token", token);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            };
            mythread.start();
        } else {
            Thread mythread = new Thread() {
                public void run() {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        Intent intent = new Intent(SplashScreen.this, WelcomeActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            };
            mythread.start();
        }




    }


}
