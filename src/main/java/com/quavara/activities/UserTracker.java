/*
 * updateUserInformation reads the device's ANDROID_ID, the tracker's coordinates and the first
 * non-loopback IPv4 address, sends them with the token, user id and details through ApiClient2's
 * NetworkCaller.addUseInformation, and returns the location text at once without waiting for the
 * reply.
 */
package com.quavara.activities;

import android.content.Context;
import android.provider.Settings;

import com.quavara.datas.SimpleResponse;
import com.quavara.fragment.GPSTracker;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs what the user did (adding money, a withdrawal) with the device's position, IP address and id.
 */
public class UserTracker {

    public UserTracker() {
    }

    /** "latitude,longitude" of the tracker, or "" while it has no position. */
    public static String getLocationText(GPSTracker gpsTracker) {
        if (gpsTracker == null || !gpsTracker.canGetLocation()) {
            return "";
        }
        return gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
    }

    public String updateUserInformation(Context context, String token, String userId, String details, GPSTracker gpsTracker) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The coordinates are read straight from the tracker, without the canGetLocation check
        // that getLocationText applies to the returned text.
        Call<SimpleResponse> call = ApiClient2.getClient2().create(NetworkCaller.class).addUseInformation(token, userId,
                String.valueOf(gpsTracker.getLatitude()), String.valueOf(gpsTracker.getLongitude()), ipAddress(),
                deviceId, details);
        // The request runs in the background and both callbacks are empty, so its outcome is never
        // reported.
        call.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
            }
        });
        return getLocationText(gpsTracker);
    }

    private static String ipAddress() {
        try {
            // The first non-loopback IPv4 address in interface order is used; "" comes back when
            // there is none or the enumeration throws.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
}
