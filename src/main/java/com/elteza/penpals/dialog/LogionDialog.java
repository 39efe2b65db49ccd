/*
 * Shows one non-cancelable alert shared by all callers. Its positive button removes "is_login_key"
 * from CacheUtil, opens LoginActivity and finishes the given activities, or the calling activity
 * when no list is given. The negative button only closes the alert. Both buttons clear the shared
 * reference, so the next call builds a new alert.
 */
package com.elteza.penpals.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LoginActivity;
import com.elteza.penpals.utils.CacheUtil;

import java.util.List;

public class LogionDialog {

    /**
     * One shared dialog. It is built when none is held, with that call's context, text and
     * button handlers, and released when a button is pressed. Calls made while it is held
     * re-show it and ignore their arguments.
     */
    public static Dialog mAlertDialog;

    public static void showAlertDialog(Context context, String title, String msg, String sureString, String cancelString, List<Activity> activityList) {
        // A builder is made on every call, but it is used only when no alert is held.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setCancelable(false).setTitle(title).setMessage(msg).setPositiveButton(
                sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int pos) {
                        mAlertDialog.dismiss();
                        // Clearing the reference lets the next call build an alert with fresh text
                        // and handlers.
                        mAlertDialog = null;
                        CacheUtil.delete(context, "is_login_key");
                        context.startActivity(new Intent(context, LoginActivity.class));
                        if (activityList != null) {
                            for (Activity activity : activityList) {
                                activity.finish();
                            }
                        } else {
                            ((Activity)context).finish();
                        }

                    }
                }).setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
                mAlertDialog = null;

            }
        });
        if (mAlertDialog == null) {
            mAlertDialog = builder.create();
        }
        // When an alert is already held, show is called on it again, with the text and handlers it
        // was built with.
        mAlertDialog.show();

    }
}
