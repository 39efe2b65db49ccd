/*
 * Picks ad placement ids by build type and decides, from cached user, plus and app-config data,
 * whether the current user should see ads, splash ads or ad tips, or counts as plus. Each ad id
 * getter returns one id for the "debug" and "local" build types and another for every other type.
 * needShowADTips and isPlus share one check: the cached plus record must exist and carry the
 * current user's id before its flag is read. needShowAD adds checks for the cached and current
 * user in front of that check, and needShowSplashAD then also requires the cached app config's
 * splash flag.
 */
package com.elteza.penpals.utils.ad;

import android.content.Context;

import com.elteza.penpals.BuildConfig;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.utils.CacheUtil;

import org.apache.commons.lang3.StringUtils;

public class ADUtil {

    /**
     * 获取开屏广告代码通用位
     */
    public static String getSplashCodeId(){
        // The constants sit on the left of each equals call, so a null BUILD_TYPE falls to the
        // second id; e.g. BUILD_TYPE "release" also yields the second id.
        return "debug".equals(BuildConfig.BUILD_TYPE) || "local".equals(BuildConfig.BUILD_TYPE) ? "YOUR_DEBUG_SPLASH_CODE_ID" : "YOUR_SPLASH_CODE_ID";
    }

    /**
     * 插屏广告代码通用位
     */
    public static String getInteractionCodeId(){
        return "debug".equals(BuildConfig.BUILD_TYPE) || "local".equals(BuildConfig.BUILD_TYPE) ? "YOUR_DEBUG_INTERACTION_CODE_ID" : "YOUR_INTERACTION_CODE_ID";
    }

    /**
     * 激励广告代码通用位
     */
    public static String getRewardCodeId(){
        return "debug".equals(BuildConfig.BUILD_TYPE) || "local".equals(BuildConfig.BUILD_TYPE) ? "YOUR_DEBUG_REWARD_CODE_ID" : "YOUR_REWARD_CODE_ID";
    }

    /**
     * banner 广告代码位
     */
    public static String getBannerCodeId() {
        return "debug".equals(BuildConfig.BUILD_TYPE) || "local".equals(BuildConfig.BUILD_TYPE) ? "YOUR_DEBUG_BANNER_CODE_ID" : "YOUR_BANNER_CODE_ID";
    }

    /**
     * banner 广告代码位
     */
    public static String getBannerCodeId_h50() {
        return "debug".equals(BuildConfig.BUILD_TYPE) || "local".equals(BuildConfig.BUILD_TYPE) ? "YOUR_DEBUG_BANNER_H50_CODE_ID" : "YOUR_BANNER_H50_CODE_ID";
    }

    /**
     * banner 广告代码位
     */
    public static String getBannerCodeId_h75() {
        return "debug".equals(BuildConfig.BUILD_TYPE) || "local".equals(BuildConfig.BUILD_TYPE) ? "YOUR_DEBUG_BANNER_H75_CODE_ID" : "YOUR_BANNER_H75_CODE_ID";
    }

    /**
     * 是否需要展示广告
     */
    public static boolean needShowAD(Context context){
        // Any missing piece means no ads: a missing cached user, current user or plus record each
        // return false before any flag is read.
        if(CacheUtil.getUser(context) == null){
            return false;
        }

        if(MyApplication.getCurrentUser() == null){
            return false;
        }

        UserPlusBean plusBean = CacheUtil.getUserPlus(context);
        if(plusBean == null){
            return false;
        }

        // StringUtils.equals counts two nulls as equal, so the check passes when both ids are
        // null; a plus record cached under another user's id fails it and hides ads.
        if(!StringUtils.equals(MyApplication.getCurrentUser().getId(),plusBean.getUserId())){
            return false;
        }

        return plusBean.isShowAd();
    }

    /**
     * 是否需要展示开屏广告
     */
    public static boolean needShowSplashAD(Context context){
        if(!needShowAD(context)){
            return false;
        }

        // A missing app config turns the splash ad off even when the user-level flag allows ads.
        AppConfigBean appConfigBean = CacheUtil.getAppConfig(context);
        if(appConfigBean == null){
            return false;
        }

        return appConfigBean.isShowSplashAd();
    }

    /**
     * 是否需要展示ADTIPS
     */
    public static boolean needShowADTips(Context context){
        // Unlike needShowAD, this skips the user checks, so MyApplication.getCurrentUser() must already
        // be non-null.
        UserPlusBean plusBean = CacheUtil.getUserPlus(context);
        if(plusBean == null){
            return false;
        }

        if(!StringUtils.equals(MyApplication.getCurrentUser().getId(),plusBean.getUserId())){
            return false;
        }

        return plusBean.isShowAd();
    }

    /**
     * 是否是plus
     */
    public static boolean isPlus(Context context){
        UserPlusBean plusBean = CacheUtil.getUserPlus(context);
        if(plusBean == null){
            return false;
        }

        // Like needShowADTips, this reads the current user's id without a null check, so it needs
        // a current user to be set.
        if(!StringUtils.equals(MyApplication.getCurrentUser().getId(),plusBean.getUserId())){
            return false;
        }

        return plusBean.isPlusFlag();
    }

}
