/*
 * Ad lifecycle hooks; the shown implementation acts only in onAdClose.
 */
package com.elteza.penpals.ad.listener;

public interface MyAdLifeListener {
    void onAdClose();
    void onVideoComplete();
    void onSkippedVideo();
}
