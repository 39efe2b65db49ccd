/*
 * Follows private messages from the inbox through the strangers' list into a thread. Other members
 * seed the messages through leaveMessage/add, and a reply is checked by reading
 * leaveMessage/detail from the other side. The inbox's first row opens StrangerActivity, which
 * lists senders who are not pen pals. The tests check the unread count, that a stranger who
 * becomes a pen pal leaves the list once the thread returns, and that writing after three
 * unanswered messages opens FailSendActivity.
 */
package com.elteza.penpals.contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.discovery.activity.LeaveDetailsActivity;
import com.elteza.penpals.discovery.activity.LeaveMessageActivity;
import com.elteza.penpals.discovery.activity.StrangerActivity;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.activity.FailSendActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Private messages: my inbox, strangers' inbox and a thread with a reply. */
public class LeaveMessageTest extends ContactsTest {

    @Test
    public void readsAStrangersMessageAndReplies() {
        Map<String, Object> me = me("Inbox Owner");
        Map<String, Object> anna = user("Anna Stranger");
        api(anna, "leaveMessage/add", "receiver", id(me), "msgContent", "Hello, may I write to you?", "type", "1");

        LeaveMessageActivity inbox = start(LeaveMessageActivity.class);
        RecyclerView list = waitForRows(inbox, R.id.rv_leave_message, 1);
        // The unread badge on the strangers' row shows 1 for Anna's single message.
        waitFor(() -> "1".equals(text(row(list, 0, 0), R.id.view_point)));
        // The click goes to the row's cl_new_penpals view, not to the row itself.
        row(list, 0, R.id.cl_new_penpals).performClick();
        StrangerActivity strangers = start(StrangerActivity.class, next(inbox));
        RecyclerView rows = waitForRows(strangers, R.id.rv_leave_message, 1);
        assertEquals("Anna Stranger", text(row(rows, 0, 0), R.id.tv_name));
        row(rows, 0, 0).performClick();

        LeaveDetailsActivity thread = start(LeaveDetailsActivity.class, next(strangers));
        RecyclerView messages = waitForRows(thread, R.id.rv_leave_details, 1);
        assertEquals("Hello, may I write to you?", text(row(messages, 0, 0), R.id.tv_comment));
        click(thread, R.id.tv_write);
        // Sends through the comment dialog, tagged sendDialog, that the write button opens.
        send(thread, "sendDialog", "Of course, hello Anna!");
        // A successful reply leads to BaseFeedbackActivity, whose intent is waited for.
        Intent sent = awaitNext(thread);
        assertEquals(BaseFeedbackActivity.class.getName(), sent.getComponent().getClassName());
        // The first record returned to Anna must be my reply.
        Map<?, ?> replied = (Map<?, ?>) ((List<?>) ((Map<?, ?>) api(anna, "leaveMessage/detail", "userId", id(me)))
                .get("leaveMessageRecordList")).get(0);
        assertEquals("Of course, hello Anna!", replied.get("msgContent"));
    }

    @Test
    public void aStrangerWhoBecomesAPenPalLeavesTheStrangersList() {
        Map<String, Object> me = me("Stranger Keeper");
        Map<String, Object> cleo = user("Cleo Stranger");
        api(cleo, "leaveMessage/add", "receiver", id(me), "msgContent", "Hi, shall we be pen pals?", "type", "1");
        StrangerActivity strangers = start(StrangerActivity.class);
        RecyclerView rows = waitForRows(strangers, R.id.rv_leave_message, 1);
        row(rows, 0, 0).performClick();
        Intent open = next(strangers);
        // Cleo becomes my pen pal while her thread is open.
        penpals(me, cleo);
        // Returning RESULT_OK from the thread makes the strangers' list reload.
        shadowOf(strangers).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // The empty-list hint shows once the last stranger has left.
        assertEquals(View.VISIBLE, strangers.findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void aStrangerWhoDoesNotAnswerGetsNoMoreMessages() {
        Map<String, Object> me = me("Eager Writer");
        Map<String, Object> bea = user("Bea Silent");
        // Three messages that Bea never answers.
        for (int i = 0; i < 3; i++) {
            api(me, "leaveMessage/add", "receiver", id(bea), "msgContent", "Message " + i, "type", "1");
        }
        LeaveDetailsActivity thread = start(LeaveDetailsActivity.class, "userId", id(bea), "userName", "Bea Silent");
        waitForRows(thread, R.id.rv_leave_details, 3);
        click(thread, R.id.tv_write);
        // After these, the write button opens FailSendActivity instead of the send dialog.
        assertEquals(FailSendActivity.class.getName(), next(thread).getComponent().getClassName());
    }
}
