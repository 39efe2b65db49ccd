package com.elteza.penpals.postcrossing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.google.gson.reflect.TypeToken;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the Postcrossing tests: members made on the server stand-in, other members acting through
 * the API, and the screens' own views clicked and read.
 */
abstract class PcTest extends AppTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * ButterKnife's click debouncing is one static flag, set again by a task on the main looper; a
     * test that ends before that task runs leaves every later click ignored, so each test starts
     * with it set.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A new user with a pen name, signed in on the server. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("sex", "1");
        fields.put("age", "2");
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** The user as signed in on the app, the way the log-in screens store it. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** A city and a county of each province that the stand-in's area list holds. */
    private static final Map<String, String[]> PLACES = Map.of("110000", new String[]{"110100", "110101"},
            "120000", new String[]{"120100", "120101"}, "310000", new String[]{"310100", "310101"},
            "500000", new String[]{"500100", "500103"}, "320000", new String[]{"320100", "320102"},
            "330000", new String[]{"330100", "330102"}, "440000", new String[]{"440100", "440104"},
            "510000", new String[]{"510100", "510104"});

    /** A PC member: a default address in the province and a PC introduction. */
    static Map<String, Object> member(Map<String, Object> u, String provinceCode) {
        String[] place = PLACES.get(provinceCode);
        api(u, "user/address/add", "provinceCode", provinceCode, "cityCode", place[0], "countyCode", place[1],
                "zipcode", "100010", "receiveName",
                u.get("penName") + " Lee", "showMobile", "true", "mobile", "13800001111", "detailAddress", "1 Park Road");
        api(u, "postcard/modifyPCIntroduction", "introduction", "Hello from " + u.get("penName"));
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

    /** The sender applies for a POST ID: the applied card's fields. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> applied(Map<String, Object> sender) {
        return (Map<String, Object>) api(sender, "postcard/apply");
    }

    /** The sender applies for a POST ID and confirms the card sent with a photo: the card's fields. */
    static Map<String, Object> sent(Map<String, Object> sender) {
        Map<String, Object> card = applied(sender);
        api(sender, "postcard/confirmSend", "id", (String) card.get("id"), "image", "postcrossing/p" + card.get("id") + ".jpg");
        return card;
    }

    /** A card sent by the sender and registered as received by the receiver: the card's fields. */
    static Map<String, Object> received(Map<String, Object> sender, Map<String, Object> receiver) {
        Map<String, Object> card = sent(sender);
        api(receiver, "postcard/confirmReceiver", "code", (String) card.get("postId"), "message", "Thanks!");
        return card;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper, frames included, until the condition holds. */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        AppTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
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

    /** Waits until the view's text is the expected one. */
    static void waitForText(View root, int id, String expected) {
        waitFor(() -> expected.equals(String.valueOf(((TextView) root.findViewById(id)).getText())));
    }

    /** Waits until the list shows n rows, laid out. */
    static RecyclerView waitForRows(View root, int id, int n) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> {
            layout(list);
            return list.getAdapter() != null && list.getChildCount() >= n;
        });
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The view with this id in the list's row at the position (scrolled to). */
    static View row(RecyclerView list, int position, int id) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            layout(list);
        }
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object data) {
        return (List<Map<String, Object>>) data;
    }
}
