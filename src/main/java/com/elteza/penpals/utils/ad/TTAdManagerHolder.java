package com.elteza.penpals.utils.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.ad.MediationSplashActivity;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;

/**
 * Holds the ad SDK and routes the launch once it has started: signed out to the welcome screen;
 * signed in to the splash ad when one is due (the launch screen goes on to Main when it ends),
 * else straight to Main.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (sInit) return;
        sInit = true;
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName(context.getString(R.string.app_name))
                .useMediation(true)
                .debug(AppUtil.isDebugMode(context))
                .build());
    }

    public static void start(Activity activity) {
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                route(activity);
            }

            @Override
            public void fail(int code, String msg) {
                route(activity);
            }
        });
    }

    private static void route(Activity activity) {
        if (activity.isFinishing()) return;
        if (!CacheUtil.getBoolean(activity, "is_login_key")) {
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
        } else if (ADUtil.needShowSplashAD(activity)) {
            activity.startActivity(new Intent(activity, MediationSplashActivity.class));
            return;
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
