package com.elteza.penpals.chats_moments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ChatsMomentsHandler;
import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the mailbox and moments tests: users on the server stand-in, the signed-in user stored the
 * way log-in stores it, other users acting through the API, and the screens' views read and clicked.
 */
abstract class ChatsMomentsTest extends AppTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    static ChatsMomentsHandler chats() {
        return ChatsMomentsHandler.of(server);
    }

    /** Whether any of the server's items matches, read while the server holds its lock. */
    static boolean any(List<Map<String, Object>> items, java.util.function.Predicate<Map<String, Object>> match) {
        synchronized (chats()) {
            return items.stream().anyMatch(match);
        }
    }

    /** A user on the server with a pen name and a place, signed in there. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("sex", 1);
        Map<String, Object> place = new HashMap<>();
        place.put("province", "England");
        place.put("city", "London");
        place.put("latitude", "51.51");
        place.put("longitude", "-0.13");
        fields.put("userLocation", place);
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** A user signed in on the app too, the way the log-in screens store it, privacy agreed. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        CacheUtil.put(RuntimeEnvironment.getApplication(), "agreePrivacy_key", true);
        AppConfigUtil.initConfig(RuntimeEnvironment.getApplication());
        return u;
    }

    /** Calls the API as the user with form fields (or a JSON body when json is set); returns the data. */
    static Object api(Map<String, Object> u, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", (String) u.get("token"));
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return call(u, path, form.build());
    }

    static Object apiJson(Map<String, Object> u, String path, Map<String, Object> body) {
        return call(u, path, RequestBody.create(MediaType.parse("application/json"), ServerStandIn.GSON.toJson(body)));
    }

    private static Object call(Map<String, Object> u, String path, RequestBody body) {
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + path)
                .header("token", (String) u.get("token")).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            Map<String, Object> reply = ServerStandIn.GSON.fromJson(response.body().string(),
                    new TypeToken<Map<String, Object>>() { }.getType());
            if (((Number) reply.get("code")).intValue() != 0) {
                throw new AssertionError(path + ": " + reply.get("message"));
            }
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user posts a moment (0 public, 1 pen pals, 2 private); returns its id. */
    static String moment(Map<String, Object> u, String content, int showType) {
        api(u, "moment/create", "content", content, "showType", String.valueOf(showType), "dataType", "0");
        return (String) chats().moments.get(0).get("id");
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Clicks the view and runs what the click posted (ButterKnife re-enables clicks that way). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Closes the screens a test opened, so they leave the event bus. */
    @After
    public void closeScreens() {
        idle();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        started.clear();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void idle() {
        waitFor(() -> true);
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Waits until the list shows n rows, laid out. */
    static RecyclerView rows(View root, int id, int n) {
        return rows((RecyclerView) root.findViewById(id), n);
    }

    static RecyclerView rows(RecyclerView list, int n) {
        waitFor(() -> layout(list) && list.getAdapter().getItemCount() >= n && list.getChildCount() >= n);
        return list;
    }

    private static boolean layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getAdapter() != null;
    }

    /** The view with this id in the list's row at the position (laid out first). */
    static View row(RecyclerView list, int position, int id) {
        rows(list, position + 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    static String rowText(RecyclerView list, int position, int id) {
        return String.valueOf(((TextView) row(list, position, id)).getText());
    }

    /** Clicks the item of the showing AlertView (sheet or alert) at the position. */
    static void clickAlertItem(int position) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(position).performClick();
        idle();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
