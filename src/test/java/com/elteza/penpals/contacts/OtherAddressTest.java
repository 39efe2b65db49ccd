/*
 * Drives the address book of other people's postal addresses through Robolectric. The list starts
 * the add screen, and the add screen fills a form and walks a three-step region dialog. Once the
 * add Intent's result is handed back, the list is checked against the fake server. The tests share
 * state from the base class: the signed-in user set by me() and the server, whose recorded calls
 * the zipcode test counts. Each region step waits for the dialog title to change before tapping,
 * because the rows for the next level arrive asynchronously.
 */
package com.elteza.penpals.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.elteza.penpals.R;
import com.elteza.penpals.discovery.activity.OtherAddressActivity;
import com.elteza.penpals.discovery.activity.OtherAddressAddActivity;
import com.elteza.penpals.view.AddressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The address book of other people's postal addresses. */
public class OtherAddressTest extends ContactsTest {

    @Test
    public void addsAnAddressThatTheListShowsUntilItIsDeleted() {
        me("Address Keeper");
        OtherAddressActivity list = start(OtherAddressActivity.class);
        click(list, R.id.tv_add_address);
        // The captured Intent is reused in receiveResult below, which matches the result to this
        // same started request.
        Intent add = next(list);
        OtherAddressAddActivity a = start(OtherAddressAddActivity.class, add);
        fill(a, "100010");
        click(a, R.id.cl_region);
        // The region picker is found among all shown dialogs by its type, not taken as the latest
        // dialog.
        Dialog regions = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddressDialog).findFirst().get();
        // Tapping row 0 at each of the three levels picks province, then city, then district; the
        // title check ties each tap to its level.
        for (String step : new String[]{"选择省份/地区", "选择城市", "选择区/县"}) {
            waitFor(() -> step.equals(text(regions.getWindow().getDecorView(), R.id.textView)));
            row(waitForRows(regions.getWindow().getDecorView(), R.id.rv_address, 1), 0, 0).performClick();
            idle();
        }
        // The three chosen names are shown joined by three spaces each.
        assertEquals("北京市   北京市   东城区", text(a, R.id.tv_region));
        click(a, R.id.tv_save);
        waitFor(a::isFinishing);

        // Handing RESULT_OK to the list for the add Intent makes it show the saved address, which
        // must carry the values typed in fill().
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        RecyclerView rows = waitForRows(list, R.id.rv_address, 1);
        // The recipient row appends 收 to the name typed in fill().
        assertEquals("Lena Park收", text(row(rows, 0, 0), R.id.tv_recipient));
        assertEquals("100010", text(row(rows, 0, 0), R.id.tv_zipcode));

        // Deleting asks for confirmation; pressing the latest alert's positive button confirms it,
        // and the adapter's data must then become empty.
        row(rows, 0, R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aZipcodeMustHaveSixDigits() {
        me("Careless Keeper");
        OtherAddressAddActivity a = start(OtherAddressAddActivity.class);
        // Counting recorded server calls before saving lets the last assertion prove the
        // four-digit zipcode was rejected without any request.
        int calls = server.calls.size();
        fill(a, "1000");
        click(a, R.id.tv_save);
        waitForToast("请填写正确的邮政编码");
        assertFalse(a.isFinishing());
        assertEquals(calls, server.calls.size());
    }

    /**
     * Fills each text field with fixed values plus the given zipcode and taps the woman option;
     * the caller chooses the region.
     */
    private static void fill(Activity a, String zipcode) {
        ((EditText) a.findViewById(R.id.et_detail_address)).setText("12 Harbour Road");
        ((EditText) a.findViewById(R.id.et_recipient)).setText("Lena Park");
        ((EditText) a.findViewById(R.id.et_zipcode)).setText(zipcode);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800001111");
        click(a, R.id.tv_woman);
    }

    @Test
    public void aSecondTapBeforeTheCitiesArriveIsNotTakenAsTheCity() {
        me("Quick Keeper");
        OtherAddressAddActivity a = start(OtherAddressAddActivity.class);
        click(a, R.id.cl_region);
        Dialog regions = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddressDialog).findFirst().get();
        // The same first-row view is kept and tapped twice in a row, before the city list has
        // loaded.
        View province = row(waitForRows(regions.getWindow().getDecorView(), R.id.rv_address, 1), 0, 0);
        province.performClick();
        province.performClick();
        // The loop starts at the city title, so the second tap must not have been taken as a city
        // choice.
        for (String step : new String[]{"选择城市", "选择区/县"}) {
            waitFor(() -> step.equals(text(regions.getWindow().getDecorView(), R.id.textView)));
            row(waitForRows(regions.getWindow().getDecorView(), R.id.rv_address, 1), 0, 0).performClick();
            idle();
        }
        // The result matches the first test's region, so the double tap left the province and
        // later steps unchanged.
        assertEquals("北京市   北京市   东城区", text(a, R.id.tv_region));
    }
}
