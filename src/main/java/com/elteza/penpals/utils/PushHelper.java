/*
 * Sets up the push SDK, vendor push channels and share platform keys for the app. The application
 * must call preInit first; it configures the ACCS client and pre-initialises the SDK. In any
 * process other than the main one, preInit goes on to call init at once. In the main process the
 * caller must call init itself later. init registers the device for push, stores the returned
 * device token in MyApplication.deviceKey, installs message and click handlers that log each raw
 * message, and registers the vendor channels only in the main process.
 */
package com.elteza.penpals.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.elteza.penpals.MyApplication;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private static final String TAG = PushHelper.class.getSimpleName();

    /**
     * Public so that other setup code can reuse the same key pair; both the ACCS client and
     * UMConfigure use it.
     */
    public static final String umAppKey = "YOUR_UMENG_APP_KEY"; // appKey
    public static final String umSecretKey = "YOUR_UMENG_SECRET_KEY"; // secretKey

    // 小米推送相关信息
    private static final String xiaomi_id = "YOUR_XIAOMI_APP_ID";
    /**
     * Vendor channel credentials are passed only to registerDeviceChannel.
     */
    private static final String xiaomi_key = "YOUR_XIAOMI_APP_KEY";

    // OPPO 推送相关信息
    private static final String oppo_key = "YOUR_OPPO_APP_KEY";
    private static final String oppo_id = "YOUR_OPPO_APP_SECRET";

    private static final String meizu_key = "YOUR_MEIZU_APP_KEY";

    private static final String meizu_id = "YOUR_MEIZU_APP_ID";

    /**
     * preInit 在application初始化的时候调用
     */
    public static void preInit(Context context) {
        // ACCS setup errors are caught and printed, so a failure here still lets the SDK
        // pre-initialisation below run.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey(umAppKey);
            builder.setAppSecret(umSecretKey);
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            // The tag must match the "default" tag given to the builder above, so that
            // registration uses this ACCS configuration.
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //预初始化需要放在UMConfigure.init之前
        UMConfigure.preInit(context, umAppKey, "Umeng");
        //非主进程直接完成初始化
        if (!PushHelper.isMainProcess(context)) {
            // In a non-main process nothing else will call init, so initialisation is finished
            // here.
            PushHelper.init(context);
        }
    }

    /**
     * 初始化友盟SDK并注册推送
     */
    public static void init(Context context) {
        // Requires preInit to have run first in this process.
        UMConfigure.init(context, umAppKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                umSecretKey);

        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Handlers and the notification limit are set on the shared PushAgent instance before
        // registering, so they are in place when messages begin to arrive.
        pushAdvancedFunction(context);
        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(TAG, "deviceToken --> " + deviceToken);
                // Stays unset until registration succeeds, so code that reads
                // MyApplication.deviceKey earlier finds no token. A later success overwrites the
                // stored value.
                MyApplication.deviceKey = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure only the code and description are logged; registration is not retried
                // here.
                Log.e(TAG, "register failure：--> " + "code:" + s + ",desc:" + s1);
            }
        });

        // Vendor channels are registered only in the main process, even when init was called from
        // another process.
        if (PushHelper.isMainProcess(context)) {
            //主进程初始化需要注册的操作
            registerDeviceChannel(context);
            Log.v(TAG, "完成初始化");
        }
    }

    /**
     * 注册推送通道
     */
    private static void registerDeviceChannel(Context context) {
        /* 注册小米推送 */
        MiPushRegistar.register(context, xiaomi_id, xiaomi_key);
        /* 注册华为推送 */
        HuaWeiRegister.register((Application) context.getApplicationContext());
        /* 注册魅族推送 */
        MeizuRegister.register(context, meizu_id, meizu_key);
        /* 注册OPPO推送 */
        OppoRegister.register(context, oppo_id, oppo_key);
        /* 注册VIVO推送 */
        VivoRegister.register(context);
    }

    /**
     * 友盟分享：各分享平台的 app id 与密钥
     */
    public static void initShare() {
        // Registers app ids and secrets for the three share platforms. It is independent of the
        // push setup and can be called on its own.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "YOUR_WEIBO_REDIRECT_URL");
    }

    /**
     * 判断进程，是否属于主进程
     */
    public static boolean isMainProcess(Context context) {
        // Delegates to the SDK's process check, which preInit and init use to decide what to run.
        return UMUtils.isMainProgress(context);
    }

    /**
     * 友盟推送高级功能初始化配置
     *
     * @param context
     */
    private static void pushAdvancedFunction(Context context) {
        //获取消息推送实例
        PushAgent mPushAgent = PushAgent.getInstance(context);

        //设置通知栏显示数量
        mPushAgent.setDisplayNotificationNumber(0);

        //自定义消息处理
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithNotificationMessage(final Context context, UMessage msg) {
                // The superclass call keeps the SDK's default handling; the override only adds a
                // log of the raw message.
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            @Override
            public void dealWithCustomMessage(final Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        });

        // 自定义点击事件处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                // Each click handler calls its superclass first, so the default open, launch or
                // dismiss behaviour still happens before the message is logged.
                super.openActivity(context, uMessage);
                Log.i(TAG, "click openActivity: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "click dismissNotification: " + uMessage.getRaw().toString());
            }
        });
    }

}
