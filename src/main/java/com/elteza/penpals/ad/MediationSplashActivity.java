/*
 * Shows a full-screen splash ad, then closes itself and posts a BaseEvent named
 * "event_splash_ad_finished" on EventBus so other code can go on. onCreate requests the ad through
 * TTAdNative.loadSplashAd with the CSJ listener and a 3500 ms timeout, and starts a 10-second
 * CountDownTimer as a fallback. A rendered ad goes into mSplashContainer with a close listener.
 * Load failure, render failure, a null ad, the ad closing, the timer running out, and returning to
 * the foreground after onStop each end the same way: finish, apply the fade transition, and post
 * the event.
 */
package com.elteza.penpals.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.utils.UIUtils;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.utils.ad.TTAdManagerHolder;

import crossoverone.statuslib.StatusUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 开屏广告页：加载并展示开屏广告，结束后关闭页面并发送开屏结束事件
 */

public class MediationSplashActivity extends Activity {
    public static final String TAG = "MediationSplashActivity";
    private FrameLayout mSplashContainer;

    /**
     * Set only in onSplashRenderSuccess and kept so onDestroy can release its mediation manager.
     */
    private CSJSplashAd mCsjSplashAd;

    private TTAdNative.SplashAdListener mSplashAdListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    /**
     * Held in a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    private boolean mForceGoMain = false; //页面停止后再回到前台时直接结束开屏页

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_splash);
        mSplashContainer = findViewById(R.id.fl_content);

        StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_clear), Color.parseColor("#33000000"));

        //load and show splash
        loadAndShowSplashAd();

        // 10秒后无论广告状态如何都结束开屏页
        if (countDownTimer == null) {
            // Runs 10 000 ms in total. The 1000 ms tick does nothing because onTick is empty, and
            // only onFinish acts.
            countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    finish();
                    // Called right after finish so the fade animations replace the default close
                    // transition.
                    overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                    BaseEvent event = new BaseEvent("event_splash_ad_finished");
                    EventBus.getDefault().post(event);
                }
            }.start();
        }

    }

    @Override
    protected void onResume() {
        // mForceGoMain is false on the first resume after onCreate. Example: the user leaves while
        // the ad is showing, so onStop sets the flag, and on return this branch ends the splash
        // instead of resuming the ad.
        if (mForceGoMain) {
            finish();
            overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
            BaseEvent event = new BaseEvent("event_splash_ad_finished");
            EventBus.getDefault().post(event);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set after every stop, so any later return to the foreground ends the splash.
        mForceGoMain = true;
    }

    private void loadAndShowSplashAd() {
        //创建开屏广告请求参数AdSlot

        //获取屏幕高度，单位：px
        UIUtils.getScreenHeightInPx(this);

        // Requests an image the size of the whole screen in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADUtil.getSplashCodeId())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .build();
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(this);

        //初始化监听器
        initListeners();

        // The third argument is the 3500 ms load timeout. Results arrive only at
        // mCSJSplashAdListener.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500); //设置超时时间
    }

    private void initListeners() {
        // Built here, but this listener is never passed to loadSplashAd.
        mSplashAdListener = new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                finish();
                overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                BaseEvent event = new BaseEvent("event_splash_ad_finished");
                EventBus.getDefault().post(event);
            }

            @Override
            public void onTimeout() {
                finish();
                overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                BaseEvent event = new BaseEvent("event_splash_ad_finished");
                EventBus.getDefault().post(event);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

            }
        };

        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            public void onSplashLoadSuccess() {
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                finish();
                overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                BaseEvent event = new BaseEvent("event_splash_ad_finished");
                EventBus.getDefault().post(event);
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                // The ad is stored for onDestroy, and its close listener is set before its view is
                // shown.
                mCsjSplashAd = ad;
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                //获取广告view，添加到container
                View view = ad.getSplashView();
                // A View that already has a parent cannot be added to another ViewGroup, so it is
                // detached first. removeAllViews keeps only this ad in the container.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                finish();
                overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                BaseEvent event = new BaseEvent("event_splash_ad_finished");
                EventBus.getDefault().post(event);
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // A null ad counts as a failure. A non-null ad is shown only when
                // onSplashRenderSuccess runs.
                if (csjSplashAd == null) {
                    finish();
                    overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                    BaseEvent event = new BaseEvent("event_splash_ad_finished");
                    EventBus.getDefault().post(event);
                }
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                // The type only picks the log line. Every close type, including values other than
                // 1 to 3, ends the splash.
                if (type == 1) {
                    Log.d(TAG, "开屏广告点击跳过");
                } else if (type == 2) {
                    Log.d(TAG, "开屏广告点击倒计时结束");
                } else if (type == 3) {
                    Log.d(TAG, "点击跳转");
                }
                finish();
                overridePendingTransition(R.anim.enter_fade_in, R.anim.exit_fade_out);
                BaseEvent event = new BaseEvent("event_splash_ad_finished");
                EventBus.getDefault().post(event);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the mediation manager only when an ad was rendered.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        if (countDownTimer != null) {
            // Cancels the timer so onFinish cannot call finish or post the event after the
            // activity has been destroyed.
            countDownTimer.cancel();
        }
    }
}
