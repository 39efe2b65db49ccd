package com.elteza.penpals.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.TopicsActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.auth.activity.ChooseAgeActivity;
import com.elteza.penpals.auth.activity.ChooseConstellationActivity;
import com.elteza.penpals.auth.activity.ChooseZodiacActivity;
import com.elteza.penpals.auth.activity.LoginMobileActivity;
import com.elteza.penpals.auth.activity.LoginOldActivity;
import com.elteza.penpals.auth.activity.LoginPwdActivity;
import com.elteza.penpals.mine.activity.setting.SetPwdActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import server.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A13: the older auth/ screens, started as their code expects (nothing in the app starts them). */
public class OldAuthScreensTest extends AccountTest {

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static LoginMobileActivity phoneFirst(String mobile) {
        LoginMobileActivity phone = start(LoginMobileActivity.class, new Intent());
        ((EditText) phone.findViewById(R.id.et_mobile)).setText(mobile);
        click(phone.findViewById(R.id.tv_agreement));
        click(phone.findViewById(R.id.tv_cotinue));
        return phone;
    }

    @Test
    public void phoneFirstThenPasswordLogsIn() {
        account("13800138000", "+86", "pw123456");
        LoginMobileActivity phone = phoneFirst("13800138000");
        LoginPwdActivity pwd = start(awaitNext(phone));
        assertEquals("账号:138****8000", ((TextView) pwd.findViewById(R.id.tv_tips)).getText().toString());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("wrong");
        click(pwd.findViewById(R.id.tv_confirm));
        waitFor(() -> "Wrong phone number or password".equals(toast()));
        assertNull(next(pwd));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("pw123456");
        click(pwd.findViewById(R.id.tv_confirm));
        assertEquals(MainActivity.class.getName(), className(awaitNext(pwd)));
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
    }

    @Test
    public void newNumberSignsUpWithACodeThenSetsAPassword() {
        String mobile = "139" + (10000000 + System.nanoTime() % 89999999);
        LoginMobileActivity phone = phoneFirst(mobile);
        Intent codeIntent = awaitNext(phone);
        assertEquals(LoginOldActivity.class.getName(), className(codeIntent));
        int sent = AccountHandler.smsSent.size();
        LoginOldActivity code = start(codeIntent);
        waitFor(() -> AccountHandler.smsSent.size() > sent);
        assertEquals(mobile, AccountHandler.smsSent.get(sent).get("mobile"));
        ((EditText) code.findViewById(R.id.et_sms_code)).setText(AccountHandler.smsSent.get(sent).get("code"));
        click(code.findViewById(R.id.tv_confirm));
        assertEquals(SetPwdActivity.class.getName(), className(awaitNext(code)));
        assertTrue(server.store.users.values().stream().anyMatch(u -> mobile.equals(u.get("mobile"))));
    }

    @Test
    public void phoneFirstRefusesANumberThatIsNotAMobile() {
        LoginMobileActivity phone = phoneFirst("2345");
        assertEquals("请输入正确的手机号", toast());
        assertNull(next(phone));
    }

    @Test
    public void oldProfileWizardSavesSexAgeZodiacAndConstellation() {
        Map<String, Object> u = signedIn(new HashMap<>());
        ChooseAgeActivity age = start(ChooseAgeActivity.class, new Intent());
        click(age.findViewById(R.id.rb_woman));
        click(age.findViewById(R.id.iv_90));
        click(age.findViewById(R.id.btn_next));
        ChooseZodiacActivity zodiac = start(next(age));
        click(zodiac.findViewById(R.id.rb_dragon));
        click(zodiac.findViewById(R.id.btn_next));
        ChooseConstellationActivity constellation = start(next(zodiac));
        click(constellation.findViewById(R.id.rb_libra));
        click(constellation.findViewById(R.id.btn_next));
        assertEquals(TopicsActivity.class.getName(), className(awaitNext(constellation)));
        assertEquals("1", u.get("sex"));
        assertEquals("2", u.get("age"));
        assertEquals("4", u.get("zodiac"));
        assertEquals("6", u.get("constellation"));
    }
}
