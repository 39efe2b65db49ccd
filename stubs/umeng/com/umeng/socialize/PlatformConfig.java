// Stand-in for the Umeng SDK (not served on Maven Central in a usable form): only the members this app calls, written from its callers.
package com.umeng.socialize;

/** The share platforms' app keys; nothing here shares, so they are only kept. */
public class PlatformConfig {
    public static String weixinAppId;
    public static String qqAppId;
    public static String sinaAppKey;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaAppKey = appKey;
    }
}
