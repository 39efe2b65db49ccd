/*
 * Holds small app-wide checks and helpers: build flavour, debuggability, current thread, screen
 * size, the system settings page for this app, and the URLs of the legal pages. isGooglePlay
 * always returns false, so each URL method currently returns its cn page.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

public class AppUtil {

    /**
     * Holds -1 until the first isDebugMode call, then 1 for a debuggable build or 0 otherwise, so
     * the application flags are read only once per process.
     */
    private static int sIsDebugMode = -1;

    //是否google play版本
    public static boolean isGooglePlay(){
        return false;
    }

    public static boolean isNotGooglePlay(){
        return !isGooglePlay();
    }


    public static boolean isDebugMode(Context ctx) {
        if (sIsDebugMode == -1) {
            // FLAG_DEBUGGABLE mirrors the manifest's debuggable attribute. A null ApplicationInfo
            // counts as not debuggable.
            sIsDebugMode = (ctx.getApplicationInfo() != null && ((ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)) ? 1 : 0;
        }
        return sIsDebugMode == 1;
    }

    /**
     * Unlike the other members this is an instance method, so it needs an AppUtil object. It
     * compares the main looper's thread with the calling thread.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static boolean isTablet(Context context) {
        // Both the large and xlarge size classes count as tablets, because the masked size values
        // are ordered and >= LARGE covers both.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 开启系统设置
     * @param application
     */
    public static void openSetting(Context application) {
        // A null context is ignored. NEW_TASK is set so the call also works when an Application
        // context is passed.
        if (application != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", application.getPackageName(), null));
            application.startActivity(intent);
        }
    }


    public static String privacyUrl(){
       String url = "";
        // Each URL method returns the cn page when isNotGooglePlay is true and the en page
        // otherwise.
        if(isNotGooglePlay()){
            url = "https://api.penpal-app.example/h5/cn/privacy-policy.html";
        }else {
            url = "https://api.penpal-app.example/h5/en/privacy-policy.html";
        }
       return url;
    }



    public static String termsOfServiceUrl(){
        String url = "";
        if(isNotGooglePlay()){
            url = "https://api.penpal-app.example/h5/cn/terms-service.html";
        }else {
            url = "https://api.penpal-app.example/h5/en/terms-service.html";
        }
        return url;
    }

    public static String thirdPartySdkUrl(){
        String url = "";
        if(isNotGooglePlay()){
            url = "https://api.penpal-app.example/h5/cn/third-party-sdk.html";
        }else {
            url = "https://api.penpal-app.example/h5/en/third-party-sdk.html";
        }
        return url;
    }

}
