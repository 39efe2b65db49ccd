/*
 * Logs the header and the JSON text on two lines at debug level, without reformatting.
 */
package com.elteza.penpals.utils;

import android.util.Log;

public class LogUtil {

    public static void printJson(String tag, String json, String header) {
        Log.d(tag, header + "\n" + json);
    }
}
