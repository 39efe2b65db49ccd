/*
 * Tests the report screen for posts and comments. The first test builds a topic, a comment and a
 * reply on the fake server, then long-presses the reply in the comment's thread to reach the
 * report entry. It checks that the Intent carries the reply's id, submits a report, and then sees
 * a second report of the same content refused. The second test starts the report screen directly
 * to check that the quoted text is shown literally, not parsed as markup.
 */
package com.elteza.penpals.contacts;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.discovery.activity.ReportContentActivity;
import com.elteza.penpals.find.activity.CommentDetailsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import server.FindHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Report a post or a comment (here a reply, long-pressed in a comment's thread). */
public class ReportContentTest extends ContactsTest {

    @Test
    public void reportsAReplyWithTheChosenReason() {
        me("Content Reporter");
        Map<String, Object> bob = user("Bob Spam");
        // openRr returns the new topic's id, used as the body of both comments.
        String rr = FindHandler.of(server).openRr(id(bob), "Stamps", 0);
        String comment = comment(bob, rr, "", "Who swaps stamps?");
        // Passing the first comment's id as commentId makes this a reply to it, so it is row 0 of
        // that comment's thread.
        String reply = comment(bob, rr, comment, "Buy cheap stamps here");
        CommentDetailsActivity thread = start(CommentDetailsActivity.class, "id", comment, "type", "1");
        RecyclerView replies = waitForRows(thread, R.id.rv_comment, 1);
        row(replies, 0, 0).performLongClick();
        idle();
        ((DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("moreDialog")).getDialog()
                .findViewById(R.id.tv_report).performClick();
        Intent open = next(thread);
        // The report must target the reply, not the comment whose thread is open.
        assertEquals(reply, open.getStringExtra("contentId"));

        ReportContentActivity a = start(ReportContentActivity.class, open);
        assertEquals("举报内容：Buy cheap stamps here", text(a, R.id.tv_report_content));
        click(a, R.id.tv_spam);
        click(a, R.id.tv_submit);
        waitForToast("举报成功!");
        assertTrue(a.isFinishing());

        // Reopening with the same Intent reports the same reply again, so the duplicate message is
        // expected even though a different reason is chosen.
        ReportContentActivity again = start(ReportContentActivity.class, open);
        click(again, R.id.tv_else);
        click(again, R.id.tv_submit);
        waitForToast("请勿重复举报!");
    }

    @Test
    public void showsTheReportedTextAsWritten() {
        me("Text Reporter");
        // Angle brackets and an ampersand would be changed by any HTML parsing, so an exact match
        // proves the text is shown as written.
        ReportContentActivity a = start(ReportContentActivity.class, "contentId", "1", "msgContent", "I <3 stamps & <b>you</b>", "type", "0");
        assertEquals("举报内容：I <3 stamps & <b>you</b>", text(a, R.id.tv_report_content));
    }

    /**
     * Posts as the given user and returns the id of the last comment the handler stored, which
     * relies on new comments being appended; an empty commentId makes a top-level comment.
     */
    private static String comment(Map<String, Object> u, String body, String commentId, String content) {
        api(u, "comment/comment", "type", "1", "body", body, "commentId", commentId, "content", content, "designatedUserId", "");
        List<Map<String, Object>> all = FindHandler.of(server).comments;
        return (String) all.get(all.size() - 1).get("id");
    }
}
