/*
 * The fix is read once, in the constructor, and never refreshed. Without a LocationManager or
 * fine-location permission, or when no provider has a cached fix, canGetLocation is false and both
 * getters return 0, so callers should test it before using 0, 0.
 */
package com.quavara.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position (GPS first, then network), for the user tracker's log.
 */
public class GPSTracker {
    private Location location;

    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // The null test skips the network lookup once GPS has a fix; providers absent from
            // getAllProviders are never queried.
            if (location == null && manager.getAllProviders().contains(provider)) {
                location = manager.getLastKnownLocation(provider);
            }
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
