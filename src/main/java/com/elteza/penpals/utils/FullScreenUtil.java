/*
 * Sets layout flags so the window's content extends under the status bar with stable insets, then
 * makes the bar transparent so that content shows through.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Lets an activity draw under a transparent status bar.
 */
public class FullScreenUtil {

    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
