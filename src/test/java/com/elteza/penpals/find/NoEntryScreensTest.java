/*
 * Starts Discover screens directly, with the extras or server state each one reads, and asserts on
 * what they show or start. Each test seeds the test server through the API or through the
 * FindHandler's maps and lists. It then drives one screen with clicks, typing or an activity
 * result. Assertions check the next started intent, a result intent, a toast, or what the server
 * recorded. The Post ID tests share withCounts, which listens on the default EventBus for a
 * PostIdEvent. That event carries the day's remaining counts, and the records screen's buttons
 * wait on it.
 */
package com.elteza.penpals.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostIdEvent;
import com.elteza.penpals.find.activity.AddCircleActivity;
import com.elteza.penpals.find.activity.ApplyForActivity;
import com.elteza.penpals.find.activity.AtCircleActivity;
import com.elteza.penpals.find.activity.CheckInPostForActivity;
import com.elteza.penpals.find.activity.FriendCircleActivity;
import com.elteza.penpals.find.activity.HowGetActivity;
import com.elteza.penpals.find.activity.ImageModifierActivity;
import com.elteza.penpals.find.activity.PosdIdRecordActivity;
import com.elteza.penpals.find.activity.ScanCodeActivity;
import com.elteza.penpals.find.activity.StampDynamicActivity;
import com.elteza.penpals.find.activity.rr.RRApplyActivity;
import com.elteza.penpals.find.activity.rr.RRApplyListActivity;
import com.elteza.penpals.find.activity.rr.RRGameActivity;
import com.elteza.penpals.mine.activity.shop.PointsActivity;
import com.lwkandroid.imagepicker.data.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ChatsMomentsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens nothing starts (scan hub, Post ID records, old RR hub, RR applications, pen-pal circle, a post to it and its mentions, image modifier, how to get stamps), started as their code expects. */
public class NoEntryScreensTest extends FindTest {

    @Test
    public void scanHubListsTheLatestStampActivity() {
        me("Ann");
        Map<String, Object> bob = user("Bob");
        api(bob, "philately/status", "number", "S5");
        api(bob, "philately/activation", "number", "S5");
        ScanCodeActivity hub = start(ScanCodeActivity.class);
        click(hub, R.id.tv_more);
        StampDynamicActivity dynamics = start(StampDynamicActivity.class, next(hub));
        // The expected text has two spaces between the pen name and the rest, matching what the
        // row shows.
        assertEquals("Bob  activated stamp S5", text(row(rows(dynamics, R.id.rv_new_friends, 1), 0, 0), R.id.tv_dynamic));
    }

    @Test
    public void applyForAPostIdAndSeeItListed() {
        Map<String, Object> me = me("Ann");
        PosdIdRecordActivity records = withCounts();
        click(records, R.id.tv_apply_for);
        // Applying is asynchronous, so the test waits for the next started activity rather than
        // reading it at once.
        Intent opened = awaitNext(records);
        assertEquals(ApplyForActivity.class.getName(), opened.getComponent().getClassName());
        // State "1" marks the apply path; registering, in the next test, gives state "2".
        assertEquals("1", opened.getStringExtra("state"));
        assertTrue(find().postIds.stream().anyMatch(p -> p.get("postId").equals(opened.getStringExtra("number"))
                && id(me).equals(p.get("acquireUserId"))));
    }

    @Test
    public void registerAPostIdAnotherMemberGotThreeDaysAgo() {
        Map<String, Object> me = me("Ann");
        // The reply of postid/acquire is read as a map whose postId is the new id.
        String postId = (String) ((Map<?, ?>) api(user("Bob"), "postid/acquire")).get("postId");
        // Moves createTime back 4 days: 4 × 24 × 3600 × 1000 = 345,600,000 ms before now. That
        // makes the ID more than three days old.
        find().postIds.stream().filter(p -> postId.equals(p.get("postId"))).findFirst().get()
                .put("createTime", System.currentTimeMillis() - 4L * 24 * 3600 * 1000);
        PosdIdRecordActivity records = withCounts();
        click(records, R.id.tv_register);
        CheckInPostForActivity checkIn = start(CheckInPostForActivity.class, next(records));
        type(checkIn, R.id.et_post, postId);
        // bt_get submits the typed ID; the screen then starts ApplyForActivity in state "2".
        click(checkIn, R.id.bt_get);
        Intent done = awaitNext(checkIn);
        assertEquals(ApplyForActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("2", done.getStringExtra("state"));
        assertEquals(id(me), find().postIds.stream().filter(p -> postId.equals(p.get("postId"))).findFirst().get().get("usedUserId"));
    }

    /** Opens the Post ID records once a list has loaded with the counts left for today (the screen's buttons wait on them). */
    private static PosdIdRecordActivity withCounts() {
        // The subscriber is registered before the screen starts, so an event posted while the
        // screen loads is not missed.
        Counts counts = new Counts();
        EventBus.getDefault().register(counts);
        try {
            PosdIdRecordActivity records = start(PosdIdRecordActivity.class);
            // Polls the flag the handler sets. Returning only after it is set means the apply and
            // register buttons have their counts.
            waitFor(() -> counts.seen);
            return records;
        } finally {
            // Unregistering in finally, even when the wait fails, keeps this subscriber off the
            // shared default bus in later tests.
            EventBus.getDefault().unregister(counts);
        }
    }

    public static class Counts {
        /**
         * Volatile so the handler's write is seen by the polling read in withCounts.
         */
        volatile boolean seen;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(PostIdEvent event) {
            seen = true;
        }
    }

    @Test
    public void oldRrHubRecommendsOpenRrs() {
        me("Ann");
        String id = find().openRr(id(user("Bob")), "Windmills", 1);
        RRGameActivity game = start(RRGameActivity.class);
        // The number is read from the server's record, since openRr only returns the id.
        String number = (String) find().rrs.get(id).fields.get("number");
        assertEquals(number + "：Windmills", text(row(rows(game, R.id.rv_penpals, 1), 0, 0), R.id.tv_title));
    }

    @Test
    public void rrApplicationsAreListedAndCanBeChanged() {
        Map<String, Object> me = me("Ann");
        api(me, "rr/apply", "rrType", "0", "title", "Owls", "content", "Cards with owls on them, from anywhere in the world.");
        RRApplyListActivity list = start(RRApplyListActivity.class);
        assertEquals("Topic:Owls", text(row(rows(list, R.id.rv_content_list, 1), 0, 0), R.id.tv_title));
        click(row(rows(list, R.id.rv_content_list, 1), 0, R.id.tv_modify));
        RRApplyActivity edit = start(RRApplyActivity.class, next(list));
        ((EditText) edit.findViewById(R.id.et_topic)).setText("Snowy owls");
        click(edit, R.id.tv_confirm);
        waitFor(() -> find().applications.values().stream().anyMatch(a -> "Snowy owls".equals(a.get("title"))));
    }

    @Test
    public void editingAnApplicationKeepsTheDraftOfANewOne() {
        Map<String, Object> me = me("Ann");
        api(me, "rr/apply", "rrType", "0", "title", "Owls", "content", "Cards with owls on them, from anywhere in the world.");
        RRApplyActivity draft = start(RRApplyActivity.class);
        ((EditText) draft.findViewById(R.id.et_topic)).setText("Kites");
        RRApplyListActivity list = start(RRApplyListActivity.class);
        click(row(rows(list, R.id.rv_content_list, 1), 0, R.id.tv_modify));
        // The edit screen opened from the list is started but not used; its start alone must not
        // replace the draft.
        start(RRApplyActivity.class, next(list));
        // A third apply screen, started without extras, is the one whose field is checked.
        RRApplyActivity again = start(RRApplyActivity.class);
        assertEquals("Kites", ((EditText) again.findViewById(R.id.et_topic)).getText().toString());
    }

    @Test
    public void penPalCircleShowsPenPalsPostsAndTakesALike() {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        penpals(me, bob);
        api(bob, "circle/add", "content", "Just got a card from Peru", "showType", "1");
        FriendCircleActivity circle = start(FriendCircleActivity.class);
        RecyclerView posts = rows(circle, R.id.rv_friend_circle, 1);
        assertEquals("Just got a card from Peru", text(row(posts, 0, 0), R.id.tv_content));
        click(row(posts, 0, R.id.tv_praise));
        // Waits for the server's moment with that content to list the member's id among its
        // praisers.
        waitFor(() -> ChatsMomentsHandler.of(server).moments.stream().anyMatch(m -> "Just got a card from Peru".equals(m.get("content"))
                && ((java.util.Collection<?>) m.get("praisers")).contains(id(me))));
    }

    @Test
    public void publishingFromTheHotCircleDoesNotCrash() {
        me("Ann");
        FriendCircleActivity hot = start(FriendCircleActivity.class, "hot", "1");
        click(hot, R.id.tv_edit);
        assertNull(next(hot));
    }

    @Test
    public void imageModifierUploadsTheCertificateAndHandsItBack() throws Exception {
        Map<String, Object> me = me("Ann");
        Map<String, Object> bob = user("Bob");
        String id = find().openRr(id(bob), "Kites", 0);
        find().rrs.get(id).members.add(id(me));
        ImageModifierActivity modifier = start(ImageModifierActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ImageModifierActivity.class).putExtra("stay", 2).putExtra("myCredentials", photo()).putExtra("id", id).putExtra("userId", id(bob)));
        click(modifier, R.id.tv_modifier);
        waitFor(modifier::isFinishing);
        String url = shadowOf(modifier).getResultIntent().getStringExtra("imageUrl");
        // The certificate is stored under the member's id, '>' and the creator's id, and holds the
        // same URL that was handed back.
        assertEquals(url, find().rrs.get(id).certificates.get(id(me) + ">" + id(bob)));
        assertTrue(uploaded(url));
    }

    @Test
    public void imageModifierClosesItsLoadingWhenTheSessionHasEnded() throws Exception {
        Map<String, Object> me = me("Ann");
        server.store.userIdByToken.remove(me.get("token"));
        ImageModifierActivity modifier = start(ImageModifierActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ImageModifierActivity.class).putExtra("stay", 2).putExtra("myCredentials", photo()));
        click(modifier, R.id.tv_modifier);
        Dialog loading = ShadowDialog.getShownDialogs().get(0); // the reply may already have shown the sign-in alert
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void aCirclePostWhosePictureFailsToUploadSaysSo() throws Exception {
        me("Ann");
        AddCircleActivity add = start(AddCircleActivity.class, "canSendPicture", "1");
        ImageBean picked = new ImageBean();
        picked.setImagePath(deletedPhoto());
        // Tapping the photo slot starts the image picker.
        click(add.findViewById(R.id.rl_iv).findViewById(R.id.iv_photo));
        // The picker's own intent is fed back as the request, so the result reaches the screen
        // with the picked ImageBean under "ImageBeans".
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", new ArrayList<>(List.of(picked))));
        type(add, R.id.et_count, "A card from Lisbon");
        click(add, R.id.tv_issue);
        waitForToast("找不到要上传的图片");
    }

    @Test
    public void circleMentionsAreMarkedReadAndHowToGetStampsLeadsToPoints() {
        Map<String, Object> me = me("Ann");
        api(user("Bob"), "moment/create", "content", "Look, Ann!", "atList", id(me));
        start(AtCircleActivity.class);
        // Every entry in the member's news list on the server must be marked read.
        waitFor(() -> ChatsMomentsHandler.of(server).news.get(id(me)).stream().allMatch(n -> (Boolean) n.get("read")));
        HowGetActivity how = start(HowGetActivity.class);
        click(how, R.id.cl_integral);
        assertEquals(PointsActivity.class.getName(), next(how).getComponent().getClassName());
    }
}
