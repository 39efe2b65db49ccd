package com.elteza.penpals.utils;

import android.text.TextUtils;

/** Checks of phone numbers and passwords typed by the user. */
public class MobileUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1\\d{10}");
    }

    /** At least 8 characters, with both letters and digits. */
    public static boolean passwordRules(String pwd) {
        return pwd != null && pwd.length() >= 8 && pwd.matches(".*[A-Za-z].*") && pwd.matches(".*\\d.*");
    }
}
