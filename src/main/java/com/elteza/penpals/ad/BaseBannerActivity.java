/*
 * Loads a banner express ad through the ad SDK, shows it in mBannerContainer, and releases it on
 * reload or destroy. loadBannerAd destroys any current ad, may open a loading dialog, builds an
 * AdSlot and requests the ad with listeners created fresh for that call. The load listener keeps
 * the first returned ad, and showBannerAd attaches the interaction and dislike listeners before
 * placing its view in the container. The bannerLoadingShown field is shared between the load path
 * and every callback, and it decides whether a callback closes the dialog. A subclass must assign
 * mBannerContainer before calling loadBannerAd, or nothing loads.
 */
package com.elteza.penpals.ad;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.UIUtils;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.utils.ad.TTAdManagerHolder;

import java.util.List;

public class BaseBannerActivity extends BaseActivity {

    protected final String TAG = "BaseBannerActivity";

    /**
     * Set by the subclass. loadBannerAd returns without loading while it is null, and the other
     * null checks let the callbacks run without it.
     */
    public FrameLayout mBannerContainer;

    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    /**
     * The one ad this activity currently owns. destroyBannerAd destroys it and sets it to null,
     * and onNativeExpressAdLoad replaces it.
     */
    private TTNativeExpressAd mBannerAd;

    /**
     * True only when the latest load opened the loading dialog. Every callback calls
     * LoadingUtil.closeLoading only under this flag, and it reads the value at callback time, so a
     * late callback from an earlier load follows the newest load's value.
     */
    private boolean bannerLoadingShown;

    @Override
    protected int provideContentViewId() {
        return 0;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * A hook that subclasses override to return false, so the banner loads without the loading
     * dialog.
     */
    protected boolean shouldShowBannerLoading() {
        return true;
    }

    /**
     * width and height are in dp and become pixels through UIUtils.dp2px for the image size. The
     * ad arrives later through mBannerListener. The try block only catches exceptions thrown while
     * the request is being built or sent.
     */
    public void loadBannerAd(String mediaId, float width, float height) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mBannerContainer == null) {
            return;
        }
        try {
            // Destroys the previous ad and empties the container before the new request, so at
            // most one ad is held at a time.
            destroyBannerAd();
            // bannerLoadingShown is reassigned on every load, so it never keeps its value from the
            // previous load.
            bannerLoadingShown = ADUtil.needShowAD(mContext) && shouldShowBannerLoading();
            if (bannerLoadingShown) {
                LoadingUtil.show(mContext);
            }
            //创建AdSlot实例（AdSlot.Builder），完成相关属性设置，并调用该实例去加载广告。
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(mediaId)
                    .setImageAcceptedSize(UIUtils.dp2px(this, width), UIUtils.dp2px(this ,height))
                    .build();

            // 创建广告管理器（TTAdManager），通过广告管理器，获取TTAdNative实例
            TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(this);

            // Must run before the request below, because on the first call mBannerListener is
            // still null.
            initListeners();

            ttAdNative.loadBannerExpressAd(adSlot, mBannerListener);
        } catch (Exception e) {
            if (bannerLoadingShown) {
                LoadingUtil.closeLoading();
            }
            if (mBannerContainer != null) {
                // Hides the empty container after a failed request so it takes up no space.
                mBannerContainer.setVisibility(View.GONE);
            }
            if (AppUtil.isDebugMode(mContext)) {
                Log.w(TAG, "loadBannerAd failed", e);
            }
        }
    }

    /**
     * Each step is guarded by a null check, so repeated calls do nothing beyond emptying the
     * container.
     */
    protected void destroyBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        if (mBannerContainer != null) {
            mBannerContainer.removeAllViews();
        }
    }

    //展示广告
    private void showBannerAd() {
        // Reached from onNativeExpressAdLoad right after mBannerAd is set. The listeners are
        // attached before the view is taken so the ad's show and render events reach them.
        // removeAllViews before addView leaves exactly one ad view in the container.
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            mBannerAd.setDislikeCallback(this, mDislikeCallback);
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
            if (AppUtil.isDebugMode(mContext)) {
                Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
            }
        }
    }

    /**
     * Builds three anonymous listeners that capture this activity. The load listener hands the ad
     * to showBannerAd, and showBannerAd attaches the other two to that ad.
     */
    private void initListeners() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (bannerLoadingShown) {
                    LoadingUtil.closeLoading();
                }
                if (AppUtil.isDebugMode(mContext)) {
                    Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The dialog is closed before the list is checked, so an empty result also closes
                // it.
                if (bannerLoadingShown) {
                    LoadingUtil.closeLoading();
                }
                if (ads == null || ads.isEmpty()) {
                    if (AppUtil.isDebugMode(mContext)) {
                        Log.d(TAG, "banner load success, but list is null");
                    }
                    return;
                }
                if (AppUtil.isDebugMode(mContext)) {
                    Log.d(TAG, "banner load success");
                }
                // Only the first ad in the list is kept and shown.
                mBannerAd = ads.get(0);
                showBannerAd();
            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (AppUtil.isDebugMode(mContext)) {
                    Log.d(TAG, "banner clicked");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                // The show and render callbacks close the dialog again, so it also closes when one
                // of these events is the first to arrive.
                if (bannerLoadingShown) {
                    LoadingUtil.closeLoading();
                }
                if (AppUtil.isDebugMode(mContext)) {
                    Log.d(TAG, "banner showed");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (bannerLoadingShown) {
                    LoadingUtil.closeLoading();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (bannerLoadingShown) {
                    LoadingUtil.closeLoading();
                }
            }
        };

        // Choosing a dislike reason only removes the view. mBannerAd stays alive until the next
        // load or onDestroy destroys it.
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 用户选择不喜欢原因后，移除广告展示
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
                if (AppUtil.isDebugMode(mContext)) {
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
    protected void onDestroy() {
        // Releases the ad and its view before the base class finishes destroying the activity.
        destroyBannerAd();
        super.onDestroy();
    }

}
