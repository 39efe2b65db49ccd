/*
 * Covers the "my languages" screen and the language step reused outside sign-up, for a signed-in
 * user whose userLanguages list lives in the map that signedIn() returned. Each screen change is
 * checked on that map, which the server updates as requests arrive, so the tests poll with waitFor
 * instead of asserting at once. Level changes and deletes go through a row's "More" sheet. Adding
 * a language chains SelectLanguageActivity, LanguageListActivity and LanguageDetailActivity, and
 * each reply is handed back with result() in reverse order. A user who already has six languages
 * cannot open the list at all.
 */
package com.elteza.penpals.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.LanguageDetailActivity;
import com.elteza.penpals.account.activity.LanguageListActivity;
import com.elteza.penpals.account.activity.MyLanguageActivity;
import com.elteza.penpals.account.activity.SelectLanguageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My languages (and the sign-up language step, outside sign-up): list, change a level, delete, save a new set. */
public class MyLanguageTest extends AccountTest {

    /**
     * English at level 3 and French at level 1; each is copied into a HashMap because Map.of is
     * immutable, and the server edits these maps in place.
     */
    private static Map<String, Object> speaker() {
        List<Map<String, Object>> langs = new ArrayList<>();
        langs.add(new HashMap<>(Map.of("code", "en", "originName", "English", "level", 3)));
        langs.add(new HashMap<>(Map.of("code", "fr", "originName", "Français", "level", 1)));
        return signedIn(new HashMap<>(Map.of("userLanguages", langs)));
    }

    /**
     * Reads the live language list from the user map; the cast is unchecked because the map holds
     * plain Objects.
     */
    private static List<Map<String, Object>> languages(Map<String, Object> u) {
        return (List<Map<String, Object>>) u.get("userLanguages");
    }

    /** Taps "More" on a row, then an item of the sheet. */
    private static void more(RecyclerView rows, int position, String item) {
        // Opens the row's sheet, then taps the sheet entry whose text matches exactly; the latest
        // AlertDialog is taken to be the sheet.
        click(holder(rows, position).findViewById(R.id.tv_more));
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        click(find(sheet.getWindow().getDecorView(), item));
    }

    /**
     * Depth-first search of the view tree, returning the first TextView whose full text equals the
     * given text, in child order, or null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void levelIsChangedAndALanguageDeleted() {
        Map<String, Object> u = speaker();
        MyLanguageActivity mine = start(MyLanguageActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_language);
        // The rows come from a request, so the test waits until both languages are listed.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        more(rows, 0, mine.getString(R.string.lang_level_update));
        Intent detailIntent = next(mine);
        LanguageDetailActivity detail = start(detailIntent);
        // Level 5 is chosen, and the assertion below waits for the server map to hold level 5 for
        // English.
        click(detail.findViewById(R.id.cl_level_05));
        click(detail.findViewById(R.id.btn_confirm));
        result(detail, mine, detailIntent);
        // The map holds a boxed Integer, so Integer.valueOf(5).equals compares values and never
        // risks unboxing a null.
        waitFor(() -> Integer.valueOf(5).equals(languages(u).get(0).get("level")));

        // Row 1 is French, so deleting it leaves English alone, as the final assertions check.
        more(rows, 1, mine.getString(R.string.cm_delete));
        waitFor(() -> languages(u).size() == 1);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("en", languages(u).get(0).get("code"));
    }

    @Test
    public void addingFromMyLanguagesSavesTheNewSet() {
        Map<String, Object> u = speaker();
        MyLanguageActivity mine = start(MyLanguageActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.rv_language);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(mine.findViewById(R.id.btn_add));
        SelectLanguageActivity select = start(next(mine));
        click(select.findViewById(R.id.btn_add));
        Intent listIntent = next(select);
        LanguageListActivity list = start(listIntent);
        RecyclerView all = list.findViewById(R.id.rv_language);
        // The full list is loaded from the server, so the test waits until it holds every entry of
        // AccountHandler.LANGUAGES.
        waitFor(() -> all.getAdapter().getItemCount() == AccountHandler.LANGUAGES.size());
        // Position 4 is expected to be German, since the saved set must contain "de" at level 2.
        clickItem(all, 4);
        Intent detailIntent = next(list);
        LanguageDetailActivity detail = start(detailIntent);
        click(detail.findViewById(R.id.cl_level_02));
        click(detail.findViewById(R.id.btn_confirm));
        // Replies go back one screen at a time: detail to list, then list to the select screen.
        result(detail, list, detailIntent);
        click(list.findViewById(R.id.btn_confirm));
        result(list, select, listIntent);
        // Two existing languages plus the new one make three rows.
        assertEquals(3, ((RecyclerView) select.findViewById(R.id.rv_language)).getAdapter().getItemCount());
        click(select.findViewById(R.id.btn_confirm));
        // Confirm sends the set to the server and finishes the screen only then, so the test waits
        // for finishing.
        waitFor(select::isFinishing);
        assertEquals(3, languages(u).size());
        assertTrue(languages(u).stream().anyMatch(l -> "de".equals(l.get("code")) && Integer.valueOf(2).equals(l.get("level"))));
    }

    @Test
    public void aSeventhLanguageIsRefused() {
        List<Map<String, Object>> langs = new ArrayList<>();
        // Six languages are already at the limit; adding a seventh is refused with lang_max_count
        // and no list screen is started.
        for (String code : new String[]{"en", "zh", "ja", "fr", "de", "es"}) {
            langs.add(new HashMap<>(Map.of("code", code, "originName", code, "level", 2)));
        }
        signedIn(new HashMap<>(Map.of("userLanguages", langs)));
        MyLanguageActivity mine = start(MyLanguageActivity.class, new Intent());
        waitFor(() -> ((RecyclerView) mine.findViewById(R.id.rv_language)).getAdapter().getItemCount() == 6);
        click(mine.findViewById(R.id.btn_add));
        SelectLanguageActivity select = start(next(mine));
        click(select.findViewById(R.id.btn_add));
        assertEquals(select.getString(R.string.lang_max_count), toast());
        assertNull(next(select));
    }
}
