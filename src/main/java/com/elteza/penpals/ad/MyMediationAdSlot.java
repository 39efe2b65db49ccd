/*
 * Gives fixed mediation settings to each AdSlot that MyFullScreenVideoActivity.loadAd builds. Ads
 * are requested muted at volume 0 with no close button allowed. There are no extras, scenario id,
 * reward name or splash request info, and the reward amount is 0. Splash shake, splash preload,
 * SurfaceView and bid notification are all turned off.
 */
package com.elteza.penpals.ad;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.Map;

//MediationAdSlot support.
public class MyMediationAdSlot implements IMediationAdSlot {
    @Override
    public IMediationNativeToBannerListener getMediationNativeToBannerListener() {
        return null;
    }

    @Override
    public boolean isBidNotify() {
        return false;
    }

    @Override
    public Map<String, Object> getExtraObject() {
        return null;
    }

    @Override
    public String getScenarioId() {
        return null;
    }

    @Override
    public String getWxAppId() {
        return null;
    }

    @Override
    public float getVolume() {
        return 0;
    }

    /**
     * Returning true here, together with volume 0, asks for the video to start silent.
     */
    @Override
    public boolean isMuted() {
        return true;
    }

    @Override
    public boolean isSplashShakeButton() {
        return false;
    }

    @Override
    public float getShakeViewWidth() {
        return 0;
    }

    @Override
    public float getShakeViewHeight() {
        return 0;
    }

    @Override
    public IMediationSplashRequestInfo getMediationSplashRequestInfo() {
        return null;
    }

    @Override
    public boolean isUseSurfaceView() {
        return false;
    }

    @Override
    public boolean isSplashPreLoad() {
        return false;
    }

    @Override
    public String getRewardName() {
        return null;
    }

    @Override
    public int getRewardAmount() {
        return 0;
    }

    /**
     * False asks the mediation layer not to offer its own close button.
     */
    @Override
    public boolean isAllowShowCloseBtn() {
        return false;
    }
}
