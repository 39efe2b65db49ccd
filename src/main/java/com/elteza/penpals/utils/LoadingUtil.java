/*
 * Shows one app-wide loading dialog with a message and an animated indicator, tracked in static
 * fields. Each show overload drops a null context and ends in showLoading. showLoading first
 * closes any tracked dialog, so at most one is tracked at a time. closeLoading dismisses the
 * tracked dialog unless its activity is finishing or destroyed, and clears the reference in every
 * case.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elteza.penpals.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingUtil {

    private static Dialog dialog;
    private static AVLoadingIndicatorView avLoadingIndicatorView;

    /**
     * 显示Dialog
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        showLoading(context, context.getString(R.string.cm_loading), false);
    }

    /**
     * 显示Dialog
     *
     * @param msg 消息
     */
    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        showLoading(context, msg, false);
    }

    /**
     * 显示Dialog
     *
     * @param msg 消息
     */
    public static void show(Context context, String msg, boolean touchOutsideAble) {
        if (context == null) {
            return;
        }
        showLoading(context, msg, touchOutsideAble);
    }


    private static void showLoading(Context context, String msg, boolean touchOutsideAble) {
        //关闭旧的Loading框
        closeLoading();

        // Inflated without a parent, so the layout params come from the setContentView call below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        TextView textView = view.findViewById(R.id.id_tv_loading_dialog_text);
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        textView.setText(msg);
        dialog = new Dialog(context, R.style.loading_dialog_style);
        if (touchOutsideAble) {
            dialog.setCancelable(false);
        }
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Touches outside the dialog never close it, whatever touchOutsideAble is.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        avLoadingIndicatorView.smoothToShow();
    }

    public static void closeLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // The dialog's context wraps the one passed to show, so its base context is
                // unwrapped to find the owning activity.
                Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        }
        // Cleared even when dismiss was skipped, so a dialog on a dying activity stops being
        // tracked.
        dialog = null;
    }
}
