/*
 * Drives each Postcrossing screen end to end against the server. Members and cards are set up
 * through the PcTest helpers and the API, each screen is started with the Intent its caller would
 * send, and its views are clicked and read. When a screen starts another, the test takes the next
 * started Intent and feeds it into start() or receiveResult() to carry the flow on. The app config
 * and the quiz flag in shared preferences are state shared with the app. config() rebuilds the
 * config before every test, and tests that set PostcrossingHandler.laterPagesFail clear it again
 * in a finally block.
 */
package com.elteza.penpals.postcrossing;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.discovery.activity.ReportUserActivity;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.postcrossing.activity.*;
import com.elteza.penpals.postcrossing.fragment.LikeFragment;
import com.elteza.penpals.postcrossing.fragment.PieceFloorFragment;
import com.elteza.penpals.postcrossing.fragment.ReceivePostFragment;
import com.elteza.penpals.postcrossing.fragment.SendPicFragment;
import com.elteza.penpals.postcrossing.fragment.SendPostFragment;
import com.elteza.uikit.utils.SharedPreferencesUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.PostcrossingHandler;
import server.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Postcrossing jobs, each started with the Intent its caller sends. */
public class PostcrossingTest extends PcTest {

    /**
     * The application context used to build Intents and to reach preferences and the clipboard.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Rebuilds the PC config before every test by sending PostcrossingHandler.CONFIG through a
     * JSON round trip into AppConfigBean. The screens then read the same values the server holds,
     * and no test sees a config changed by an earlier one.
     */
    @Before
    public void config() {
        // The PC fields of the app config, as MainActivity keeps it after user/appConfig.
        MyApplication.configBean = ServerStandIn.GSON.fromJson(ServerStandIn.GSON.toJson(PostcrossingHandler.CONFIG), AppConfigBean.class);
    }

    private Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    /**
     * Writes the preference flag the quiz stores on success. With false, the apply click in
     * passingTheQuizLetsTheUserApply opens the quiz instead of applying.
     */
    private static void quizPassed(boolean passed) {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).setBoolean("is_show_pc_question_key", passed);
    }

    @Test
    public void applyForPostIdShowsTheRecipientsAddress() {
        // Bob is the only other member, so the application must go to him. member() gave him the
        // receive name "Bob Lee" and the shown mobile that the name line is checked against.
        member(me("Ann"), "110000");
        member(user("Bob"), "310000");
        quizPassed(true);
        ApplyForPostActivity apply = start(ApplyForPostActivity.class, intent(ApplyForPostActivity.class).putExtra("pcJoinTime", 0L));
        // Waiting for the quota text makes sure the screen has loaded its data before the apply
        // click.
        waitForText(apply.getWindow().getDecorView(), R.id.tv_postcard, "0/5");
        apply.findViewById(R.id.tv_apply_for).performClick();
        // The application request is asynchronous, so the looper runs until the success screen has
        // been started.
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        ApplySuccessActivity success = start(ApplySuccessActivity.class, next(apply));
        assertEquals("Bob Lee 13800001111", text(success, R.id.tv_name));
        assertTrue(text(success, R.id.tv_address).endsWith("1 Park Road"));
        String postId = text(success, R.id.tv_post_id);
        assertTrue(postId.startsWith("CN-"));
        // The start-sending button must pass the same POST ID on to the sending detail screen.
        success.findViewById(R.id.tv_start_soon).performClick();
        Intent send = next(success);
        assertEquals(SendingDetailActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(postId, send.getStringExtra("postId"));
    }

    @Test
    public void theApplyScreenShowsTheFreePostIdTip() {
        member(me("Amy"), "110000");
        ApplyForPostActivity apply = start(ApplyForPostActivity.class, intent(ApplyForPostActivity.class).putExtra("pcJoinTime", 1L));
        // The tip text comes from the config installed in config(), so the screen must show the
        // configured string unchanged.
        waitForText(apply, R.id.tv_today_get, (String) PostcrossingHandler.CONFIG.get("freePostIdTips"));
    }

    @Test
    public void passingTheQuizLetsTheUserApply() {
        member(me("Cai"), "440000");
        // With the flag cleared, the first apply click leads to the quiz.
        quizPassed(false);
        ApplyForPostActivity apply = start(ApplyForPostActivity.class, intent(ApplyForPostActivity.class));
        apply.findViewById(R.id.tv_apply_for).performClick();
        PCQuestionActivity quiz = start(PCQuestionActivity.class, next(apply));
        View root = quiz.getWindow().getDecorView();
        waitForText(root, R.id.tv_title, "PC 明信片漂流小测验");
        RecyclerView questions = waitForRows(root, R.id.rv_question, 3);
        // Each question row holds its own RecyclerView of answers. Clicking the answer row at
        // right[i] picks that answer for question i.
        int[] right = {0, 1, 1};
        for (int i = 0; i < 3; i++) {
            RecyclerView answers = (RecyclerView) row(questions, i, R.id.rv_answer);
            row(answers, right[i], 0).performClick();
        }
        quiz.findViewById(R.id.tv_confirm).performClick();
        assertEquals("恭喜您获得PC明信片漂流机会", toast());
        // A pass finishes the quiz screen and stores true under the same key that quizPassed
        // writes.
        assertTrue(quiz.isFinishing());
        assertTrue(SharedPreferencesUtil.getInstance(app).getBoolean("is_show_pc_question_key", false));
    }

    @Test
    public void classroomOpensTheHelpPages() {
        me("Dai");
        PcClassActivity pcClass = start(PcClassActivity.class);
        pcClass.findViewById(R.id.tv_what_postid).performClick();
        Intent page = next(pcClass);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The help link is a web page: the url ends with the Post ID help path and the title comes
        // with it.
        assertTrue(page.getStringExtra("url").endsWith("/h5/pc/postid"));
        assertEquals("什么是Post ID", page.getStringExtra("title"));
    }

    @Test
    public void buyingASendWithCoinsRaisesTheQuota() {
        Map<String, Object> me = me("Eve");
        // me() returns the map the server keeps for the user, so putting 25 coins here funds the
        // user on the server. Reading the same map after the purchase shows the charge.
        me.put("coins", 25);
        BuyPcActivity buy = start(BuyPcActivity.class);
        View root = buy.getWindow().getDecorView();
        waitForText(root, R.id.tv_count, "剩余 收片次数:5/寄片次数:5");
        assertEquals("增加可寄片数1次/10代币", text(buy, R.id.tv_buy_pc_send));
        buy.findViewById(R.id.tv_buy_pc_send).performClick();
        // One purchase at 10 coins raises the send count from 5 to 6 and leaves 25 − 10 = 15
        // coins.
        waitForText(root, R.id.tv_count, "剩余 收片次数:5/寄片次数:6");
        assertEquals(buy.getString(R.string.exchange_success), toast());
        assertEquals(15, ((Number) me.get("coins")).intValue());
    }

    @Test
    public void sendingTheCardCopiesTheAddressAndUploadsThePhoto() throws Exception {
        Map<String, Object> me = member(me("Fay"), "110000");
        // Gus, in another province, is the only possible recipient, so his name and address fill
        // the sending screen.
        member(user("Gus"), "320000");
        Map<String, Object> card = applied(me);
        SendingDetailActivity send = start(SendingDetailActivity.class, intent(SendingDetailActivity.class)
                .putExtra("postId", (String) card.get("postId")).putExtra("id", (String) card.get("id")));
        View root = send.getWindow().getDecorView();
        waitForText(root, R.id.tv_name, "Gus");
        assertTrue(text(send, R.id.tv_mail_address).contains("收件人:Gus Lee"));
        send.findViewById(R.id.tv_copy).performClick();
        // Lets the copy click finish before the clipboard is read. The copied text is expected to
        // end with the POSTID line.
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("POSTID:" + card.get("postId")));

        // Picks a photo through the add button. The upload runs asynchronously, so the test waits
        // for the success toast.
        pickPhoto(send.findViewById(R.id.iv_add));
        waitFor(() -> send.getString(R.string.update_success).equals(toast()));
        // State 1 lists cards in transit. After the upload, the applied card must be there,
        // carrying an image path under postcrossing/ that was actually uploaded.
        Map<String, Object> sending = list(api(me, "postcard/userPostCardList", "state", "1")).get(0);
        assertEquals(card.get("postId"), sending.get("postId"));
        assertTrue(((String) sending.get("image")).startsWith("postcrossing/"));
        assertTrue(uploaded(sending.get("image")));
        // Drains the started-Intent queue that the photo picker left behind, so the next next()
        // returns the preview started by the upload icon.
        while (next(send) != null) { } // the picker's screens
        click(send, R.id.iv_upload);
        // One uploaded photo, so the preview counts 1 of 1.
        assertEquals("1/1", text(start(ImagePreviewActivity.class, next(send)), R.id.tv_count));
    }

    @Test
    public void cancellingAWaitingPostId() {
        Map<String, Object> me = member(me("Hal"), "110000");
        member(user("Ivy"), "330000");
        Map<String, Object> card = applied(me);
        WaittingSendActivity waiting = start(WaittingSendActivity.class);
        RecyclerView rows = waitForRows(waiting, R.id.rv_postcards, 1);
        assertEquals(card.get("postId"), text(row(rows, 0, 0), R.id.tv_postid));
        assertEquals("待发片", text(row(rows, 0, 0), R.id.tv_start));
        row(rows, 0, R.id.tv_cancel).performClick();
        // Item 1 of the cancel dialog carries the cancel out, as in the rules test.
        clickAlertItem(1);
        waitFor(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        Intent feedback = next(waiting);
        assertEquals(BaseFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(TipsType.pc_update_success.getType(), feedback.getIntExtra("stay", -1));
        // State 0 lists waiting cards; after the cancel none remain.
        assertTrue(list(api(me, "postcard/userPostCardList", "state", "0")).isEmpty());
    }

    @Test
    public void cancellingAfterAFullPageTakesTheCardOffTheList() {
        Map<String, Object> me = member(me("Ian"), "110000");
        // 160 coins buy 16 extra sends at 10 each. With the 5 starting sends that allows the 21
        // applications below, one more than a page of 20.
        me.put("coins", 160);
        for (int i = 0; i < 16; i++) {
            api(me, "postcard/buyPostcard", "type", "0");
        }
        // Five members in another province serve as recipients for the 21 applications.
        for (String name : new String[]{"Jay", "Kai", "Lea", "Mia", "Ned"}) {
            member(user(name), "330000");
        }
        for (int i = 0; i < 21; i++) {
            applied(me);
        }
        WaittingSendActivity waiting = start(WaittingSendActivity.class);
        RecyclerView rows = waitForRows(waiting, R.id.rv_postcards, 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Waits until at least the first page of 20 is shown and no further page is being fetched,
        // so the cancel below does not overlap a load.
        waitFor(() -> adapter.getItemCount() >= 20 && !adapter.isLoading());
        String cancelled = text(row(rows, 0, 0), R.id.tv_postid);
        row(rows, 0, R.id.tv_cancel).performClick();
        clickAlertItem(1);
        waitFor(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        // After the reload, 21 cards less the cancelled one leaves exactly 20, and the cancelled
        // POST ID must be gone from the adapter's data.
        waitFor(() -> adapter.getItemCount() == 20 && adapter.getData().stream()
                .noneMatch(c -> cancelled.equals(((UserPostCardListBean) c).getPostId())));
    }

    @Test
    public void cardsInTransitOpenTheirDetail() {
        Map<String, Object> me = member(me("Jon"), "110000");
        member(user("Kim"), "120000");
        // sent() confirms the card with a photo, which puts it in transit and onto this list.
        Map<String, Object> card = sent(me);
        PostcardsSendingActivity sending = start(PostcardsSendingActivity.class);
        RecyclerView rows = waitForRows(sending, R.id.rv_postcards, 1);
        assertEquals("寄送中", text(row(rows, 0, 0), R.id.tv_start));
        row(rows, 0, 0).performClick();
        Intent detail = next(sending);
        assertEquals(SendingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened by the card's id, not by its POST ID.
        assertEquals(card.get("id"), detail.getStringExtra("id"));
    }

    @Test
    public void registeringAReceivedCard() throws Exception {
        Map<String, Object> me = member(me("Lin"), "110000");
        // Lin is the only other member, so Max's card goes to Lin and appears in Lin's list of
        // cards to register.
        Map<String, Object> card = sent(member(user("Max"), "440000"));
        RegisterListActivity list = start(RegisterListActivity.class);
        RecyclerView rows = waitForRows(list, R.id.rv_postcards, 1);
        assertEquals(card.get("postId"), text(row(rows, 0, 0), R.id.tv_postid));
        row(rows, 0, R.id.tv_register).performClick();
        RegisterActivity register = start(RegisterActivity.class, next(list));
        assertEquals("来自:Max " + card.get("postId"), text(register, R.id.tv_title));
        pickPhoto(register.findViewById(R.id.tv_update));
        waitFor(() -> register.getString(R.string.update_success).equals(toast()));
        // The photo is stored on the card before registering. postcardDetail returns the image
        // path that uploaded() then checks.
        assertTrue(uploaded(((Map<?, ?>) api(me, "postcard/postcardDetail", "id", (String) card.get("id"))).get("image")));
        register.findViewById(R.id.tv_register).performClick();
        // Item 0 of the dialog confirms the registration.
        clickAlertItem(0);
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(BaseFeedbackActivity.class.getName(), next(register).getComponent().getClassName());
        // Registering returns RESULT_OK to the caller, opens the feedback screen, and raises Lin's
        // received count to one.
        assertEquals(1.0, ((Map<?, ?>) api(me, "postcard/amountInfo")).get("receiveAmount"));
    }

    @Test
    public void likingCommentingReplyingAndDeletingOnACard() {
        Map<String, Object> me = member(me("Nia"), "110000");
        Map<String, Object> oli = member(user("Oli"), "320000");
        placed(me, oli);
        Map<String, Object> card = received(oli, me);
        String id = (String) card.get("id");
        PostDetailsActivity detail = start(PostDetailsActivity.class, intent(PostDetailsActivity.class).putExtra("id", id));
        View root = detail.getWindow().getDecorView();
        waitForText(root, R.id.tv_post_id, (String) card.get("postId"));
        assertEquals("Oli", text(detail, R.id.tv_send_people));
        assertEquals("距离1067.1公里", text(detail, R.id.tv_distance));
        assertEquals("漂流了1天以内", text(detail, R.id.tv_days));

        // Liking adds the viewer, Nia, as the first row of the likers list.
        detail.findViewById(R.id.tv_praise).performClick();
        RecyclerView likers = waitForRows(root, R.id.rv_name, 1);
        assertEquals("Nia", text(row(likers, 0, 0), R.id.tv_name));

        detail.findViewById(R.id.tv_comment).performClick();
        // The comment button shows the send dialog, and send() fills and submits it.
        send(detail, "Lovely card");
        waitForText(root, R.id.tv_amount, "全部评论1");
        RecyclerView comments = waitForRows(root, R.id.rv_comment, 1);
        // Clicking the comment opens the dialog again as a reply. The reply is counted on that
        // comment rather than listed separately, so its commentAmount reaches 1.
        row(comments, 0, 0).performClick();
        send(detail, "Thank you");
        waitFor(() -> ((Number) list(api(me, "comment/list", "type", "3", "body", id)).get(0).get("commentAmount")).intValue() == 1);

        // A long click asks to delete the comment, and the positive button confirms. The list
        // fetched afterwards must be empty.
        row(comments, 0, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除评论成功!".equals(toast()));
        assertTrue(list(api(me, "comment/list", "type", "3", "body", id)).isEmpty());
    }

    @Test
    public void deletingTheOnlyCommentTakesItOffTheList() {
        Map<String, Object> me = member(me("Rae"), "110000");
        String id = (String) received(member(user("Sol"), "320000"), me).get("id");
        // The comment is made through the API before the screen opens, so it arrives with the
        // first load.
        api(me, "comment/comment", "type", "3", "body", id, "content", "Lovely card");
        PostDetailsActivity detail = start(PostDetailsActivity.class, intent(PostDetailsActivity.class).putExtra("id", id));
        View root = detail.getWindow().getDecorView();
        RecyclerView comments = waitForRows(root, R.id.rv_comment, 1);
        row(comments, 0, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the last comment must both reset the count text to zero and empty the adapter,
        // not leave a stale row.
        waitForText(root, R.id.tv_amount, "全部评论0");
        waitFor(() -> comments.getAdapter().getItemCount() == 0);
    }

    /** Writes into the comment dialog that is showing and sends it. */
    private static void send(PostDetailsActivity detail, String text) {
        // Lets the dialog fragment show before it is looked up by its tag "sendDialog";
        // findFragmentByTag would return null before that.
        idle();
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("sendDialog");
        ((android.widget.EditText) dialog.getDialog().findViewById(R.id.et_comment)).setText(text);
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        // Runs the send request and the list refresh it triggers, so callers can check the result
        // right away.
        idle();
    }

    @Test
    public void recentActivityOpensTheCard() {
        Map<String, Object> me = member(me("Pam"), "110000");
        placed(me, member(user("Quy"), "330000"));
        // The card is only sent, not received, yet the recent feed must already list it with Pam
        // as sender.
        Map<String, Object> card = sent(me);
        PostcardsRecentNewsActivity news = start(PostcardsRecentNewsActivity.class);
        RecyclerView rows = waitForRows(news, R.id.rv_postcards, 1);
        assertEquals(card.get("postId"), text(row(rows, 0, 0), R.id.tv_postid));
        assertEquals("Pam", text(row(rows, 0, 0), R.id.tv_send_people));
        assertEquals("1067公里", text(row(rows, 0, 0), R.id.tv_distance));
        row(rows, 0, 0).performClick();
        // Opening the row passes the card's id to the next screen.
        assertEquals(card.get("id"), next(news).getStringExtra("id"));
    }

    @Test
    public void newestCardsFilteredByProvince() {
        Map<String, Object> me = member(me("Ray"), "110000");
        // Two cards reach the newest list: Sam's from 500000 and Ray's own card to Tom from
        // 110000.
        Map<String, Object> card = received(member(user("Sam"), "500000"), me);
        received(me, member(user("Tom"), "440000"));
        NewestPostcardActivity newest = start(NewestPostcardActivity.class);
        waitForRows(newest, R.id.rv_new_card, 2);
        newest.findViewById(R.id.tv_cut).performClick();
        Intent pick = next(newest);
        SelectProvinceActivity select = start(SelectProvinceActivity.class, pick);
        RecyclerView provinces = waitForRows(select, R.id.rv_new_friends, 2);
        assertEquals("全部", text(row(provinces, 0, 0), R.id.tv_name));
        // Scans the picker rows for the one starting with the name shown for Sam's province. The
        // bound stops at the last row, so the scan never runs past the end.
        int chongqing = 0;
        while (chongqing < provinces.getAdapter().getItemCount() - 1
                && !text(row(provinces, chongqing, 0), R.id.tv_name).startsWith("重庆")) {
            chongqing++;
        }
        row(provinces, chongqing, 0).performClick();
        // Delivers the picker's result code and Intent to the newest screen by hand; the screen
        // then reloads for that province.
        shadowOf(newest).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitForText(newest.getWindow().getDecorView(), R.id.tv_province, "重庆市");
        RecyclerView cards = newest.findViewById(R.id.rv_new_card);
        // Only Sam's card comes from the chosen province, so one row remains.
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals(card.get("postId"), text(row(cards, 0, 0), R.id.tv_post_id));
    }

    @Test
    public void provincePageAndItsCards() {
        Map<String, Object> me = member(me("Uma"), "110000");
        Map<String, Object> card = received(member(user("Vic"), "510000"), me);
        ProvinceDetailsActivity province = start(ProvinceDetailsActivity.class,
                intent(ProvinceDetailsActivity.class).putExtra("code", "510000"));
        View root = province.getWindow().getDecorView();
        waitForText(root, R.id.tv_name, "四川省(川)-SC");
        // Vic's single received card counts as one sent from the province, and Vic is listed among
        // its members.
        assertEquals("1", text(province, R.id.tv_send_piece));
        assertEquals("Vic", text(row(waitForRows(root, R.id.rv_member, 1), 0, 0), R.id.tv_name));
        // This button opens the grid of cards from the province, continued with the Intent it
        // starts.
        province.findViewById(R.id.tv_laizi).performClick();
        ProvincePostcardActivity cards = start(ProvincePostcardActivity.class, next(province));
        RecyclerView grid = waitForRows(cards, R.id.rv_new_friends, 1);
        assertEquals(card.get("postId"), text(row(grid, 0, 0), R.id.tv_post_id));
    }

    @Test
    public void loadingPastAFullLastPageKeepsTheProvincesCards() {
        Map<String, Object> me = member(me("Tao"), "110000");
        Map<String, Object> from = member(user("Ula"), "120000");
        for (String name : new String[]{"Val", "Wes", "Xan", "Yul", "Zed"}) {
            member(user(name), "440000");
        }
        // Exactly one full page of cards from the province.
        for (int i = list(api(me, "postcard/newestReceivePostcard", "code", "120000", "size", "100")).size(); i < 20; i++) {
            // Counts the province's cards already on the server (up to 100 in one request) and
            // makes only as many more as reach exactly 20. Each new card's recipient is read from
            // postcard/detail and registered through that user's own account.
            Map<String, Object> card = sent(from);
            String to = (String) ((Map<?, ?>) api(from, "postcard/detail", "id", (String) card.get("id"))).get("userId");
            api(server.store.users.get(to), "postcard/confirmReceiver", "code", (String) card.get("postId"), "message", "Thanks!");
        }
        ProvincePostcardActivity cards = start(ProvincePostcardActivity.class, intent(ProvincePostcardActivity.class)
                .putExtra("code", "120000").putExtra("name", "天津市的明信片"));
        RecyclerView grid = waitForRows(cards, R.id.rv_new_friends, 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        waitFor(() -> adapter.getItemCount() == 20);
        row(grid, 19, 0); // the end of the grid: the next page is asked for
        // The second page is empty, so loading must end with the 20 cards kept and the empty-list
        // hint still hidden.
        waitFor(() -> !adapter.isLoading());
        assertEquals(20, adapter.getItemCount());
        assertEquals(View.GONE, cards.findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void myProfileShowsAndEditsTheIntro() {
        // member() set the intro "Hello from Wen" and the zipcode 100010 that the profile shows.
        Map<String, Object> me = member(me("Wen"), "110000");
        MyPCProfileActivity profile = start(MyPCProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        waitForText(root, R.id.tv_content, "Hello from Wen");
        assertEquals("100010", text(profile, R.id.tv_zipcode));
        root.findViewById(R.id.tv_compile).performClick();
        Intent edit = next(profile);
        assertEquals(IntroductionAddActivity.class.getName(), edit.getComponent().getClassName());
        // Plays the intro editor returning with new text under "letter". The profile then saves
        // it, which the toast and userPCHome confirm.
        shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("letter", "Cards from the sea"));
        waitFor(() -> "修改成功!".equals(toast()));
        assertEquals("Cards from the sea", ((Map<?, ?>) api(me, "postcard/userPCHome")).get("pcIntroduction"));
    }

    @Test
    public void sentReceivedAndGalleryTabsListMyCards() {
        Map<String, Object> me = member(me("Wu"), "110000");
        Map<String, Object> mine = received(me, member(user("Xu"), "440000"));
        Map<String, Object> theirs = received(member(user("Yu"), "320000"), me);
        // The status extra 1 selects page 1 of the pager.
        MyPCProfileActivity profile = start(MyPCProfileActivity.class, intent(MyPCProfileActivity.class).putExtra("status", 1));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(mine.get("postId"), text(row(waitForRows(fragmentView(profile, SendPostFragment.class), R.id.rv_penpals, 1), 0, 0), R.id.tv_postid));
        assertEquals(theirs.get("postId"), text(row(waitForRows(fragmentView(profile, ReceivePostFragment.class), R.id.rv_penpals, 1), 0, 0), R.id.tv_postid));

        // The gallery (片楼): its received and sent tabs.
        waitFor(() -> fragment(profile, PieceFloorFragment.class).getChildFragmentManager().getFragments().size() == 4);
        // Of the four child fragments, only the SendPicFragment ones are checked. Mode "1" is
        // expected to list the card Wu received, and any other mode the card Wu sent.
        for (androidx.fragment.app.Fragment pics : fragment(profile, PieceFloorFragment.class).getChildFragmentManager().getFragments()) {
            if (pics instanceof SendPicFragment) {
                Map<String, Object> card = "1".equals(pics.getArguments().getString("mode")) ? theirs : mine;
                assertEquals(card.get("postId"), text(row(waitForRows(pics.getView(), R.id.rv_penpals, 1), 0, 0), R.id.tv_post_id));
            }
        }
    }

    /** A member who has applied for a full page of cards (20) and liked each: the member. */
    private static Map<String, Object> likedAFullPage(String name) {
        // 150 coins buy 15 extra sends at 10 each. With the 5 starting sends that allows 20
        // applications, and each applied card is liked right away.
        Map<String, Object> me = member(me(name), "110000");
        me.put("coins", 150);
        for (int i = 0; i < 15; i++) {
            api(me, "postcard/buyPostcard", "type", "0");
        }
        // Four recipients named after the member, all in another province.
        for (String other : new String[]{name + "1", name + "2", name + "3", name + "4"}) {
            member(user(other), "330000");
        }
        for (int i = 0; i < 20; i++) {
            api(me, "postcard/postcardPraise", "mode", "0", "id", (String) applied(me).get("id"));
        }
        return me;
    }

    @Test
    public void aFailedLaterPageOfLikedCardsEndsTheLoading() {
        likedAFullPage("Ada");
        // The handler's flag is static and would outlast this test, so the finally block clears it
        // even if an assertion fails.
        PostcrossingHandler.laterPagesFail = true;
        try {
            MyPCProfileActivity profile = start(MyPCProfileActivity.class);
            waitFor(() -> fragment(profile, PieceFloorFragment.class).getChildFragmentManager().getFragments().size() == 4);
            // Takes the LikeFragment in mode "0" among the gallery's child fragments; get() throws
            // if none is attached.
            androidx.fragment.app.Fragment liked = fragment(profile, PieceFloorFragment.class).getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof LikeFragment && "0".equals(f.getArguments().getString("mode")))
                    .findFirst().get();
            RecyclerView grid = waitForRows(liked.getView(), R.id.rv_penpals, 1);
            row(grid, 19, 0); // the end of the grid: the next page is asked for
            waitForToast(profile.getString(R.string.api_fail));
            // After the failed page the adapter must leave its loading state instead of waiting
            // for a page that never comes.
            assertFalse(((BaseQuickAdapter<?, ?>) grid.getAdapter()).isLoading());
        } finally {
            PostcrossingHandler.laterPagesFail = false;
        }
    }

    @Test
    public void aFailedLaterPageOfRecentActivityEndsTheLoading() {
        likedAFullPage("Bo"); // at least a full page of cards in the feed
        PostcrossingHandler.laterPagesFail = true;
        try {
            PostcardsRecentNewsActivity news = start(PostcardsRecentNewsActivity.class);
            RecyclerView rows = waitForRows(news, R.id.rv_postcards, 1);
            row(rows, 19, 0); // the end of the list: the next page is asked for
            waitForToast(news.getString(R.string.api_fail));
            // As with the liked grid, the failure toast must come with the loading state ended.
            assertFalse(((BaseQuickAdapter<?, ?>) rows.getAdapter()).isLoading());
        } finally {
            PostcrossingHandler.laterPagesFail = false;
        }
    }

    private static androidx.fragment.app.Fragment fragment(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        // Returns the first attached fragment of the given type. Optional.get() throws
        // NoSuchElementException if none is attached yet, which is why callers wait first.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static View fragmentView(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        return fragment(a, type).getView();
    }

    @Test
    public void anotherUsersProfileBlockAndWrite() {
        me("Xia");
        Map<String, Object> yan = member(user("Yan"), "120000");
        UserPCProfileActivity profile = start(UserPCProfileActivity.class,
                intent(UserPCProfileActivity.class).putExtra("userId", (String) yan.get("id")));
        waitForText(profile.getWindow().getDecorView(), R.id.tv_name, "Yan");
        profile.findViewById(R.id.iv_more).performClick();
        idle();
        // The reference is kept and used again after the second iv_more click below.
        DialogFragment more = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("moreDialog");
        // The first dialog item is expected to succeed with a toast, the block named in the test.
        more.getDialog().findViewById(R.id.tv_take_photo).performClick();
        waitFor(() -> "设置成功!".equals(toast()));
        profile.findViewById(R.id.iv_more).performClick();
        idle();
        // The second item opens the report screen, carrying the profile's name.
        more.getDialog().findViewById(R.id.tv_photo_local).performClick();
        Intent report = next(profile);
        assertEquals(ReportUserActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("Yan", report.getStringExtra("name"));
        // The write button opens the letter list for this user's id.
        profile.findViewById(R.id.iv_write).performClick();
        Intent write = next(profile);
        assertEquals(LetterListActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(yan.get("id"), write.getStringExtra("userId"));
    }

    @Test
    public void likedCardsGrid() {
        Map<String, Object> me = member(me("Zoe"), "110000");
        // The card goes from Abe to Bea. Zoe only likes it, so the liked grid must show a card she
        // neither sent nor received.
        Map<String, Object> card = received(member(user("Abe"), "310000"), member(user("Bea"), "120000"));
        api(me, "postcard/postcardPraise", "mode", "0", "id", (String) card.get("id"));
        LikeActivity like = start(LikeActivity.class, intent(LikeActivity.class).putExtra("userId", (String) me.get("id")));
        RecyclerView grid = waitForRows(like, R.id.rv_new_friends, 1);
        assertEquals(card.get("postId"), text(row(grid, 0, 0), R.id.tv_post_id));
        row(grid, 0, 0).performClick();
        assertEquals(card.get("id"), next(like).getStringExtra("id"));
    }

    @Test
    public void provinceCodePickerReturnsTheShortCode() {
        me("Cid");
        ProvinceCodeActivity picker = start(ProvinceCodeActivity.class);
        RecyclerView rows = waitForRows(picker, R.id.rv_new_friends, 1);
        assertEquals("BJ", text(row(rows, 0, 0), R.id.tv_name));
        row(rows, 0, 0).performClick();
        // Picking a row returns its short code as the "code" extra of the result.
        assertEquals("BJ", shadowOf(picker).getResultIntent().getStringExtra("code"));
    }
}
