/*
 * Tests reporting a member, both from the profile's more menu and by starting the report screen
 * with userId and name extras. The tests cover a submitted report, a refused repeat, a picked
 * photo that cannot be uploaded, and a submit with no report type chosen.
 */
package com.elteza.penpals.contacts;

import android.widget.EditText;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.discovery.activity.ReportUserActivity;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Report a member (profile, more, report). */
public class ReportUserTest extends ContactsTest {

    @Test
    public void reportsAMemberOnceFromTheProfileMenu() {
        me("Reporter");
        Map<String, Object> spam = user("Spam Sender");
        UserProfileActivity profile = start(UserProfileActivity.class, "userId", id(spam));
        waitFor(() -> "Spam Sender".equals(text(profile, R.id.tv_name)));
        click(profile, R.id.tv_more);
        // Item index 2 of the profile's more menu opens the report screen.
        clickAlertItem(2);

        ReportUserActivity a = start(ReportUserActivity.class, next(profile));
        click(a, R.id.tv_content);
        ((EditText) a.findViewById(R.id.et_comment)).setText("Sends adverts in every message");
        click(a, R.id.tv_submit);
        waitForToast("举报成功!");
        assertTrue(a.isFinishing());

        // The repeat report is started from extras with a different reason, and the same member
        // still counts as already reported.
        ReportUserActivity again = start(ReportUserActivity.class, "userId", id(spam), "name", "Spam Sender");
        click(again, R.id.tv_else);
        click(again, R.id.tv_submit);
        waitForToast("请勿重复举报!");
    }

    @Test
    public void aReportWhosePictureFailsToUploadSaysSo() throws Exception {
        me("Careful Reporter");
        ReportUserActivity a = start(ReportUserActivity.class, "userId", id(user("Someone")), "name", "Someone");
        click(a, R.id.tv_content);
        // The first row of the image grid takes the picked photo from deletedPhoto(); submitting
        // must then stop with the not-found toast.
        pickPhoto(row(waitForRows(a, R.id.rv_image, 1), 0, 0), deletedPhoto());
        click(a, R.id.tv_submit);
        waitForToast("找不到要上传的图片");
    }

    @Test
    public void aReportNeedsAType() {
        me("Hasty Reporter");
        ReportUserActivity a = start(ReportUserActivity.class, "userId", id(user("Someone")), "name", "Someone");
        // No report type is tapped, so submitting only prompts for one and the screen stays open.
        click(a, R.id.tv_submit);
        waitForToast("请选择举报类型!");
        assertTrue(!a.isFinishing());
    }
}
