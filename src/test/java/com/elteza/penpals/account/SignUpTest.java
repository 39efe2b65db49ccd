/*
 * Runs sign-up and each profile step: SMS sign-up, avatar, pen name, sex, birthday and MBTI,
 * topics, languages, and location. The steps before location only fill MyApplication.registerBean.
 * The location step then sends the whole profile, clears the bean and opens Main, so most tests
 * first call newAccount() for a session and registering() for the earlier steps' values.
 * Server-side results are read from the user map in server.store, and dialogs such as the date and
 * option pickers are reached through ShadowDialog.getLatestDialog(). The map-location tests pass a
 * place into SelectLocationActivity through its JavaScript bridge and check the place survives a
 * later device fix.
 */
package com.elteza.penpals.account;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LanguageDetailActivity;
import com.elteza.penpals.account.activity.LanguageListActivity;
import com.elteza.penpals.account.activity.SelectLanguageActivity;
import com.elteza.penpals.account.activity.SelectLocationActivity;
import com.elteza.penpals.account.activity.SetLocation2Activity;
import com.elteza.penpals.account.activity.SetUserInfoActivity;
import com.elteza.penpals.account.activity.SignUpActivity;
import com.elteza.penpals.account.activity.TopicsActivity;
import com.elteza.penpals.account.activity.TopicsSelectedActivity;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.bean.account.RegisterBean;
import com.elteza.penpals.mine.activity.setting.AccountManagementActivity;
import com.elteza.penpals.mine.activity.setting.PasswordVerificationActivity;
import com.elteza.penpals.mine.activity.setting.SetActivity;
import com.elteza.penpals.mine.activity.setting.SetPwdActivity;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up and its profile steps, ending in Main with the profile on the server. */
public class SignUpTest extends AccountTest {

    /**
     * A signed-in account with a US phone code, enough for the profile steps to send requests.
     */
    private static Map<String, Object> newAccount() {
        return signedIn(new HashMap<>(Map.of("phoneCode", "+1", "countryCode", "US")));
    }

    /**
     * Types into an EditText of the given screen.
     */
    private static void set(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A registration in progress: the values of the steps before topics. */
    private static RegisterBean registering() {
        // Makes sure MyApplication.registerBean exists, then fills the values of the steps before
        // topics so a later step can be run on its own.
        AccountUtil.ensureRegisterBean();
        RegisterBean bean = MyApplication.registerBean;
        bean.setPenName("Quill");
        bean.setSex("1");
        bean.setAge("29");
        bean.setBirthday("1995-6-15");
        bean.setConstellation("4");
        bean.setZodiac("11");
        return bean;
    }

    @Test
    public void signUpWithAnSmsCodeOpensTheProfileStepAndKeepsThePassword() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        click(welcome.findViewById(R.id.btn_register));
        SignUpActivity signUp = start(next(welcome));
        set(signUp, R.id.et_phone, "4155550100");
        // The count is taken before the tap so the new code's index is known; sign-up codes use
        // type "2".
        int sent = AccountHandler.smsSent.size();
        click(signUp.findViewById(R.id.btn_get_smsCode));
        waitFor(() -> AccountHandler.smsSent.size() > sent);
        assertEquals("2", AccountHandler.smsSent.get(sent).get("type"));
        set(signUp, R.id.et_pwd, "abc12345");
        set(signUp, R.id.et_sms_code, AccountHandler.smsSent.get(sent).get("code"));
        click(signUp.findViewById(R.id.tv_acc_agreement));
        // Confirm runs only with phone, password, code and agreement all set.
        click(signUp.findViewById(R.id.btn_confrim));
        // A successful sign-up opens the profile step with a success toast.
        assertEquals(SetUserInfoActivity.class.getName(), awaitNext(signUp).getComponent().getClassName());
        assertEquals(signUp.getString(R.string.tips_register_success), toast());
        // Finds the new user by the cached token through a request that carries only that token.
        Map<String, Object> u = server.store.user(tokenRequest(CacheUtil.getString(app(), "token")));
        assertEquals("4155550100", u.get("mobile"));
        assertEquals("+1", u.get("phoneCode"));
        assertEquals("US", u.get("countryCode"));

        // Account and security (from Settings) then shows the password as set and offers the change.
        SetActivity settings = start(SetActivity.class, new Intent());
        // Goes through Settings, so the password label is read from the account screen's own load.
        click(settings.findViewById(R.id.rl_account_management));
        AccountManagementActivity account = start(next(settings));
        // The label loads asynchronously and reads change_password once the account has a
        // password.
        waitFor(() -> account.getString(R.string.change_password).equals(text(account, R.id.tv_password)));
        click(account.findViewById(R.id.cl_login_password));
        SetPwdActivity pwd = start(next(account));
        set(pwd, R.id.et_pwd, "xyz67890");
        click(pwd.findViewById(R.id.tv_confirm));
        // Changing a set password goes to PasswordVerificationActivity first.
        assertEquals(PasswordVerificationActivity.class.getName(), next(pwd).getComponent().getClassName());
    }

    @Test
    public void signUpRefusesAShortPhoneAndAWrongCode() {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        set(signUp, R.id.et_phone, "12345");
        // "12345" is too short, so no code is requested and acc_wrong_phone is shown.
        click(signUp.findViewById(R.id.btn_get_smsCode));
        assertEquals(signUp.getString(R.string.acc_wrong_phone), toast());
        set(signUp, R.id.et_phone, "4155550101");
        set(signUp, R.id.et_pwd, "abc12345");
        set(signUp, R.id.et_sms_code, "000000");
        click(signUp.findViewById(R.id.btn_confrim));
        // With a valid phone, the agreement is still checked before the code goes to the server.
        assertEquals(signUp.getString(R.string.acc_not_agreement), toast());
        click(signUp.findViewById(R.id.tv_acc_agreement));
        click(signUp.findViewById(R.id.btn_confrim));
        // "000000" is not the code sent, so the server's message appears and no screen follows.
        waitFor(() -> "Wrong SMS code".equals(toast()));
        assertNull(next(signUp));
    }

    @Test
    public void profileStepTakesAnAvatarAFreePenNameSexBirthdayAndMbti() throws Exception {
        newAccount();
        // Another user holds "Taken", so that pen name is unavailable.
        server.store.newUser(new HashMap<>(Map.of("penName", "Taken")));
        String penName = "Nib" + System.nanoTime() % 100000;
        SetUserInfoActivity info = start(SetUserInfoActivity.class, new Intent());
        // Chooses the test photo as avatar; the bean must end up with the same value from photo().
        pickPhoto(info.findViewById(R.id.iv_avatar));
        click(info.findViewById(R.id.tv_sex_woman));
        click(info.findViewById(R.id.tv_birthday));
        // The birthday tap opens a DatePicker; setting the wheel's default value and tapping OK
        // picks the date.
        DatePicker date = (DatePicker) ShadowDialog.getLatestDialog();
        date.getWheelLayout().setDefaultValue(DateEntity.target(1995, 6, 15));
        click(date.getOkView());
        // The date is shown without zero padding, "1995-6-15".
        assertEquals("1995-6-15", text(info, R.id.tv_birthday));
        click(info.findViewById(R.id.tv_mbti_subtitle));
        OptionPicker mbti = (OptionPicker) ShadowDialog.getLatestDialog();
        // Position 6 shows "INFP" and is stored as mbti 7, one more than the position, as asserted
        // below.
        mbti.setDefaultPosition(6);
        click(mbti.getOkView());
        assertEquals("INFP", text(info, R.id.tv_mbti_subtitle));

        set(info, R.id.et_penName, "Taken");
        // The availability check runs after typing, so the test waits for the can_not_use label.
        waitFor(() -> info.getString(R.string.can_not_use).equals(text(info, R.id.tv_yes)));
        click(info.findViewById(R.id.btn_next));
        // Next is refused with the penNo_canNot_use message while the name is taken.
        assertTrue(toast().startsWith(info.getString(R.string.penNo_canNot_use)));
        set(info, R.id.et_penName, penName);
        waitFor(() -> info.getString(R.string.can_use).equals(text(info, R.id.tv_yes)));
        click(info.findViewById(R.id.btn_next));
        // A free name lets next open topics, with all the values held in registerBean rather than
        // sent.
        assertEquals(TopicsActivity.class.getName(), next(info).getComponent().getClassName());
        RegisterBean bean = MyApplication.registerBean;
        assertEquals(penName, bean.getPenName());
        assertEquals("1", bean.getSex());
        assertEquals("1995-6-15", bean.getBirthday());
        assertEquals(Integer.valueOf(7), bean.getMbti());
        assertEquals(photo(), bean.getAvatar());
    }

    @Test
    public void topicsStepTakesFiveToThirtyTopicsOnePerGroup() {
        newAccount();
        registering();
        TopicsActivity topics = start(TopicsActivity.class, new Intent());
        RecyclerView grid = topics.findViewById(R.id.rv_interest);
        // The grid is filled from the server with every entry of AccountHandler.TOPICS.
        waitFor(() -> grid.getAdapter().getItemCount() == AccountHandler.TOPICS.size());
        for (int i = 0; i < 4; i++) clickItem(grid, i);
        // Four topics are too few, so next stays disabled.
        assertFalse(topics.findViewById(R.id.btn_next).isEnabled());
        clickItem(grid, 10);
        clickItem(grid, 11);
        // Items 10 and 11 share a group: the tap on 10 makes five, the tap on 11 is refused with
        // tips_has_same_topics, and next is enabled.
        assertTrue(toast().startsWith(topics.getString(R.string.tips_has_same_topics)));
        assertTrue(topics.findViewById(R.id.btn_next).isEnabled());

        // Tapping the title bar opens the review of the chosen topics.
        click(topics.findViewById(R.id.titleBar));
        Intent review = next(topics);
        TopicsSelectedActivity selected = start(review);
        RecyclerView chosen = selected.findViewById(R.id.rv_selected);
        // Deleting one chosen topic leaves four, so next is disabled again back on the grid.
        click(holder(chosen, 0).findViewById(R.id.iv_delect));
        // back() finishes the review with its result, which result() then delivers to the topics
        // screen.
        selected.back();
        result(selected, topics, review);
        assertFalse(topics.findViewById(R.id.btn_next).isEnabled());
        clickItem(grid, 0);
        // Four left plus two more make the six asserted below.
        clickItem(grid, 5);

        click(topics.findViewById(R.id.btn_next));
        assertEquals(SelectLanguageActivity.class.getName(), next(topics).getComponent().getClassName());
        List<InterestBean> picked = MyApplication.registerBean.getInterestList();
        // The six topics are stored in registerBean, not sent, since sign-up is still in progress.
        assertEquals(6, picked.size());
        assertTrue(picked.stream().anyMatch(t -> "Early bird".equals(t.getName())));
    }

    @Test
    public void editingTopicsLaterSavesThemOnTheServer() {
        Map<String, Object> u = newAccount();
        // stay=5 marks an edit outside sign-up: the topics are saved to the server and the screen
        // finishes with RESULT_OK.
        TopicsActivity topics = start(TopicsActivity.class, new Intent().putExtra("stay", 5));
        RecyclerView grid = topics.findViewById(R.id.rv_interest);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        for (int i = 0; i < 5; i++) clickItem(grid, i);
        click(topics.findViewById(R.id.btn_next));
        waitFor(topics::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(topics).getResultCode());
        assertEquals(5, ((List<?>) u.get("interestList")).size());
    }

    @Test
    public void topicsLeftUnsavedLeaveTheUserAsItWas() {
        newAccount();
        TopicsActivity topics = start(TopicsActivity.class, new Intent().putExtra("stay", 5));
        RecyclerView grid = topics.findViewById(R.id.rv_interest);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        clickItem(grid, 0);
        // Leaving with back() sends nothing, so the current user's interests stay empty.
        topics.back();
        assertTrue(MyApplication.getCurrentUser().getInterestList().isEmpty());
    }

    @Test
    public void languageStepPicksLanguagesWithLevels() {
        newAccount();
        registering();
        SelectLanguageActivity langs = start(SelectLanguageActivity.class, new Intent());
        click(langs.findViewById(R.id.btn_add));
        Intent listIntent = next(langs);
        LanguageListActivity list = start(listIntent);
        RecyclerView rows = list.findViewById(R.id.rv_language);
        waitFor(() -> rows.getAdapter().getItemCount() == AccountHandler.LANGUAGES.size());
        // Row 3 is French, as the detail screen's name confirms.
        clickItem(rows, 3);
        Intent detailIntent = next(list);
        LanguageDetailActivity detail = start(detailIntent);
        assertEquals("Français", text(detail, R.id.tv_name));
        // Level 4 is chosen, and registerBean later holds French at level 4.
        click(detail.findViewById(R.id.cl_level_04));
        click(detail.findViewById(R.id.btn_confirm));
        result(detail, list, detailIntent);
        click(list.findViewById(R.id.btn_confirm));
        result(list, langs, listIntent);
        // The select screen lists the single language returned from the list screen.
        assertEquals(1, ((RecyclerView) langs.findViewById(R.id.rv_language)).getAdapter().getItemCount());

        click(langs.findViewById(R.id.btn_confirm));
        // Confirm moves on to the location step and keeps the languages in registerBean.
        assertEquals(SetLocation2Activity.class.getName(), next(langs).getComponent().getClassName());
        LanguageBean fr = MyApplication.registerBean.getLanguageList().get(0);
        assertEquals("fr", fr.getCode());
        assertEquals(4, fr.getLevel());
    }

    @Test
    public void locationStepWithARandomCitySavesTheProfileAndOpensMain() throws Exception {
        Map<String, Object> u = newAccount();
        RegisterBean bean = registering();
        // The avatar, topics and languages are filled in so the location step has the whole
        // profile to send.
        bean.setAvatar(photo());
        InterestBean reading = new InterestBean();
        reading.setId("1");
        bean.setInterestList(new ArrayList<>(List.of(reading)));
        LanguageBean en = new LanguageBean();
        en.setCode("en");
        en.setLevel(5);
        bean.setLanguageList(new ArrayList<>(List.of(en)));
        SetLocation2Activity location = start(SetLocation2Activity.class, new Intent());
        click(location.findViewById(R.id.btn_confirm));
        // Confirm with no location chosen starts nothing.
        assertNull(next(location));
        click(location.findViewById(R.id.tv_random));
        // The random city fills the hint with a text containing "-", which the test waits for
        // before confirming.
        waitFor(() -> text(location, R.id.tv_hint).contains("-"));
        click(location.findViewById(R.id.btn_confirm));
        // Confirm sends the profile and opens Main.
        assertEquals(MainActivity.class.getName(), awaitNext(location).getComponent().getClassName());
        // The registration bean is cleared once the profile is sent.
        assertNull(MyApplication.registerBean);
        assertEquals("Quill", u.get("penName"));
        assertEquals("1995-6-15", u.get("birthday"));
        assertTrue(uploaded(u.get("avatar")));
        // Only the topic id "1" was sent, and the server's user holds the topic's name "Reading".
        assertEquals("Reading", ((Map<?, ?>) ((List<?>) u.get("interestList")).get(0)).get("name"));
        assertEquals(5, ((Map<?, ?>) ((List<?>) u.get("userLanguages")).get(0)).get("level"));
        // The city saved on the server is the one shown in the hint.
        assertTrue(text(location, R.id.tv_hint).contains((String) ((Map<?, ?>) u.get("userLocation")).get("city")));
    }

    @Test
    public void locationFromTheDevice() {
        Map<String, Object> u = newAccount();
        registering();
        // Permissions granted and location mode turned on, so the device-location path runs
        // instead of a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        SetLocation2Activity location = start(SetLocation2Activity.class, new Intent());
        // This tap asks for the device position; the simulated fix below answers it.
        click(location.findViewById(R.id.btn_roger));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        shadowOf((LocationManager) location.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor(() -> u.get("userLocation") != null);
        waitFor(() -> text(location, R.id.tv_hint).contains("London"));
        // The latitude is stored on the server as the string "51.5".
        assertEquals("51.5", ((Map<?, ?>) u.get("userLocation")).get("latitude"));
    }

    /** A place picked on the map stays when the screen comes back: the device's position is not sent over it. */
    @Test
    public void aPlacePickedOnTheMapIsNotReplacedByTheDevicePosition() {
        Map<String, Object> u = newAccount();
        registering();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // A controller is built so the test can pause and resume this screen around the map
        // screen, as when another screen covers it.
        ActivityController<SetLocation2Activity> screen = Robolectric.buildActivity(SetLocation2Activity.class, new Intent()).setup();
        SetLocation2Activity location = screen.get();
        click(location.findViewById(R.id.btn_roger));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        LocationManager manager = (LocationManager) location.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
        waitFor(() -> text(location, R.id.tv_hint).contains("London"));

        click(location.findViewById(R.id.tv_manual));
        Intent mapIntent = next(location);
        // Pausing before the map opens is needed so that resume() later runs the screen's own
        // resume step.
        screen.pause();
        SelectLocationActivity map = start(mapIntent);
        // The WebView exposes a JavaScript interface named "android"; calling it directly does
        // what a tap on the map page would.
        Object bridge = shadowOf((android.webkit.WebView) map.findViewById(R.id.webview)).getJavascriptInterface("android");
        ((SelectLocationActivity.JavaScriptInterface) bridge).clickMapLocation("104.07,30.57");
        waitFor(() -> "四川省-成都市".equals(text(map, R.id.tv_address)));
        click(map.findViewById(R.id.btn_save));
        result(map, location, mapIntent);
        // Resuming after the map's result is delivered reproduces a return from the map screen.
        screen.resume();
        waitFor(() -> text(location, R.id.tv_hint).contains("成都市"));

        // A second device fix after the return must not replace the map pick.
        shadowOf(manager).simulateLocation(fix);
        // idle() runs pending work; a loading dialog may or may not appear, so the test waits for
        // it to be gone or absent.
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> loading == null || !loading.isShowing());
        assertTrue(text(location, R.id.tv_hint).contains("成都市"));
        // The server still holds the map place's latitude, not the device's.
        assertEquals("30.57", ((Map<?, ?>) u.get("userLocation")).get("latitude"));
        // Tears down the controller this test created, as start() is not used here.
        screen.pause().stop().destroy();
    }

    @Test
    public void locationPickedOnTheMapPage() {
        Map<String, Object> u = newAccount();
        registering();
        SetLocation2Activity location = start(SetLocation2Activity.class, new Intent());
        click(location.findViewById(R.id.tv_manual));
        Intent mapIntent = next(location);
        SelectLocationActivity map = start(mapIntent);
        Object bridge = shadowOf((android.webkit.WebView) map.findViewById(R.id.webview)).getJavascriptInterface("android");
        ((SelectLocationActivity.JavaScriptInterface) bridge).clickMapLocation("104.07,30.57");
        waitFor(() -> "四川省-成都市".equals(text(map, R.id.tv_address)));
        // A place outside China is refused; the place picked before it is the one returned.
        ((SelectLocationActivity.JavaScriptInterface) bridge).clickMapLocation("-0.13,51.51");
        // A place outside China is refused with this toast.
        waitForToast("该地址不支持选择");
        click(map.findViewById(R.id.btn_save));
        result(map, location, mapIntent);
        waitFor(() -> text(location, R.id.tv_hint).contains("成都市"));
        // The returned place is sent to the server with latitude "30.57".
        assertEquals("30.57", ((Map<?, ?>) u.get("userLocation")).get("latitude"));
        // With a location chosen, the confirm button reads cm_confrim.
        assertEquals(location.getString(R.string.cm_confrim), ((Button) location.findViewById(R.id.btn_confirm)).getText().toString());
    }

    /**
     * A request carrying only a token, used to look up the signed-in user in server.store.
     */
    private static server.ServerStandIn.Request tokenRequest(String token) {
        server.ServerStandIn.Request r = new server.ServerStandIn.Request();
        r.params.put("token", token);
        return r;
    }

    /** A birthday before 1948 gets its own zodiac animal: 1947 is a year of the Pig. */
    @Test
    public void birthdayBefore1948GetsItsOwnZodiac() {
        newAccount();
        SetUserInfoActivity info = start(SetUserInfoActivity.class, new Intent());
        click(info.findViewById(R.id.tv_birthday));
        DatePicker date = (DatePicker) ShadowDialog.getLatestDialog();
        date.getWheelLayout().setDefaultValue(DateEntity.target(1947, 6, 15));
        click(date.getOkView());
        // The zodiac label is compared with the cm_zhu resource, so the check does not depend on
        // the device language.
        assertEquals(info.getString(R.string.cm_zhu), text(info, R.id.tv_zodiac));
    }
}
