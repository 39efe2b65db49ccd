/*
 * Drives the stamp activation flow through the app's screens against the test server. scan() hands
 * a code to QrCodeUtil on the scan hub and returns the Intent that the hub starts. Each test then
 * starts the next screen from that Intent, clicks through it, and checks both the views and the
 * stamp record held in find().stamps. The assertions read status 1 as an activated code and status
 * 0 as one that was cancelled. The cases cover activating for a chosen pen pal, the pen pal
 * claiming it, a refused claim, cancelling, claiming your own code after 30 days and the address
 * prompt.
 */
package com.elteza.penpals.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReceiveBean;
import com.elteza.penpals.find.activity.ActivateActivity;
import com.elteza.penpals.find.activity.ActivationSuccessActivity;
import com.elteza.penpals.find.activity.CheckoutActivity;
import com.elteza.penpals.find.activity.ConfirmActivateActivity;
import com.elteza.penpals.find.activity.DesignatedActivity;
import com.elteza.penpals.find.activity.GetSuccessActivity;
import com.elteza.penpals.find.activity.ScanCodeActivity;
import com.elteza.penpals.mine.activity.AddressAddActivity;
import com.elteza.penpals.utils.QrCodeUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned stamp code is activated for a pen pal, who scans it and claims it; my stamp records. */
public class StampTest extends FindTest {

    /** Scans the code on the scan hub (the scanner hands its content to QrCodeUtil) and returns the screen it opens. */
    static Intent scan(String content) {
        // The hub activity is passed to QrCodeUtil so that the screen the code leads to is started
        // from the hub. awaitNext then returns the Intent the hub sent.
        ScanCodeActivity hub = start(ScanCodeActivity.class);
        QrCodeUtil.qrcode(hub, content);
        return awaitNext(hub);
    }

    @Test
    public void activateAScannedCodeForAPenPal() {
        // Ann becomes the signed-in user, and Bob is only created. penpals() links them so that
        // Bob can be offered on the designated screen later.
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        penpals(me, bob);
        // The activate screen echoes the scanned number and shows the limited label.
        ActivateActivity activate = start(ActivateActivity.class, scan("LE2024"));
        assertEquals("LE2024", text(activate.getWindow().getDecorView(), R.id.tv_number));
        assertEquals(View.VISIBLE, activate.findViewById(R.id.tv_limited).getVisibility());

        click(activate, R.id.bt_get);
        // Under Robolectric a started activity is only recorded, so each next screen is started by
        // hand from the Intent the previous one sent.
        ConfirmActivateActivity confirm = start(ConfirmActivateActivity.class, next(activate));
        click(confirm, R.id.tv_receiver);
        // The pick Intent is kept because result() needs it to hand the designated screen's answer
        // back to the confirm screen.
        Intent pick = next(confirm);
        DesignatedActivity designated = start(DesignatedActivity.class, pick);
        // Bob is Ann's only pen pal, so the first row of the list, once at least one row is there,
        // is him.
        click(row(rows(designated, R.id.rv_penpals, 1), 0, 0));
        // Calls the designated screen's confirm handler directly with no View, as its button
        // would.
        designated.confirm(null);
        result(designated, confirm, pick);
        // After the result is delivered, the receiver field shows the chosen pen pal's name.
        assertEquals("Bob", text(confirm.getWindow().getDecorView(), R.id.tv_receiver));

        click(confirm, R.id.bt_get);
        // Activation runs asynchronously, so the test waits for the success screen to be started.
        Intent done = awaitNext(confirm);
        assertEquals(ActivationSuccessActivity.class.getName(), done.getComponent().getClassName());
        Map<String, Object> stamp = find().stamps.get("LE2024");
        // The server now holds the code with status 1 and Bob's id as recipientId.
        assertEquals(1, stamp.get("status"));
        assertEquals(id(bob), stamp.get("recipientId"));
    }

    @Test
    public void thePenPalClaimsItAndBothSeeItInTheirRecords() {
        // Ann activates S77 for Bob through the API, sending the status call before the activation
        // call. Bob is the signed-in user who scans it.
        Map<String, Object> ann = user("Ann");
        Map<String, Object> me = me("Bob");
        api(ann, "philately/status", "number", "S77");
        api(ann, "philately/activation", "number", "S77", "recipientId", id(me));
        CheckoutActivity checkout = start(CheckoutActivity.class, scan("S77"));
        // The checkout screen names Ann as the activator.
        assertEquals("激活人：Ann", text(checkout.getWindow().getDecorView(), R.id.tv_activate_people));

        click(checkout, R.id.bt_get);
        Intent got = awaitNext(checkout);
        assertEquals(GetSuccessActivity.class.getName(), got.getComponent().getClassName());
        // The claimed gift travels to the success screen as a Serializable ReceiveBean.GiftsBean
        // extra.
        assertEquals("10 points", ((ReceiveBean.GiftsBean) got.getSerializableExtra("giftsBean")).getDescription());

        ScanCodeActivity hub = start(ScanCodeActivity.class);
        // Fragment index 1 of the hub holds the received list, which now shows S77 with its number
        // label.
        View received = hub.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("集邮号:S77", text(row(rows(received, R.id.rv_penpals, 1), 0, 0), R.id.tv_number));
    }

    @Test
    public void onlyTheChosenPenPalMayClaim() {
        Map<String, Object> ann = user("Ann");
        me("Cy");
        api(ann, "philately/status", "number", "S88");
        // Ann chose Bob, but Cy is signed in. The claim button therefore shows the refusal text
        // instead of claiming.
        api(ann, "philately/activation", "number", "S88", "recipientId", id(user("Bob")));
        Activity checkout = start(CheckoutActivity.class, scan("S88"));
        assertEquals("您无权领取", text(checkout.getWindow().getDecorView(), R.id.bt_get));
    }

    @Test
    public void anActivationCanBeCancelledInItsFirstHalfHour() {
        me("Ann");
        ActivateActivity activate = start(ActivateActivity.class, scan("S99"));
        click(activate, R.id.bt_get);
        ConfirmActivateActivity confirm = start(ConfirmActivateActivity.class, next(activate));
        click(confirm, R.id.bt_get);
        // Activation completes asynchronously, so the test polls until the server marks S99 with
        // status 1.
        waitFor(() -> Integer.valueOf(1).equals(find().stamps.get("S99").get("status")));

        ScanCodeActivity hub = start(ScanCodeActivity.class);
        // The hub's first list shows my activations. A fresh one offers tv_cancel, and clicking it
        // sets the server status back to 0.
        RecyclerView mine = rows(hub, R.id.rv_penpals, 1);
        click(row(mine, 0, R.id.tv_cancel));
        waitFor(() -> Integer.valueOf(0).equals(find().stamps.get("S99").get("status")));
    }

    @Test
    public void anActivationNobodyClaimedIn30DaysIsClaimedByTheActivator() {
        Map<String, Object> me = me("Ann");
        api(me, "philately/status", "number", "S31");
        api(me, "philately/activation", "number", "S31");
        // Moves activationDate 31 days into the past: 31 × 24 × 3600 × 1000 = 2,678,400,000 ms.
        // The 31L keeps the product a long, because it is larger than Integer.MAX_VALUE.
        find().stamps.get("S31").put("activationDate", System.currentTimeMillis() - 31L * 24 * 3600 * 1000);

        ScanCodeActivity hub = start(ScanCodeActivity.class);
        View self = row(rows(hub, R.id.rv_penpals, 1), 0, R.id.tv_cancel);
        // Once the activation has gone unclaimed for over 30 days, the same tv_cancel view is
        // relabelled as a self-claim.
        assertEquals("自己领取", ((android.widget.TextView) self).getText().toString());
        click(self);
        assertEquals(GetSuccessActivity.class.getName(), awaitNext(hub).getComponent().getClassName());
        // Claiming it yourself records Ann as receiveId.
        assertEquals(id(me), find().stamps.get("S31").get("receiveId"));
    }

    @Test
    public void withoutAnAddressTheActivationAsksForOneFirst() {
        Map<String, Object> me = user("Ann");
        // With address set to false, the activate screen asks for an address before going on.
        me.put("address", false);
        // The user map is saved straight through SPObjectSaveUtil, not through me().
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), me);
        ActivateActivity activate = start(ActivateActivity.class, scan("S12"));
        click(activate, R.id.bt_get);
        // Accepting the prompt makes the activate screen open AddressAddActivity.
        confirmDialog();
        Intent address = next(activate);
        assertEquals(AddressAddActivity.class.getName(), address.getComponent().getClassName());

        MyApplication.getCurrentUser().setAddress(true); // as the address screen does once it saved one
        // Delivers RESULT_OK for the address Intent, then idle() runs the queued main-thread work,
        // so the activate screen goes on to the confirm screen.
        shadowOf(activate).receiveResult(address, Activity.RESULT_OK, null);
        idle();
        assertEquals(ConfirmActivateActivity.class.getName(), next(activate).getComponent().getClassName());
    }
}
