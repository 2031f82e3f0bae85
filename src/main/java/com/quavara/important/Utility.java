package com.quavara.important;

import android.app.ProgressDialog;
import android.content.Context;

import com.quavara.AppStatus;

/**
 * One progress dialog shared by every screen while a server call runs, and the connection check.
 * hideProgressBar closes whatever dialog is showing, and does nothing when none is.
 */
public class Utility {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context) {
        hideProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static boolean isConnectedToInternet(Context context) {
        return AppStatus.getInstance(context).isOnline();
    }
}
