/*
 * Runs the older auth/ screens directly with start(), since no app screen leads to them. The
 * phone-first flow sends a known number to the password screen and a new number to the code
 * screen, which creates the account and moves on to SetPwdActivity. The profile wizard (age,
 * zodiac, constellation), the pen-name screen and the tabbed topics screen are checked by the
 * values they write to the user's map in server.store. The "stay" extra makes a screen finish in
 * place, while without it the flow moves on to the next step.
 */
package com.elteza.penpals.account;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SelectLanguageActivity;
import com.elteza.penpals.account.activity.TopicsActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.auth.activity.ChooseAgeActivity;
import com.elteza.penpals.auth.activity.ChooseConstellationActivity;
import com.elteza.penpals.auth.activity.ChooseZodiacActivity;
import com.elteza.penpals.auth.activity.FastNameActivity;
import com.elteza.penpals.auth.activity.InterestActivity;
import com.elteza.penpals.auth.activity.LoginMobileActivity;
import com.elteza.penpals.auth.activity.LoginOldActivity;
import com.elteza.penpals.auth.activity.LoginPwdActivity;
import com.elteza.penpals.auth.activity.LoginTwoActivity;
import com.elteza.penpals.mine.activity.setting.SetPwdActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import server.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older auth/ screens, started as their code expects (nothing in the app starts them). */
public class OldAuthScreensTest extends AccountTest {

    /**
     * Class name of the screen an intent targets, used to check which screen comes next.
     */
    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Types the number, ticks the agreement and taps continue; the next screen depends on the
     * server's answer, so callers use awaitNext.
     */
    private static LoginMobileActivity phoneFirst(String mobile) {
        LoginMobileActivity phone = start(LoginMobileActivity.class, new Intent());
        ((EditText) phone.findViewById(R.id.et_mobile)).setText(mobile);
        click(phone.findViewById(R.id.tv_agreement));
        click(phone.findViewById(R.id.tv_cotinue));
        return phone;
    }

    @Test
    public void phoneFirstThenPasswordLogsIn() {
        // A registered number, so phone-first leads to the password screen.
        account("13800138000", "+86", "pw123456");
        LoginMobileActivity phone = phoneFirst("13800138000");
        LoginPwdActivity pwd = start(awaitNext(phone));
        // The screen shows the number masked: the first three and last four digits kept and the
        // middle four replaced, 13800138000 giving 138****8000.
        assertEquals("账号:138****8000", ((TextView) pwd.findViewById(R.id.tv_tips)).getText().toString());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("wrong");
        click(pwd.findViewById(R.id.tv_confirm));
        // A wrong password is refused by the server's message and no screen follows.
        waitFor(() -> "Wrong phone number or password".equals(toast()));
        assertNull(next(pwd));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("pw123456");
        click(pwd.findViewById(R.id.tv_confirm));
        assertEquals(MainActivity.class.getName(), className(awaitNext(pwd)));
        // Besides starting Main, the password screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
    }

    @Test
    public void newNumberSignsUpWithACodeThenSetsAPassword() {
        // For a non-negative nanoTime the remainder is 0 to 89999998, so adding 10000000 gives
        // eight digits and the number has 11 digits starting with 139. A fresh number each run is
        // unlikely to hit an existing user.
        String mobile = "139" + (10000000 + System.nanoTime() % 89999999);
        LoginMobileActivity phone = phoneFirst(mobile);
        Intent codeIntent = awaitNext(phone);
        assertEquals(LoginOldActivity.class.getName(), className(codeIntent));
        // The count is taken before the code screen starts because that screen asks for the SMS on
        // its own when it opens.
        int sent = AccountHandler.smsSent.size();
        LoginOldActivity code = start(codeIntent);
        waitFor(() -> AccountHandler.smsSent.size() > sent);
        assertEquals(mobile, AccountHandler.smsSent.get(sent).get("mobile"));
        ((EditText) code.findViewById(R.id.et_sms_code)).setText(AccountHandler.smsSent.get(sent).get("code"));
        click(code.findViewById(R.id.tv_confirm));
        // A correct code leads on to setting a password, and the server now has a user with this
        // number.
        assertEquals(SetPwdActivity.class.getName(), className(awaitNext(code)));
        assertTrue(server.store.users.values().stream().anyMatch(u -> mobile.equals(u.get("mobile"))));
    }

    @Test
    public void newNumberSignsUpWithANoteOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts a plain-text note on the clipboard before the code screen opens; the test only
        // checks that sign-up still reaches SetPwdActivity with it there.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "Meet at SlowchatEnd cafe on Friday"));
        String mobile = "139" + (10000000 + System.nanoTime() % 89999999);
        Intent codeIntent = awaitNext(phoneFirst(mobile));
        int sent = AccountHandler.smsSent.size();
        LoginOldActivity code = start(codeIntent);
        waitFor(() -> AccountHandler.smsSent.size() > sent);
        ((EditText) code.findViewById(R.id.et_sms_code)).setText(AccountHandler.smsSent.get(sent).get("code"));
        click(code.findViewById(R.id.tv_confirm));
        assertEquals(SetPwdActivity.class.getName(), className(awaitNext(code)));
    }

    @Test
    public void phoneFirstRefusesANumberThatIsNotAMobile() {
        // "2345" is refused on the device with a fixed toast, and no request leads to another
        // screen.
        LoginMobileActivity phone = phoneFirst("2345");
        assertEquals("请输入正确的手机号", toast());
        assertNull(next(phone));
    }

    @Test
    public void oldProfileWizardSavesSexAgeZodiacAndConstellation() {
        // A signed-in user with no profile fields, so each value asserted below was written by the
        // wizard.
        Map<String, Object> u = signedIn(new HashMap<>());
        ChooseAgeActivity age = start(ChooseAgeActivity.class, new Intent());
        // Per the assertions below, woman is saved as sex "1" and this age option as age "2".
        click(age.findViewById(R.id.rb_woman));
        click(age.findViewById(R.id.iv_90));
        click(age.findViewById(R.id.btn_next));
        ChooseZodiacActivity zodiac = start(next(age));
        // The tapped options are saved as zodiac "4" and constellation "6", as asserted below.
        click(zodiac.findViewById(R.id.rb_dragon));
        click(zodiac.findViewById(R.id.btn_next));
        ChooseConstellationActivity constellation = start(next(zodiac));
        click(constellation.findViewById(R.id.rb_libra));
        click(constellation.findViewById(R.id.btn_next));
        // Without "stay", the last wizard step moves on to TopicsActivity.
        assertEquals(TopicsActivity.class.getName(), className(awaitNext(constellation)));
        assertEquals("1", u.get("sex"));
        assertEquals("2", u.get("age"));
        assertEquals("4", u.get("zodiac"));
        assertEquals("6", u.get("constellation"));
    }

    @Test
    public void constellationIsPickedAfterPasswordLoginWithNoneSaved() {
        Map<String, Object> u = account("13600136000", "+86", "pw123456");
        LoginPwdActivity pwd = start(awaitNext(phoneFirst("13600136000")));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("pw123456");
        click(pwd.findViewById(R.id.tv_confirm));
        // Only waits for the login to finish, so a session exists before the constellation screen
        // saves.
        awaitNext(pwd);
        // stay=1 makes the constellation screen save and finish instead of moving on.
        ChooseConstellationActivity constellation = start(ChooseConstellationActivity.class, new Intent().putExtra("stay", 1));
        click(constellation.findViewById(R.id.rb_libra));
        click(constellation.findViewById(R.id.btn_next));
        waitFor(constellation::isFinishing);
        assertEquals("6", u.get("constellation"));
    }

    @Test
    public void passwordLoginThenPenNameThenFiveTabTopics() {
        Map<String, Object> u = account("13700137000", "+86", "pw123456");
        // An empty interest list, so the count after the topics screen is exactly the five picked.
        u.put("interestList", new ArrayList<>());
        LoginTwoActivity two = start(LoginTwoActivity.class, new Intent());
        ((EditText) two.findViewById(R.id.et_mobile)).setText("13700137000");
        ((EditText) two.findViewById(R.id.et_pwd)).setText("pw123456");
        click(two.findViewById(R.id.tv_loge));
        // The password login on this screen leads to the age step.
        assertEquals(ChooseAgeActivity.class.getName(), className(awaitNext(two)));

        FastNameActivity name = start(FastNameActivity.class, new Intent());
        // A number suffix keeps the pen name from clashing with one already taken.
        String penName = "Inkwell" + System.nanoTime() % 100000;
        ((EditText) name.findViewById(R.id.et_name)).setText(penName);
        // Finish is enabled only after the name's availability check answers, so the test polls
        // for it.
        waitFor(() -> name.findViewById(R.id.tv_finish).isEnabled());
        click(name.findViewById(R.id.tv_finish));
        assertEquals(MainActivity.class.getName(), className(awaitNext(name)));
        assertEquals(penName, u.get("penName"));

        InterestActivity interests = start(InterestActivity.class, new Intent().putExtra("stay", 5));
        // The topics list sits in the first fragment, the first tab.
        RecyclerView tab = interests.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_friend_circle);
        waitFor(() -> tab.getAdapter().getItemCount() == AccountHandler.TOPICS.size());
        for (int i = 0; i < 5; i++) clickItem(tab, i);
        click(interests.findViewById(R.id.btn_next));
        waitFor(interests::isFinishing);
        // stay=5 saves the five topics to the user and finishes the screen.
        assertEquals(5, ((List<?>) u.get("interestList")).size());
    }

    @Test
    public void fiveTabTopicsInSignUpGoOnToLanguages() {
        Map<String, Object> u = signedIn(new HashMap<>());
        InterestActivity interests = start(InterestActivity.class, new Intent());
        RecyclerView tab = interests.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_friend_circle);
        waitFor(() -> tab.getAdapter().getItemCount() == AccountHandler.TOPICS.size());
        for (int i = 0; i < 5; i++) clickItem(tab, i);
        click(interests.findViewById(R.id.btn_next));
        // Without "stay", the same five picks lead on to the language step.
        assertEquals(SelectLanguageActivity.class.getName(), className(awaitNext(interests)));
        assertEquals(5, ((List<?>) u.get("interestList")).size());
    }
}
