/*
 * Types queries into the search screen's SearchView and checks the result list built from the fake
 * server's members. One test searches by a lowercase part of a name, then by a pen number. It then
 * opens the found profile and empties the list with a query that matches nobody. The other test
 * checks the age badge on a found row.
 */
package com.elteza.penpals.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.SearchPenpalActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Search members by pen name or pen number (Home's search button). */
public class SearchPenpalTest extends ContactsTest {

    @Test
    public void findsByPenNameAndNumberOpensTheProfileAndClearsOnNoMatch() {
        me("Searcher");
        user("Olga Search");
        Map<String, Object> peter = user("Peter Number");
        SearchPenpalActivity a = start(SearchPenpalActivity.class);
        SearchView search = a.findViewById(R.id.searchView);

        // A lowercase fragment of "Olga Search" must still find her.
        search.setQuery("olga", false);
        RecyclerView list = waitForRows(a, R.id.rv_penpals, 1);
        assertEquals("Olga Search", text(row(list, 0, 0), R.id.tv_name));

        // The pen number is read from the member map that user() returned.
        search.setQuery((String) peter.get("penNo"), false);
        // The previous result also had one row, so the wait checks the name rather than the row
        // count.
        waitFor(() -> "Peter Number".equals(text(row(waitForRows(a, R.id.rv_penpals, 1), 0, 0), R.id.tv_name)));
        // list is still the same RecyclerView, now refilled with Peter's row.
        row(list, 0, 0).performClick();
        Intent profile = next(a);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(id(peter), profile.getStringExtra("userId"));

        // A query with no match must empty the adapter's data rather than keep the previous
        // result.
        search.setQuery("zzqx-nobody", false);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    /** A found member's row shows their age badge. */
    @Test
    public void foundRowShowsTheAge() {
        me("Age Searcher");
        user("Vera Aged");
        SearchPenpalActivity a = start(SearchPenpalActivity.class);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("vera", false);
        View row = row(waitForRows(a, R.id.rv_penpals, 1), 0, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_age).getVisibility());
    }
}
