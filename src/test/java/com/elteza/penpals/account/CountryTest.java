/*
 * Drives the country and phone-code picker in three ways: opened from the sign-up button and
 * searched, tapped in its own list, and tapped on a letter header. The chosen country shows on the
 * caller's button as country code plus phone code, for example "JP +81". A plain pick is saved
 * under "countryItem_key" in CacheUtil. An intent carrying mNotSaveCountryToDefault only returns
 * the country without saving it. A fresh SignUpActivity reads that saved value, which is how the
 * second test proves what was and was not stored.
 */
package com.elteza.penpals.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SelectCountryActivity;
import com.elteza.penpals.account.activity.SignUpActivity;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.contacts.activity.SearchCountryRegionAcitivty;
import com.elteza.penpals.utils.CacheUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The country and phone code picker, by list or by search. */
public class CountryTest extends AccountTest {

    /**
     * Reads the country button as shown, in the "FR +33" form that the assertions compare against.
     */
    private static String countryButton(Activity activity) {
        return ((TextView) activity.findViewById(R.id.btn_acc_countryCode)).getText().toString();
    }

    @Test
    public void countryIsPickedBySearch() {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        click(signUp.findViewById(R.id.btn_acc_countryCode));
        // The request intent is kept so that result() can hand the picker's reply back to sign-up
        // as the answer to that same request.
        Intent pick = next(signUp);
        SelectCountryActivity select = start(pick);
        ListView list = select.findViewById(R.id.rv_county_list);
        // The list mixes letter headers and countries, and row 0 is the "A" header, not a country.
        assertTrue(((CountryBean.CountryListBean) list.getAdapter().getItem(0)).isKey());
        // getView with a null convertView inflates a fresh row, so the header text is read without
        // laying the list out.
        assertEquals("A", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_counry_key)).getText().toString());

        click(select.findViewById(R.id.tv_search));
        SearchCountryRegionAcitivty search = start(next(select));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("jp", false);
        RecyclerView results = search.findViewById(R.id.rv_content_list);
        // The query "jp" narrows the results to exactly one country.
        assertEquals(1, results.getAdapter().getItemCount());
        clickItem(results, 0);
        // Picking a search result also finishes the list picker underneath, so the choice goes
        // back to sign-up through the picker's own result.
        assertTrue(select.isFinishing());
        result(select, signUp, pick);
        assertEquals("JP +81", countryButton(signUp));
    }

    @Test
    public void aCountryTappedInTheListBecomesTheDefault() {
        SelectCountryActivity select = start(SelectCountryActivity.class, new Intent());
        ListView list = select.findViewById(R.id.rv_county_list);
        // Walks the adapter until it reaches the FR row; the scan relies on France being in the
        // list.
        int fr = 0;
        while (!"FR".equals(((CountryBean.CountryListBean) list.getAdapter().getItem(fr)).getCountryCode())) fr++;
        // Passes the position as the id, so the list's item-click listener runs as it would for a
        // real tap on that row.
        list.performItemClick(list.getAdapter().getView(fr, null, list), fr, fr);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        CountryBean.CountryListBean saved = (CountryBean.CountryListBean) CacheUtil.getObject(app(), "countryItem_key", CountryBean.CountryListBean.class);
        assertEquals("+33", saved.getPhoneCode());
        // A new sign-up screen shows France, so the pick was stored as the default and not just
        // returned.
        assertEquals("FR +33", countryButton(start(SignUpActivity.class, new Intent())));

        // The contacts filters pick a country without making it the default.
        SelectCountryActivity filter = start(SelectCountryActivity.class, new Intent().putExtra("mNotSaveCountryToDefault", true));
        ListView rows = filter.findViewById(R.id.rv_county_list);
        int jp = 0;
        while (!"JP".equals(((CountryBean.CountryListBean) rows.getAdapter().getItem(jp)).getCountryCode())) jp++;
        rows.performItemClick(rows.getAdapter().getView(jp, null, rows), jp, jp);
        // With the flag set, the picker still returns the tapped country, here as a "country"
        // extra containing "+81".
        assertTrue(shadowOf(filter).getResultIntent().getStringExtra("country").contains("+81"));
        // The default is still France from the first half of the test, so the flagged pick did not
        // overwrite it.
        assertEquals("FR +33", countryButton(start(SignUpActivity.class, new Intent())));
    }

    @Test
    public void aLetterHeaderTappedInTheListPicksNothing() {
        SelectCountryActivity select = start(SelectCountryActivity.class, new Intent());
        ListView list = select.findViewById(R.id.rv_county_list);
        // Position 0 is the "A" header row.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertFalse(select.isFinishing());
        // Nothing was cached, so a header tap neither finishes the screen nor stores a country.
        assertNull(CacheUtil.getObject(app(), "countryItem_key", CountryBean.CountryListBean.class));
    }
}
