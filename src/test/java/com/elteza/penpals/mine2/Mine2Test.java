package com.elteza.penpals.mine2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.reflect.TypeToken;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ServerStandIn;
import server.SettingsHandler;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Base of the settings, shop and albums tests: a signed-in user, the screens' views clicked and read. */
abstract class Mine2Test extends AppTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A new user on the server with a pen name and a plain mobile, signed in on the app as the log-in screens keep it. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("mobile", "139" + String.format("%08d", PHONES.incrementAndGet()));
        fields.put("phoneCode", "+86");
        fields.put("countryCode", "CN");
        fields.put("sex", "1");
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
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

    /** My default delivery address, as the address screens add it. */
    static void address(Map<String, Object> u) {
        api(u, "user/address/add", "provinceCode", "510000", "cityCode", "510100", "countyCode", "510104", "zipcode", "610000",
                "receiveName", "Ann Lee", "mobile", "13800001111", "detailAddress", "1 Park Road", "showMobile", "true");
    }

    static SettingsHandler shop() {
        return SettingsHandler.of(server);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the screen the activity asked for, checking that it is of this type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = next(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return start(type, next);
    }

    static void idle() {
        waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
        idle();
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    static void waitForText(Activity a, int id, String expected) {
        waitFor(() -> expected.equals(text(a, id)));
    }

    /** Waits until the list shows n rows, laid out. */
    static RecyclerView waitForRows(Activity a, int id, int n) {
        RecyclerView list = a.findViewById(id);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getChildCount() >= n;
        });
        return list;
    }

    /** Clicks an item of the AlertView (sheet or alert) that is showing. */
    static void clickAlertItem(int position) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(position).performClick();
        idle();
    }

    /** Opens the picture picker from the sheet's item (album) and picks a new JPEG there, as the user would. */
    static void pickPicture(int sheetItem, String name) throws IOException {
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        clickAlertItem(sheetItem);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
