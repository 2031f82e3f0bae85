package com.quavara.important;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the contacts or storage permission when it is not granted yet; the answer goes to the
 * activity's onRequestPermissionsResult under the request code.
 */
public class CheckPermission {

    public static final int REQUEST_READ_EXTERNAL_STORAGE = 103;

    public static void checkGetContactPermission(Activity activity, int requestCode) {
        request(activity, Manifest.permission.READ_CONTACTS, requestCode);
    }

    public static void checkReadExternalStoragePermission(Activity activity) {
        request(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_EXTERNAL_STORAGE);
    }

    private static void request(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
