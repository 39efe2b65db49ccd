// Stand-in for the app maker's com.elteza.uikit library (not served on Maven Central): only the members this app calls, written from its callers.
package com.elteza.uikit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** For a failed request: says the network failed. */
    public static void showNetToast(Context context, Throwable t) {
        showToast(context, "Network error, please try again");
    }
}
