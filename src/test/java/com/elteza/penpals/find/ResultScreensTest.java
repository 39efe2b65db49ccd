/*
 * Checks the success and send-failed screens and the pen-pal picker, each started directly with
 * its extras. The tests read the shown text, the result code or result intent, and the next
 * started intent.
 */
package com.elteza.penpals.find;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.activity.FailSendActivity;
import com.elteza.penpals.find.activity.RemindActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The result screens (success with its banner, send failed) and picking pen pals to remind. */
public class ResultScreensTest extends FindTest {

    @Test
    public void successAndFailureScreens() {
        me("Ann");
        Intent ok = new Intent(RuntimeEnvironment.getApplication(), BaseFeedbackActivity.class)
                .putExtra("stay", TipsType.rr_update_success.getType());
        BaseFeedbackActivity feedback = start(BaseFeedbackActivity.class, ok);
        assertEquals("Updated", text(feedback.getWindow().getDecorView(), R.id.tv_content));
        click(feedback, R.id.bt_complete);
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        assertTrue(feedback.isFinishing());

        FailSendActivity failed = start(FailSendActivity.class, "userId", "1234");
        click(failed, R.id.tv_complete);
        Intent letters = next(failed);
        assertEquals(LetterListActivity.class.getName(), letters.getComponent().getClassName());
        assertEquals("1234", letters.getStringExtra("userId"));
    }

    @Test
    public void pickPenPalsToRemind() {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        Map<String, Object> cy = user("Cy");
        penpals(me, bob);
        penpals(me, cy);
        RemindActivity remind = start(RemindActivity.class);
        RecyclerView list = rows(remind, R.id.rv_penpals, 2);
        click(row(list, 0, 0));
        click(row(list, 1, 0));
        click(remind, R.id.tv_confirm);
        Intent result = shadowOf(remind).getResultIntent();
        assertEquals(id(bob) + "," + id(cy), result.getStringExtra("userId"));
        assertEquals("Bob,Cy", result.getStringExtra("userName"));
    }
}
