/*
 * Contract for reporting a bidding ad's load, load failure and finish.
 */
package com.elteza.penpals.ad.listener;

import com.bytedance.sdk.openadsdk.TTClientBidding;

public interface AdLoadCallback {
    void onAdLoaded(TTClientBidding ad);
    void onAdLoadError();

    void onAdFinished();
}
