/*
 * Each public method pairs one permission with a request code and passes them to request. request
 * asks the user only when that permission is missing. When it is already granted, nothing is
 * requested and no onRequestPermissionsResult call follows, so a caller cannot wait on that
 * callback to go on.
 */
package com.quavara;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for a runtime permission when it is not granted yet; the answer goes to the activity's
 * onRequestPermissionsResult under the request code.
 */
public class CheckPermission {

    /**
     * Fixed request codes let the activity's onRequestPermissionsResult tell the answers apart.
     * The contacts request has no constant and uses the code its caller passes.
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 102;
    public static final int REQUEST_READ_EXTERNAL_STORAGE = 103;

    public static void checkCameraPermission(Activity activity) {
        request(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    public static void checkContactPermission(Activity activity, int requestCode) {
        request(activity, Manifest.permission.READ_CONTACTS, requestCode);
    }

    public static void checkWriteExternalStoragePermission(Activity activity) {
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    public static void checkReadExternalStoragePermission(Activity activity) {
        request(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_EXTERNAL_STORAGE);
    }

    private static void request(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // Each call asks for exactly one permission.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
