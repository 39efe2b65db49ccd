/*
 * Drives the auto-match screen end to end. Members are created and placed through the API. The
 * test then picks filters and a letter on AutomatchActivity and follows the intents the screen
 * fires, to the letter editor and then to the matching results. The editor's result is handed back
 * with receiveResult, so EditLetterActivity itself never runs. The first test reads the server's
 * letter list and the sender's stamp list to show that the letter reached the matched member and
 * used up the bought stamp. The other two tests cover a country picked after a province, and a
 * letter too short to send.
 */
package com.elteza.penpals.contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.EditLetterActivity;
import com.elteza.penpals.bean.AutomatchBean;
import com.elteza.penpals.contacts.activity.AutomatchActivity;
import com.elteza.penpals.contacts.activity.MatchingResultsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import server.ChatsMomentsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto-match a random pen pal with filters (province included) and send the letter with a stamp bought in the shop. */
public class AutomatchTest extends ContactsTest {

    /**
     * Long enough to pass the screen's letter check, unlike the "Too short" text in the last test.
     */
    static final String LETTER = "Hello from far away, I would love to write to you about travel.";

    @Test
    public void matchesAGirlInSichuanAndSendsTheLetterWithMyStamp() {
        Map<String, Object> me = me("Matcher");
        // Coins are set before the purchase because the stamp is bought with them; the stamp list
        // is expected to be empty again after the send.
        me.put("coins", 20);
        api(me, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        // Boris gets sex "0" while user() gives everyone "1", so the girl button must leave him
        // out.
        user("Boris").put("sex", "0");
        Map<String, Object> ada = user("Ada Match");
        Map<String, Object> anna = user("Anna Match");
        // Ada and Anna differ only in location, so the province filter alone decides that Anna, at
        // these coordinates, is the match and Ada is not.
        apiJson(ada, "user/update/location", Map.of("latitude", 39.9, "longitude", 116.4));
        apiJson(anna, "user/update/location", Map.of("latitude", 30.57, "longitude", 104.07));

        AutomatchActivity a = start(AutomatchActivity.class);
        // Waits until the select-stamp prompt is hidden before touching any filter.
        waitFor(() -> a.findViewById(R.id.tv_select_stamp).getVisibility() == View.INVISIBLE);
        click(a, R.id.tv_girl);
        click(a, R.id.cl_province);
        pickProvince("四川省");
        assertEquals("四川省", text(a, R.id.tv_province_name));
        click(a, R.id.tv_compile);
        Intent edit = next(a);
        assertEquals(EditLetterActivity.class.getName(), edit.getComponent().getClassName());
        // Returns the editor's result directly, with the letter text in the "letter" extra.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("letter", LETTER));
        click(a, R.id.tv_affirm);

        Intent match = next(a);
        assertEquals(MatchingResultsActivity.class.getName(), match.getComponent().getClassName());
        MatchingResultsActivity results = start(MatchingResultsActivity.class, match);
        // Exactly one result row is awaited and it must be Anna, so Ada and Boris were filtered
        // out.
        assertEquals("Anna Match", text(row(waitForRows(results, R.id.rv_result, 1), 0, 0), R.id.tv_name));
        click(results, R.id.tv_send);
        waitForToast("Letter sent");
        assertTrue(results.isFinishing());

        // Index 0 is the letter just sent, as this test sends no other.
        Map<String, Object> letter = ChatsMomentsHandler.of(server).letters.get(0);
        assertEquals(id(anna), letter.get("receiverId"));
        assertEquals(LETTER, letter.get("message"));
        // The bought stamp is gone from my stamp list, so the send spent it.
        assertTrue(((List<?>) me.get("userStampList")).isEmpty());
    }

    @Test
    public void aCountryPickedAfterAProvinceGoesIntoTheMatch() {
        Map<String, Object> me = me("Country Matcher");
        me.put("coins", 20);
        api(me, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        AutomatchActivity a = start(AutomatchActivity.class);
        waitFor(() -> a.findViewById(R.id.tv_select_stamp).getVisibility() == View.INVISIBLE);
        click(a, R.id.cl_province);
        pickProvince("四川省");
        click(a, R.id.tv_country);
        // The picked country comes back as a JSON string in the "country" extra.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("country", "{\"countryCode\":\"JP\",\"countryName\":\"Japan\"}"));
        // Choosing a country hides the province name picked before it.
        assertEquals(View.GONE, a.findViewById(R.id.tv_province_name).getVisibility());
        click(a, R.id.tv_compile);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("letter", LETTER));
        click(a, R.id.tv_affirm);
        Intent match = next(a);
        // The match intent carries the filters as a serialized AutomatchBean under
        // "auto_random_penpal", and its country code is the one picked last.
        assertEquals("JP", ((AutomatchBean) match.getSerializableExtra("auto_random_penpal")).getCountryCode());
    }

    @Test
    public void aShortLetterShowsTheHintAndStartsNoMatch() {
        me("Short Writer");
        AutomatchActivity a = start(AutomatchActivity.class);
        click(a, R.id.tv_compile);
        // Returns a letter below the length the screen accepts.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("letter", "Too short"));
        click(a, R.id.tv_affirm);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hint).getVisibility());
        // No screen was started, so next returns null.
        assertEquals(null, next(a));
    }
}
