/*
 * Covers MyPenpalsActivity, whose list puts a header row at index 0 and one row per pen pal after
 * it. The header carries the request badge, the pen-pal count and the entry to new requests. The
 * first test accepts a request through NewFriendActivity and FriendDetailActivity, reopens the
 * list to find the new row, and then searches for it. The other tests remove the only pen pal,
 * search in lowercase, and show the empty hint when there are no requests.
 */
package com.elteza.penpals.contacts;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.FriendDetailActivity;
import com.elteza.penpals.contacts.activity.FriendDetailSetActivity;
import com.elteza.penpals.contacts.activity.MyPenpalsActivity;
import com.elteza.penpals.contacts.activity.NewFriendActivity;
import com.elteza.penpals.contacts.activity.SearchMyPenpalActivity;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** No entry: my pen pals, the pen-pal requests I accept, and the search in my pen pals. */
public class MyPenpalsTest extends ContactsTest {

    @Test
    public void acceptsARequestAndListsTheNewPenPal() {
        Map<String, Object> me = me("Popular");
        Map<String, Object> anna = user("Anna Request");
        // Anna's request stays unaccepted, so she is not yet a pen pal.
        api(anna, "penfriend/apply", "userId", id(me), "validText", "Hello!");

        MyPenpalsActivity mine = start(MyPenpalsActivity.class);
        RecyclerView list = waitForRows(mine, R.id.rv_penpals, 1);
        // The header's badge counts the one pending request.
        waitFor(() -> "1".equals(text(row(list, 0, 0), R.id.view_point)));
        row(list, 0, R.id.cl_new_penpals).performClick();

        NewFriendActivity requests = start(NewFriendActivity.class, next(mine));
        RecyclerView rows = waitForRows(requests, R.id.rv_new_friends, 1);
        assertEquals("Anna Request", text(row(rows, 0, 0), R.id.tv_name));
        row(rows, 0, 0).performClick();
        FriendDetailActivity detail = start(FriendDetailActivity.class, next(requests));
        waitFor(() -> "Anna Request".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.bt_confirm);
        waitFor(detail::isFinishing);

        // A fresh MyPenpalsActivity, so the list is loaded again after the accept.
        MyPenpalsActivity again = start(MyPenpalsActivity.class);
        // The list may first hold only the header; this waits until the header and Anna's row are
        // both there.
        waitFor(() -> waitForRows(again, R.id.rv_penpals, 1).getAdapter().getItemCount() == 2);
        RecyclerView penpals = waitForRows(again, R.id.rv_penpals, 2);
        assertEquals("Anna Request", text(row(penpals, 1, 0), R.id.tv_name));
        // The header's count text reflects one pen pal.
        waitForText(row(penpals, 0, 0), R.id.tv_amount, "Pen pal 1");
        // The header and a row hold no list of their own.
        assertNull(row(penpals, 0, R.id.rv_penpals));
        // The same holds for the pen-pal row.
        assertNull(row(penpals, 1, R.id.rv_penpals));
        click(again, R.id.tv_search_penpal);
        SearchMyPenpalActivity search = start(SearchMyPenpalActivity.class, next(again));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("R", false);
        assertEquals("Anna Request", text(row(waitForRows(search, R.id.rv_content_list, 1), 0, 0), R.id.tv_name));
    }

    @Test
    public void removingMyOnlyPenPalEmptiesTheList() {
        Map<String, Object> me = me("Lonely");
        penpals(me, user("Anna Leaving"));
        MyPenpalsActivity mine = start(MyPenpalsActivity.class);
        RecyclerView list = waitForRows(mine, R.id.rv_penpals, 2);
        row(list, 1, 0).performClick();
        Intent open = next(mine);
        FriendDetailSetActivity detail = start(FriendDetailSetActivity.class, open);
        waitFor(() -> "Anna Leaving".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.bt_log_out);
        clickAlertItem(1);
        waitFor(detail::isFinishing);
        // Passes the detail screen's result to MyPenpalsActivity for the intent that opened it, so
        // the list reloads.
        result(detail, mine, open);
        // After the removal the header shows zero pen pals and is the only row left.
        waitForText(row(list, 0, 0), R.id.tv_amount, "Pen pal 0");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsAPenPalTypedInLowercase() {
        Map<String, Object> me = me("Lowercase");
        penpals(me, user("Anna Case"));
        MyPenpalsActivity mine = start(MyPenpalsActivity.class);
        waitForRows(mine, R.id.rv_penpals, 2);
        click(mine, R.id.tv_search_penpal);
        SearchMyPenpalActivity search = start(SearchMyPenpalActivity.class, next(mine));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("anna", false);
        assertEquals("Anna Case", text(row(waitForRows(search, R.id.rv_content_list, 1), 0, 0), R.id.tv_name));
    }

    @Test
    public void noRequestsShowTheEmptyHint() {
        me("Unasked");
        NewFriendActivity requests = start(NewFriendActivity.class);
        // With no requests the empty hint must become visible.
        waitFor(() -> requests.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);
    }
}
