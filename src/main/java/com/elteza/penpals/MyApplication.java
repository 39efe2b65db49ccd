/*
 * Restores the app's shared state when the process starts and wires up app-wide services. onCreate
 * fills the static fields in a fixed order: the preferences file and one editor, the saved user, a
 * reset registerBean, the cached app config and the screen width. It then starts the config, ad
 * and push helpers, sets up FlutterBoost routing, and registers a lifecycle counter that posts
 * foreground and background events. Screens read these statics directly or through the getters, so
 * each one is null or zero until onCreate has run.
 */
package com.elteza.penpals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.account.RegisterBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.flutter.PigeonApiSingleton;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.PushHelper;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.ad.TTAdManagerHolder;
import com.elteza.penpals.view.MyRefreshHeader;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * The application: holds the signed-in user, the app config and the preferences that the screens
 * read, restored from the cache at start, and starts the SDKs once the privacy terms are agreed.
 */
public class MyApplication extends Application {

    /**
     * Both are set at the start of onCreate and never cleared, so getInstance and getContext
     * return null only if called before the application is created.
     */
    private static MyApplication instance;
    private static Context context;

    public static UserBean user;
    public static RegisterBean registerBean;
    public static AppConfigBean configBean;
    public static int screenWidth;
    public static String deviceKey;
    /**
     * One editor is created once from sp and shared by every caller; edits put through it stay
     * pending for all of them until someone applies or commits.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;

    static {
        // Every pull-to-refresh list gets the app's header and the classic load-more footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MyRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        sp = getSharedPreferences(SPObjectSaveUtil.FILENAME, Context.MODE_PRIVATE);
        editor = sp.edit();
        // May be null when no user was saved; getToken handles that by returning null.
        user = SPObjectSaveUtil.readObject(context);
        // Cleared on every process start, so registration data never survives a restart.
        registerBean = null;
        String config = CacheUtil.getString(context, "app_config_key");
        // A missing or empty cache entry gives a default AppConfigBean, so configBean is non-null
        // after this line; a non-empty string that Gson cannot parse makes fromJson throw here.
        configBean = config == null || config.isEmpty() ? new AppConfigBean() : new Gson().fromJson(config, AppConfigBean.class);
        // Measured once in pixels at start; later changes such as rotation do not update it.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        AppConfigUtil.initConfig(context);
        TTAdManagerHolder.init(context);
        PushHelper.preInit(context);
        setupFlutterBoost();
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    /** The host of the Flutter pages: Flutter routes open its container, native ones go to ARouter. */
    private void setupFlutterBoost() {
        // The delegate handles pushes coming from the Flutter side; the last argument receives the
        // engine and initialises PigeonApiSingleton with this application.
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                // The page name is used directly as the ARouter path, and each argument is passed
                // as a string via String.valueOf, so an Integer 5 arrives as "5" and a null value
                // as "null".
                Postcard postcard = ARouter.getInstance().build(options.pageName());
                if (options.arguments() != null) {
                    options.arguments().forEach((key, value) -> postcard.withString(key, String.valueOf(value)));
                }
                postcard.navigation(FlutterBoost.instance().currentActivity());
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                Activity activity = FlutterBoost.instance().currentActivity();
                // With no current activity the push is dropped without any error.
                if (activity != null) {
                    Intent intent = new Intent(activity, FlutterBoostActivity.class).putExtra("url", options.pageName());
                    // Copied into a HashMap because an Intent extra of this kind must be
                    // Serializable, and the map type the options return is not guaranteed to be.
                    if (options.arguments() != null) intent.putExtra("url_param", new HashMap<>(options.arguments()));
                    activity.startActivity(intent);
                }
            }
        }, engine -> PigeonApiSingleton.getInstance().initialize(this));
    }

    /** Posts event_on_app_enter_foreground / _background when the app's first activity starts or its last one stops. */
    private static class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Activities started and not yet stopped. When one activity opens another, the new one
         * starts before the old one stops, so the count goes 1, 2, 1 and never hits zero during
         * the switch.
         */
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment: the event fires only on the step from 0 to 1.
            if (started++ == 0) EventBus.getDefault().post(new BaseEvent<Integer>("event_on_app_enter_foreground"));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement: the event fires only on the step from 1 to 0, when the last visible
            // activity stops.
            if (--started == 0) EventBus.getDefault().post(new BaseEvent<Integer>("event_on_app_enter_background"));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }


    public static UserBean getCurrentUser() {
        return user;
    }

    public static void setUser(UserBean userBean) {
        user = userBean;
    }

    /**
     * Null when no user is signed in, otherwise the saved user's token.
     */
    public static String getToken() {
        return user == null ? null : user.getToken();
    }
}
