/*
 * Sits between the ad SDK and a screen: the screen builds it with itself and its MyAdLifeListener
 * and hands it to the full-screen video ad, which calls it as the ad plays.
 */
package com.elteza.penpals.ad.listener;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Full-screen video ad callbacks: shows and bar clicks are logged; close, completion and skip go
 * to the screen's MyAdLifeListener.
 */
public class AdLifeListenerImp implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private static final String TAG = "AdLifeListenerImp";
    /**
     * Used only to name the screen in the show log.
     */
    private final Activity activity;
    private final MyAdLifeListener listener;

    public AdLifeListenerImp(Activity activity, MyAdLifeListener listener) {
        this.activity = activity;
        // listener must not be null, since the close, completion and skip callbacks call it
        // without a check.
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "full screen ad show on " + activity.getClass().getSimpleName());
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d(TAG, "full screen ad bar click");
    }

    @Override
    public void onAdClose() {
        listener.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        listener.onSkippedVideo();
    }
}
