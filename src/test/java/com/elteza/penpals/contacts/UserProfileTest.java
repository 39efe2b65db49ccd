package com.elteza.penpals.contacts;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.UserMessageBoardActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.fragment.MessageBoardFragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P4: another member's profile: details, message board (read and post), then block. */
public class UserProfileTest extends ContactsTest {

    @Test
    public void showsTheProfileAndBoardTakesAMessageThenBlocks() {
        Map<String, Object> me = me("Visitor");
        Map<String, Object> anna = user("Anna Profile");
        Map<String, Object> carl = user("Carl Board");
        Map<String, Object> post = new HashMap<>();
        post.put("body", id(anna));
        post.put("content", "Lovely intro, Anna!");
        apiJson(carl, "message-board/post", post);

        UserProfileActivity a = start(UserProfileActivity.class, "userId", id(anna));
        waitFor(() -> "Anna Profile".equals(text(a, R.id.tv_name)));
        assertEquals("Hello, I am Anna Profile", text(a, R.id.tv_content));
        RecyclerView board = waitForRows(fragment(a, MessageBoardFragment.class).getView(), R.id.rv_message_board, 1);
        assertEquals("Carl Board", text(row(board, 0, 0), R.id.tv_name));

        a.findViewById(R.id.view_chat_bar).findViewById(R.id.tv_post_message).performClick();
        idle();
        send(a, "commentSendDialog", "Greetings from a visitor");
        waitFor(() -> board.getAdapter().getItemCount() >= 3);
        waitForRows(fragment(a, MessageBoardFragment.class).getView(), R.id.rv_message_board, 2);
        assertEquals("Visitor", text(row(board, 0, 0), R.id.tv_name));

        ViewGroup footer = (ViewGroup) row(board, board.getAdapter().getItemCount() - 1, 0);
        footer.getChildAt(0).performClick();
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserMessageBoardActivity.class.getName(), all.getComponent().getClassName());
        UserMessageBoardActivity whole = start(UserMessageBoardActivity.class, all);
        waitForRows(whole, R.id.rv_user_message_board, 2);

        click(a, R.id.tv_more);
        clickAlertItem(1);
        clickAlertItem(0);
        waitFor(a::isFinishing);
        assertTrue(((Collection<?>) me.get("blacklist")).contains(id(anna)));
    }
}
