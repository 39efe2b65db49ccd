// Stand-in for the azhon AppUpdate library (not served on Maven Central): only the members this app calls, written from its callers.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.azhon.appupdate.listener.OnButtonClickListener;

/**
 * download() asks with a dialog when the given version is newer than the installed one; "update"
 * hands the APK to Android's DownloadManager. The button pressed is reported to the listener.
 * (The two members with "$appupdate_release" are the names Kotlin gives the library's internal ones.)
 */
public class DownloadManager {

    private final Builder builder;
    private OnButtonClickListener onButtonClickListener;
    private long downloadId = -1;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void setOnButtonClickListener$appupdate_release(OnButtonClickListener listener) {
        onButtonClickListener = listener;
    }

    public void download() {
        Activity activity = builder.activity;
        if (builder.apkVersionCode <= installedVersionCode(activity)) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("V" + builder.apkVersionName)
                .setMessage(builder.apkDescription)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    enqueue();
                    report(OnButtonClickListener.UPDATE);
                });
        if (!builder.forcedUpgrade) {
            dialog.setNegativeButton(android.R.string.cancel, (d, which) -> report(OnButtonClickListener.CANCEL));
        }
        dialog.show();
    }

    public void release$appupdate_release() {
        if (downloadId != -1) {
            system().remove(downloadId);
            downloadId = -1;
        }
    }

    private void enqueue() {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(builder.apkUrl))
                .setTitle(builder.apkName)
                .setDescription(builder.apkDescription)
                .setDestinationInExternalFilesDir(builder.activity, Environment.DIRECTORY_DOWNLOADS, builder.apkName)
                .setNotificationVisibility(builder.showNotification
                        ? android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : android.app.DownloadManager.Request.VISIBILITY_HIDDEN);
        // Android's system DownloadManager only saves the APK here and nothing opens it, whereas
        // AppUpdate downloads the file itself and then opens the install page.
        downloadId = system().enqueue(request);
    }

    private android.app.DownloadManager system() {
        return (android.app.DownloadManager) builder.activity.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private void report(int id) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(id);
        }
    }

    private static long installedVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static class Builder {

        private final Activity activity;
        private int apkVersionCode;
        private String apkDescription;
        private String apkName;
        private String apkVersionName;
        private boolean forcedUpgrade;
        private boolean showNotification = true;
        private String apkUrl;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        /**
         * The small icon is ignored here, while AppUpdate uses it for its download notification.
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
