/*
 * Covers the RR screens against the FindHandler's Rr records. Tests create an RR with openRr or
 * running, then change members, status, registered or certificates directly on the record. They
 * then drive the hub, the lists, the detail screen, the member list and check-in, and assert on
 * both the views and those records. Registrations and certificates are keyed by two member ids
 * joined by '>'. send is shared with CommentThreadTest for the comment dialog.
 */
package com.elteza.penpals.find;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.activity.rr.MyRRListActivity;
import com.elteza.penpals.find.activity.rr.RRCheckInActivity;
import com.elteza.penpals.find.activity.rr.RRDetailsActivity;
import com.elteza.penpals.find.activity.rr.RRHomeActivity;
import com.elteza.penpals.find.activity.rr.RRMemberListActivity;
import com.elteza.penpals.view.TitleBar;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import server.FindHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** RR hub and lists; RR detail: join, leave, start, comment, members, certificates, check-in. */
public class RrTest extends FindTest {

    @Test
    public void hubListsOpenRrsAndMyRrsListsJoinedOnes() {
        Map<String, Object> me = me("Ann");
        String id = find().openRr(id(user("Bob")), "Cats of the world", 0);
        RRHomeActivity home = start(RRHomeActivity.class);
        assertTrue(home.findViewById(R.id.viewpager).getHeight() > 0);
        RecyclerView list = rows(home, R.id.rv_content_list, 1);
        assertEquals("Topic:Cats of the world", text(row(list, 0, 0), R.id.tv_title));
        click(row(list, 0, 0));
        Intent detail = next(home);
        assertEquals(RRDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));

        // Membership is set directly on the server record, not through the join flow.
        find().rrs.get(id).members.add(id(me));
        click(home, R.id.iv_my_rr);
        MyRRListActivity mine = start(MyRRListActivity.class, next(home));
        assertEquals("Topic:Cats of the world", text(row(rows(mine, R.id.rv_new_friends, 1), 0, 0), R.id.tv_title));
    }

    @Test
    public void myRrListHighlightsOnlyARateOf85OrMore() {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        String id = running(bob, me, "Lighthouses");
        find().rrs.get(id).registered.add(id(bob) + ">" + id(me));
        MyRRListActivity mine = start(MyRRListActivity.class);
        View complete = row(rows(mine, R.id.rv_new_friends, 1), 0, R.id.tv_complete);
        assertEquals("50%", ((TextView) complete).getText().toString());
        assertFalse(complete.isSelected());
    }

    @Test
    public void joinAnRrAndCommentOnIt() {
        Map<String, Object> me = me("Ann");
        String id = find().openRr(id(user("Bob")), "Old maps", 0);
        RRDetailsActivity detail = start(RRDetailsActivity.class, "id", id);
        waitFor(() -> detail.findViewById(R.id.rl_join).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_join);
        confirmDialog();
        waitFor(() -> detail.findViewById(R.id.ll_button).getVisibility() == View.VISIBLE);
        // The order is asserted too: the creator's id, then the joining member's.
        assertEquals(List.of(find().rrs.get(id).fields.get("userId"), id(me)), find().rrs.get(id).members);

        // The talk button opens the comment dialog under the tag "commentSendDialog".
        click(detail, R.id.tv_talk);
        CommentSendDialog dialog = (CommentSendDialog) detail.getSupportFragmentManager().findFragmentByTag("commentSendDialog");
        send(dialog, "Count me in");
        assertEquals("Count me in", text(row(rows(detail, R.id.rv_leave_word, 1), 0, 0), R.id.tv_comment));
    }

    @Test
    public void myOnlyCommentIsGoneOnceDeleted() {
        Map<String, Object> me = me("Ann");
        String id = find().openRr(id(user("Bob")), "Canals", 0);
        comment(me, id, "", "First!", "");
        RRDetailsActivity detail = start(RRDetailsActivity.class, "id", id);
        RecyclerView list = rows(detail, R.id.rv_leave_word, 1);
        row(list, 0, 0).performLongClick();
        clickAlertItem(0);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertTrue(find().comments.stream().noneMatch(c -> "First!".equals(c.get("content"))));
    }

    @Test
    public void aMemberLeavesAnRrBeforeItStarts() {
        Map<String, Object> me = me("Ann");
        String id = find().openRr(id(user("Bob")), "Clouds", 0);
        find().rrs.get(id).members.add(id(me));
        RRDetailsActivity detail = start(RRDetailsActivity.class, "id", id);
        TitleBar title = detail.findViewById(R.id.titleBar);
        waitFor(() -> "取消参与".contentEquals(title.getRightTextView().getText()));
        click(title);
        waitFor(() -> detail.findViewById(R.id.rl_join).getVisibility() == View.VISIBLE);
        assertFalse(find().rrs.get(id).members.contains(id(me)));
    }

    @Test
    public void membersOfARunningRrCheckInTheCardsTheyGot() {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        String id = running(bob, me, "Bridges");
        // The record is held before the check-in so the assertion at the end reads the same Rr.
        FindHandler.Rr rr = find().rrs.get(id);
        api(bob, "user/address/add", "provinceCode", "110000", "cityCode", "110100", "countyCode", "110101",
                "zipcode", "100010", "receiveName", "Bob Lee", "mobile", "13800001111", "detailAddress", "1 Park Road");

        RRMemberListActivity members = start(RRMemberListActivity.class, "id", id);
        View bobRow = row(rows(members, R.id.rv_member, 1), 0, 0);
        assertEquals("Bob", text(bobRow, R.id.tv_name));
        assertEquals("北京市 北京市 东城区 1 Park Road", text(bobRow, R.id.tv_address));
        // Calls the screen's register handler directly with a null view; it starts the check-in
        // screen.
        members.register(null);
        RRCheckInActivity checkIn = start(RRCheckInActivity.class, next(members));
        click(row(rows(checkIn, R.id.rv_check_in, 1), 0, 0));
        click(checkIn, R.id.bt_confirm);
        // Confirming is asynchronous, so the test waits for the feedback screen to start.
        Intent feedback = awaitNext(checkIn);
        assertEquals(BaseFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(rr.registered.contains(id(bob) + ">" + id(me)));
    }

    @Test
    public void aRefreshedCheckInListSendsNoMemberItNoLongerShowsSelected() {
        Map<String, Object> me = me("Ann");
        String id = running(user("Bob"), me, "Rivers");
        RRCheckInActivity checkIn = start(RRCheckInActivity.class, "id", id);
        RecyclerView list = rows(checkIn, R.id.rv_check_in, 1);
        // The first item object is kept to compare identity after the refresh.
        Object shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        click(row(list, 0, 0));
        checkIn.onBGARefreshLayoutBeginRefreshing(null);
        // Waits on a different object at position 0, not on different content, since the refreshed
        // list holds the same member.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0) != shown);
        click(checkIn, R.id.bt_confirm);
        waitForToast("请选择登记人员!");
        assertTrue(find().rrs.get(id).registered.isEmpty());
    }

    @Test
    public void aMemberUploadsTheCertificateOfTheCardTheySent() throws Exception {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        String id = running(bob, me, "Stamps");
        FindHandler.Rr rr = find().rrs.get(id);

        RRMemberListActivity members = start(RRMemberListActivity.class, "id", id);
        pickPhoto(row(rows(members, R.id.rv_member, 1), 0, R.id.iv_add));
        waitFor(() -> rr.certificates.containsKey(id(me) + ">" + id(bob)));
        assertTrue(uploaded(rr.certificates.get(id(me) + ">" + id(bob))));
    }

    @Test
    public void theSponsorStartsTheRrAndThenRemovesAMember() {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        String id = find().openRr(id(me), "Harbours", 0);
        find().rrs.get(id).members.add(id(bob));
        RRDetailsActivity detail = start(RRDetailsActivity.class, "id", id);
        waitFor(() -> detail.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_start);
        // Item 1 of the alert is the choice that goes ahead with the start.
        clickAlertItem(1);
        waitFor(() -> detail.findViewById(R.id.tv_start).getVisibility() != View.VISIBLE);
        assertEquals(1, find().rrs.get(id).fields.get("status"));
        // A registration is added so the member list shows 50% before the removal.
        find().rrs.get(id).registered.add(id(me) + ">" + id(bob));

        click(detail, R.id.tv_friend);
        RRMemberListActivity members = start(RRMemberListActivity.class, next(detail));
        RecyclerView list = rows(members, R.id.rv_member, 1);
        click(row(list, 0, R.id.tv_kick_out));
        // Alert item 1 confirms the removal.
        clickAlertItem(1);
        waitFor(() -> !find().rrs.get(id).members.contains(id(bob)));
        // The list comes back with nobody else in it (the rate falls from 50% to 0%); the row still shown can be opened.
        waitForText(members, R.id.tv_finishing, "0%");
        // The test passes as long as this tap on the stale row does not throw.
        click(row(list, 0, R.id.toggle_show_address));
    }

    @Test
    public void aCertificateThatFailsToUploadSaysSo() throws Exception {
        Map<String, Object> me = me("Ann");
        String id = running(user("Bob"), me, "Shells");
        RRMemberListActivity members = start(RRMemberListActivity.class, "id", id);
        pickPhoto(row(rows(members, R.id.rv_member, 1), 0, R.id.iv_add), deletedPhoto());
        waitForToast("找不到要上传的图片");
    }

    /** An RR the creator opened that the member joined and that has started: its id. */
    static String running(Map<String, Object> creator, Map<String, Object> member, String title) {
        // Status 1 is the value the start button sets in the sponsor test, so the RR counts as
        // running.
        String id = find().openRr(id(creator), title, 0);
        find().rrs.get(id).members.add(id(member));
        find().rrs.get(id).fields.put("status", 1);
        return id;
    }

    /**
     * Fills the dialog's comment field and taps send; CommentThreadTest uses it for the same
     * dialog.
     */
    static void send(CommentSendDialog dialog, String text) {
        ((android.widget.EditText) dialog.getDialog().findViewById(R.id.et_comment)).setText(text);
        click(dialog.getDialog().findViewById(R.id.tv_send));
    }
}
