/*
 * Reads the screen width in pixels and converts dp to pixels from the current display metrics.
 */
package com.elteza.penpals.utils;

import android.content.Context;

/**
 * Screen width and dp-to-pixel conversion.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
