package com.elteza.penpals.core;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LoginActivity;
import com.elteza.penpals.activity.EditLetterActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.fragment.SlowchatFragment;
import com.elteza.penpals.utils.CacheUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S14: signing in again when the server no longer knows the token; S15: editing the auto-match letter. */
public class SessionRulesTest extends ShellTest {

    @Test
    public void invalidTokenAsksToSignInAgain() {
        Map<String, Object> me = signedIn("Dee");
        server.store.userIdByToken.remove(me.get("token"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 1, SlowchatFragment.class);
        String relogin = main.getString(R.string.relogin);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(relogin));
        clickDialogItem(relogin);
        assertEquals(LoginActivity.class.getName(), next(main));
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
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowToast.showedToast(edit.getString(R.string.tips_min_letter_count)));
        assertFalse(edit.isFinishing());

        text.setText("  Hi there, I love writing long letters.  ");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Hi there, I love writing long letters.", shadowOf(edit).getResultIntent().getStringExtra("letter"));
    }
}
