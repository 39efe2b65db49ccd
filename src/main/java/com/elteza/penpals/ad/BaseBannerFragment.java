/*
 * Loads a banner express ad into mBannerContainer inside a fragment, sends at most one request
 * every 15 seconds, and destroys ads when they are replaced or after the fragment is destroyed.
 * loadBannerAd builds an AdSlot from dp sizes and requests through TTAdNative with listeners
 * created fresh for that call. onNativeExpressAdLoad swaps in the first returned ad, and
 * showBannerAd places its view in the container. The mDestroyed flag, set in onDestroy, makes an
 * ad that arrives late get destroyed instead of shown. Every callback calls
 * LoadingUtil.closeLoading with no condition, although nothing in this class opens a dialog.
 */
package com.elteza.penpals.ad;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.UIUtils;
import com.elteza.penpals.utils.ad.TTAdManagerHolder;

import java.util.List;

public class BaseBannerFragment extends BaseFragment {

    protected final String TAG = "BaseBannerFragment";

    public FrameLayout mBannerContainer;

    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private TTNativeExpressAd mBannerAd;
    /**
     * Set once in onDestroy and never reset.
     */
    private boolean mDestroyed;

    /**
     * The wall-clock time in milliseconds of the last request sent. It starts at 0, so the first
     * call always passes the 15-second check. It is public, so other code can set it to 0 to allow
     * an immediate reload.
     */
    public long loadTime;


    @Override
    protected int provideContentViewId() {
        return 0;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public BaseBannerFragment() {

    }

    /**
     * width and height are in dp. Example: with loadTime at 100 000, a call at 110 000 returns
     * because the gap of 10 000 is under 15 000, while a call at 115 000 loads. There is no
     * container check here, so showBannerAd later skips adding the view if mBannerContainer is
     * null.
     */
    public void loadBannerAd(String mediaId, float width, float height) {
        // 15秒内不重复加载
        if (System.currentTimeMillis() - loadTime < 15000) {
            return;
        }
        // Returns before loadTime is updated, so a call made while the fragment is detached does
        // not use up the 15-second window.
        if (getContext() == null) {
            return;
        }

        //创建AdSlot实例（AdSlot.Builder），完成相关属性设置，并调用该实例去加载广告。
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mediaId)
                .setImageAcceptedSize(UIUtils.dp2px(getContext(), width), UIUtils.dp2px(getContext() ,height))
                .build();

        // 创建广告管理器（TTAdManager），通过广告管理器，获取TTAdNative实例
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(getContext());

        initListeners();

        ttAdNative.loadBannerExpressAd(adSlot, mBannerListener);
        // The time is recorded when the request is sent, not when it succeeds, so a failed load
        // also blocks retries for 15 seconds.
        loadTime = System.currentTimeMillis();
    }

    //展示广告
    private void showBannerAd() {
        // Reached only from onNativeExpressAdLoad after mBannerAd is set. The listeners are
        // attached before the express view is taken and added to the emptied container.
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            mBannerAd.setDislikeCallback(getActivity(), mDislikeCallback);
            mBannerAd.uploadDislikeEvent("mediation_dislike_event");
            //获取广告view
            View adView = mBannerAd.getExpressAdView();
            if (adView != null) {
                if (mBannerContainer != null) {
                    //把Banner View 添加到容器中
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(adView);
                }
            }
        } else {
            if (AppUtil.isDebugMode(getContext())) {
                Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
            }
        }
    }

    private void initListeners() {
        // Recreated on each load, so a request in progress keeps the listener instance it was
        // given.
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Closes the dialog with no check, whether or not anything opened one.
                LoadingUtil.closeLoading();
                if (AppUtil.isDebugMode(getContext())) {
                    Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LoadingUtil.closeLoading();
                if (ads == null || ads.isEmpty()) {
                    if (AppUtil.isDebugMode(getContext())) {
                        Log.d(TAG, "banner load success, but list is null");
                    }
                    return;
                }
                if (AppUtil.isDebugMode(getContext())) {
                    Log.d(TAG, "banner load success");
                }
                // Destroys any earlier ad before replacing it; an ad arriving after onDestroy
                // is destroyed at once.
                if (mDestroyed) {
                    ads.get(0).destroy();
                    return;
                }
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                }
                // Only the first ad in the list is kept.
                mBannerAd = ads.get(0);
                showBannerAd();
            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (AppUtil.isDebugMode(getContext())) {
                    Log.d(TAG, "banner clicked");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                // The show and render callbacks also close the dialog, covering whichever event
                // arrives first.
                LoadingUtil.closeLoading();
                if (AppUtil.isDebugMode(getContext())) {
                    Log.d(TAG, "banner showed");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LoadingUtil.closeLoading();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LoadingUtil.closeLoading();
            }
        };

        // Choosing a dislike reason removes only the view. The ad object lives until the next
        // successful load or onDestroy destroys it.
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 用户选择不喜欢原因后，移除广告展示
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
                if (AppUtil.isDebugMode(getContext())) {
                    Log.d(TAG, "banner closed");
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so load callbacks that arrive later take the
        // destroy-and-return path.
        mDestroyed = true;
        if (mBannerAd != null) {
            // The ad is destroyed but the field is not cleared. No later load can replace it
            // because of mDestroyed.
            mBannerAd.destroy();
        }
    }
}
