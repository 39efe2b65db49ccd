/*
 * Checks the Home filter flow. NewHomeFragment's filter button starts SelectorActivity. On
 * confirm, the chosen sex, age group, province or country is saved under the filter_penpal_key
 * cache entry. Once the selector's result reaches MainActivity, Home reloads its pen-pal list from
 * the filter endpoint. Members are seeded with different sex, age and location so that each filter
 * removes at least one of them. The list checks poll the adapter data because the reload is
 * asynchronous.
 */
package com.elteza.penpals.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.MatchingBean;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.contacts.adapter.NewFindPenpalsAdapter;
import com.elteza.penpals.contacts.activity.SelectorActivity;
import com.elteza.penpals.fragment.NewHomeFragment;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.view.PublicSelectDialog;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filter the Home pen-pal list (Home's filter button, SelectorActivity), province included. */
public class FilterPenpalsTest extends ContactsTest {

    @Test
    public void filtersTheHomeListToGirlsOfTheTwoThousandsInSichuan() {
        me("Filterer");
        Map<String, Object> greta = user("Greta Filter");
        Map<String, Object> gabi = user("Gabi Filter");
        // Gabi and Gina get age "4", the value the third age row saves; Greta keeps the default
        // and must be dropped by the age filter.
        gabi.put("age", "4");
        Map<String, Object> gina = user("Gina Filter");
        gina.put("age", "4");
        apiJson(greta, "user/update/location", Map.of("latitude", 30.57, "longitude", 104.07));
        apiJson(gabi, "user/update/location", Map.of("latitude", 30.57, "longitude", 104.07));
        // Gina matches Gabi's age but is placed at other coordinates, so only the province filter
        // removes her.
        apiJson(gina, "user/update/location", Map.of("latitude", 39.9, "longitude", 116.4));
        // Gustav is the only boy and is excluded by the girl button.
        user("Gustav Filter").put("sex", "0");
        MainActivity main = start(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeFragment).findFirst().get();
        home.getView().findViewById(R.id.tv_matching).performClick();
        Intent selector = next(main);
        assertEquals(SelectorActivity.class.getName(), selector.getComponent().getClassName());

        SelectorActivity s = start(SelectorActivity.class, selector);
        click(s, R.id.tv_girl);
        click(s, R.id.ll_age);
        Dialog ages = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PublicSelectDialog).findFirst().get();
        // Waits for at least three age rows and clicks the third (index 2), which the asserts
        // below show saves age group "4".
        row(waitForRows(ages.getWindow().getDecorView(), R.id.rv_select, 3), 2, 0).performClick();
        click(ages.findViewById(R.id.tv_confirm));
        click(s, R.id.cl_province);
        pickProvince("四川省");
        assertEquals("四川省", text(s, R.id.tv_province_name));
        click(s, R.id.tv_affirm);
        // The selector only reports RESULT_OK; the filter itself travels through the cache, not
        // the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        MatchingBean saved = (MatchingBean) CacheUtil.getObject(s, CacheUtil.createKey("filter_penpal_key"), MatchingBean.class);
        assertEquals("1", saved.getSex());
        assertEquals("4", saved.getAgeGroup());
        // Sichuan is saved by its province code, not its name.
        assertEquals("510000", saved.getProvinceCode());

        // Delivers the selector's result to MainActivity with no data, after which Home reads the
        // saved filter and reloads.
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK, null);
        RecyclerView list = home.getView().findViewById(R.id.rv_penpals);
        // Polls until the list holds Gabi, no Greta, and only girls in Sichuan, since the list
        // shown first may be the unfiltered one.
        waitFor(() -> {
            List<PenpalsBean> shown = ((NewFindPenpalsAdapter) list.getAdapter()).getData();
            return shown.stream().anyMatch(p -> "Gabi Filter".equals(p.getPenName())) && shown.stream().allMatch(p -> p.getSex() == 1)
                    && shown.stream().noneMatch(p -> "Greta Filter".equals(p.getPenName()))
                    && shown.stream().allMatch(p -> "四川省".equals(p.getProvinceName()));
        });
        // The list came from the filter endpoint, not the plain Home list.
        assertTrue(server.calls.contains("POST penpals/mobile/app/home/filter"));
    }

    @Test
    public void removingTheProvinceKeepsTheChosenCountry() {
        me("Country Filterer");
        SelectorActivity s = start(SelectorActivity.class);
        click(s, R.id.tv_country);
        // China is chosen as the country before any province is picked.
        shadowOf(s).receiveResult(next(s), Activity.RESULT_OK, new Intent().putExtra("country", "{\"countryCode\":\"CN\",\"countryName\":\"China\"}"));
        click(s, R.id.cl_province);
        pickProvince("四川省");
        // Deleting the province must bring the country name back into view rather than clearing
        // both.
        click(s, R.id.tv_province_delete);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_country_name).getVisibility());
        click(s, R.id.tv_affirm);
        MatchingBean saved = (MatchingBean) CacheUtil.getObject(s, CacheUtil.createKey("filter_penpal_key"), MatchingBean.class);
        // The null check lets a missing saved filter fail the assertion instead of throwing a
        // NullPointerException.
        assertEquals("CN", saved == null ? null : saved.getCountryCode());
    }

    @Test
    public void theThirdSexButtonReadsNoBinaryAndFindsNonBinaryMembers() {
        me("Filterer");
        // Nico's sex is changed to "2" through the API's own update call; Nina keeps "1" and Noah
        // is "0".
        api(user("Nico Filter"), "penfriend/setUserInfo", "sex", "2");
        user("Nina Filter");
        user("Noah Filter").put("sex", "0");
        MainActivity main = start(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeFragment).findFirst().get();
        home.getView().findViewById(R.id.tv_matching).performClick();
        Intent selector = next(main);
        SelectorActivity s = start(SelectorActivity.class, selector);
        // The three button labels are joined so one assertion checks all of them, the third
        // reading No binary.
        assertEquals("Boys / Girls / No binary", text(s, R.id.tv_boy) + " / " + text(s, R.id.tv_girl) + " / " + text(s, R.id.tv_unlimited));
        click(s, R.id.tv_unlimited);
        click(s, R.id.tv_affirm);

        shadowOf(main).receiveResult(selector, Activity.RESULT_OK, null);
        RecyclerView list = home.getView().findViewById(R.id.rv_penpals);
        waitFor(() -> {
            List<PenpalsBean> shown = ((NewFindPenpalsAdapter) list.getAdapter()).getData();
            // Only non-binary rows may remain, and Nico must be among them.
            return shown.stream().anyMatch(p -> "Nico Filter".equals(p.getPenName())) && shown.stream().allMatch(p -> p.getSex() == 2);
        });
    }
}
