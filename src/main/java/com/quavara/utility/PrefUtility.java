package com.quavara.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings kept as strings in one preferences file (for example "isUpdated", "REF_CODE").
 */
public class PrefUtility {

    private static final String PREF_NAME = "PrefUtility";

    public static void setValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
