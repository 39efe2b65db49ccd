package com.elteza.penpals.contacts;

import com.elteza.penpals.R;
import com.elteza.penpals.discovery.activity.ReportContentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** P9: report a post or a comment (the report dialog of posts and comments). */
public class ReportContentTest extends ContactsTest {

    @Test
    public void reportsAPostWithTheChosenReason() {
        me("Content Reporter");
        ReportContentActivity a = start(ReportContentActivity.class, "contentId", "post-77",
                "msgContent", "Buy cheap stamps here", "images", "", "type", "0");
        assertEquals("举报内容：Buy cheap stamps here", text(a, R.id.tv_report_content));
        click(a, R.id.tv_spam);
        click(a, R.id.tv_submit);
        waitForToast("举报成功!");
        assertTrue(a.isFinishing());
        assertTrue(server.calls.contains("POST penpals/mobile/report/content"));
    }
}
