/*
 * Registers native handlers for events raised from Flutter pages through FlutterBoost, acting on
 * the Activity passed to addListener. One shared instance keeps the ListenerRemover of each
 * registration, so a later addListener first removes the earlier set and then registers five
 * listeners anew: refreshing cached Plus data, opening the postcard apply-success screen, starting
 * a WeChat payment, handling the ad-tips answer and opening app settings. The WeChat API object
 * created in addListener is the one wechatPay sends through, so payments depend on addListener
 * having run.
 */
package com.elteza.penpals.flutter;

import android.app.Activity;
import android.content.Intent;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.WechatBean;
import com.elteza.penpals.bean.pc.PostcardApplyBean;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.ApplySuccessActivity;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 由Flutter发起的事件监听
 *
 */
public class FlutterEventHelper {

    private static FlutterEventHelper instance;

    /**
     * Replaced on each addListener call and read only by wechatPay.
     */
    private IWXAPI wechatApi;

    /**
     * Holds one remover per listener registered by the latest addListener call.
     */
    private final List<ListenerRemover> removers = new ArrayList<>();
    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the inner
     * check stops two racing threads from both constructing one.
     */
    public static FlutterEventHelper getInstance() {
        if (instance == null) {
            synchronized (FlutterEventHelper.class) {
                if (instance == null) {
                    instance = new FlutterEventHelper();
                }
            }
        }
        return instance;
    }

    private FlutterEventHelper() {

    }

    public void addListener(Activity activity){
        wechatApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        // The listeners of an earlier activity go first, so each event is handled once.
        for (ListenerRemover remover : removers) {
            remover.remove();
        }
        removers.clear();
        //注册Flutter页面的事件监听
        removers.add(FlutterBoost.instance().addEventListener("plus_buy_success", new EventListener() {
            @Override
            public void onEvent(String s, Map<String, Object> map) {
                getUserPlus(activity); // 更新 UserPlus
            }
        }));
        removers.add(FlutterBoost.instance().addEventListener("pc_apply_success", new EventListener() {
            @Override
            public void onEvent(String s, Map<String, Object> map) {
                Gson gson = new Gson();
                gson.toJson(map);
                // The event map is written to JSON and parsed back, so its keys bind to
                // PostcardApplyBean fields by name.
                PostcardApplyBean paramsBean = gson.fromJson(gson.toJson(map), PostcardApplyBean.class);
                Intent intent = new Intent(new Intent(activity, ApplySuccessActivity.class));
                intent.putExtra("postcardApplyBean", paramsBean);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        }));
        removers.add(FlutterBoost.instance().addEventListener("wechat_pay_start", new EventListener() {
            @Override
            public void onEvent(String s, Map<String, Object> map) {
                Gson gson = new Gson();
                String paramsJson = gson.toJson(map);
                // An empty serialization ends the handler before any order is parsed.
                if (paramsJson == null || paramsJson.isEmpty()){
                    return;
                }
                WechatBean order = gson.fromJson(paramsJson, WechatBean.class);
                // Only the params part of the order is used to build the payment request.
                wechatPay(order.getParams());
            }
        }));
        removers.add(FlutterBoost.instance().addEventListener("confirm_ad_tips", new EventListener() {
            @Override
            public void onEvent(String s, Map<String, Object> map) {
                // The key value is read as an Integer; 1 opens the Plus selection page on tab 0,
                // while any other or missing value skips that step.
                Integer key = (Integer) map.get("key");
                if (key != null && key == 1) {
                    // 前往开通 Plus 页面
                    Map<String, Object> params = Maps.newConcurrentMap();
                    // 开通Plus 页面默认选中Tab Index = 0
                    params.put("selectIndex", 0);
                    LinkUtil.toLink(MyApplication.getContext(),
                            "/flutter/user/plus/select",
                            params,
                            true);
                }
                // The flag is stored whichever answer was given, in the application context's
                // cache.
                CacheUtil.put(MyApplication.getContext(), "ad_tips_key", true);
            }
        }));
        removers.add(FlutterBoost.instance().addEventListener("open_app_setting", new EventListener() {
            @Override
            public void onEvent(String s, Map<String, Object> map) {
                AppUtil.openSetting(activity);
            }
        }));
    }

    /**
     * Copies the server-issued order fields into a PayReq; packageValue is the fixed Sign=WXPay
     * value used by the WeChat pay SDK for app payments.
     */
    private void wechatPay(WechatBean.Params params){
        PayReq request = new PayReq();
        request.appId = params.getAppid();
        request.partnerId = params.getMch_id();
        request.prepayId= params.getPrepay_id();
        request.nonceStr= params.getNonce_str();
        request.timeStamp= params.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign= params.getSign();
        request.extData = "app data";
        request.extData = params.getTrade_type();
        wechatApi.sendReq(request);
    }

    /**
     * 获取用户开通的Plus信息，并缓存在Native中
     */
    private void  getUserPlus(Activity mContext) {
        // When ResponseUtil.handleResponseBody accepts the body, the Plus data is stored as JSON
        // under user_plus_cache; a failed call leaves the earlier cache untouched.
        ServeManager.userPlusMyPlus(mContext).enqueue(new Callback<BaseBean<UserPlusBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserPlusBean>> call, Response<BaseBean<UserPlusBean>> response) {
                BaseBean<UserPlusBean> bean = response.body();
                if (ResponseUtil.handleResponseBody(bean)) {
                    UserPlusBean data = bean.getData();
                    CacheUtil.put(mContext,
                            "user_plus_cache",
                            new Gson().toJson(data));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<UserPlusBean>> call, Throwable t) {
            }
        });
    }
}
