/*
 * Reports the device brand from Build.BRAND and tests Build.MANUFACTURER against two fixed
 * manufacturer names, ignoring case.
 */
package com.elteza.penpals.utils;

import android.os.Build;

public class RomUtil {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOnePlus() {
        return "oneplus".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
