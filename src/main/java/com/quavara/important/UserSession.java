package com.quavara.important;

import android.content.Context;

/**
 * The user's session. SplashScreen creates one and uses nothing of it; the login itself lives in
 * the "Reg" preferences.
 */
public class UserSession {

    public UserSession(Context context) {
    }
}
