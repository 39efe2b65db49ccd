/*
 * Loads and shows full-screen video ads through the bytedance openadsdk SDK, and loads again each
 * time a shown ad is closed. loadAd builds an AdSlot and hands a new AdLoadListener to
 * mTTAdNative. The SDK's load callback and its cache callback both pass the ad to handleAd, which
 * keeps one unshown ad and attaches close and download listeners to it. showAd displays that ad
 * once. Closing it posts an event_interaction_ad_finished BaseEvent on the default EventBus, which
 * onReceiveEvent gets on the main thread; while needLoadADAgain is true, it starts a new load with
 * the interaction code id.
 */
package com.elteza.penpals.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.elteza.penpals.ad.listener.AdLifeListenerImp;
import com.elteza.penpals.ad.listener.MyAdLifeListener;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.ad.ADUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFullScreenVideoActivity extends BaseActivity {
    /**
     * SDK loader used by loadAd. Nothing in this class assigns it, so it must be set before the
     * first loadAd call or that call throws a NullPointerException.
     */
    protected TTAdNative mTTAdNative;
    /**
     * Listener of the most recent request. loadAd replaces it on every call, so showAd only
     * reaches an ad delivered to the latest load.
     */
    protected AdLoadListener mAdLoadListener;
    /**
     * While true, each ad-close event starts a new load. Clearing it stops the show-close-reload
     * chain after the current ad.
     */
    protected boolean needLoadADAgain = true;
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Registration comes from isRegisterEventBus returning true. Any BaseEvent with this exact
     * code triggers a reload, including events from other instances, because the close handler
     * posts to the shared default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_interaction_ad_finished")) {
            if (needLoadADAgain) {
                loadAd(ADUtil.getInteractionCodeId());
            }
        }
    }

    /**
     * Supplies 0, which is not a valid Android resource id, instead of a layout.
     */
    @Override
    protected int provideContentViewId() {
        return 0;
    }

    /**
     * Does nothing before the first loadAd. After that it still shows nothing until the SDK has
     * delivered an ad, because AdLoadListener.showAd returns when it holds none.
     */
    protected void showAd() {
        if (mAdLoadListener == null) {
            return;
        }
        mAdLoadListener.showAd(TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
    }

    /**
     * The SDK reports the result later through the listener's callbacks; nothing is ready for
     * showAd when this returns. Each call uses a new listener, so an ad the previous listener held
     * but never showed can no longer be shown.
     */
    protected void loadAd(String  codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setMediationAdSlot(new MyMediationAdSlot())
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mAdLoadListener = new AdLoadListener(this);
        mTTAdNative.loadFullScreenVideoAd(adSlot, mAdLoadListener);
    }
    /**
     * Used only for the debug log. The SDK's type values 0 to 3 map to fixed labels, and any other
     * value falls through to an unknown label that carries the number; for example, 7 gives a
     * label ending in "type=7".
     */
    private static String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
        }
        return "未知类型+type=" + type;
    }




    /**
     * Holds at most one unshown ad in mAd. mShownAd remembers the last ad shown, so a late
     * callback for that same ad is not taken again.
     */
    private static class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {
        private String TAG = "AdLoadListener";
        private final Activity mActivity;

        private TTFullScreenVideoAd mAd;
        private TTFullScreenVideoAd mShownAd;

        public AdLoadListener(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "Callback --> onError: " + code + ", " + message);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad" + "--广告类型" + getAdType(ad.getFullVideoAdType()));
            }
            handleAd(ad);
        }

        /**
         * Left empty on purpose: the overload that receives the ad does the work.
         */
        @Override
        public void onFullScreenVideoCached() {

        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
            }
            handleAd(ad);
        }

        /**
         * Example: if load and then cache both deliver ad A, the first call stores A and the
         * second returns because mAd is set. If A is shown between the two calls, mAd is null but
         * A equals mShownAd, so the cache call is ignored as well.
         */
        public void handleAd(TTFullScreenVideoAd ad) {
            if (mAd != null || ad == mShownAd) return;
            mAd = ad;

            // Only onAdClose acts. Its event is what onReceiveEvent waits for to load the next ad.
            mAd.setFullScreenVideoAdInteractionListener(new AdLifeListenerImp(mActivity, new MyAdLifeListener() {
                @Override
                public void onAdClose() {
                    BaseEvent<Integer> event = new BaseEvent<>("event_interaction_ad_finished");
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            }));
            // Attached to each accepted ad, so download progress for advertised apps is logged.
            mAd.setDownloadListener(new DownloadStatusListener(mActivity));
        }

        /**
         * Safe to call before any ad arrives; it simply returns.
         */
        public void showAd(TTAdConstant.RitScenes ritScenes, String scenes) {
            if (mAd == null) return;
            mAd.showFullScreenVideoAd(mActivity, ritScenes, scenes);
            // Each held ad is shown at most once. After this, handleAd accepts the next new ad
            // delivered to it.
            mShownAd = mAd;
            mAd = null;
        }
    }

    /**
     * Has no state besides the activity. Each callback writes a log entry under the tag DML, and
     * only when the app is in debug mode.
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {
        private final Activity mActivity;

        public DownloadStatusListener(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (AppUtil.isDebugMode(mActivity)) {
                Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
            }
        }
    }
}
