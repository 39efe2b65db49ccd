package com.elteza.penpals.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.CacheUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CoreHandler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the start-and-shell tests: users on the server stand-in, the signed-in state stored the
 * way the log-in screen stores it, and finding the texts a screen shows.
 */
abstract class ShellTest extends AppTest {

    static CoreHandler core() {
        return CoreHandler.of(server);
    }

    /** A user on the server, signed in there. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("sex", "0");
        fields.put("age", "25");
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** A user signed in on the app too: the cache keys and the saved user that log-in writes. */
    static Map<String, Object> signedIn(String penName) {
        Map<String, Object> u = user(penName);
        Application app = RuntimeEnvironment.getApplication();
        UserBean bean = new Gson().fromJson(new Gson().toJson(u), UserBean.class);
        AccountService.safeCacheUserBean(app, bean);
        CacheUtil.put(app, "is_login_key", true);
        CacheUtil.put(app, "token", bean.getToken());
        agreed();
        return u;
    }

    static void agreed() {
        CacheUtil.put(RuntimeEnvironment.getApplication(), "isFirst_key", true);
        CacheUtil.put(RuntimeEnvironment.getApplication(), "agreePrivacy_key", true);
    }

    /** The texts of the shown TextViews under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The first view of the type under a view. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item with the text in the latest dialog. */
    static void clickDialogItem(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(root, text);
    }

    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The class name of the next activity the given one started (system screens skipped), or null. */
    static String next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
