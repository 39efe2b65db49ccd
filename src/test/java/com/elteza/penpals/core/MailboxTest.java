/*
 * Checks the Mailbox tab of Main against data seeded on the server. mailbox() builds Main, keeps
 * it in main, taps the second tab and returns the SlowchatFragment view. Letters are posted over
 * HTTP with OkHttp to letterbox/post, while notices, messages and moments go through
 * ChatsMomentsHandler. row() scans the conversation list for a swipe row with a given name and
 * returns null when none has it, so tests poll it with waitFor. Taps are checked by the next
 * started activity or by FlutterBoost's opened routes.
 */
package com.elteza.penpals.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.chats.activity.ClassActivity;
import com.elteza.penpals.chats.activity.InformationActivity;
import com.elteza.penpals.chats.activity.InteractionActivity;
import com.elteza.penpals.chats.activity.PcMessageActivity;
import com.elteza.penpals.chats.activity.RrMessageActivity;
import com.elteza.penpals.chats.activity.SendLetterResultActivity;
import com.elteza.penpals.chats.activity.SystemInfoActivity;
import com.elteza.penpals.chats.activity.WaitingReceiveLetterActivity;
import com.elteza.penpals.fragment.SlowchatFragment;
import com.elteza.penpals.moments.activity.MomentsMsgActivity;
import com.elteza.penpals.view.leftdelect.SwipeMenuLayout;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ChatsMomentsHandler;
import server.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mailbox tab's conversations, its Flutter entries and the sent-letter result. */
public class MailboxTest extends ShellTest {

    /**
     * Null until mailbox() runs.
     */
    private MainActivity main;

    private View mailbox() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SlowchatFragment) return f.getView();
        }
        throw new AssertionError("no Mailbox tab");
    }

    /** A letter from one user to another, posted as the letter screen posts it; it arrives at once. */
    static void letter(Map<String, Object> from, Map<String, Object> to, String text) throws IOException {
        ChatsMomentsHandler chats = ChatsMomentsHandler.of(server);
        long delay = chats.letterDelayMillis;
        // The delay is zeroed only around the post and restored in finally, so a failed post still
        // leaves later posts with the usual mailing time.
        chats.letterDelayMillis = 0;
        try {
            post(from, to, text);
        } finally {
            chats.letterDelayMillis = delay;
        }
    }

    /** A letter posted with the server's usual mailing time: it stays on its way. */
    static void post(Map<String, Object> from, Map<String, Object> to, String text) throws IOException {
        Map<String, Object> stamp = new HashMap<>();
        stamp.put("id", "stamp-" + from.get("id"));
        stamp.put("amount", 1);
        // Replaces the sender's stamps with one stamp of amount 1 whose id is "stamp-" plus the
        // user id, which the stampId in the body names.
        from.put("userStampList", new ArrayList<>(Collections.singletonList(stamp)));
        String json = "{\"receiver\":\"" + to.get("id") + "\",\"message\":\"" + text + "\",\"stampId\":\"stamp-" + from.get("id") + "\"}";
        // The sender's token header makes the post come from that user.
        Request request = new Request.Builder().url(server.url() + ServerStandIn.API + "letterbox/post")
                .header("token", (String) from.get("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response; a body without code 0 fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    private static SwipeMenuLayout row(View mailbox, String name) {
        RecyclerView list = mailbox.findViewById(R.id.rv_slowchat);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Scrolling and idling binds the row at p, since a holder exists only for bound
            // positions.
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            // Only SwipeMenuLayout rows count, and the first whose texts include the name wins.
            if (holder != null && holder.itemView instanceof SwipeMenuLayout && texts(holder.itemView).contains(name)) {
                return (SwipeMenuLayout) holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void conversationsOpenAndDelete() throws IOException {
        Map<String, Object> me = signedIn("Lee");
        Map<String, Object> kim = user("Kim");
        letter(kim, me, "Dear Lee, hello");
        ChatsMomentsHandler.of(server).publishSystemNotice("Maintenance tonight", "From 1 to 2 am");
        View mailbox = mailbox();
        waitFor(() -> row(mailbox, "Kim") != null && row(mailbox, "System notices") != null);
        // One of Kim's row texts must be exactly "1" after Kim's one letter.
        assertTrue(texts(row(mailbox, "Kim")).contains("1"));

        row(mailbox, "System notices").performClick();
        assertEquals(SystemInfoActivity.class.getName(), nextClass(main));
        row(mailbox, "Kim").performClick();
        List<?> routes = FlutterBoost.instance().openedRoutes;
        assertEquals("/flutter/user/letter/list", FlutterBoost.instance().openedRoutes.get(routes.size() - 1).pageName());
        // The id follows the userId key without quotes in the pageInfo text.
        assertTrue(String.valueOf(FlutterBoost.instance().openedRoutes.get(routes.size() - 1).arguments().get("pageInfo"))
                .contains("\"userId\":" + kim.get("id")));

        // Swipe the row open and tap its delete button, then keep the letters.
        ((ViewGroup) row(mailbox, "Kim").findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // Confirming the delete removes the row and the session on the server.
        clickDialogItem(main.getString(R.string.delete_session));
        waitFor(() -> row(mailbox, "Kim") == null);
        assertTrue(core().sessionsOf(me).stream().noneMatch(s -> "Kim".equals(s.get("name"))));
    }

    /** The Flutter page a conversation opens gets the route's arguments with it. */
    @Test
    public void aConversationsFlutterPageGetsItsArguments() throws IOException {
        Map<String, Object> me = signedIn("Liv");
        Map<String, Object> kim = user("Kim");
        letter(kim, me, "Dear Liv, hello");
        View mailbox = mailbox();
        waitFor(() -> row(mailbox, "Kim") != null);
        row(mailbox, "Kim").performClick();
        Intent page;
        do {
            // Drains the started intents until one targets FlutterBoostActivity; if none does,
            // page ends null and the next line throws.
            page = shadowOf(main).getNextStartedActivity();
        } while (page != null && !FlutterBoostActivity.class.getName().equals(page.getComponent().getClassName()));
        assertEquals("/flutter/user/letter/list", page.getStringExtra("url"));
        // The route arguments travel as the serializable url_param map, with pageInfo inside it.
        assertTrue(String.valueOf(((Map<?, ?>) page.getSerializableExtra("url_param")).get("pageInfo"))
                .contains("\"userId\":" + kim.get("id")));
    }

    @Test
    public void noticesCantBeDeleted() {
        signedIn("Mo");
        ChatsMomentsHandler.of(server).publishSystemNotice("Welcome", "Hello");
        View mailbox = mailbox();
        waitFor(() -> row(mailbox, "System notices") != null);
        ((ViewGroup) row(mailbox, "System notices").findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // Deleting a notices row shows a toast instead.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.can_not_delete_session)));
    }

    /** Each other kind of notice has its row, which opens that kind's screen. */
    @Test
    public void eachKindOfNoticeOpensItsScreen() {
        Map<String, Object> me = signedIn("Ray");
        Map<String, Object> sue = user("Sue");
        ChatsMomentsHandler chats = ChatsMomentsHandler.of(server);
        chats.publishOfficial("Calligraphy class", "Sunday at ten");
        // One message for each listType from 0 to 3.
        for (int listType = 0; listType < 4; listType++) chats.message(id(me), listType, Map.of("content", "Notice " + listType));
        assertTrue(apiReply(me, "moment/create", "content", "A walk by the sea", "showType", "0").contains("\"code\":0"));
        // Takes the first stored moment, which is the one just created when no others exist.
        String momentId = (String) chats.moments.get(0).get("id");
        // Sue's praise on that moment gives the Moments row something to show.
        assertTrue(apiReply(sue, "circle/circlePraise", "circleId", momentId, "status", "1").contains("\"code\":0"));

        // LinkedHashMap keeps this order, so rows are tapped in it and the assertion message names
        // the failing row.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Official news", InformationActivity.class);
        screens.put("Class notices", ClassActivity.class);
        screens.put("About me", InteractionActivity.class);
        screens.put("Round-robin letters", RrMessageActivity.class);
        screens.put("Postcrossing", PcMessageActivity.class);
        screens.put("Moments", MomentsMsgActivity.class);
        View mailbox = mailbox();
        waitFor(() -> screens.keySet().stream().allMatch(name -> row(mailbox, name) != null));
        screens.forEach((name, screen) -> {
            row(mailbox, name).performClick();
            assertEquals(name, screen.getName(), nextClass(main));
        });
    }

    /** Letters still on their way, to me and from me, are counted in the header, which opens the map page. */
    @Test
    public void lettersOnTheWayAreCounted() throws IOException {
        Map<String, Object> me = signedIn("Oda");
        Map<String, Object> pia = user("Pia");
        // post() keeps the usual mailing time, so both letters stay on their way: one to me, one
        // from me.
        post(pia, me, "Coming your way");
        post(me, pia, "And one back");
        View mailbox = mailbox();
        String toMe = main.getString(R.string.you_have_letter) + "(1)";
        waitFor(() -> {
            TextView send = mailbox.findViewById(R.id.tv_send);
            return send != null && toMe.equals(send.getText().toString());
        });
        waitForText(mailbox, R.id.tv_sending, "(1)");
        assertEquals(View.VISIBLE, mailbox.findViewById(R.id.tv_sending).getVisibility());

        View header = mailbox.findViewById(R.id.tv_send);
        while (!header.hasOnClickListeners()) header = (View) header.getParent();
        header.performClick();
        assertEquals(WaitingReceiveLetterActivity.class.getName(), nextClass(main));
    }

    /** Drafts, pen pals and sending letters open their Flutter pages; a sent letter shows its result. */
    @Test
    public void flutterEntriesAndSentLetterResult() {
        signedIn("Ned");
        View mailbox = mailbox();
        click(mailbox, R.id.iv_draft);
        click(mailbox, R.id.iv_penpals);
        click(mailbox, R.id.tv_sending);
        List<String> pages = new ArrayList<>();
        // All opened routes are collected, so the three pages may open in any order.
        FlutterBoost.instance().openedRoutes.forEach(r -> pages.add(r.pageName()));
        assertTrue(pages.containsAll(List.of("/flutter/letter/draft", "/flutter/penpal/list", "/flutter/letter/sending/list")));

        Map<String, Object> result = new HashMap<>();
        result.put("letterId", 7);
        // A post_letter_success event with letterId 7 makes Main open the result screen.
        FlutterBoost.instance().sendEventToNative("post_letter_success", result);
        assertEquals(SendLetterResultActivity.class.getName(), nextClass(main));
    }
}
