package com.elteza.penpals.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FindHandler;
import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Base of the Discover tests: members made on the server stand-in, the screens' own views clicked and read. */
abstract class FindTest extends AppTest {

    /** A new member with a full profile (intro, address), signed in on the server. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("penNo", "P" + penName);
        fields.put("sex", "0");
        fields.put("age", "25");
        fields.put("zodiac", "1");
        fields.put("constellation", "1");
        fields.put("interestList", new ArrayList<>());
        fields.put("introText", "Hi, I am " + penName);
        fields.put("address", true);
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn(id(u));
        return u;
    }

    /** A member signed in on the app, the way the log-in screens store it. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    static String id(Map<String, Object> u) {
        return (String) u.get("id");
    }

    /** Makes a and b pen pals, as the pen-pal part keeps them. */
    @SuppressWarnings("unchecked")
    static void penpals(Map<String, Object> a, Map<String, Object> b) {
        ((List<String>) a.computeIfAbsent("penpals", k -> new ArrayList<>())).add(id(b));
        ((List<String>) b.computeIfAbsent("penpals", k -> new ArrayList<>())).add(id(a));
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Calls the API as the user with form fields; returns the reply's data (fails on an error code). */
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

    /** The user comments on what body names (type "1": an RR), or replies in the thread of commentId. */
    static String comment(Map<String, Object> u, String body, String commentId, String content, String toUserId) {
        api(u, "comment/comment", "type", "1", "body", body, "commentId", commentId, "content", content, "designatedUserId", toUserId);
        List<Map<String, Object>> all = find().comments;
        return (String) all.get(all.size() - 1).get("id");
    }

    static FindHandler find() {
        return FindHandler.of(server);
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

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Waits until the list holds at least n items, laid out. */
    static RecyclerView rows(View root, int id, int n) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= n);
        return list;
    }

    static RecyclerView rows(Activity a, int id, int n) {
        return rows(a.getWindow().getDecorView(), id, n);
    }

    /** The view with this id in the row of the list's item at the position (0: the row itself). */
    static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        View row = list.findViewHolderForAdapterPosition(header + position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Clicks the positive button of the dialog that shows last (an AlertDialog of android or androidx). */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** Clicks an item of the AlertView (sheet or alert) that shows last. */
    static void clickAlertItem(int position) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup items = (ViewGroup) shadowOf(dialog).getView();
        click(items.getChildAt(position));
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The started activity's intent and result are handed back to the one that started it for a result. */
    static void returnResult(Activity from, Activity to, Intent started) {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }
}
