package com.elteza.penpals.contacts;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.address.AddressBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the pen-pal tests: members on the server stand-in (others act through the API), the
 * signed-in member stored the way log-in stores it, and the screens' own views clicked and read.
 */
abstract class ContactsTest extends AppTest {

    /** A member on the server, signed in there, with an intro and an email set. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("penNo", String.valueOf(10000 + server.store.users.size()));
        fields.put("sex", "1");
        fields.put("age", "2");
        fields.put("introText", "Hello, I am " + penName);
        fields.put("email", penName.toLowerCase() + "@mail.example");
        Map<String, Object> topic = new HashMap<>();
        topic.put("id", "1");
        topic.put("name", "Travel");
        fields.put("interestList", new ArrayList<>(Collections.singletonList(topic)));
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** A member signed in on the app too (log-in's saved user and cache keys; privacy agreed, so the SDKs start). */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        Application app = RuntimeEnvironment.getApplication();
        AccountService.safeCacheUserBean(app, new Gson().fromJson(new Gson().toJson(u), UserBean.class));
        CacheUtil.put(app, "is_login_key", true);
        CacheUtil.put(app, "token", (String) u.get("token"));
        CacheUtil.put(app, "isFirst_key", true);
        CacheUtil.put(app, "agreePrivacy_key", true);
        AppConfigUtil.initConfig(app);
        return u;
    }

    /** a asks b to be pen pals and b accepts. */
    static void penpals(Map<String, Object> a, Map<String, Object> b) {
        api(a, "penfriend/apply", "userId", id(b), "validText", "Hi");
        api(b, "penfriend/apply/confirm", "userId", id(a), "status", "1");
    }

    /** Types the text into the showing CommentSendDialog with this tag and sends it. */
    static void send(FragmentActivity a, String tag, String text) {
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) dialog.getDialog().findViewById(R.id.et_comment)).setText(text);
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        idle();
    }

    /** The fragment of this type that the activity shows. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Turns the showing province picker (the filters' location row) to the province of this name and confirms it. */
    static void pickProvince(String name) {
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        List<?> provinces = picker.getWheelLayout().getData();
        picker.setDefaultPosition(provinces.indexOf(provinces.stream().filter(p -> name.equals(((AddressBean) p).getAdName())).findFirst().get()));
        click(picker.getOkView());
    }
}
