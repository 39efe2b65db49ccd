/*
 * Robolectric tests that drive the settings and account screens against an in-process server,
 * whose stored state the tests read and change directly (server.store, AccountHandler,
 * CoreHandler). Each test gets a server-side user map from me(...), starts a screen, taps views by
 * id and follows the activities they start. It then checks both the views and that same map.
 * Network replies arrive asynchronously, so results are awaited with polling conditions (waitFor,
 * waitForText) rather than read at once. Tests that replace process-wide state, such as the
 * security manager or the server's version record, put it back in a finally block.
 */
package com.elteza.penpals.mine2;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.mine.activity.setting.AboutSlowchatActivity;
import com.elteza.penpals.mine.activity.setting.AccountManagementActivity;
import com.elteza.penpals.mine.activity.setting.AppLanguageActivity;
import com.elteza.penpals.mine.activity.setting.BlacklistActivity;
import com.elteza.penpals.mine.activity.setting.CustomSettingActivity;
import com.elteza.penpals.mine.activity.setting.LogoutActivity;
import com.elteza.penpals.mine.activity.setting.PasswordVerificationActivity;
import com.elteza.penpals.mine.activity.setting.ReplacePhoneActivity;
import com.elteza.penpals.mine.activity.setting.ReplacePhoneSMSActivity;
import com.elteza.penpals.mine.activity.setting.SafeWebViewActivity;
import com.elteza.penpals.mine.activity.setting.SetActivity;
import com.elteza.penpals.mine.activity.setting.SetAvatarActivity;
import com.elteza.penpals.mine.activity.setting.SetEmailActivity;
import com.elteza.penpals.mine.activity.setting.SetNameActivity;
import com.elteza.penpals.mine.activity.setting.SetPenNoActivity;
import com.elteza.penpals.mine.activity.setting.SetPwdActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.view.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AccountHandler;
import server.CoreHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests share one server; each test makes its own user with me(...), so server assertions key on
 * that user's id, token or mobile.
 */
public class SettingsTest extends Mine2Test {

    /**
     * Opens settings and taps the account-management row, returning the account screen it started;
     * it is the entry point for the account tests.
     */
    private static AccountManagementActivity account() {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_account_management);
        return follow(set, AccountManagementActivity.class);
    }

    /** The page's script calls the bridge the screen gave it ("android"). */
    private static void js(SafeWebViewActivity page, String method) throws Exception {
        // Robolectric's WebView shadow keeps the objects registered with addJavascriptInterface,
        // so the test can call the bridge directly, the way a page script would.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android");
        // The bridge method is looked up with exactly one int parameter and called with 0; a
        // method with any other signature makes getMethod throw NoSuchMethodException.
        Method m = bridge.getClass().getMethod(method, int.class);
        m.invoke(bridge, 0);
        // Lets work posted by the bridge call settle before the caller checks what screen was
        // started.
        idle();
    }

    @Test
    public void aSwitchIsSavedOnTheServer() throws Exception {
        // The returned map is the server's own record of the user, so later reads of u see what
        // the app's requests wrote.
        Map<String, Object> u = me("Ann");
        SetActivity set = start(SetActivity.class);
        click(set, R.id.sb_close);
        // Waiting on the app's current user means the server's reply has been applied in the app,
        // not only sent.
        waitFor(() -> MyApplication.getCurrentUser().getRecommend() == 1);
        assertEquals(1, u.get("recommend"));
        assertTrue(((SwitchButton) set.findViewById(R.id.sb_close)).isChecked());
        // Reads the setting back through the app's own API call, run synchronously, so the
        // server's copy is checked: recommend now 1, and systemMessage still 1.
        UserSettingBean setting = ServeManager.userSetting(set).execute().body().getData();
        assertEquals(1, setting.getRecommend());
        assertEquals(1, setting.getSystemMessage());
    }

    @Test
    public void updatesMyLocationFromTheDevice() {
        Map<String, Object> u = me("Bo");
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, high-accuracy mode and an enabled network provider are all set before the
        // screen starts, so its location request finds a usable provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.tv_update_location);
        // A network fix at latitude 30.6, longitude 104.1, stamped with the current time.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.6);
        here.setLongitude(104.1);
        here.setTime(System.currentTimeMillis());
        // Delivered only after the tap, because the listener the tap registers must exist to
        // receive the fix.
        shadowOf(set.getSystemService(LocationManager.class)).simulateLocation(here);
        // Waits for the address label the app shows for that fix, then checks the city saved on
        // the server and the latitude, which the current user holds as the string "30.6".
        waitForText(set, R.id.tv_address, "四川省-成都市");
        assertEquals("成都市", ((Map<?, ?>) u.get("userLocation")).get("city"));
        assertEquals("30.6", MyApplication.getCurrentUser().getUserLocation().getLatitude());
    }

    @Test
    public void clearsTheCacheAndOpensPermissionSettings() throws Exception {
        me("Cy");
        // 4096 bytes written into the cache directory, so the cache-size label cannot start at
        // "0B".
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin"))) {
            out.write(new byte[4096]);
        }
        SetActivity set = start(SetActivity.class);
        assertFalse(text(set, R.id.tv_cache).equals("0B"));
        assertTrue(text(set, R.id.tv_version).startsWith("V"));
        click(set, R.id.rl_clear_cache);
        assertEquals("0B", text(set, R.id.tv_cache));
        // The permissions row must open the system app-details settings page for this app.
        click(set, R.id.tv_jurisdiction);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(set).getAction());
    }

    @Test
    public void logsOut() {
        Map<String, Object> u = me("Di");
        // Kept before logging out, because the check below looks the token up in the server's
        // session map.
        String token = (String) u.get("token");
        SetActivity set = start(SetActivity.class);
        click(set, R.id.bt_log_out);
        // Logging out starts the welcome screen and finishes settings at once, while the server
        // drops the session asynchronously, hence the wait.
        assertEquals(WelcomeActivity.class.getName(), next(set).getComponent().getClassName());
        assertTrue(set.isFinishing());
        waitFor(() -> !server.store.userIdByToken.containsKey(token));
    }

    @Test
    public void changesTheAppLanguageAndRestarts() {
        me("Ed");
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_app_language);
        AppLanguageActivity screen = follow(set, AppLanguageActivity.class);
        // Remembered so the end of the test can prove the saved language changed.
        String before = LocalizableUtil.getUserLanguage(screen);
        RecyclerView list = waitForRows(screen, R.id.rv_language, 3);
        // Row 0 when the current language is "en", row 2 otherwise, so the save has a different
        // language to apply.
        int pick = "en".equals(before) ? 0 : 2;
        list.getChildAt(pick).performClick();
        idle();
        // Saving ends the process. A manager whose checkExit throws turns that System.exit into a
        // SecurityException, so the JVM running the tests survives. checkPermission is left empty
        // so every other permission check passes, including the one for restoring the old manager.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the app restarts");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            screen.findViewById(R.id.tv_save).performClick();
        } catch (RuntimeException restarted) {
            // the app ends its process to come back in the new language
        } finally {
            System.setSecurityManager(old);
        }
        // The language was stored before the exit, and MainActivity was started to come back in
        // it.
        assertFalse(before.equals(LocalizableUtil.getUserLanguage(screen)));
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void showsAccountAndSecurity() {
        Map<String, Object> u = me("Flo");
        // Set on the server before the screen opens, so the email shown must come from the
        // screen's own fetch.
        u.put("email", "flo@example.com");
        AccountManagementActivity screen = account();
        waitForText(screen, R.id.tv_email, "flo@example.com");
        assertEquals(u.get("mobile"), text(screen, R.id.tv_phone));
        // A fresh user has neither a password nor a safety question, so both rows show the "not
        // set" text.
        assertEquals(screen.getString(R.string.cm_not_setting), text(screen, R.id.tv_password));
        assertEquals(screen.getString(R.string.cm_not_setting), text(screen, R.id.tv_safe_question));
    }

    @Test
    public void bindingASocialAccountNeedsItsApp() {
        me("Gus");
        AccountManagementActivity screen = account();
        // WeChat and QQ binding rows are hidden; Weibo stays tappable, and with no Weibo app
        // present the tap only shows a toast.
        assertEquals(View.GONE, screen.findViewById(R.id.cl_wechat).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_qq).getVisibility());
        click(screen, R.id.cl_weibo);
        assertTrue(toast().contains("app not installed"));
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        Map<String, Object> u = me("Hal");
        String old = (String) u.get("mobile");
        AccountManagementActivity screen = account();
        click(screen, R.id.cl_phone_binding);
        SafeWebViewActivity page = follow(screen, SafeWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").contains("exchange/phone"));
        js(page, "onClickPhone");
        ReplacePhoneActivity oldNumber = follow(page, ReplacePhoneActivity.class);
        type(oldNumber, R.id.et_mobile, old);
        click(oldNumber, R.id.tv_next);
        ReplacePhoneSMSActivity oldCode = follow(oldNumber, ReplacePhoneSMSActivity.class);
        // Waiting until the newest SMS went to the old number makes sure lastCode() is that
        // message's code and not an earlier one.
        waitFor(() -> old.equals(lastSms().get("mobile")));
        type(oldCode, R.id.et_sms_code, AccountHandler.lastCode());
        click(oldCode, R.id.tv_confirm);
        // The code is checked on the server before the next screen starts, so the test waits for
        // the start rather than following at once.
        waitFor(() -> shadowOf(oldCode).peekNextStartedActivity() != null);
        ReplacePhoneActivity newNumber = follow(oldCode, ReplacePhoneActivity.class);
        type(newNumber, R.id.et_mobile, "13700001234");
        click(newNumber, R.id.tv_next);
        ReplacePhoneSMSActivity newCode = follow(newNumber, ReplacePhoneSMSActivity.class);
        // Same wait for the new number: the code typed next must belong to the SMS sent to
        // 13700001234.
        waitFor(() -> "13700001234".equals(lastSms().get("mobile")));
        type(newCode, R.id.et_sms_code, AccountHandler.lastCode());
        click(newCode, R.id.tv_confirm);
        waitFor(() -> newCode.getString(R.string.exchange_phone_success).equals(toast()));
        assertEquals("13700001234", u.get("mobile"));
        assertEquals(WelcomeActivity.class.getName(), next(newCode).getComponent().getClassName());
    }

    /**
     * Server threads append to smsSent, so it is read under the list's lock. An empty list gives
     * an empty map, so get("mobile") returns null instead of throwing.
     */
    private static Map<String, String> lastSms() {
        synchronized (AccountHandler.smsSent) {
            return AccountHandler.smsSent.isEmpty() ? Map.of() : AccountHandler.smsSent.get(AccountHandler.smsSent.size() - 1);
        }
    }

    @Test
    public void theSafeQuestionPageCanSendMeToLogInAgain() throws Exception {
        Map<String, Object> u = me("Ida");
        AccountManagementActivity screen = account();
        waitForText(screen, R.id.tv_phone, (String) u.get("mobile"));
        click(screen, R.id.cl_safe_question);
        SafeWebViewActivity page = follow(screen, SafeWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").contains("safe/question"));
        // The safety-question page asks the app to log in again; that clears the session and
        // starts the welcome screen.
        js(page, "eventRelogin");
        assertEquals(WelcomeActivity.class.getName(), next(page).getComponent().getClassName());
        waitFor(() -> !server.store.userIdByToken.containsKey(u.get("token")));
    }

    @Test
    public void setsAFirstPassword() {
        Map<String, Object> u = me("Jo");
        AccountManagementActivity screen = account();
        click(screen, R.id.cl_login_password);
        SetPwdActivity pwd = follow(screen, SetPwdActivity.class);
        // "short" is rejected locally with the password hint toast, and no request is made;
        // "letters42" is then accepted.
        type(pwd, R.id.et_pwd, "short");
        click(pwd, R.id.tv_confirm);
        assertEquals(pwd.getString(R.string.hint_input_password), toast());
        type(pwd, R.id.et_pwd, "letters42");
        click(pwd, R.id.tv_confirm);
        waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        // The server keeps passwords by user id, and setting one also flips hasPassword to
        // Boolean.TRUE on the user record.
        assertEquals("letters42", AccountHandler.passwords.get(u.get("id")));
        assertEquals(MainActivity.class.getName(), next(pwd).getComponent().getClassName());
        assertEquals(Boolean.TRUE, u.get("hasPassword"));
    }

    @Test
    public void changesThePasswordWithAnSmsCode() {
        Map<String, Object> u = me("Kit");
        // The user already has a password, so type 0 on the password screen needs an SMS check
        // before the change is sent.
        AccountHandler.passwords.put((String) u.get("id"), "oldpass11");
        u.put("hasPassword", true);
        SetPwdActivity pwd = start(SetPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetPwdActivity.class).putExtra("type", 0));
        type(pwd, R.id.et_pwd, "newpass22");
        click(pwd, R.id.tv_confirm);
        PasswordVerificationActivity verify = follow(pwd, PasswordVerificationActivity.class);
        // The verification SMS must be both to this user's mobile and of type "1"; only then is
        // lastCode() the right code.
        waitFor(() -> u.get("mobile").equals(lastSms().get("mobile")) && "1".equals(lastSms().get("type")));
        type(verify, R.id.et_sms_code, AccountHandler.lastCode());
        click(verify, R.id.tv_confirm);
        waitFor(() -> "newpass22".equals(AccountHandler.passwords.get(u.get("id"))));
    }

    @Test
    public void bindsAnEmail() {
        Map<String, Object> u = me("Lu");
        AccountManagementActivity screen = account();
        click(screen, R.id.cl_myEmail);
        SetEmailActivity email = follow(screen, SetEmailActivity.class);
        type(email, R.id.et_email, "lu@example.com");
        click(email, R.id.tv_send_code);
        waitFor(() -> shop().emailCodes.containsKey("lu@example.com"));
        // A code that cannot match: "111111" when the real one is "000000", otherwise "000000".
        type(email, R.id.et_code, "000000".equals(shop().emailCodes.get("lu@example.com")) ? "111111" : "000000");
        click(email, R.id.tv_confirm);
        // showedToast looks at every toast shown so far, not only the latest, because the
        // code-sent toast may come after the error.
        waitFor(() -> ShadowToast.showedToast("Wrong email code")); // the code-sent toast may come after it
        type(email, R.id.et_code, shop().emailCodes.get("lu@example.com"));
        click(email, R.id.tv_confirm);
        // The screen finishes only after a successful bind, so by then both the server and the
        // current user hold the new email.
        waitFor(email::isFinishing);
        assertEquals("lu@example.com", u.get("email"));
        assertEquals("lu@example.com", MyApplication.getCurrentUser().getEmail());
    }

    @Test
    public void deletesTheAccount() {
        Map<String, Object> u = me("Max");
        // Settings is started here rather than through account(), because the test needs it to
        // check that deleting the account finishes it.
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_account_management);
        AccountManagementActivity screen = follow(set, AccountManagementActivity.class);
        click(screen, R.id.cl_logout);
        // The confirmation alert's first item goes on to the delete screen.
        clickAlertItem(0);
        LogoutActivity delete = follow(screen, LogoutActivity.class);
        // An empty code is refused locally with the enter-SMS toast.
        type(delete, R.id.et_sms_code, "");
        click(delete, R.id.tv_confirm);
        assertEquals(delete.getString(R.string.tips_input_sms), toast());
        click(delete, R.id.tv_get_code);
        // The send-success toast marks the SMS as sent, so lastCode() is now the deletion code.
        waitFor(() -> delete.getString(R.string.send_sms_success).equals(toast()));
        type(delete, R.id.et_sms_code, AccountHandler.lastCode());
        click(delete, R.id.tv_confirm);
        waitFor(() -> shadowOf(delete).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), next(delete).getComponent().getClassName());
        // Deletion removes the user record, finishes the settings screen and clears the cached
        // login flag.
        assertFalse(server.store.users.containsKey(u.get("id")));
        assertTrue(set.isFinishing());
        assertFalse(CacheUtil.getBoolean(delete, "is_login_key"));
    }

    @Test
    public void unblocksAUser() {
        Map<String, Object> u = me("Ned");
        Map<String, Object> other = server.store.newUser(Map.of("penName", "Olive", "sex", "2"));
        // A mutable list, because unblocking removes the id from this same list on the server.
        u.put("blacklist", new ArrayList<>(List.of(other.get("id"))));
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_blacklist);
        BlacklistActivity screen = follow(set, BlacklistActivity.class);
        RecyclerView list = waitForRows(screen, R.id.rv_black_list, 1);
        assertTrue(String.valueOf(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText()).contains("Olive"));
        list.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        // The server list empties first; the screen's list then drops the row once its reply
        // arrives.
        waitFor(() -> !((Iterable<?>) u.get("blacklist")).iterator().hasNext());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aboutShowsANewVersion() {
        me("Pia");
        // The server's version record is shared by all tests, so the old versionNo is put back in
        // finally.
        Map<String, Object> version = CoreHandler.of(server).version;
        Object was = version.get("versionNo");
        // 999 is higher than the app's version, so the about screen must report a new version.
        version.put("versionNo", 999);
        try {
            SetActivity set = start(SetActivity.class);
            click(set, R.id.rl_version);
            AboutSlowchatActivity about = follow(set, AboutSlowchatActivity.class);
            waitForText(about, R.id.tv_new_version, about.getString(R.string.new_version));
        } finally {
            version.put("versionNo", was);
        }
    }

    @Test
    public void changesTheAvatar() throws Exception {
        Map<String, Object> u = me("Sam");
        // Granted before the screen starts so the image picker can open. The right button of the
        // title bar opens it, and pickPicture returns the image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SetAvatarActivity screen = start(SetAvatarActivity.class);
        ((TitleBar) screen.findViewById(R.id.toolbar)).getRightLayout().performClick();
        pickPicture(1, "me.jpg");
        waitFor(() -> screen.getString(R.string.update_success).equals(toast()));
        // The upload is stored under "penpals-images/" plus the avatar name the server saved for
        // the user.
        assertTrue(CoreHandler.of(server).uploads.containsKey("penpals-images/" + u.get("avatar")));
        assertEquals(u.get("avatar"), MyApplication.getCurrentUser().getAvatar());
    }

    @Test
    public void changesThePenName() {
        Map<String, Object> u = me("Quin");
        SetNameActivity screen = start(SetNameActivity.class);
        assertEquals("Quin", text(screen, R.id.et_name));
        // A second user now holds "Quill", so typing it must be reported as taken and confirming
        // it refused.
        server.store.newUser(Map.of("penName", "Quill"));
        type(screen, R.id.et_name, "Quill");
        waitForText(screen, R.id.tv_yes, screen.getString(R.string.can_not_use));
        click(screen, R.id.tv_confirm);
        assertEquals(screen.getString(R.string.tips_penName), toast());
        type(screen, R.id.et_name, "Quincy");
        waitForText(screen, R.id.tv_yes, screen.getString(R.string.can_use));
        click(screen, R.id.tv_confirm);
        // Accepted names are saved both on the server and on the current user; the wait covers the
        // asynchronous save.
        waitFor(() -> "Quincy".equals(MyApplication.getCurrentUser().getPenName()));
        assertEquals("Quincy", u.get("penName"));
    }

    @Test
    public void customSettingsAndPenNumbersOpenAsTheirCodeExpects() {
        me("Rae");
        CustomSettingActivity custom = start(CustomSettingActivity.class);
        // The letter-length row opens a dialog, and the pen-number screen lists eight rows.
        click(custom, R.id.rl_letter_length);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        SetPenNoActivity pens = start(SetPenNoActivity.class);
        assertEquals(8, waitForRows(pens, R.id.rv_pen_no, 8).getAdapter().getItemCount());
    }

    @Test
    public void aPenNameWithASpaceIsCheckedAsItIsSaved() {
        Map<String, Object> u = me("Quen");
        // With "QuillPen" taken, "Quill Pen" is reported as taken and refused, and the user's pen
        // name stays as it was.
        server.store.newUser(Map.of("penName", "QuillPen"));
        SetNameActivity screen = start(SetNameActivity.class);
        type(screen, R.id.et_name, "Quill Pen");
        waitForText(screen, R.id.tv_yes, screen.getString(R.string.can_not_use));
        click(screen, R.id.tv_confirm);
        assertEquals(screen.getString(R.string.tips_penName), toast());
        assertEquals("Quen", u.get("penName"));
    }
}
