package com.elteza.penpals.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.CacheUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.CoreHandler;
import server.ServerStandIn;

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
        return signedIn(user(penName));
    }

    static Map<String, Object> signedIn(Map<String, Object> u) {
        Application app = RuntimeEnvironment.getApplication();
        UserBean bean = new Gson().fromJson(new Gson().toJson(u), UserBean.class);
        AccountService.safeCacheUserBean(app, bean);
        CacheUtil.put(app, "is_login_key", true);
        CacheUtil.put(app, "token", bean.getToken());
        agreed();
        return u;
    }

    /** Calls the API as the user with form fields, as another screen of the app would; returns the reply. */
    static String apiReply(Map<String, Object> u, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", (String) u.get("token"));
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + path).header("token", (String) u.get("token"))
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void agreed() {
        CacheUtil.put(RuntimeEnvironment.getApplication(), "isFirst_key", true);
        CacheUtil.put(RuntimeEnvironment.getApplication(), "agreePrivacy_key", true);
    }

    /** Opens Main, taps the tab at index and returns that tab's fragment view. */
    static View tab(MainActivity main, int index, Class<? extends Fragment> type) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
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

    /** Taps a view and lets the tap settle (ButterKnife takes one tap per frame). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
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
    static String nextClass(Activity activity) {
        Intent intent = nextIntent(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static Intent nextIntent(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }
}
