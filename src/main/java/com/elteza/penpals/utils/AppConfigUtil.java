/*
 * Starts the app's third-party services once the user has agreed to the privacy policy: push,
 * share, crash reporting and ARouter routing, in that order. initConfig is the entry point and
 * returns early, starting nothing, until the agreePrivacy_key flag is true. initBugly tags crash
 * reports with the packaging channel and the app version, and limits uploads to the main process.
 * It finds the process name through getProcessName, which reads it from /proc.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.elteza.penpals.common.AppRouteGroup;
import com.elteza.penpals.MyApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * @desc 系统配置
 */
public class AppConfigUtil {

    public static void initConfig(Context context){
        // Until this flag is true nothing below runs, so this method must be called again once
        // consent is recorded.
        boolean pricacyShow = CacheUtil.getBoolean(context, "agreePrivacy_key");
        if(!pricacyShow){
            return;
        }
        //推送服务
        if (UMUtils.isMainProgress(context)){
            // Push setup runs on a background thread in the main process and runs synchronously in
            // any other process.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(context);
                }
            }).start();
        }else {
            PushHelper.init(context);
        }

        PushHelper.initShare();

        //bugly
        initBugly(context);

        //初始化ARoter
        // ARouter finds route classes by scanning the APK's dex files; its own and the app's are
        // registered here so that they resolve wherever that scan finds nothing.
        try {
            // A reflection failure here is rethrown unchecked, so start-up stops rather than
            // continuing without these routes.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Initializes with the Application instance rather than the passed context. The app's own
        // route group is added only after this call.
        ARouter.init(com.elteza.penpals.MyApplication.getInstance()); // 尽可能早，推荐在Application中初始化
        ARouter.getInstance().addRouteGroup(new AppRouteGroup());

        //开启了ARouter的日志以及调试模式
        if (AppUtil.isDebugMode(context)){
            // Logging and debug mode are turned on only when AppUtil.isDebugMode reports a
            // debuggable build.
            ARouter.openLog(); // 打印日志
            ARouter.openDebug(); // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }

    }


    /***
     * Bugly初始化
     *
     */
    public static void initBugly(Context context){

        // Falls back to a fixed channel name when the APK carries no channel.
        String channelName = ChannelReaderUtil.getChannel(context);

        if (channelName == null){
            channelName = "Slowchat";
        }


        // Uses the application context from MyApplication, not the context argument, for every
        // Bugly call below.
        Context mContext = com.elteza.penpals.MyApplication.getContext();
        //获取当前包名
        String packageName = mContext.getPackageName();
        //获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        //设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        // Uploads happen from the main process, whose name equals the package name, or when the
        // name cannot be read. Other processes do not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        //设置渠道
        strategy.setAppChannel(channelName);

        strategy.setAppVersion(VersionUtil.getLocalVersionName(mContext));
        //初始化Bugly
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", AppUtil.isDebugMode(mContext), strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name padded with NUL characters. trim removes every
            // character up to U+0020, which includes NUL, so the trimmed name can match the
            // package name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
