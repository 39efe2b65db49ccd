package com.elteza.penpals.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.MineHandler;
import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Base of the Mine tests: users on the server stand-in, one signed in on the app, and the screens' views. */
abstract class MineTest extends AppTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    @Before
    public void config() {
        AppConfigBean config = new AppConfigBean();
        config.setInfoModify(true);
        MyApplication.configBean = config;
    }

    static MineHandler mine() {
        return MineHandler.of(server);
    }

    /** A new user on the server, signed in there. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("penNo", String.valueOf(200000 + server.store.users.size()));
        fields.put("sex", "0");
        fields.put("age", "2");
        fields.put("constellation", "1");
        fields.put("zodiac", "1");
        fields.put("contactType", "2");
        fields.put("birthday", "2000-1-1");
        fields.put("userExtInfo", new HashMap<>(Map.of("temperament", 0)));
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** A new user signed in on the app too, as the log-in screens store it. */
    static Map<String, Object> me(String penName) {
        return signIn(user(penName));
    }

    static Map<String, Object> signIn(Map<String, Object> u) {
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** Calls the API as the user with form fields; returns the reply's data (fails on an error code). */
    static Object api(Map<String, Object> u, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", (String) u.get("token"));
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            Map<String, Object> body = ServerStandIn.GSON.fromJson(response.body().string(), new TypeToken<Map<String, Object>>() { }.getType());
            if (((Number) body.get("code")).intValue() != 0) {
                throw new AssertionError(path + ": " + body.get("message"));
            }
            return body.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a JSON body as the user (the paths that take one). */
    static void postJson(Map<String, Object> u, String path, Map<String, Object> body) {
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + path).header("token", (String) u.get("token"))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), ServerStandIn.GSON.toJson(body))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.body().string().contains("\"code\":0")) {
                throw new AssertionError(path);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds an address for the user (Beijing, Dongcheng). */
    static void address(Map<String, Object> u, String receiver) {
        api(u, "user/address/add", "provinceCode", "110000", "cityCode", "110100", "countyCode", "110101", "zipcode", "100010",
                "receiveName", receiver, "showMobile", "true", "mobile", "13800001111", "detailAddress", "1 Park Road");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void idle() {
        waitFor(() -> true);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void waitForText(Activity a, int id, String expected) {
        waitFor(() -> expected.equals(text(a, id)));
    }

    /** Waits until the list shows n rows, laid out. */
    static RecyclerView waitForRows(View root, int id, int n) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = root.findViewById(id);
            if (list[0] == null) {
                return false;
            }
            layout(list[0]);
            return list[0].getAdapter() != null && list[0].getChildCount() >= n;
        });
        return list[0];
    }

    static RecyclerView waitForRows(Activity a, int id, int n) {
        return waitForRows(a.getWindow().getDecorView(), id, n);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The view with this id in the list's row at the position (0: the row). */
    static View row(RecyclerView list, int position, int id) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            layout(list);
        }
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void waitForToast(String expected) {
        waitFor(() -> expected.equals(toast()));
    }
}
