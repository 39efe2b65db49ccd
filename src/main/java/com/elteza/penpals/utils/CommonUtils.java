/*
 * Unrelated stateless helpers for pixel sizes, password checks and string joining.
 */
package com.elteza.penpals.utils;

import android.content.Context;

public class CommonUtils {

    public static int dip2px(Context context, float dp) {
        // Adds 0.5 before truncating, to round: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A password needs both letters and digits. */
    public static boolean checkPassword(String password) {
        // No length rule applies, so "a1" passes.
        return password != null && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*");
    }

    public static String convertArrayToString(String separator, String[] array) {
        return String.join(separator, array);
    }
}
