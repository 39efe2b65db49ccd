package com.elteza.penpals.contacts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the pen-pal tests: members on the server stand-in (others act through the API), the
 * signed-in member stored the way log-in stores it, and the screens' own views clicked and read.
 */
abstract class ContactsTest extends AppTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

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

    static String id(Map<String, Object> u) {
        return (String) u.get("id");
    }

    /** Calls the API as the member with form fields; returns the reply's data (fails on an error). */
    static Object api(Map<String, Object> u, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", (String) u.get("token"));
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            Map<String, Object> body = ServerStandIn.GSON.fromJson(response.body().string(),
                    new TypeToken<Map<String, Object>>() { }.getType());
            if (((Number) body.get("code")).intValue() != 0) {
                throw new AssertionError(path + ": " + body.get("message"));
            }
            return body.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls a JSON API (message board) as the member; returns the reply's data. */
    static Object apiJson(Map<String, Object> u, String path, Map<String, Object> body) {
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + path)
                .header("token", (String) u.get("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return ServerStandIn.GSON.fromJson(response.body().string(), Map.class).get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** a asks b to be pen pals and b accepts. */
    static void penpals(Map<String, Object> a, Map<String, Object> b) {
        api(a, "penfriend/apply", "userId", id(b), "validText", "Hi");
        api(b, "penfriend/apply/confirm", "userId", id(a), "status", "1");
    }

    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits until the list shows at least n rows, laid out. */
    static RecyclerView rows(View root, int id, int n) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getChildCount() >= n;
        });
        return list;
    }

    static RecyclerView rows(Activity a, int id, int n) {
        return rows(a.getWindow().getDecorView(), id, n);
    }

    /** The view with this id in the list's row at the position (0: the row itself). */
    static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Clicks an item of the AlertView (sheet or alert) that is showing. */
    static void clickAlertItem(int position) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup items = (ViewGroup) shadowOf(dialog).getView();
        items.getChildAt(position).performClick();
        idle();
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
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

    /** Waits for the activity to start another one (after a server reply) and returns its intent. */
    static Intent waitNext(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
