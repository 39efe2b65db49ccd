/*
 * Runs the app update flow from a VersionBean. When AppUtil.isGooglePlay() is true, an AlertView
 * sends the user to the store listing; otherwise an APK download starts through the appupdate
 * DownloadManager, held in a static field so enterAppStore can release it before opening the
 * store. openAppStore tries a market URI first and falls back to a web page. The bean's isApk flag
 * decides whether button 0 of the download dialog leads to the store.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.VersionBean;

public class UpdateUtil {

    /**
     * Set only on the download path of toAppStore and replaced on each such call.
     */
    private static DownloadManager manager = null;


    public static void toAppStore(final Activity activity, final VersionBean versionBean) {

        if (versionBean == null) {
            return;
        }

        // For the two ROM types checked here the bean is marked as APK, so button 0 of the
        // download dialog never redirects to the store.
        if (RomUtil.isOppo() || RomUtil.isOnePlus()) {
            versionBean.setApk(true);
        }

        if (AppUtil.isGooglePlay()) {
            googlePlayUpdate(activity, versionBean);
        } else {
            // A forced upgrade is requested only when getForced() equals 1.
            manager = new DownloadManager.Builder(activity)
                    .apkVersionCode(versionBean.getVersionNo())
                    .apkDescription(versionBean.getUpdateExplain())
                    .apkName("Slowchat\uff1a" + versionBean.getVersionName() + ".apk")
                    .apkVersionName(versionBean.getVersionName())
                    .forcedUpgrade(versionBean.getForced() == 1)
                    .smallIcon(R.mipmap.my_icon)
                    .showNotification(true)
                    .apkUrl(versionBean.getUrl())
                    .build();
            manager.download();
            manager.setOnButtonClickListener$appupdate_release(new OnButtonClickListener() {
                @Override
                public void onButtonClick(int id) {
                    // Button id 0 opens the store only for beans not marked as APK.
                    if (id == 0) {
                        if (!versionBean.isApk()) {
                            enterAppStore(activity, versionBean);
                        }
                    }
                }
            });

        }
    }

    /**
     * Releases any pending download, then opens the store.
     */
    public static void enterAppStore(Activity activity, VersionBean versionBean) {

        // 取消下载
        if (AppUtil.isNotGooglePlay()) {
            if (manager != null) {
                manager.release$appupdate_release();
            }
        }

        // 打开应用商店
        openAppStore(activity);
    }


    public static void googlePlayUpdate(final Activity activity, final VersionBean versionBean) {

        String message = "V" + versionBean.getVersionName() + "\n" + activity.getString(R.string.version_update_tips) + "\n";

        String[] itemArr;

        // A forced update shows only the update button, at position 0; an optional one shows
        // cancel at 0 and update at 1.
        if (versionBean.getForced() == 1) {
            itemArr = new String[]{activity.getString(R.string.cm_update)};
        } else {
            itemArr = new String[]{activity.getString(R.string.cm_cancel), activity.getString(R.string.cm_update)};
        }

        new AlertView(
                activity.getString(R.string.cm_slowchat_tips),
                message,
                null,
                null,
                itemArr,
                activity,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                // Forced: any click opens the store. Optional: only position 1, the update button,
                // does.
                if (versionBean.getForced() == 1) {
                    openAppStore(activity);
                } else {
                    if (position == 1) {
                        openAppStore(activity);
                    }
                }
            }
        }).show();
    }

    /**
     * Tries the market URI first; if no activity handles it, falls back to a web page picked by
     * AppUtil.isNotGooglePlay(). If nothing resolves, nothing opens.
     */
    private static void openAppStore(Activity activity) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=com.elteza.penpals"));
        // resolveActivity needs the package manager, so without one the call ends with nothing
        // opened.
        if (activity.getPackageManager() == null) {
            return;
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            if (AppUtil.isNotGooglePlay()) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.elteza.penpals"));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            } else {
                intent.setData(Uri.parse("https://www.app-site.example/app"));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }
}
