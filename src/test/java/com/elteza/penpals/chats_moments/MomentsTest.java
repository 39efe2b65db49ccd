/*
 * Drives the moments screens under Robolectric against a test server whose state, reached through
 * chats(), holds moments, reports and per-user news lists. Each test sets up users and moments
 * with the shared helpers, or through api calls made as another user. It then starts a screen,
 * waits for list rows, acts through rows, alert items or dialog fragments, and checks both what
 * the screen shows and what the server now holds. The static helpers here are package-private, so
 * other test classes in the package can call them. postWith also keeps a static counter across
 * tests so that it can move the main looper clock forward.
 */
package com.elteza.penpals.chats_moments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.find.activity.RemindActivity;
import com.elteza.penpals.moments.activity.FindMomentActivity;
import com.elteza.penpals.moments.activity.MomentDetailActivity;
import com.elteza.penpals.moments.activity.MomentListActivity;
import com.elteza.penpals.moments.activity.MomentsMsgActivity;
import com.elteza.penpals.moments.activity.MyMomentsActivity;
import com.elteza.penpals.moments.activity.SendMomentActivity;
import com.elteza.penpals.moments.activity.UserMomentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.CoreHandler;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Moments: the two feeds, acting on a moment, its detail, posting, notifications, my and a user's moments. */
public class MomentsTest extends ChatsMomentsTest {

    /** Makes the two users pen pals, as the pen-pal part keeps them. */
    @SuppressWarnings("unchecked")
    static void penpals(Map<String, Object> a, Map<String, Object> b) {
        ((Set<String>) a.computeIfAbsent("penpals", k -> new HashSet<String>())).add((String) b.get("id"));
        ((Set<String>) b.computeIfAbsent("penpals", k -> new HashSet<String>())).add((String) a.get("id"));
    }

    /**
     * Finds a moment on the server by id, or returns null once it is gone; the deletion tests poll
     * for that null.
     */
    static Map<String, Object> moment(String id) {
        // Holds the chats() monitor while streaming the list, so the read does not interleave with
        // other code that synchronizes on the same object.
        synchronized (chats()) {
            return chats().moments.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
        }
    }

    /**
     * Every feed-style screen here uses the rv_storyList view, so one helper serves them all;
     * tests that need an exact count assert it afterwards.
     */
    static RecyclerView feed(Activity screen, int n) {
        return waitForRows(screen, R.id.rv_storyList, n);
    }

    static View dialogView(FragmentActivity screen, String tag, int id) {
        // The dialog fragment is committed after the click returns, so the tag is polled for until
        // the fragment manager knows it.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // Searches the dialog's own window, not the activity's, since the views live there.
        return dialog.findViewById(id);
    }

    /** The pen-pal feed shows my pen pals' moments, not a stranger's. */
    @Test
    public void penpalFeed() {
        Map<String, Object> me = me("Amy");
        Map<String, Object> ben = user("Ben");
        // Ben becomes Amy's pen pal and Cal does not, so of the two moments only Ben's, posted
        // with visibility 1, should reach this feed.
        penpals(me, ben);
        moment(ben, "Ben writes to pen pals", 1);
        moment(user("Cal"), "Cal writes to everyone", 0);
        MomentListActivity screen = start(MomentListActivity.class);
        RecyclerView list = feed(screen, 1);
        // feed only waits for rows to show; the exact count here fails if Cal's moment turns up as
        // a second row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ben writes to pen pals", rowText(list, 0, R.id.tv_content));
        assertEquals("Ben", rowText(list, 0, R.id.tv_name));
    }

    /** The discover feed shows public moments only. */
    @Test
    @SuppressWarnings("unchecked")
    public void discoverFeed() {
        me("Dee");
        moment(user("Eli"), "Eli's public moment", 0);
        // Eli's moment is posted with visibility 0 and Fay's with 2; only the first should appear.
        moment(user("Fay"), "Fay's private moment", 2);
        FindMomentActivity screen = start(FindMomentActivity.class);
        RecyclerView list = feed(screen, 1);
        assertEquals("Eli's public moment", rowText(list, 0, R.id.tv_content));
        // Checks the adapter's whole data, not just laid-out rows, so a Fay moment further down
        // would still be caught.
        assertTrue(((BaseQuickAdapter<MomentsBean, ?>) list.getAdapter()).getData().stream()
                .noneMatch(m -> m.getContent().startsWith("Fay")));
    }

    /** Like a pen pal's moment and take the like back, then delete my own from the list. */
    @Test
    public void likeAndDelete() {
        Map<String, Object> me = me("Gil");
        Map<String, Object> hoy = user("Hoy");
        penpals(me, hoy);
        String theirs = moment(hoy, "Hoy's moment", 1);
        // Created after Hoy's, my moment is row 0 and Hoy's is row 1, which the clicks below rely
        // on.
        String mine = moment(me, "Gil's moment", 0);
        MomentListActivity screen = start(MomentListActivity.class);
        RecyclerView list = feed(screen, 2);

        // The praise area toggles: the first tap sets the count to 1 and adds my id to the
        // server's praisers set, and the second tap takes both back.
        click(row(list, 1, R.id.ll_praise_count));
        waitFor(() -> "1".equals(rowText(list, 1, R.id.tv_praise_count)));
        assertTrue(((Set<?>) moment(theirs).get("praisers")).contains(me.get("id")));
        click(row(list, 1, R.id.ll_praise_count));
        waitFor(() -> "0".equals(rowText(list, 1, R.id.tv_praise_count)));
        assertTrue(((Set<?>) moment(theirs).get("praisers")).isEmpty());

        // Delete asks for confirmation, and the alert item at index 1 confirms it.
        click(row(list, 0, R.id.tv_delete));
        clickAlertItem(1);
        waitFor(() -> moment(mine) == null);
        // The adapter drops the row only after the server answers, so this is polled separately
        // from the server check.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Report a pen pal's moment, then block them: their moments leave the feed. */
    @Test
    public void reportAndBlock() {
        Map<String, Object> me = me("Ian");
        Map<String, Object> jay = user("Jay");
        Map<String, Object> kit = user("Kit");
        penpals(me, jay);
        penpals(me, kit);
        moment(kit, "Kit's moment", 1);
        // Jay's moment is created last, so it is row 0, the one both menu actions below target.
        String theirs = moment(jay, "Jay's moment", 1);
        MomentListActivity screen = start(MomentListActivity.class);
        RecyclerView list = feed(screen, 2);

        // Item 0 of the more menu opens the ReportMoment dialog; picking its first reason files a
        // report whose target is the moment id.
        click(row(list, 0, R.id.iv_more));
        clickAlertItem(0);
        click(row((RecyclerView) dialogView(screen, "ReportMoment", R.id.rv_report), 0, 0));
        waitFor(() -> any(chats().reports, r -> theirs.equals(r.get("target"))));

        // Item 1 of the same menu blocks the author, leaving Kit's moment as the only row.
        click(row(list, 0, R.id.iv_more));
        clickAlertItem(1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Kit's moment", rowText(list, 0, R.id.tv_content));
        // The block is read straight from the map that me() returned, which the server updates in
        // place.
        assertTrue(((Set<?>) me.get("blacklist")).contains(jay.get("id")));
    }

    /** Comment on a moment, see who liked it, delete my comment. */
    @Test
    public void detailCommentAndPraiseList() {
        Map<String, Object> me = me("Kay");
        Map<String, Object> lou = user("Lou");
        String id = moment(lou, "Lou's moment", 0);
        // Lou likes the moment through the API before the screen opens, so the header row already
        // lists Lou as a praiser.
        api(lou, "circle/circlePraise", "circleId", id, "status", "1");
        MomentDetailActivity screen = start(MomentDetailActivity.class, "momentId", id);
        // Row 0 of the detail list is the moment itself, and comments follow from row 1.
        RecyclerView comments = waitForRows(screen, R.id.rv_momentsDetail, 1);
        waitFor(() -> "Lou".equals(rowText(comments, 0, R.id.tv_praise_user)));
        assertEquals("Lou's moment", rowText(comments, 0, R.id.tv_content));

        // The comment button opens commentSendDialog; its field is filled and its send button
        // posts the comment.
        click(screen.findViewById(R.id.tv_comment));
        ((EditText) dialogView(screen, "commentSendDialog", R.id.et_comment)).setText("Lovely!");
        click(dialogView(screen, "commentSendDialog", R.id.tv_send));
        // The server is waited for first, then the list, whose new row 1 is the comment.
        waitFor(() -> !((List<?>) moment(id).get("comments")).isEmpty());
        waitForRows(screen, R.id.rv_momentsDetail, 2);
        assertEquals("Lovely!", rowText(comments, 1, R.id.tv_content));

        // Tapping the header's praise area opens MomentPraiseDialog, which is dismissed before the
        // comment menu is used.
        click(row(comments, 0, R.id.ll_praise));
        RecyclerView praisers = (RecyclerView) dialogView(screen, "MomentPraiseDialog", R.id.rv_praise);
        assertEquals("Lou", rowText(praisers, 0, R.id.tv_name));
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MomentPraiseDialog")).dismiss();

        // Two alerts in turn, each answered by index: the comment's menu, then the confirmation of
        // the delete.
        click(row(comments, 1, R.id.iv_more));
        clickAlertItem(0);
        clickAlertItem(1);
        waitFor(() -> ((List<?>) moment(id).get("comments")).isEmpty());
    }

    /** The author replies to a comment; the commenter is told. */
    @Test
    public void replyToComment() {
        Map<String, Object> me = me("Mia");
        Map<String, Object> ned = user("Ned");
        String id = moment(me, "Mia's moment", 0);
        // Ned comments with an empty commentId, so the detail shows the moment and his comment as
        // two rows.
        api(ned, "circle/comment", "circleId", id, "commentId", "", "content", "Nice one");
        MomentDetailActivity screen = start(MomentDetailActivity.class, "momentId", id);
        RecyclerView comments = waitForRows(screen, R.id.rv_momentsDetail, 2);
        // Tapping Ned's comment row opens replyCommentDialog rather than the new-comment dialog.
        click(row(comments, 1, 0));
        ((EditText) dialogView(screen, "replyCommentDialog", R.id.et_comment)).setText("Thanks Ned");
        click(dialogView(screen, "replyCommentDialog", R.id.tv_send));
        waitFor(() -> ((List<?>) moment(id).get("comments")).size() == 2);
        // The reply is read at index 0, so the server lists a moment's newest comment first; its
        // replyId names Ned.
        Map<?, ?> reply = (Map<?, ?>) ((List<?>) moment(id).get("comments")).get(0);
        assertEquals(ned.get("id"), reply.get("replyId"));
        // The type is read through Number so the check holds for any numeric type; 4 is the reply
        // notice in Ned's news.
        assertEquals(4, ((Number) chats().news.get((String) ned.get("id")).get(0).get("type")).intValue());
    }

    /** Post a moment from the feed, for pen pals only, mentioning one of them, who is told; the feed shows it. */
    @Test
    public void postMoment() {
        Map<String, Object> me = me("Oz");
        Map<String, Object> pia = user("Pia");
        penpals(me, pia);
        MomentListActivity feed = start(MomentListActivity.class);
        click(feed.findViewById(R.id.iv_send));
        // The send button's intent is taken from the feed and used to start the post screen, so
        // any extras the feed sets go along.
        SendMomentActivity screen = start(SendMomentActivity.class, next(feed));
        ((EditText) screen.findViewById(R.id.et_content)).setText("My first moment");
        // Item 1 of the visibility menu is pen pals only; the showType of 1 checked on the saved
        // moment matches it.
        click(screen.findViewById(R.id.cl_permission));
        clickAlertItem(1);
        assertEquals(screen.getString(R.string.permission_only_penpal), text(screen, R.id.tv_permission));
        // The remind button starts RemindActivity for a result, which the test delivers itself
        // with Pia's id and name.
        click(screen.findViewById(R.id.tv_remind));
        Intent remind = next(screen);
        assertEquals(RemindActivity.class.getName(), remind.getComponent().getClassName());
        shadowOf(screen).receiveResult(remind, Activity.RESULT_OK,
                new Intent().putExtra("userId", (String) pia.get("id")).putExtra("userName", "Pia"));
        assertEquals("Pia", text(screen, R.id.tv_remind));

        click(screen.findViewById(R.id.tv_send));
        // The screen finishes once the post succeeds, which marks when the server has the moment.
        waitFor(screen::isFinishing);
        // Index 0 is taken as the moment just posted.
        Map<String, Object> posted = chats().moments.get(0);
        assertEquals("My first moment", posted.get("content"));
        assertEquals(me.get("id"), posted.get("userId"));
        assertEquals(1, posted.get("showType"));
        // Pia's first news entry, of type 1, is the mention notice.
        assertEquals(1, chats().news.get((String) pia.get("id")).get(0).get("type"));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.tips_send_success)));
        // The feed opened before posting reloads, and the new moment is awaited by its text.
        RecyclerView list = feed(feed, 1);
        waitFor(() -> "My first moment".equals(rowText(list, 0, R.id.tv_content)));
    }

    /**
     * Static, so it keeps growing across tests; each postWith idles the main looper by this many
     * hours, so two calls in one test still move the clock apart.
     */
    private static int picks;

    /** Opens the post screen with the text and picks one file in the gallery, as the picker returns it. */
    static SendMomentActivity postWith(String text, String file, String mime) throws Exception {
        // Granted up front so the picker opens with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        // The picker ignores a tap soon after its last one (by the device clock, which each test restarts).
        ShadowLooper.idleMainLooper(++picks, TimeUnit.HOURS);
        SendMomentActivity screen = start(SendMomentActivity.class);
        ((EditText) screen.findViewById(R.id.et_content)).setText(text);
        // Tapping the first slot of the photo grid raises a source choice, and index 1 goes to the
        // gallery.
        click(row(screen.findViewById(R.id.rv_photo), 0, 0));
        clickAlertItem(1);
        // A real 40 by 30 JPEG is written under the given name in the cache directory; the mime
        // passed in is what the picker result declares.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), file);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(picked.getAbsolutePath(), mime));
        // Hands the list to the result listener registered in the picker's global selector config,
        // as if the choice had been made in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Idles so the screen applies the picked media before the caller taps send.
        idle();
        return screen;
    }

    /** The moment posted with this text, once it is on the server; its file is in the object store. */
    static Map<String, Object> posted(String text, String fileField) {
        // Waits for any moment with that text, then takes index 0 as that moment.
        waitFor(() -> any(chats().moments, m -> text.equals(m.get("content"))));
        Map<String, Object> m = chats().moments.get(0);
        String file = (String) m.get(fileField);
        // The named field must hold a non-empty file name that ends some key in the object-store
        // handler's uploads.
        assertTrue(file, !file.isEmpty() && CoreHandler.of(server).uploads.keySet().stream().anyMatch(k -> k.endsWith(file)));
        return m;
    }

    /** A moment with a picture from the gallery: the picture goes to the object store first. */
    @Test
    public void postMomentWithPicture() throws Exception {
        Map<String, Object> me = me("Ray");
        // One tap is enough, since posted waits for both the upload and the moment.
        click(postWith("A photo of the sea", "sea.jpg", "image/jpeg").findViewById(R.id.tv_send));
        assertEquals(me.get("id"), posted("A photo of the sea", "ossImages").get("userId"));
    }

    /** A moment with a video: it is processed, uploaded, and posted as a video moment. */
    @Test
    public void postMomentWithVideo() throws Exception {
        me("Sol");
        SendMomentActivity screen = postWith("A short clip", "clip.mp4", "video/mp4");
        // Send is tapped only once the processing label reads video_processed.
        waitFor(() -> screen.getString(R.string.video_processed).equals(text(screen, R.id.tv_processing)));
        click(screen.findViewById(R.id.tv_send));
        // A dataType of 1 marks the posted moment as a video moment.
        assertEquals(1, posted("A short clip", "dataUrl").get("dataType"));
    }

    /** An empty moment is refused on the device. */
    @Test
    public void emptyMomentRefused() {
        me("Pat");
        // The count is compared with its value before, not with zero, so the check holds whatever
        // the list already held.
        int before = chats().moments.size();
        SendMomentActivity screen = start(SendMomentActivity.class);
        click(screen.findViewById(R.id.tv_send));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.cm_content_isEmpty)));
        assertEquals(before, chats().moments.size());
        // The screen stays open, so the user can still add content.
        assertFalse(screen.isFinishing());
    }

    /** A like and a comment on my moment show on the feed's badge, open unread, then are read; a tap opens the moment. */
    @Test
    public void notifications() {
        Map<String, Object> me = me("Quinn");
        Map<String, Object> rex = user("Rex");
        String id = moment(me, "Quinn's moment", 0);
        api(rex, "circle/circlePraise", "circleId", id, "status", "1");
        api(rex, "circle/comment", "circleId", id, "commentId", "", "content", "Great");
        MomentListActivity feed = start(MomentListActivity.class);
        // The badge counts both Rex's like and his comment, hence 2.
        waitFor(() -> "2".equals(text(feed, R.id.tv_count)));
        click(feed.findViewById(R.id.rl_notification));
        MomentsMsgActivity screen = start(MomentsMsgActivity.class, next(feed));
        RecyclerView list = waitForRows(screen, R.id.rv_message_list, 1);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        // Opening the list marks my news as read on the server; this waits until no entry still
        // has read false.
        waitFor(() -> !any(chats().news.get((String) me.get("id")), n -> !(Boolean) n.get("read")));
        // Row 0 is Rex's comment, the later of his two actions.
        assertEquals("Great", rowText(list, 0, R.id.tv_comment));
        assertEquals("Rex", rowText(list, 0, R.id.tv_name));
        // Tapping a notice row opens its moment, passing the moment id as momentId.
        click(row(list, 0, 0));
        assertEquals(id, next(screen).getStringExtra("momentId"));
    }

    /** My moments, including the private ones. */
    @Test
    public void myMoments() {
        Map<String, Object> me = me("Sam");
        moment(user("Tia"), "Tia's moment", 0);
        // Tia's moment must not appear, while my own moment with visibility 2 must.
        moment(me, "Sam's private moment", 2);
        MyMomentsActivity screen = start(MyMomentsActivity.class);
        RecyclerView list = feed(screen, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sam's private moment", rowText(list, 0, R.id.tv_content));
    }

    /** One user's moments as I may see them. */
    @Test
    public void userMoments() {
        me("Uma");
        Map<String, Object> vic = user("Vic");
        // Uma is not Vic's pen pal, so only the visibility 0 moment should show and the pen-pal
        // one should not.
        moment(vic, "Vic's public moment", 0);
        moment(vic, "Vic's pen-pal moment", 1);
        UserMomentActivity screen = start(UserMomentActivity.class, "userId", id(vic));
        RecyclerView list = feed(screen, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Vic's public moment", rowText(list, 0, R.id.tv_content));
    }

    /** My moment, deleted elsewhere after my moments were cached, is gone when I open them again. */
    @Test
    public void myDeletedMomentLeavesMyMoments() {
        Map<String, Object> me = me("Wes");
        String id = moment(me, "Wes's moment", 0);
        // The first visit caches my moments; the delete is then done through the API, not through
        // the screen.
        feed(start(MyMomentsActivity.class), 1);
        api(me, "circle/circleDelete", "circleId", id);
        MyMomentsActivity again = start(MyMomentsActivity.class);
        RecyclerView list = again.findViewById(R.id.rv_storyList);
        // The list is read directly and its data polled until empty, not waited on for a row
        // count.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    /** The feed reloads while I confirm deleting my moment: the moment I chose is the one deleted. */
    @Test
    public void deleteAfterReloadDeletesTheChosenMoment() {
        Map<String, Object> me = me("Xan");
        String chosen = moment(me, "Xan's first moment", 0);
        MomentListActivity screen = start(MomentListActivity.class);
        RecyclerView list = feed(screen, 1);
        // The delete confirmation is opened while the feed has only the chosen moment.
        click(row(list, 0, R.id.tv_delete));
        String newer = moment(me, "Xan's second moment", 0);
        // This event makes the feed reload with two rows, so row positions change under the open
        // alert.
        EventBus.getDefault().post(new BaseEvent<>("event_send_moment_success"));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Confirming must delete the moment chosen before the reload and leave the newer one in
        // place.
        clickAlertItem(1);
        waitFor(() -> moment(chosen) == null);
        assertTrue(moment(newer) != null);
    }

    /** My moments reload while I confirm deleting one: the moment I chose is the one deleted. */
    @Test
    public void myMomentsDeleteAfterReloadDeletesTheChosenMoment() {
        Map<String, Object> me = me("Yul");
        String chosen = moment(me, "Yul's first moment", 0);
        RecyclerView list = feed(start(MyMomentsActivity.class), 1);
        // Same check as the feed test, on my moments: the alert opens while one row shows, before
        // the reload.
        click(row(list, 0, R.id.tv_delete));
        String newer = moment(me, "Yul's second moment", 0);
        // The same event reloads my moments too, to two rows.
        EventBus.getDefault().post(new BaseEvent<>("event_send_moment_success"));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        clickAlertItem(1);
        // The chosen moment is deleted on the server, and the newer one remains.
        waitFor(() -> moment(chosen) == null);
        assertTrue(moment(newer) != null);
    }
}
