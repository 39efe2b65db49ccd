/*
 * Launches SplashActivity under Robolectric and accepts the privacy dialog if one shows. It then
 * follows the chain of activities the app starts, up to six screens. For each screen, show prints
 * the visible texts gathered by collect and renders the window into a numbered PNG; the shot
 * counter ties the console output to the file names. The next screen is whatever the application's
 * shadow reports as started, built from that same Intent.
 */
package com.elteza.penpals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elteza.penpals.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the app as Android does, under Robolectric, against the server
 * stand-in, and follows each screen that the app itself opens, printing its activity and visible texts
 * and writing a PNG of it under target/screens/. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppStart extends AppTest {

    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs posted tasks so that a dialog shown from onCreate or from a post exists before it
        // is looked up.
        ShadowLooper.idleMainLooper();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            show("SplashActivity + privacy dialog", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.tv_consent).performClick();
        }
        // Six rounds cap the walk, so a screen that keeps starting others cannot loop without end.
        for (int i = 0; i < 6; i++) {
            // Two seconds of looper time let delayed posts fire and replies land before the
            // capture.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // getNextStartedActivity removes the intent it returns, so each start is followed
            // once; null means the app stayed on this screen.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + (++shot) + ": " + name);
        System.out.println("   texts: " + texts);
        int w = 360, h = 720;
        // 360 by 720 at mdpi matches the configured qualifiers, one pixel per dp.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The bitmap is filled white first, so areas the views leave transparent come out white in
        // the PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        // Each run of non-alphanumerics becomes one underscore, so screen 1 "SplashActivity +
        // privacy dialog" is saved as 1-SplashActivity_privacy_dialog.png.
        File png = new File(dir, shot + "-" + name.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree; empty texts are left
        // out, and texts are added in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
