/*
 * Tests another member's profile. The first test seeds a board message from a third member and
 * places the visitor and Anna. It then checks the profile details, posts to the board, opens the
 * whole board from its footer, and blocks Anna through a two-step menu. The second gives Anna a
 * moment and another member a moment, then checks that the moments tab lists only Anna's. It also
 * opens, reports and likes that moment, and opens her full moment list. The third checks that a
 * member with no moments keeps only an invisible footer. Reads of the moments handler's lists hold
 * the handler's lock.
 */
package com.elteza.penpals.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.UserMessageBoardActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.fragment.MessageBoardFragment;
import com.elteza.penpals.contacts.fragment.UserMomentFragment;
import com.elteza.penpals.moments.activity.MomentDetailActivity;
import com.elteza.penpals.moments.activity.UserMomentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.ChatsMomentsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another member's profile: details, message board (read and post), then block. */
public class UserProfileTest extends ContactsTest {

    @Test
    public void showsTheProfileAndBoardTakesAMessageThenBlocks() {
        Map<String, Object> me = me("Visitor");
        Map<String, Object> anna = user("Anna Profile");
        Map<String, Object> carl = user("Carl Board");
        Map<String, Object> post = new HashMap<>();
        // The board message is addressed to Anna by putting her id in body.
        post.put("body", id(anna));
        post.put("content", "Lovely intro, Anna!");
        apiJson(carl, "message-board/post", post);
        // placed() gives both users positions, and the 1067 KM asserted below depends on them.
        placed(me, anna);

        UserProfileActivity a = start(UserProfileActivity.class, "userId", id(anna));
        waitFor(() -> "Anna Profile".equals(text(a, R.id.tv_name)));
        assertEquals("Hello, I am Anna Profile", text(a, R.id.tv_content));
        assertEquals("1067 KM", text(a, R.id.tv_distance));
        // The letter-time text wraps the value between two string resources, so the expectation is
        // built from the same resources.
        assertEquals(a.getString(R.string.letter_time) + " ≥ 12.0 " + a.getString(R.string.time_hour), text(a, R.id.tv_letter_time));
        RecyclerView board = waitForRows(fragment(a, MessageBoardFragment.class).getView(), R.id.rv_message_board, 1);
        assertEquals("Carl Board", text(row(board, 0, 0), R.id.tv_name));

        // The post button is looked up inside the chat bar view that holds it.
        a.findViewById(R.id.view_chat_bar).findViewById(R.id.tv_post_message).performClick();
        idle();
        send(a, "commentSendDialog", "Greetings from a visitor");
        // The count includes the seeded message, the new one and the footer row used below.
        waitFor(() -> board.getAdapter().getItemCount() >= 3);
        waitForRows(fragment(a, MessageBoardFragment.class).getView(), R.id.rv_message_board, 2);
        // The visitor's new message is listed first, above Carl's.
        assertEquals("Visitor", text(row(board, 0, 0), R.id.tv_name));

        // The last adapter item is the footer, and its first child opens the full board.
        ViewGroup footer = (ViewGroup) row(board, board.getAdapter().getItemCount() - 1, 0);
        footer.getChildAt(0).performClick();
        // This start is read from the application's shadow rather than through next(a).
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserMessageBoardActivity.class.getName(), all.getComponent().getClassName());
        UserMessageBoardActivity whole = start(UserMessageBoardActivity.class, all);
        waitForRows(whole, R.id.rv_user_message_board, 2);

        click(a, R.id.tv_more);
        // Item 1 of the more menu asks to block and item 0 of the follow-up alert confirms; the
        // profile then closes and Anna's id must be in the visitor's blacklist.
        clickAlertItem(1);
        clickAlertItem(0);
        waitFor(a::isFinishing);
        assertTrue(((Collection<?>) me.get("blacklist")).contains(id(anna)));
    }

    @Test
    public void momentsTabShowsTheirMomentsAndReportsOne() {
        Map<String, Object> me = me("Moment Visitor");
        Map<String, Object> anna = user("Anna Moments");
        api(anna, "moment/create", "content", "Sunset over the harbour", "showType", "0", "dataType", "0");
        // A moment by another member checks that the tab lists only Anna's.
        api(user("Carl Other"), "moment/create", "content", "Not Anna's", "showType", "0", "dataType", "0");

        UserProfileActivity a = start(UserProfileActivity.class, "userId", id(anna));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The tab count is awaited before selecting index 1, the moments tab.
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        idle();
        View tab = fragment(a, UserMomentFragment.class).getView();
        RecyclerView moments = waitForRows(tab, R.id.rv_storyList, 2);
        // The two items are Anna's single moment and the see-more footer.
        assertEquals(2, moments.getAdapter().getItemCount());
        assertEquals("Sunset over the harbour", text(row(moments, 0, 0), R.id.tv_content));
        // The empty-state hint stays hidden while there is a moment.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_hint).getVisibility());

        row(moments, 0, 0).performClick();
        Intent detail = next(a);
        assertEquals(MomentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("moment").contains("Sunset over the harbour"));

        // Item 0 of the moment's more menu opens the dialog fragment tagged ReportMoment; tapping
        // its first reason must record a report targeting the moment's id.
        click(row(moments, 0, R.id.iv_more));
        clickAlertItem(0);
        Dialog report = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ReportMoment")).getDialog();
        click(row(waitForRows(report.getWindow().getDecorView(), R.id.rv_report, 1), 0, 0));
        // Anna's stored moment is fetched so that its id and praisers can be checked directly.
        Map<String, Object> sunset = annasMoment(anna);
        waitFor(() -> {
            synchronized (ChatsMomentsHandler.of(server)) {
                return ChatsMomentsHandler.of(server).reports.stream().anyMatch(r -> sunset.get("id").equals(r.get("target")));
            }
        });

        // Tapping the praise area must raise the shown count to 1 and add the visitor to the
        // moment's praisers.
        click(row(moments, 0, R.id.ll_praise_count));
        waitFor(() -> "1".equals(text(row(moments, 0, 0), R.id.tv_praise_count)));
        assertTrue(((Collection<?>) sunset.get("praisers")).contains(id(me)));

        ((ViewGroup) row(moments, 1, 0)).getChildAt(0).performClick();
        // Row 1 is the footer, and its first child starts the full moment list with Anna's userId.
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserMomentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(id(anna), all.getStringExtra("userId"));
    }

    @Test
    public void momentsTabOfAMemberWithoutMomentsHidesTheSeeMoreFooter() {
        me("Quiet Visitor");
        Map<String, Object> bea = user("Bea Quiet");
        UserProfileActivity a = start(UserProfileActivity.class, "userId", id(bea));
        // The fragment's view may not exist yet, so it is awaited before the list is searched.
        waitFor(() -> fragment(a, UserMomentFragment.class).getView() != null);
        RecyclerView moments = waitForRows(fragment(a, UserMomentFragment.class).getView(), R.id.rv_storyList, 1);
        // With no moments, the only row is the footer, which becomes invisible rather than
        // removed.
        View footer = ((ViewGroup) row(moments, 0, 0)).getChildAt(0);
        waitFor(() -> footer.getVisibility() == View.INVISIBLE);
        assertEquals(1, moments.getAdapter().getItemCount());
    }

    /**
     * Returns Anna's first stored moment while holding the handler's lock, the same lock the
     * report wait holds.
     */
    private static Map<String, Object> annasMoment(Map<String, Object> anna) {
        synchronized (ChatsMomentsHandler.of(server)) {
            return ChatsMomentsHandler.of(server).moments.stream().filter(m -> id(anna).equals(m.get("userId"))).findFirst().get();
        }
    }
}
