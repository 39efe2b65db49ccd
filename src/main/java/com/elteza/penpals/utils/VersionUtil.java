/*
 * Reads this app's own versionCode and versionName from the PackageManager, falling back to
 * MyApplication's context when the caller passes null. On NameNotFoundException each method prints
 * the stack trace and returns its starting value, 0 or an empty string.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elteza.penpals.MyApplication;

public class VersionUtil {
    /**
     * 获取本地版本号（versionCode）
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            if (ctx == null) {
                ctx = MyApplication.getContext();
            }
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
    /**
     * 获取本地版本名（versionName）
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            if (ctx == null) {
                ctx = MyApplication.getContext();
            }
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
                   ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            // A package without a versionName gets an empty string, so this method never returns
            // null.
            if (localVersion == null){
                return "";
            }
            if (localVersion.length() < 1){
                return localVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

}
