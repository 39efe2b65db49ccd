/*
 * Checks the WeChat sign-in answer in two flows: binding on the account screen, then logging in.
 * Each flow puts an expected state in the cache, replays SDK answers into WXEntryActivity and
 * counts the test server's calls by path suffix. A cancelled answer, or one whose state differs
 * from the cached one, must make no server call. Only an OK answer with the matching state binds
 * or logs in. The log-in step depends on the bind having stored Kim's openId for code-kim.
 */
package com.elteza.penpals.account;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LoginActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.common.SPConst;
import com.elteza.penpals.mine.activity.setting.AccountManagementActivity;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** WeChat answers a bind (account screen) or a log-in through WXEntryActivity. */
public class WechatTest extends AccountTest {

    /** WeChat answers an auth request as it does: it starts the app's WXEntryActivity with the SDK's message. */
    private static void wechatAnswers(int errCode, String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.state = state;
        resp.code = code;
        // The entry activity must finish after passing the answer on, whatever its code or state;
        // if it stayed open, this assertion fails.
        assertTrue(wechatAnswers(resp, WXEntryActivity.class).isFinishing());
    }

    private static long calls(String path) {
        // Counts the recorded request paths ending in the suffix, so a before-and-after comparison
        // shows whether an answer reached the server; for example, 3 before and 3 after means none
        // did.
        return server.calls.stream().filter(c -> c.endsWith(path)).count();
    }

    @Test
    public void aWeChatAccountBoundOnTheAccountScreenLogsIn() {
        Map<String, Object> u = signedIn(Map.of("mobile", "13800138077", "phoneCode", "+86", "penName", "Kim"));
        ActivityController<AccountManagementActivity> screen = Robolectric.buildActivity(AccountManagementActivity.class).setup();
        AccountManagementActivity account = screen.get();
        String notSet = account.getString(R.string.cm_not_setting);
        waitForText(account.getWindow().getDecorView(), R.id.tv_wechat_subtitle, notSet);
        // The state the screen kept when it sent WeChat its request (wechatLogin; WeChat is not installed here).
        CacheUtil.put(app(), SPConst.WX_SEND_AUTH_STATE, "bind-state");
        // The count is compared with this baseline, not with zero, so that only calls made by the
        // answers below are measured.
        long exchanges = calls("user/wechat/id");
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "bind-state", null);
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "another-state", "code-kim");
        // Runs pending work so that a wrongly accepted answer would already have reached the
        // server before the count is checked.
        idle();
        assertEquals(exchanges, calls("user/wechat/id"));
        assertNull(u.get("openId"));
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "bind-state", "code-kim");
        waitForText(account.getWindow().getDecorView(), R.id.tv_wechat_subtitle, account.getString(R.string.cm_has_setting));
        assertEquals(AccountHandler.wechatOpenId("code-kim"), u.get("openId"));
        // Tears down the account screen so the log-in flow starts from its own screen.
        screen.pause().stop().destroy();

        LoginActivity login = start(LoginActivity.class);
        // A new state, so the bind state no longer matches.
        CacheUtil.put(app(), SPConst.WX_SEND_AUTH_STATE, "login-state");
        long logins = calls("login/wechat/login");
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "another-state", "code-kim");
        idle();
        assertEquals(logins, calls("login/wechat/login"));
        // No user on the server has this code's openId, so the app shows the bind hint and opens
        // nothing.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "login-state", "code-of-an-unbound-account");
        waitForToast("请在我的-设置-账号与安全中 根据账号进行绑定,再进行使用");
        assertNull(next(login));
        // Kept so the assertion below can show that the log-in replaced the token.
        String token = CacheUtil.getString(app(), "token");
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "login-state", "code-kim");
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        assertNotEquals(token, CacheUtil.getString(app(), "token"));
        // The new token belongs to Kim on the server, so the log-in chose the bound account.
        assertEquals(u.get("id"), server.store.userIdByToken.get(CacheUtil.getString(app(), "token")));
    }
}
