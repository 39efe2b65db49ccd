/*
 * Checks the limits of the Postcrossing flow on the real screens: a failing quiz score, an apply
 * screen with no sends left, and the monthly cap on cancelled POST IDs. Each test builds its users
 * and cards on the server through the PcTest helpers, starts one screen, clicks its views, and
 * reads back what the screen shows or which screen it starts next.
 */
package com.elteza.penpals.postcrossing;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.postcrossing.activity.ApplyForPostActivity;
import com.elteza.penpals.postcrossing.activity.PCQuestionActivity;
import com.elteza.penpals.postcrossing.activity.PcClassActivity;
import com.elteza.penpals.postcrossing.activity.WaittingSendActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.PostcrossingHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the Postcrossing jobs rest on, and their refusals. */
public class PostcrossingRulesTest extends PcTest {

    @Test
    public void aWrongAnswerFailsTheQuizAndPointsToTheClassroom() {
        me("Ada");
        PCQuestionActivity quiz = start(PCQuestionActivity.class);
        View root = quiz.getWindow().getDecorView();
        RecyclerView questions = waitForRows(root, R.id.rv_question, 3);
        quiz.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先完成所有题目", toast());
        // The passing run in PostcrossingTest uses {0, 1, 1}. Only the third answer differs here,
        // so two of three are right and the result dialog is expected to show 66 points.
        int[] answers = {0, 1, 0};
        for (int i = 0; i < 3; i++) {
            row((RecyclerView) row(questions, i, R.id.rv_answer), answers[i], 0).performClick();
        }
        quiz.findViewById(R.id.tv_confirm).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("66分"));
        // The first dialog item is the one that leads to the classroom screen.
        clickAlertItem(0);
        assertEquals(PcClassActivity.class.getName(), next(quiz).getComponent().getClassName());
    }

    @Test
    public void noApplyingWithoutASendLeft() {
        // A second member in another province gives each application a recipient. The loop then
        // spends every starting send, so the apply screen has nothing left to grant.
        Map<String, Object> me = member(me("Ben"), "110000");
        member(user("Cal"), "440000");
        for (int i = 0; i < PostcrossingHandler.START_SEND; i++) {
            applied(me);
        }
        ApplyForPostActivity apply = start(ApplyForPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyForPostActivity.class).putExtra("pcJoinTime", 1L));
        waitForText(apply.getWindow().getDecorView(), R.id.tv_apply_for, "可漂流明信片不够");
        assertFalse(apply.findViewById(R.id.tv_apply_for).isEnabled());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tv_get_more).getVisibility());
    }

    @Test
    public void onlyThreePostIdsMayBeCancelledAMonth() {
        Map<String, Object> me = member(me("Eli"), "110000");
        member(user("Fox"), "330000");
        // Three applications are cancelled one after another, which reaches the monthly cap. The
        // application made below is the one the screen then fails to cancel.
        for (int i = 0; i < 3; i++) {
            api(me, "postcard/cancelPostId", "postId", (String) applied(me).get("id"));
        }
        applied(me);
        WaittingSendActivity waiting = start(WaittingSendActivity.class);
        RecyclerView rows = waitForRows(waiting, R.id.rv_postcards, 1);
        row(rows, 0, R.id.tv_cancel).performClick();
        clickAlertItem(1);
        waitFor(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        assertEquals(TipsType.pc_update_fail.getType(), next(waiting).getIntExtra("stay", -1));
        // The refused cancel leaves that card waiting, so the state 0 list still holds exactly one
        // card.
        assertEquals(1, list(api(me, "postcard/userPostCardList", "state", "0")).size());
    }
}
