/*
 * Receives WeChat's pay result and reports it on the event bus as a PayEvent. When no native
 * listener is registered, it also sends the raw code to the Flutter side through FlutterBoost. The
 * screen then closes. Intents from onCreate and onNewIntent both go through the IWXAPI, which
 * calls back onResp.
 */
package com.elteza.penpals.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.collect.Maps;
import com.idlefish.flutterboost.FlutterBoost;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.common.FlutterEvent;
import com.elteza.penpals.enums.WxPayResultType;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果: the WeChat app starts this screen with the pay result. Native pay screens wait for
 * the PayEvent; a pay started from Flutter (no native screen waits) gets wechat_pay_result.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Decided before the post; the PayEvent is still posted in the Flutter case, where it
            // reaches no subscriber.
            boolean fromFlutter = !EventBus.getDefault().hasSubscriberForEvent(PayEvent.class);
            // Every code other than ERR_OK, a user cancel included, maps to PAY_FAIL.
            WxPayResultType result = resp.errCode == BaseResp.ErrCode.ERR_OK ? WxPayResultType.PAY_SUCCESS : WxPayResultType.PAY_FAIL;
            EventBus.getDefault().post(new PayEvent(result.getType()));
            if (fromFlutter) {
                Map<String, Object> map = Maps.newHashMap();
                // Flutter gets errCode itself, for example 0 on success, so it can tell apart the
                // failure kinds that PAY_FAIL merges.
                map.put("code", resp.errCode);
                FlutterBoost.instance().sendEventToFlutter(FlutterEvent.wechat_pay_result, map);
            }
        }
        finish();
    }
}
