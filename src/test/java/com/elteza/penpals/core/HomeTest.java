/*
 * Drives the Home tab of Main against seeded users and drift letters. home() builds Main, keeps it
 * in main for nextClass and string lookups, and returns the view of the attached NewHomeFragment,
 * so each test calls it before touching main. Tests seed data first, then build the screen, then
 * poll the adapter or header with waitFor because loading finishes after setup. Flutter page
 * checks read the last entry of FlutterBoost's openedRoutes and search the pageInfo argument as
 * text.
 */
package com.elteza.penpals.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.contacts.activity.AutomatchActivity;
import com.elteza.penpals.contacts.activity.SearchPenpalActivity;
import com.elteza.penpals.contacts.activity.SelectorActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.fragment.NewHomeFragment;
import com.elteza.penpals.view.HomeDriftHeaderView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's recommended pen pals and its drift letter. */
public class HomeTest extends ShellTest {

    /**
     * Null until home() runs; each test calls home() before reading it.
     */
    private MainActivity main;

    /**
     * Fails with an AssertionError when Main attached no NewHomeFragment.
     */
    private View home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) return f.getView();
        }
        throw new AssertionError("no Home tab");
    }

    private static HomeDriftHeaderView header(View home) {
        // Idling runs posted work, so the header view is in place before it is looked up.
        ShadowLooper.idleMainLooper();
        return find(home, HomeDriftHeaderView.class);
    }

    private static FlutterBoostRouteOptions lastRoute() {
        // Reads the newest route; with none opened the index is -1 and get throws.
        return FlutterBoost.instance().openedRoutes.get(FlutterBoost.instance().openedRoutes.size() - 1);
    }

    @Test
    public void recommendedPenPalsLoadMoreAndOpen() {
        signedIn("Eve");
        // Twenty-five others: with newest first, the first page holds Pal 24 down to Pal 5, and
        // the second page starts with Pal 4 at index 20.
        for (int i = 0; i < 25; i++) user("Pal " + i);
        View home = home();
        RecyclerView list = home.findViewById(R.id.rv_penpals);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() >= 20);
        assertEquals("Pal 24", ((PenpalsBean) adapter.getData().get(0)).getPenName());

        ((SmartRefreshLayout) home.findViewById(R.id.sr_refresh)).autoLoadMore();
        // Advancing the clock two seconds lets delayed load-more work run before the poll.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> adapter.getData().size() > 20);
        assertEquals("Pal 4", ((PenpalsBean) adapter.getData().get(20)).getPenName());
        // A HashSet of the items is smaller than the list when a pen pal appears twice, judged by
        // the items' equals and hashCode.
        assertEquals("each pen pal once", adapter.getData().size(), new java.util.HashSet<>(adapter.getData()).size());

        // Without a measure and layout the list has no view holders and
        // findViewHolderForAdapterPosition returns null; the 4000-pixel height keeps position 1
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(UserProfileActivity.class.getName(), nextClass(main));
    }

    /** A short page is the last one, so the list asks for no page after it. */
    @Test
    public void shortPageEndsLoadingMore() {
        signedIn("Rex");
        // Counts stored users that have a pen name, less one.
        java.util.function.IntSupplier named = () -> (int) server.store.users.values().stream().filter(u -> u.get("penName") != null).count() - 1;
        while (named.getAsInt() < 21 || named.getAsInt() % 20 != 5) user("Mate " + named.getAsInt());
        int others = named.getAsInt();
        View home = home();
        SmartRefreshLayout refresh = home.findViewById(R.id.sr_refresh);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rv_penpals)).getAdapter();
        waitFor(() -> adapter.getData().size() >= 20);
        // Each round waits for the list to grow past its previous size, so the loop ends once
        // every counted user is shown.
        while (adapter.getData().size() < others) {
            int shown = adapter.getData().size();
            refresh.autoLoadMore();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            waitFor(() -> adapter.getData().size() > shown);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // autoLoadMore returns false when the layout does not start another load, which is what a
        // short last page should cause.
        assertFalse(refresh.autoLoadMore());
    }

    /** The refresh button starts the list again from the newest pen pals. */
    @Test
    public void refreshButtonShowsNewcomersFirst() {
        signedIn("Kit");
        user("Early bird");
        View home = home();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rv_penpals)).getAdapter();
        // The first page must have loaded before Newcomer is added, so Newcomer can only appear
        // through the refresh.
        waitFor(() -> !adapter.getData().isEmpty());
        user("Newcomer");
        click(home, R.id.iv_refresh);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Newcomer at index 0 shows the refresh fetched from the start, newest first.
        waitFor(() -> "Newcomer".equals(((PenpalsBean) adapter.getData().get(0)).getPenName()));
    }

    /** A row shows where the pen pal is, as the location steps placed them, and the topics we share. */
    @Test
    public void rowsShowThePlaceAndTopicsInCommon() {
        // Both users are made without signing in, so their interests and places are set through
        // the API before the screen is built.
        Map<String, Object> me = user("Lia");
        Map<String, Object> pal = user("Mo");
        api(me, "interest/add", "interestId", "2,4");
        // Interests 2,4 and 4,5 share only 4, which gives the expected common count of 1.
        api(pal, "interest/add", "interestId", "4,5");
        apiJson(me, "user/v2/update/location", Map.of("latitude", 39.9, "longitude", 116.4));
        // The two users set their places through different endpoints, v2 for me and v1 for the
        // pal; the row shows the pal's place.
        apiJson(pal, "user/update/location", Map.of("latitude", 30.57, "longitude", 104.07));
        signedIn(me);
        View row = row(home().findViewById(R.id.rv_penpals), 1, 0);
        assertEquals("Mo", text(row, R.id.tv_name));
        assertEquals("CN:四川省-成都市", text(row, R.id.tv_address));
        assertEquals(main.getString(R.string.cts_same_count) + ":1", text(row, R.id.tv_common_topic));
    }

    @Test
    public void entriesOpenSearchFilterAutoMatchAndLetter() {
        signedIn("Fay");
        View home = home();
        // Each tap is checked right after it, against the next activity Main started.
        click(home, R.id.tv_search);
        assertEquals(SearchPenpalActivity.class.getName(), nextClass(main));
        click(home, R.id.tv_matching);
        assertEquals(SelectorActivity.class.getName(), nextClass(main));
        click(home, R.id.tv_auto_match);
        assertEquals(AutomatchActivity.class.getName(), nextClass(main));
        click(home, R.id.tv_post_letter);
        assertEquals("/flutter/letter/post", lastRoute().pageName());
        // The post page gets type 0 in its pageInfo; a reply from a drift letter gets type 1.
        assertTrue(String.valueOf(lastRoute().arguments().get("pageInfo")).contains("\"type\":0"));
    }

    @Test
    public void driftLetterPickUpReplyReportReject() {
        Map<String, Object> me = signedIn("Gus");
        Map<String, Object> writer = user("Hal");
        // The letter map is shared with core(), so its holder and rejectedBy entries can be read
        // after the app acts on it.
        Map<String, Object> letter = core().addDriftLetter((String) writer.get("id"), "Hello from the sea");
        View home = home();
        HomeDriftHeaderView header = header(home);
        // Although a letter is waiting, the header starts empty; the reload tap picks it up.
        waitFor(() -> header.cl_empty.getVisibility() == View.VISIBLE);

        header.tv_reload.performClick();
        waitFor(() -> header.cl_letter.getVisibility() == View.VISIBLE);
        assertEquals("Hello from the sea", header.tv_content.getText().toString());
        assertEquals("Hal", header.tv_name.getText().toString());
        // Picking up makes the signed-in user the letter's holder.
        assertEquals(me.get("id"), letter.get("holder"));

        header.tv_reply.performClick();
        assertEquals("/flutter/letter/post", lastRoute().pageName());
        assertTrue(String.valueOf(lastRoute().arguments().get("pageInfo")).contains("\"type\":1"));
        header.cl_letter.performClick();
        assertEquals("/flutter/drift/letter/preview", lastRoute().pageName());
        assertTrue(String.valueOf(lastRoute().arguments().get("pageInfo")).contains("Hello from the sea"));

        header.tv_more.performClick();
        // Rejecting clears the holder and records the user in rejectedBy, and the header returns
        // to its empty state.
        clickDialogItem(main.getString(R.string.reject_letter));
        waitFor(() -> header.cl_empty.getVisibility() == View.VISIBLE);
        assertNull(letter.get("holder"));
        assertTrue(((java.util.Set<?>) letter.get("rejectedBy")).contains(me.get("id")));
    }

    /** Holding one letter, a second can't be picked up; a held letter can be reported. */
    @Test
    public void heldLetterBlocksAnotherAndCanBeReported() {
        signedIn("Ida");
        Map<String, Object> writer = user("Jon");
        core().addDriftLetter((String) writer.get("id"), "First");
        core().addDriftLetter((String) writer.get("id"), "Second");
        View home = home();
        HomeDriftHeaderView header = header(home);
        header.tv_reload.performClick();
        waitFor(() -> header.cl_letter.getVisibility() == View.VISIBLE);
        // With a letter already held, a second reload tap must reach the server zero times, so the
        // call count is taken just before it.
        int calls = server.calls.size();
        header.tv_reload.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(calls, server.calls.size());

        int reports = core().driftReports.size();
        header.tv_more.performClick();
        clickDialogItem(main.getString(R.string.cm_report));
        ShadowLooper.idleMainLooper();
        // The report reasons live in the latest dialog; the list needs a layout before its first
        // row has a view holder.
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_report);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 2000);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing the first reason adds exactly one report.
        waitFor(() -> core().driftReports.size() == reports + 1);
    }
}
