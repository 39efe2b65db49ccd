package com.elteza.penpals;


import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import server.CoreHandler;
import server.ServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric against the server stand-in on a free
 * 127.0.0.1 port, which the penpals.server setting points the app at. The helpers below act as a
 * member through the API and drive the screens: start them, click, read texts and list rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ServerStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ServerStandIn.start();
            System.setProperty("penpals.server", server.url());
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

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

    private static final List<ActivityController<?>> started = new ArrayList<>();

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

    private static final OkHttpClient HTTP = new OkHttpClient();

    protected static String id(Map<String, Object> u) {
        return (String) u.get("id");
    }

    /** Calls the API as the user with form fields; returns the reply's data (fails on an error code). */
    protected static Object api(Map<String, Object> u, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", (String) u.get("token"));
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return call(u, path, form.build());
    }

    /** Calls an API that takes a JSON body as the user; returns the reply's data (fails on an error code). */
    protected static Object apiJson(Map<String, Object> u, String path, Map<String, Object> body) {
        return call(u, path, RequestBody.create(MediaType.parse("application/json"), ServerStandIn.GSON.toJson(body)));
    }

    /** Places a in Beijing through the sign-up location step and b in Shanghai through Settings' update location: 1067077 m apart. */
    protected static void placed(Map<String, Object> a, Map<String, Object> b) {
        apiJson(a, "user/v2/update/location", Map.of("latitude", 39.9, "longitude", 116.4));
        apiJson(b, "user/update/location", Map.of("latitude", 31.23, "longitude", 121.47));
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

    /** Starts the screen, lays its window out at 1080x1920 and runs what it posted; closed after the test. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        T activity = controller.setup().get();
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the screen with string extras (key, value, ...). */
    protected static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    protected static void idle() {
        waitFor(() -> true);
    }

    /** Clicks and lets the main looper run (ButterKnife drops a second click in the same frame). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits until the view's text is the expected one. */
    protected static void waitForText(View root, int id, String expected) {
        waitFor(() -> expected.equals(text(root, id)));
    }

    protected static void waitForText(Activity a, int id, String expected) {
        waitForText(a.getWindow().getDecorView(), id, expected);
    }

    /** Waits until the list (found under root, once it is there) shows n rows, laid out. */
    protected static RecyclerView waitForRows(View root, int id, int n) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = root.findViewById(id)) != null && shows(list[0], n));
        return list[0];
    }

    protected static RecyclerView waitForRows(Activity a, int id, int n) {
        return waitForRows(a.getWindow().getDecorView(), id, n);
    }

    protected static RecyclerView waitForRows(RecyclerView list, int n) {
        waitFor(() -> shows(list, n));
        return list;
    }

    private static boolean shows(RecyclerView list, int n) {
        layout(list);
        return list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getChildCount() >= n;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The view with this id in the list's row at the position (0: the row itself), once it is there, laid out (scrolled to). */
    protected static View row(RecyclerView list, int position, int id) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layout(list);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            layout(list);
        }
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Clicks an item of the AlertView (sheet or alert) that is showing. */
    protected static void clickAlertItem(int position) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(((ViewGroup) shadowOf(dialog).getView()).getChildAt(position));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits for the next activity the given one starts. */
    protected static Intent awaitNext(Activity activity) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = next(activity)) != null);
        return out[0];
    }

    /** Hands an activity's result back to the one that started it for a result. */
    protected static void result(Activity from, Activity to, Intent request) {
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** WeChat answers as it does: it starts the app's entry screen (wxapi) with the SDK's message; returns that screen. */
    protected static <T extends Activity> T wechatAnswers(BaseResp resp, Class<T> entry) {
        Bundle result = new Bundle();
        resp.toBundle(result);
        result.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = result;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return start(entry, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the view that adds a photo, picks "album" in the sheet and hands back a new photo as the picker does. */
    protected static void pickPhoto(View add) throws Exception {
        pickPhoto(add, photo());
    }

    /** The same, handing back the photo at this path. */
    protected static void pickPhoto(View add, String path) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        // The picker ignores a tap within 600 ms of the last one (a static time that outlives each test).
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        click(add);
        clickAlertItem(1);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(path, "image/jpeg"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A new photo file on the device: its path. */
    protected static String photo() throws IOException {
        return photo("photo.jpg");
    }

    protected static String photo(String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo.getAbsolutePath();
    }

    /** The path of a photo that was picked and has since been deleted from the device. */
    protected static String deletedPhoto() throws IOException {
        String path = photo("deleted.jpg");
        new File(path).delete();
        return path;
    }

    /** Whether the server's object store holds a file under the name the app saved. */
    protected static boolean uploaded(Object name) {
        return CoreHandler.of(server).uploads.containsKey("penpals-images/" + name);
    }
}
