package com.elteza.penpals.contacts;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.FriendDetailSetActivity;
import com.elteza.penpals.contacts.activity.SetRemarkActivity;
import com.elteza.penpals.discovery.activity.LeaveDetailsActivity;

import java.util.Collection;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pen pal's detail and settings (from the thread's avatar): pin, remark, remove. */
public class FriendDetailSetTest extends ContactsTest {

    @Test
    public void pinsRenamesAndRemovesAPenPal() {
        Map<String, Object> me = me("Settings Owner");
        Map<String, Object> anna = user("Anna Penpal");
        // Province and city of Anna's location, expected joined with a hyphen in the address row.
        anna.put("userLocation", Map.of("province", "Zhejiang", "city", "Hangzhou"));
        penpals(me, anna);
        // Anna's message gives the thread a row to wait for before her profile is opened.
        api(anna, "leaveMessage/add", "receiver", id(me), "msgContent", "Hi pen pal", "type", "1");
        LeaveDetailsActivity thread = start(LeaveDetailsActivity.class, "userId", id(anna), "userName", "Anna Penpal");
        waitForRows(thread, R.id.rv_leave_details, 1);
        click(thread, R.id.tv_personal);
        Intent open = next(thread);
        assertTrue(open.getBooleanExtra("isFriend", false));

        FriendDetailSetActivity a = start(FriendDetailSetActivity.class, open);
        waitFor(() -> "Anna Penpal".equals(text(a, R.id.tv_name)));
        // One shared topic, because user() gives each member the same single Travel interest.
        assertEquals(a.getString(R.string.cts_same_count) + ":1", text(a, R.id.tv_common_topic));
        assertEquals("Zhejiang-Hangzhou", text(a, R.id.tv_address));
        ((CompoundButton) a.findViewById(R.id.sb_top)).setChecked(true);
        waitFor(() -> Boolean.TRUE.equals(detail(me, anna).get("isFixed")));

        click(a, R.id.rl_remark_name);
        Intent remark = next(a);
        SetRemarkActivity set = start(SetRemarkActivity.class, remark);
        ((EditText) set.findViewById(R.id.et_name)).setText("Annie");
        click(set, R.id.tv_confirm);
        waitFor(set::isFinishing);
        // Passes SetRemarkActivity's own result back to the detail screen that launched it.
        shadowOf(a).receiveResult(remark, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        assertEquals("Annie", text(a, R.id.tv_remark_name));
        assertEquals("Annie", detail(me, anna).get("noteName"));

        click(a, R.id.bt_log_out);
        // The second item of the alert is the one that removes the pen pal, as the check below
        // shows.
        clickAlertItem(1);
        waitFor(a::isFinishing);
        // My server record no longer lists Anna among my pen pals.
        assertFalse(((Collection<?>) me.get("penpals")).contains(id(anna)));
    }

    @Test
    public void aBlockedPenPalOpensWithTheSwitchOnAndNoBlockQuestion() {
        Map<String, Object> me = me("Blocker");
        Map<String, Object> anna = user("Anna Blocked");
        penpals(me, anna);
        // Anna is blocked before the screen opens, so the block switch must start on.
        api(me, "black/add", "userId", id(anna));
        FriendDetailSetActivity a = start(FriendDetailSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendDetailSetActivity.class).putExtra("userId", id(anna)).putExtra("isFriend", true));
        waitFor(() -> "Anna Blocked".equals(text(a, R.id.tv_name)));
        assertTrue(((CompoundButton) a.findViewById(R.id.sb_add)).isChecked());
        // Showing the switch as on from the loaded state must not raise the block confirmation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aPenPalWhoLeftOpensWithoutCrashingOnCopyOrTheBlockSwitch() {
        Map<String, Object> me = me("Left Behind");
        Map<String, Object> anna = user("Anna Gone");
        penpals(me, anna);
        // Anna removes me first, so loading her detail fails with a toast.
        api(anna, "penfriend/delete", "userId", id(me));
        FriendDetailSetActivity a = start(FriendDetailSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendDetailSetActivity.class).putExtra("userId", id(anna)).putExtra("isFriend", true));
        waitForToast("not your pen pal");
        click(a, R.id.tv_copy);
        CompoundButton block = a.findViewById(R.id.sb_add);
        // Toggling the block switch both ways with no loaded detail must neither crash nor close
        // the screen.
        block.setChecked(true);
        block.setChecked(false);
        idle();
        assertFalse(a.isFinishing());
    }

    private static Map<?, ?> detail(Map<String, Object> me, Map<String, Object> friend) {
        return (Map<?, ?>) api(me, "penfriend/detail", "friendUserId", id(friend));
    }
}
