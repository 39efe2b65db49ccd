/*
 * Receives the result WeChat hands back after a log-in request, turns a matching success into an
 * event bus post, then closes. The IWXAPI made in onCreate parses each incoming intent and calls
 * back onResp. When the activity is reused, onNewIntent routes the new delivery to the same
 * handler.
 */
package com.elteza.penpals.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.common.SPConst;
import com.elteza.penpals.utils.CacheUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权结果: the WeChat app starts this screen with the answer to a SendAuth.Req. Log-in and the
 * account screen wait for event_wechat_auth_success; only a success with the state they kept is posted.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a log-in response with ERR_OK goes further; any other code or response type falls
        // through and just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            String state = CacheUtil.getString(this, SPConst.WX_SEND_AUTH_STATE);
            // The state saved under WX_SEND_AUTH_STATE must be non-empty and equal to the one
            // echoed back in the response; with no saved state nothing is posted.
            if (StringUtils.isNotEmpty(state) && state.equals(auth.state)) {
                EventBus.getDefault().post(new BaseEvent<>(Constant.EVENT_WECHAT_AUTH_SUCCESS, auth));
            }
        }
        finish();
    }
}
