/*
 * Builds Main for a signed-in user and checks its five tab labels, the page the ViewPager shows
 * after tab taps, a start with text on the clipboard, and leaving by pressing back twice. shown()
 * picks the visible page from the fragment manager by its parent view and menu visibility.
 */
package com.elteza.penpals.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.fragment.FindFragment;
import com.elteza.penpals.fragment.NewMineFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Main with its five tabs, switching, and back twice to leave. */
public class MainTest extends ShellTest {

    private static Fragment shown(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A page counts as shown when its view sits directly in the pager and its menu is
            // visible, which pager adapters set for the current page; null when none matches.
            if (f.getView() != null && f.getView().getParent() == pager && f.isMenuVisible()) return f;
        }
        return null;
    }

    @Test
    public void fiveTabsSwitchPages() {
        signedIn("Cara");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Labels in order: Home, Mailbox, the pc tab, Discovery, Mine, so index 3 is Discovery and
        // 4 is Mine.
        assertEquals(Arrays.asList(main.getString(R.string.tab_home), main.getString(R.string.tab_mailbox),
                main.getString(R.string.tab_pc), main.getString(R.string.tab_discovery), main.getString(R.string.tab_mine)), texts(tabs));

        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(shown(main) instanceof FindFragment);
        // Selection is read from the first child of the tab, not from the tab view itself.
        assertTrue(((ViewGroup) tabs.getChildAt(3)).getChildAt(0).isSelected());

        tabs.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof NewMineFragment);
        assertFalse(((ViewGroup) tabs.getChildAt(3)).getChildAt(0).isSelected());
    }

    @Test
    public void mainOpensWithANoteOnTheClipboard() {
        signedIn("Eve");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set before Main is created; the test only needs Main to stay open after the
        // looper idles.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "Meet at SlowchatEnd cafe on Friday"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
    }

    @Test
    public void backTwiceLeaves() {
        signedIn("Dan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getOnBackPressedDispatcher().onBackPressed();
        // The first press keeps Main open; only the second finishes it.
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
