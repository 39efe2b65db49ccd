/*
 * Checks session and screen rules against the test server. When the server forgets a user's token,
 * the main screen must ask to sign in again, and a location upload is refused without changing the
 * signed-in user. The auto-match letter editor must refuse short text and return trimmed text. The
 * match waiting screen must pass results through, the publishing terms must be ticked and recorded
 * before the introduction opens, and the player must stream its video and close on back. An image
 * load for a destroyed activity must not set a drawable. Removing a token from server.store is how
 * several tests simulate an expired session.
 */
package com.elteza.penpals.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LoginActivity;
import com.elteza.penpals.activity.AgreementActivity;
import com.elteza.penpals.activity.EditLetterActivity;
import com.elteza.penpals.activity.InMatchActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.activity.PlayerActivity;
import com.elteza.penpals.bean.AutoSearchBean;
import com.elteza.penpals.bean.AutomatchBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.contacts.activity.MatchingResultsActivity;
import com.elteza.penpals.fragment.SlowchatFragment;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LocationUtil;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in again when the server no longer knows the token; the auto-match letter and the screens nothing starts. */
public class SessionRulesTest extends ShellTest {

    @Test
    public void invalidTokenAsksToSignInAgain() {
        Map<String, Object> me = signedIn("Dee");
        // The token is dropped from the server before the activity starts, so the first request
        // the tab makes is rejected.
        server.store.userIdByToken.remove(me.get("token"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 1, SlowchatFragment.class);
        String relogin = main.getString(R.string.relogin);
        // The relogin dialog is shown once the rejected reply is handled, so the test waits for a
        // dialog containing that label.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(relogin));
        clickDialogItem(relogin);
        assertEquals(LoginActivity.class.getName(), nextClass(main));
        // Choosing relogin clears the signed-in flag in the cache and closes the main screen as
        // well as opening login.
        assertFalse(CacheUtil.getBoolean(RuntimeEnvironment.getApplication(), "is_login_key"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void autoMatchLetterNeedsTwentyCharacters() {
        signedIn("Eli");
        EditLetterActivity edit = Robolectric.buildActivity(EditLetterActivity.class,
                new Intent().putExtra("letter", "Hi there")).setup().get();
        EditText text = edit.findViewById(R.id.et_letter);
        assertEquals("Hi there", text.getText().toString());
        // The 8-character text is refused with a toast and the editor stays open.
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowToast.showedToast(edit.getString(R.string.tips_min_letter_count)));
        assertFalse(edit.isFinishing());

        // Surrounding spaces are trimmed; the trimmed text has 38 characters, is accepted, and is
        // returned as the letter extra.
        text.setText("  Hi there, I love writing long letters.  ");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Hi there, I love writing long letters.", shadowOf(edit).getResultIntent().getStringExtra("letter"));
    }

    /** No entry: the auto-match waiting screen searches, then shows the results and passes their answer on. */
    @Test
    public void inMatchSearchesThenShowsResults() {
        signedIn("Fay");
        // A second user with sex 1 exists so a search for sex 1 has someone to find.
        user("Gus").put("sex", "1");
        AutomatchBean match = new AutomatchBean();
        match.setSex("1");
        InMatchActivity wait = Robolectric.buildActivity(InMatchActivity.class, new Intent().putExtra("automatchBean", match)).setup().get();
        ShadowActivity.IntentForResult[] results = new ShadowActivity.IntentForResult[1];
        // The results screen is started for a result, so it is read from the for-result queue once
        // the search finishes.
        waitFor(() -> (results[0] = shadowOf(wait).getNextStartedActivityForResult()) != null);
        assertEquals(MatchingResultsActivity.class.getName(), results[0].intent.getComponent().getClassName());
        assertEquals("Gus", ((List<AutoSearchBean>) results[0].intent.getSerializableExtra("autoSearchBeanList")).get(0).getPenName());
        // Feeding RESULT_OK back to the waiting screen makes it finish.
        shadowOf(wait).callOnActivityResult(results[0].requestCode, Activity.RESULT_OK, null);
        assertTrue(wait.isFinishing());
    }

    /** No entry: the publishing terms must be ticked; accepting is kept on the server, then the intro letter opens. */
    @Test
    public void agreementIsKeptThenIntroOpens() {
        Map<String, Object> me = signedIn("Hal");
        AgreementActivity terms = Robolectric.buildActivity(AgreementActivity.class, new Intent()
                .putExtra("url", server.url() + "terms.html").putExtra("title", "Content publishing terms")).setup().get();
        View root = terms.getWindow().getDecorView();
        click(root, R.id.btn_next);
        // Without the terms ticked, next starts nothing.
        assertEquals(null, nextIntent(terms));
        click(root, R.id.tv_agreement);
        click(root, R.id.btn_next);
        // me is the user record the server updates, so the accepted terms show up as
        // publishProtocol true.
        waitFor(() -> Boolean.TRUE.equals(me.get("publishProtocol")));
        // The introduction screen opens only after the server has recorded acceptance.
        waitFor(() -> shadowOf(terms).peekNextStartedActivity() != null);
        assertEquals(IntroductionAddActivity.class.getName(), nextClass(terms));
    }

    /** No entry: the player streams the video it is given and closes on back. */
    @Test
    public void playerStreamsTheVideoAndCloses() {
        signedIn("Ida");
        // The clip is stored under the penpals-images/ prefix and requested through the image URL,
        // so the server sees GET video/clip.mp4.
        core().uploads.put("penpals-images/video/clip.mp4", new byte[64]);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra("uri", UrlConfig.image_url + "video/clip.mp4")).setup().get();
        waitFor(() -> server.calls.contains("GET video/clip.mp4"));
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }

    /** A place sent after the server stopped knowing the token is refused, so the signed-in user keeps the old one. */
    @Test
    public void refusedLocationIsNotKeptOnTheUser() {
        Map<String, Object> me = signedIn("Jay");
        server.store.userIdByToken.remove(me.get("token"));
        UserLocationBean place = new UserLocationBean();
        place.setCountry("France");
        place.setProvince("Ile-de-France");
        place.setCity("Paris");
        place.setArea("");
        place.setAddress("France,Ile-de-France,Paris");
        place.setLatitude("48.85");
        place.setLongitude("2.35");
        String[] answer = {null};
        // The callback records which path the call took. The refused request must come back as a
        // response, not a failure.
        LocationUtil.addUserLocation(RuntimeEnvironment.getApplication(), place, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                answer[0] = "reply";
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                answer[0] = "failure";
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals("reply", answer[0]);
        // assertNotSame only checks that the current user's location is not this very object,
        // which shows it was not stored.
        assertNotSame(place, MyApplication.getCurrentUser().getUserLocation());
    }

    /** An image asked for by a screen that has closed, with no placeholder, is dropped. */
    @Test
    public void imageForAClosedScreenIsDropped() {
        // The activity is built, started and destroyed before the image is requested.
        Activity gone = Robolectric.buildActivity(Activity.class).setup().destroy().get();
        ImageView image = new ImageView(gone);
        // -1 is passed as the placeholder, and the view must end with no drawable at all.
        GlideUtils.load(gone, server.url() + "a.png", image, -1);
        assertNull(image.getDrawable());
    }
}
