/*
 * Tests the pen-pal request screen. The first test opens it from the profile's more menu and sends
 * a message. It then reads Anna's request list and the request detail through the API to check the
 * sender and the text. The second test removes the visitor's intro and checks that sending is
 * refused with an alert, whose positive button opens the intro editor.
 */
package com.elteza.penpals.contacts;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.discovery.activity.VerifyActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ask a member to be pen pals (profile, more, apply). */
public class VerifyTest extends ContactsTest {

    @Test
    public void sendsTheRequestFromTheProfileMenu() {
        Map<String, Object> me = me("Applicant");
        Map<String, Object> anna = user("Anna Verify");
        UserProfileActivity profile = start(UserProfileActivity.class, "userId", id(anna));
        waitFor(() -> "Anna Verify".equals(text(profile, R.id.tv_name)));
        click(profile, R.id.tv_more);
        // Item 0 of the profile's more menu opens the request screen.
        clickAlertItem(0);

        VerifyActivity a = start(VerifyActivity.class, next(profile));
        ((EditText) a.findViewById(R.id.et_verify)).setText("Hi Anna, shall we write?");
        click(a, R.id.tv_send_apply);
        waitForToast("发送成功!");
        assertTrue(a.isFinishing());
        // The request is the first entry of Anna's list, the only request made, and its detail
        // gives the sender's id and the typed text.
        Map<String, Object> request = ((List<Map<String, Object>>) ((Map<?, ?>) api(anna, "penfriend/apply/list")).get("list")).get(0);
        Map<?, ?> detail = (Map<?, ?>) api(anna, "penfriend/apply/detail", "id", (String) request.get("id"));
        assertEquals(id(me), detail.get("userId"));
        assertEquals("Hi Anna, shall we write?", detail.get("validText"));
    }

    @Test
    public void withoutAnIntroTheRequestIsNotSent() {
        // With introText removed from the visitor's record, the send button must stop at an alert
        // instead of sending.
        me("No Intro").remove("introText");
        VerifyActivity a = start(VerifyActivity.class, "userId", id(user("Bea Verify")));
        click(a, R.id.tv_send_apply);
        // The alert appears asynchronously, so the test waits until the latest dialog is a showing
        // AlertDialog before reading its message.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请设置简介信!", text(ask.getWindow().getDecorView(), android.R.id.message));
        assertTrue(!a.isFinishing());
        // The alert's positive button must lead to the intro editor.
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(MyIntroActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
