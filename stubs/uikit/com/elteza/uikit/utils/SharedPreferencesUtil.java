// Stand-in for the app maker's com.elteza.uikit library (not served on Maven Central): only the members this app calls, written from its callers.
package com.elteza.uikit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("uikit_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
