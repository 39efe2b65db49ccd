/*
 * Drives the Mine tab of the main screen under Robolectric. After signing in, it checks that the
 * header shows the pen name. It then checks that the header, settings and post-office views open
 * their screen or Flutter route, and that list rows, found by their target screen, open that
 * screen. Finally, the row with subtype 101 must put a share dialog on the tab fragment. Rows are
 * located through MineBean.getMineItem, so the test follows that list's order instead of fixed
 * positions, and tapRow shifts each index by one for the header.
 */
package com.elteza.penpals.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.MineBean;
import com.elteza.penpals.dialog.ShareDialog;
import com.elteza.penpals.fragment.NewMineFragment;
import com.elteza.penpals.mine.activity.AddressActivity;
import com.elteza.penpals.mine.activity.CoinsActivity;
import com.elteza.penpals.mine.activity.UserInfoActivity;
import com.elteza.penpals.mine.activity.setting.SetActivity;
import com.elteza.penpals.mine.entity.MineItemEntity;
import com.idlefish.flutterboost.FlutterBoost;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab's header, its rows to each screen, and sharing the app. */
public class MineTabTest extends ShellTest {

    /** Taps the row of the Mine list at the entry's index (the header comes first). */
    private static void tapRow(View mine, int index) {
        RecyclerView list = mine.findViewById(R.id.rv_mine);
        // Adapter position 0 is the header, so entry index i sits at position i + 1. Scrolling
        // first gets the row laid out, because findViewHolderForAdapterPosition returns null for a
        // row that isn't, and the click below would then throw.
        list.scrollToPosition(index + 1);
        // Idling runs the layout pass the scroll requested before the holder is looked up.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        // Runs whatever the click posted to the main looper before the caller checks which screen
        // was started.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Finds an entry index by target screen, or by subtype when screen is null. For example,
     * indexOf(null, 101) returns the first entry whose getSubType() is 101. If nothing matches,
     * the test fails with an AssertionError instead of tapping a wrong row.
     */
    private static int indexOf(Class<?> screen, int subType) {
        List<MineItemEntity> items = MineBean.getMineItem();
        for (int i = 0; i < items.size(); i++) {
            MineBean item = items.get(i).getItem();
            if (screen != null ? screen.equals(item.getClszz()) : item.getSubType() == subType) return i;
        }
        throw new AssertionError("no row");
    }

    @Test
    public void headerRowsAndShare() {
        signedIn("Uma");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 is expected to hold a NewMineFragment; its view is what the clicks below act on.
        View mine = tab(main, 4, NewMineFragment.class);
        assertTrue(texts(mine).contains("Uma"));

        mine.findViewById(R.id.cl_content).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextClass(main));
        click(mine, R.id.iv_set);
        assertEquals(SetActivity.class.getName(), nextClass(main));
        click(mine, R.id.cl_post_office);
        // The post office is a Flutter page, so the last route FlutterBoost recorded is checked
        // instead of a started activity.
        assertEquals("/flutter/stamp/shop", FlutterBoost.instance().openedRoutes.get(FlutterBoost.instance().openedRoutes.size() - 1).pageName());

        tapRow(mine, indexOf(CoinsActivity.class, 0));
        assertEquals(CoinsActivity.class.getName(), nextClass(main));
        tapRow(mine, indexOf(AddressActivity.class, 0));
        assertEquals(AddressActivity.class.getName(), nextClass(main));

        // Subtype 101 is matched by value because this row has no target screen class; the test
        // shows it opens sharing.
        tapRow(mine, indexOf(null, 101));
        Fragment share = null;
        // The dialog is looked up in the Mine fragment's child manager, not the activity's. If
        // more than one Mine fragment is listed, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMineFragment) share = f.getChildFragmentManager().findFragmentByTag("shareDialog");
        }
        assertTrue(share instanceof ShareDialog);
    }
}
