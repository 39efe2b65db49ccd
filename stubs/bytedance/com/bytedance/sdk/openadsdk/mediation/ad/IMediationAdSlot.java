// Stand-in for the bytedance ad SDK (not served on Maven Central): only the members this app calls, written from its callers. No ad ever fills.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    IMediationNativeToBannerListener getMediationNativeToBannerListener();

    boolean isBidNotify();

    Map<String, Object> getExtraObject();

    String getScenarioId();

    String getWxAppId();

    float getVolume();

    boolean isMuted();

    boolean isSplashShakeButton();

    float getShakeViewWidth();

    float getShakeViewHeight();

    IMediationSplashRequestInfo getMediationSplashRequestInfo();

    boolean isUseSurfaceView();

    boolean isSplashPreLoad();

    String getRewardName();

    int getRewardAmount();

    boolean isAllowShowCloseBtn();
}
