/*
 * Starts SplashActivity under Robolectric and checks the privacy consent dialog, found as the
 * "privacyDialog" fragment, and where the launch goes next. Consent is read back from CacheUtil
 * under "agreePrivacy_key". launch() advances the main looper by 1.5 seconds so delayed navigation
 * has run before nextClass reads the started activity. The ad case also builds
 * MediationSplashActivity by hand, because Robolectric only records started intents and does not
 * create those activities.
 */
package com.elteza.penpals.core;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.activity.SplashActivity;
import com.elteza.penpals.ad.MediationSplashActivity;
import com.elteza.penpals.utils.CacheUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The privacy dialog on first launch, then where the launch goes. */
public class LaunchTest extends ShellTest {

    private static Dialog privacyDialog(SplashActivity splash) {
        // Idling commits the dialog fragment; if no fragment has the tag, the cast yields null and
        // getDialog throws.
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacyDialog")).getDialog();
    }

    /** Runs the splash fade and the ad SDK start. */
    private static void launch() {
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void agreeingWhenSignedOutOpensWelcome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialog(splash).findViewById(com.elteza.penpals.R.id.tv_consent).performClick();
        launch();
        // Agreeing stores consent before the launch moves on.
        assertTrue(CacheUtil.getBoolean(RuntimeEnvironment.getApplication(), "agreePrivacy_key"));
        assertEquals(WelcomeActivity.class.getName(), nextClass(splash));
        // The splash closes itself after opening Welcome.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialog(splash).findViewById(com.elteza.penpals.R.id.tv_disagree).performClick();
        // Declining finishes the splash at once and leaves the consent flag false.
        assertTrue(splash.isFinishing());
        assertFalse(CacheUtil.getBoolean(RuntimeEnvironment.getApplication(), "agreePrivacy_key"));
    }

    @Test
    public void signedInGoesToMainWithoutTheDialog() {
        signedIn("Ann");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A signed-in user gets no dialog fragment at all.
        assertEquals(null, splash.getSupportFragmentManager().findFragmentByTag("privacyDialog"));
        launch();
        assertEquals(MainActivity.class.getName(), nextClass(splash));
    }

    /** With ads due, the splash ad opens; the ad stand-in fills none, so Main follows. */
    @Test
    public void splashAdThenMain() {
        Map<String, Object> me = signedIn("Ben");
        // Both values are written before the splash is built: a Plus cache for this user with
        // showAd true and an app config with showSplashAd true.
        CacheUtil.put(RuntimeEnvironment.getApplication(), "user_plus_cache",
                "{\"userId\":\"" + me.get("id") + "\",\"showAd\":true}");
        CacheUtil.put(RuntimeEnvironment.getApplication(), "app_config_key", "{\"showSplashAd\":true}");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        launch();
        assertEquals(MediationSplashActivity.class.getName(), nextClass(controller.get()));
        // The splash stays open while the ad screen is shown.
        assertFalse(controller.get().isFinishing());

        // Built by hand because Robolectric does not create the activity from the recorded intent;
        // it finishes on its own when no ad is filled, and then the splash opens Main and
        // finishes.
        MediationSplashActivity ad = Robolectric.buildActivity(MediationSplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), nextClass(controller.get()));
        assertTrue(controller.get().isFinishing());
    }
}
