/*
 * Walks the welcome screen into each way of logging in: password with a picked country, SMS code,
 * resetting a forgotten password, and third-party buttons. Accounts are created with account(), so
 * their passwords sit in AccountHandler.passwords and each code sent is appended to
 * AccountHandler.smsSent. Success is judged by MainActivity being started and by the cached
 * "token" mapping to the account's id in server.store.userIdByToken. Refusals are judged by a
 * toast and by no next screen being started. Checks on the screen are expected to come in a set
 * order: agreement first, then the password rules, then the server's answer.
 */
package com.elteza.penpals.account;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.ForgetPwdActivity;
import com.elteza.penpals.account.activity.LoginActivity;
import com.elteza.penpals.account.activity.LoginCodeActivity;
import com.elteza.penpals.account.activity.SelectCountryActivity;
import com.elteza.penpals.account.activity.SignUpActivity;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.utils.CacheUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The welcome screen and the ways to log in. */
public class LoginTest extends AccountTest {

    /**
     * Reaches the login screen from the welcome screen and types only the phone; the password, the
     * agreement tick and the country are left to each test.
     */
    private static LoginActivity login(String phone) {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        click(welcome.findViewById(R.id.btn_login));
        LoginActivity login = start(next(welcome));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        return login;
    }

    private static String phoneCodeOf(LoginActivity login) {
        return ((TextView) login.findViewById(R.id.btn_acc_countryCode)).getText().toString();
    }

    /** The code the stand-in sends after the given button is tapped. */
    private static Map<String, String> smsAfter(View button) {
        // The count is taken before the tap, so the new entry's index is known even if earlier
        // tests left entries in the shared list. The code is sent asynchronously, so the helper
        // polls until the list grows.
        int before = AccountHandler.smsSent.size();
        click(button);
        waitFor(() -> AccountHandler.smsSent.size() > before);
        return AccountHandler.smsSent.get(before);
    }

    @Test
    public void welcomeOpensLoginOrSignUp() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        click(welcome.findViewById(R.id.btn_login));
        // Each tap starts a new screen, and the second next() call reports the sign-up intent
        // rather than the earlier login one.
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        click(welcome.findViewById(R.id.btn_register));
        assertEquals(SignUpActivity.class.getName(), next(welcome).getComponent().getClassName());
    }

    @Test
    public void passwordLoginWithAPickedCountryReachesMain() {
        // The account is stored under +44, so the login succeeds only if the GB pick really
        // changes the code that is sent.
        Map<String, Object> u = account("7700900123", "+44", "secret123");
        LoginActivity login = login("7700900123");
        click(login.findViewById(R.id.btn_acc_countryCode));
        Intent pick = next(login);
        SelectCountryActivity select = start(pick);
        ListView list = select.findViewById(R.id.rv_county_list);
        int gb = 0;
        while (!"GB".equals(((CountryBean.CountryListBean) list.getAdapter().getItem(gb)).getCountryCode())) gb++;
        list.performItemClick(list.getAdapter().getView(gb, null, list), gb, gb);
        // Delivers the picker's result to login as the reply to the pick request, which updates
        // the country button.
        result(select, login, pick);
        assertEquals("GB +44", phoneCodeOf(login));

        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret123");
        // Ticks the agreement; without it the confirm tap only shows acc_not_agreement, as the
        // next test shows.
        click(login.findViewById(R.id.tv_acc_agreement));
        click(login.findViewById(R.id.btn_confrim));
        // Uses awaitNext because Main starts only after the login request answers.
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        assertEquals(login.getString(R.string.login_success), toast());
        // The cached token resolves on the server to this account's id, so the session belongs to
        // the account that logged in.
        assertEquals(u.get("id"), server.store.userIdByToken.get(CacheUtil.getString(app(), "token")));
        assertTrue(CacheUtil.getBoolean(app(), "is_login_key"));
    }

    @Test
    public void passwordLoginRefusesAShortPasswordNoAgreementOrAnUnknownAccount() {
        // Caches Iceland as the default, so the login is sent with +354 and the account is unknown
        // under that code.
        CountryBean.CountryListBean iceland = new CountryBean.CountryListBean();
        iceland.setCountryCode("IS");
        iceland.setPhoneCode("+354");
        CacheUtil.put(app(), "countryItem_key", iceland);
        LoginActivity login = login("7700900123");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret123");
        // Confirm without the agreement is refused before the password is looked at.
        click(login.findViewById(R.id.btn_confrim));
        assertEquals(login.getString(R.string.acc_not_agreement), toast());
        click(login.findViewById(R.id.tv_acc_agreement));
        ((EditText) login.findViewById(R.id.et_pwd)).setText("short");
        // "short" (5 characters) is refused on the device with acc_hint_noPwd, while "secret123"
        // (9 characters) goes on to the server.
        click(login.findViewById(R.id.btn_confrim));
        assertEquals(login.getString(R.string.acc_hint_noPwd), toast());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret123");
        click(login.findViewById(R.id.btn_confrim));
        // The server's error text is shown as the toast; waitFor is needed because it arrives
        // after the request.
        waitFor(() -> ShadowToast.showedToast("Wrong phone number or password"));
        // A null next() means no screen was started after the refusal.
        assertNull(next(login));
    }

    @Test
    public void passwordLoginRefusesAWrongPassword() {
        account("2025550144", "+1", "secret123");
        LoginActivity login = login("2025550144");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Wrongpass77");
        click(login.findViewById(R.id.tv_acc_agreement));
        click(login.findViewById(R.id.btn_confrim));
        waitFor(() -> ShadowToast.showedToast("Wrong phone number or password"));
        assertNull(next(login));
    }

    @Test
    public void smsCodeLoginReachesMain() {
        Map<String, Object> u = account("2025550142", "+1", "secret123");
        LoginActivity login = login("2025550142");
        // With no country cached in this test, the button shows "US +1", which matches the
        // account's code.
        assertEquals("US +1", phoneCodeOf(login));
        click(login.findViewById(R.id.btn_use_smsCode));
        LoginCodeActivity code = start(next(login));
        // The code screen takes over the phone number typed on the login screen.
        assertEquals("2025550142", ((EditText) code.findViewById(R.id.et_phone)).getText().toString());

        Map<String, String> sms = smsAfter(code.findViewById(R.id.btn_get_smsCode));
        // A login code is sent with type "0"; the reset below uses "1" and sign-up uses "2".
        assertEquals("0", sms.get("type"));
        assertEquals("+1", sms.get("phoneCode"));
        assertEquals("2025550142", sms.get("mobile"));
        ((EditText) code.findViewById(R.id.et_sms_code)).setText(sms.get("code"));
        // The code read back from smsSent is the one the server checks, so confirm succeeds.
        click(code.findViewById(R.id.btn_confirm));
        assertEquals(MainActivity.class.getName(), awaitNext(code).getComponent().getClassName());
        assertEquals(u.get("id"), server.store.userIdByToken.get(CacheUtil.getString(app(), "token")));
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        Map<String, Object> u = account("2025550143", "+1", "old12345");
        LoginActivity login = login("2025550143");
        click(login.findViewById(R.id.btn_forget_pwd));
        ForgetPwdActivity reset = start(next(login));
        Map<String, String> sms = smsAfter(reset.findViewById(R.id.btn_get_smsCode));
        // The reset screen asks for its code with type "1".
        assertEquals("1", sms.get("type"));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new12345a");
        ((EditText) reset.findViewById(R.id.et_sms_code)).setText(sms.get("code"));
        click(reset.findViewById(R.id.btn_confrim));
        assertEquals(MainActivity.class.getName(), awaitNext(reset).getComponent().getClassName());
        assertEquals(reset.getString(R.string.cm_modify_success), toast());
        // The server now holds the new password for this account.
        assertEquals("new12345a", AccountHandler.passwords.get(u.get("id")));
        // The reset also signs in: the cached token maps to the same account.
        assertEquals(u.get("id"), server.store.userIdByToken.get(CacheUtil.getString(app(), "token")));
    }

    @Test
    public void resetTakesACodeTypedWithASpace() {
        Map<String, Object> u = account("2025550144", "+1", "old12345");
        // Starts the reset screen directly with the number as a "mobile" extra, skipping the login
        // screen.
        ForgetPwdActivity reset = start(ForgetPwdActivity.class, new Intent().putExtra("mobile", "2025550144"));
        Map<String, String> sms = smsAfter(reset.findViewById(R.id.btn_get_smsCode));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new12345a");
        ((EditText) reset.findViewById(R.id.et_sms_code)).setText(sms.get("code") + " ");
        // The code has a trailing space, and the test expects the reset to succeed all the same.
        click(reset.findViewById(R.id.btn_confrim));
        assertEquals(MainActivity.class.getName(), awaitNext(reset).getComponent().getClassName());
        assertEquals("new12345a", AccountHandler.passwords.get(u.get("id")));
    }

    @Test
    public void resetRefusesAnUnknownAccountAndAWeakPassword() {
        // Caches Norway (+47) as the default so the number "41234567" names no account.
        CountryBean.CountryListBean norway = new CountryBean.CountryListBean();
        norway.setCountryCode("NO");
        norway.setPhoneCode("+47");
        CacheUtil.put(app(), "countryItem_key", norway);
        ForgetPwdActivity reset = start(ForgetPwdActivity.class, new Intent().putExtra("mobile", "41234567"));
        ((EditText) reset.findViewById(R.id.et_sms_code)).setText("123456");
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("onlyletters");
        // "onlyletters" has no digit and is refused on the device with acc_wrong_pwd before any
        // request; "new12345a" passes that check.
        click(reset.findViewById(R.id.btn_confrim));
        assertEquals(reset.getString(R.string.acc_wrong_pwd), toast());
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new12345a");
        click(reset.findViewById(R.id.btn_confrim));
        // The unknown account is reported by the server, so the toast is polled for.
        waitFor(() -> reset.getString(R.string.acc_not_exist).equals(toast()));
        assertNull(next(reset));
    }

    @Test
    public void thirdPartyLoginSaysTheAppsAreNotInstalled() {
        LoginActivity login = login("");
        // The QQ and WeChat buttons start out invisible, leaving Weibo as the only third-party
        // button tapped.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_qq).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_wechat).getVisibility());
        click(login.findViewById(R.id.tv_weibo));
        // Weibo, like the other logins, is blocked until the agreement is ticked.
        assertEquals(login.getString(R.string.acc_not_agreement), toast());
        click(login.findViewById(R.id.tv_acc_agreement));
        click(login.findViewById(R.id.tv_weibo));
        // The failure toast is matched by its fixed prefix only; the full toast is passed as the
        // assertion message so a mismatch shows what appeared.
        assertTrue(toast(), toast().startsWith("授权失败"));
        assertNull(next(login));
    }
}
