/*
 * Adds the bottom system-bar inset as extra bottom padding on Android 15 (API 35) and later, where
 * apps draw edge to edge. The Activity overload picks the content root and skips FlutterBoost
 * hosts. The View overload tags the view so it registers only once, then installs an insets
 * listener that recomputes padding from the original values.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.elteza.penpals.R;

public final class SystemBarInsetUtil {

    private SystemBarInsetUtil() {}

    /**
     * 面向 Android 15+：为 Activity 内容区域底部预留系统栏 insets（padding）。
     */
    public static void adaptBottom(Activity activity) {
        if (activity == null) {
            return;
        }
        // FlutterBoost 宿主不处理
        if (activity instanceof FlutterBoostActivity) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        adaptBottom(content);
    }

    /**
     * 对任何 View 生效。
     */
    public static void adaptBottom(View view) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        // 防重复注册：同一个 view 只处理一次。
        Object tag = view.getTag(R.id.system_bar_inset_adapted);
        if (tag != null) {
            return;
        }
        // The tag is set before the listener is added. A later call on the same view, e.g. via
        // both overloads, returns at the check above.
        view.setTag(R.id.system_bar_inset_adapted, Boolean.TRUE);

        // Padding is captured once here, so each insets pass adds to the original values. Reading
        // getPaddingBottom inside the listener would stack the inset on every pass, e.g. 16+48,
        // then 64+48.
        final int basePaddingLeft = view.getPaddingLeft();
        final int basePaddingTop = view.getPaddingTop();
        final int basePaddingRight = view.getPaddingRight();
        final int basePaddingBottom = view.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 只添加底部 inset。
            v.setPadding(
                    basePaddingLeft,
                    basePaddingTop,
                    basePaddingRight,
                    basePaddingBottom + systemBars.bottom
            );
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        // 请求立即应用 insets。
        ViewCompat.requestApplyInsets(view);
    }
}
