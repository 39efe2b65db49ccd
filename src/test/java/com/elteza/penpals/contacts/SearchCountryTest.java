package com.elteza.penpals.contacts;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SelectCountryActivity;
import com.elteza.penpals.contacts.activity.SearchCountryRegionAcitivty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P13: search a country by name, code or phone code (the country picker's search bar). */
public class SearchCountryTest extends ContactsTest {

    @Test
    public void findsBrazilByNameAndHandsItToThePicker() {
        me("Country Seeker");
        SelectCountryActivity picker = start(SelectCountryActivity.class);
        click(picker, R.id.tv_search);
        SearchCountryRegionAcitivty search = start(SearchCountryRegionAcitivty.class, next(picker));

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("bra", false);
        RecyclerView list = waitForRows(search, R.id.rv_content_list, 1);
        assertEquals("Brazil", text(row(list, 0, 0), R.id.tv_country_name));
        assertEquals("+55", text(row(list, 0, 0), R.id.tv_country_phoneCode));
        row(list, 0, 0).performClick();
        idle();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("country").contains("\"countryCode\":\"BR\""));
    }
}
