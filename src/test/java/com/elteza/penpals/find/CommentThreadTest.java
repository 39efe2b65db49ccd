/*
 * Drives the comment-thread and circle-post screens against Discover data on the test server. Each
 * test signs a member in with me, seeds users, RRs and comments through the FindTest helpers and
 * the API, and starts a screen. It then checks both the rows shown and the server's comments or
 * moments lists. Replies are sent through the comment dialog. Replies added on the server only
 * show after a forced refresh. Deletes go through a long press and the confirm dialog.
 */
package com.elteza.penpals.find;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.activity.CircleDetailsActivity;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.activity.rr.RRDetailsActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;

import server.ChatsMomentsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The thread of one comment (here on an RR): the comment, its replies, a reply to a reply, the reply count;
 * and one pen-pal circle post with its praises.
 */
public class CommentThreadTest extends FindTest {

    /**
     * Builds a thread with two replies and then deletes the older one. One reply is sent through
     * the dialog; the other is posted on the server and addressed to the signed-in member.
     */
    @Test
    public void replyToACommentAndToAReply() {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        String rr = find().openRr(id(bob), "Trains", 0);
        // Empty commentId and toUserId make a top-level comment on the RR. The id comes back as
        // the last entry of the server's comments list.
        String comment = comment(bob, rr, "", "Who has a steam train card?", "");
        RRDetailsActivity detail = start(RRDetailsActivity.class, "id", rr);
        // Tapping the content of the first comment row starts the thread screen. Its intent is
        // passed to start, so the thread gets the same extras.
        click(row(rows(detail, R.id.rv_leave_word, 1), 0, R.id.tv_content));
        CommentDetailsActivity thread = start(CommentDetailsActivity.class, next(detail));
        // The thread loads its head comment asynchronously, so the test waits for that text before
        // tapping anything.
        waitFor(() -> "Who has a steam train card?".equals(text(thread.getWindow().getDecorView(), R.id.tv_comment)));

        click(thread, R.id.rl_say);
        // The dialog is found by its fragment tag; RrTest.send fills its field and taps send.
        RrTest.send((CommentSendDialog) thread.getSupportFragmentManager().findFragmentByTag("commentSendDialog"), "I do");
        RecyclerView replies = rows(thread, R.id.rv_comment, 1);
        assertEquals("I do", text(row(replies, 0, 0), R.id.tv_comment));
        // The count label carries the number of replies, 1 at this point.
        assertEquals("全部1回复", text(thread, R.id.tv_number));

        // A reply posted on the server, addressed to the member through designatedUserId. The open
        // screen does not see it until the refresh below.
        comment(bob, rr, comment, "Great, swap?", id(me));
        // The refresh callback is called directly with a null layout.
        thread.onBGARefreshLayoutBeginRefreshing(null);
        RecyclerView both = rows(thread, R.id.rv_comment, 2);
        // The newest reply takes position 0, prefixed with the addressee's pen name. The reply
        // sent first moves to position 1.
        assertEquals("回复Ann：Great, swap?", text(row(both, 0, 0), R.id.tv_comment));
        assertEquals("全部2回复", text(thread, R.id.tv_number));

        // The row at position 1 is the member's own first reply. The long press asks to delete it,
        // and confirmDialog accepts.
        row(both, 1, 0).performLongClick();
        confirmDialog();
        // Deleting is asynchronous: the test first waits until the server no longer holds the
        // reply, then until the count shows 1.
        waitFor(() -> find().comments.stream().noneMatch(c -> "I do".equals(c.get("content"))));
        waitForText(thread, R.id.tv_number, "全部1回复");
    }

    @Test
    public void anEmptyReplyIsNotSent() {
        me("Ann");
        String rr = find().openRr(id(user("Bob")), "Ships", 0);
        String comment = comment(user("Cy"), rr, "", "Ships!", "");
        // Starts the thread straight from its extras (id and type "1") instead of through the RR
        // list.
        CommentDetailsActivity thread = start(CommentDetailsActivity.class, "id", comment, "type", "1");
        waitFor(() -> "Ships!".equals(text(thread.getWindow().getDecorView(), R.id.tv_comment)));
        click(thread, R.id.rl_say);
        RrTest.send((CommentSendDialog) thread.getSupportFragmentManager().findFragmentByTag("commentSendDialog"), " ");

        waitForToast(thread.getString(R.string.cm_notNull));
        // No comment on the server has this one as its parent.
        assertTrue(find().comments.stream().noneMatch(c -> comment.equals(c.get("parentId"))));
    }

    @Test
    public void holdingYourOnlyReplyDeletesItWithoutOpeningAReply() {
        Map<String, Object> me = me("Ann");
        String rr = find().openRr(id(user("Bob")), "Maps", 0);
        String comment = comment(user("Cy"), rr, "", "Old maps?", "");
        comment(me, rr, comment, "Mine", "");
        CommentDetailsActivity thread = start(CommentDetailsActivity.class, "id", comment, "type", "1");
        RecyclerView replies = rows(thread, R.id.rv_comment, 1);

        View reply = row(replies, 0, 0);
        // The long press is built by hand from raw touch events so that a real release follows it.
        // A DOWN event is sent, the main looper idles past the timeout, and then an UP event is
        // sent.
        reply.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idles for twice the system long-press timeout, so the hold outlasts it whatever the
        // timeout is.
        shadowOf(thread.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        reply.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        // No fragment tagged "sendDialog" means the release did not open a reply.
        assertNull(thread.getSupportFragmentManager().findFragmentByTag("sendDialog"));

        // The delete confirmation raised by the hold is still the latest dialog.
        confirmDialog();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) replies.getAdapter()).getData().isEmpty());
        assertTrue(find().comments.stream().noneMatch(c -> "Mine".equals(c.get("content"))));
    }

    @Test
    public void tapsOnAPostThatDidNotLoadDoNothing() {
        me("Ann");
        CircleDetailsActivity post = start(CircleDetailsActivity.class, "id", "gone");
        waitForToast("This moment was deleted");
        for (int id : new int[] {R.id.tv_praise, R.id.tv_comment, R.id.tv_delete, R.id.tv_name}) {
            click(post, id);
        }
        // A null next intent means no activity was started by any of the four taps.
        assertNull(next(post));
    }

    @Test
    public void aPraiseShowsOnABarePostAndDeletingThePostClosesIt() {
        Map<String, Object> me = me("Ann");
        api(me, "circle/add", "content", "My first card", "showType", "0");
        // The post made just above is taken as the first entry of the server's moments list.
        String id = (String) ChatsMomentsHandler.of(server).moments.get(0).get("id");
        CircleDetailsActivity post = start(CircleDetailsActivity.class, "id", id);
        waitForText(post, R.id.tv_content, "My first card");

        click(post, R.id.tv_praise);
        RecyclerView names = rows(post, R.id.rv_name, 1);
        // The name list was not shown before the praise; it must be shown now, holding the
        // member's pen name.
        assertTrue(names.isShown());
        assertEquals("Ann", text(row(names, 0, 0), R.id.tv_name));

        click(post, R.id.tv_delete);
        confirmDialog();
        // Confirming the delete finishes the screen; the wait ends once isFinishing is true.
        waitFor(post::isFinishing);
        assertTrue(ChatsMomentsHandler.of(server).moments.stream().noneMatch(m -> id.equals(m.get("id"))));
    }
}
