package com.elteza.penpals.chats_moments;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.chats.activity.DraftsActivity;
import com.elteza.penpals.chats.activity.LetterDetailActivity;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.chats.activity.MySendLetterActivity;
import com.elteza.penpals.chats.activity.SendLetterActivity;
import com.elteza.penpals.chats.activity.SendLetterResultActivity;
import com.elteza.penpals.mine.activity.StampShopActivity;
import com.elteza.penpals.view.LetterAttachmentView;
import com.idlefish.flutterboost.FlutterBoost;

import server.CoreHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Letters written and read natively: send, the result, a thread, my sent letters, drafts. */
public class LettersTest extends ChatsMomentsTest {

    @Before
    public void lettersArriveAtOnce() {
        chats().letterDelayMillis = 0;
    }

    /** A stamp the user bought, as the stamp shop keeps it. */
    static void giveStamp(Map<String, Object> u) {
        Map<String, Object> stamp = new HashMap<>();
        stamp.put("id", "st" + u.get("id"));
        stamp.put("name", "Rose");
        stamp.put("image", "");
        stamp.put("annexType", 0);
        List<Object> stamps = new ArrayList<>();
        stamps.add(stamp);
        u.put("userStampList", stamps);
    }

    /** The sender posts a letter to the receiver with the sender's stamp, through the API. */
    static void post(Map<String, Object> from, Map<String, Object> to, String message) {
        Map<String, Object> body = new HashMap<>();
        body.put("receiver", to.get("id"));
        body.put("message", message);
        body.put("stampId", "st" + from.get("id"));
        apiJson(from, "letterbox/post", body);
    }

    static Intent writeTo(Map<String, Object> u) {
        return new Intent(RuntimeEnvironment.getApplication(), SendLetterActivity.class).putExtra("userId", (String) u.get("id"));
    }

    /** Write a letter to a pen pal and send it with my stamp; the result screen opens. */
    @Test
    public void sendLetter() {
        Map<String, Object> me = me("Eve");
        Map<String, Object> finn = user("Finn");
        giveStamp(me);
        SendLetterActivity screen = start(SendLetterActivity.class, writeTo(finn));
        waitFor(() -> "Finn".equals(text(screen, R.id.tv_name)));
        ((EditText) screen.findViewById(R.id.et_comment)).getText().append("Dear Finn, greetings from London and the rainy spring.");
        // Send asks to confirm once my stamps have loaded (before that it asks for a stamp).
        waitFor(() -> {
            click(screen.findViewById(R.id.iv_answer_letter));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        clickAlertItem(1);
        waitFor(() -> !chats().letters.isEmpty() && finn.get("id").equals(chats().letters.get(0).get("receiverId")));

        Map<String, Object> letter = chats().letters.get(0);
        assertEquals("Dear Finn, greetings from London and the rainy spring.", letter.get("message"));
        assertTrue(((List<?>) me.get("userStampList")).isEmpty());
        waitFor(screen::isFinishing);
        Intent result = next(screen);
        assertEquals(SendLetterResultActivity.class.getName(), result.getComponent().getClassName());
    }

    /** A free stamp of mine comes first: the letter goes on it, not on the stamp I bought. */
    @Test
    @SuppressWarnings("unchecked")
    public void freeStampComesFirst() {
        Map<String, Object> me = me("Uli");
        giveStamp(me);
        Map<String, Object> free = new HashMap<>((Map<String, Object>) ((List<Object>) me.get("userStampList")).get(0));
        free.put("id", "free" + me.get("id"));
        free.put("free", true);
        ((List<Object>) me.get("userStampList")).add(free);
        SendLetterActivity screen = start(SendLetterActivity.class, writeTo(user("Vin")));
        ((EditText) screen.findViewById(R.id.et_comment)).getText().append("Dear Vin, a letter on a free stamp.");
        waitFor(() -> {
            click(screen.findViewById(R.id.iv_answer_letter));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        clickAlertItem(1);
        waitFor(() -> any(chats().letters, l -> ("free" + me.get("id")).equals(l.get("stampId"))));
    }

    /** A letter with a picture from the gallery, on a stamp that takes one: the picture goes to the object store first. */
    @Test
    @SuppressWarnings("unchecked")
    public void sendLetterWithPicture() throws Exception {
        Map<String, Object> me = me("Pam");
        Map<String, Object> quin = user("Quin");
        giveStamp(me);
        Map<String, Object> stamp = (Map<String, Object>) ((List<Object>) me.get("userStampList")).get(0);
        stamp.put("annexType", 1);
        stamp.put("imageAmount", 1);
        SendLetterActivity screen = start(SendLetterActivity.class, writeTo(quin));
        ((EditText) screen.findViewById(R.id.et_comment)).getText().append("A picture of my street for you, Quin.");
        // The picture can be added once my stamps have loaded (before that it is refused).
        View add = screen.findViewById(R.id.iv_camera_letter);
        waitFor(() -> {
            click(add);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        pickPhoto(add);
        click(screen.findViewById(R.id.iv_answer_letter));
        clickAlertItem(1);
        waitFor(() -> any(chats().letters, l -> quin.get("id").equals(l.get("receiverId"))));

        Map<String, Object> letter = chats().letters.get(0);
        String image = (String) letter.get("images");
        assertTrue(image, !image.isEmpty() && CoreHandler.of(server).uploads.keySet().stream().anyMatch(k -> k.endsWith(image)));
        assertEquals(1, letter.get("type"));
    }

    /** The stamp choice lists my stamps (by their series). */
    @Test
    public void chooseStamp() {
        Map<String, Object> me = me("Wes");
        giveStamp(me);
        SendLetterActivity screen = start(SendLetterActivity.class, writeTo(user("Xia")));
        waitFor(() -> {
            click(screen.findViewById(R.id.iv_stamp));
            return ((RecyclerView) MomentsTest.dialogView(screen, "chooseStamp", R.id.rv_stamp)).getAdapter().getItemCount() == 1;
        });
    }

    /** Without a stamp the letter is not sent. */
    @Test
    public void noStampNoLetter() {
        me("Gus");
        SendLetterActivity screen = start(SendLetterActivity.class, writeTo(user("Hal")));
        ((EditText) screen.findViewById(R.id.et_comment)).getText().append("Hello there");
        click(screen.findViewById(R.id.iv_answer_letter));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.stamp_cannot_empty)));
        assertFalse(any(chats().letters, l -> "Hello there".equals(l.get("message"))));
    }

    /** A letter sent from a Flutter page opens its result on Main: free stamps used today or used up; the way to the stamp shop. */
    @Test
    public void sendResult() {
        me("Ivy");
        MainActivity main = start(MainActivity.class);
        Map<String, Object> result = new HashMap<>();
        result.put("letterId", 7);
        result.put("isFreeStamp", true);
        result.put("freeStampUseCount", 2);
        FlutterBoost.instance().sendEventToNative("post_letter_success", result);
        SendLetterResultActivity today = start(SendLetterResultActivity.class, awaitNext(main));
        assertEquals(today.getString(R.string.cm_send_success), text(today, R.id.tv_content));
        assertEquals(today.getString(R.string.today_use_free_stamp) + "(2)", text(today, R.id.tv_hint));

        result.put("todayUseFreeStamp", false);
        FlutterBoost.instance().sendEventToNative("post_letter_success", result);
        SendLetterResultActivity usedUp = start(SendLetterResultActivity.class, awaitNext(today));
        assertEquals(usedUp.getString(R.string.today_free_stamp_used_up), text(usedUp, R.id.tv_content));
        click(usedUp.findViewById(R.id.bt_stamp_shop));
        assertEquals(StampShopActivity.class.getName(), next(usedUp).getComponent().getClassName());
    }

    /** Main opened anew (as after logging in again) opens a sent letter's result once. */
    @Test
    public void sendResultOpensOnceAfterMainIsOpenedAgain() {
        me("Ivo");
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        MainActivity main = start(MainActivity.class);
        Map<String, Object> result = new HashMap<>();
        result.put("letterId", 8);
        result.put("isFreeStamp", true);
        result.put("freeStampUseCount", 1);
        FlutterBoost.instance().sendEventToNative("post_letter_success", result);
        idle();
        int opened = 0;
        for (Intent started = next(main); started != null; started = next(main)) {
            if (started.getComponent() != null && SendLetterResultActivity.class.getName().equals(started.getComponent().getClassName())) opened++;
        }
        assertEquals(1, opened);
    }

    /** The thread with a pen pal lists their letter; reading it marks it read and shows its voice note. */
    @Test
    public void readThread() {
        Map<String, Object> me = me("Jo");
        Map<String, Object> kim = user("Kim");
        giveStamp(kim);
        Map<String, Object> body = new HashMap<>();
        body.put("receiver", me.get("id"));
        body.put("message", "A letter from Kim");
        body.put("stampId", "st" + kim.get("id"));
        body.put("voice", "kim.mp3");
        body.put("duration", 5);
        apiJson(kim, "letterbox/post", body);

        LetterListActivity thread = start(LetterListActivity.class, "userId", id(kim));
        RecyclerView list = waitForRows(thread, R.id.rv_mutual_trust, 1);
        assertEquals("A letter from Kim", rowText(list, 0, R.id.tv_content));
        click(row(list, 0, 0));

        LetterDetailActivity letter = start(LetterDetailActivity.class, next(thread));
        assertEquals("A letter from Kim", text(letter, R.id.tv_content));
        assertEquals(View.VISIBLE, letter.findViewById(R.id.cl_audio).getVisibility());
        waitFor(() -> Integer.valueOf(1).equals(chats().letters.get(0).get("isRead")));
    }

    /** A delivered letter in the thread shows its afternoon arrival on the 24-hour clock. */
    @Test
    public void threadShowsArrivalOnTheDayClock() {
        Map<String, Object> me = me("Ava");
        Map<String, Object> bo = user("Bo");
        giveStamp(bo);
        post(bo, me, "An afternoon letter");
        Calendar arrival = Calendar.getInstance();
        arrival.add(Calendar.DAY_OF_MONTH, -1);
        arrival.set(Calendar.HOUR_OF_DAY, 15);
        arrival.set(Calendar.MINUTE, 30);
        synchronized (chats()) {
            chats().letters.stream().filter(l -> "An afternoon letter".equals(l.get("message")))
                    .forEach(l -> l.put("actualArriveTime", arrival.getTimeInMillis()));
        }

        LetterListActivity thread = start(LetterListActivity.class, "userId", id(bo));
        RecyclerView list = waitForRows(thread, R.id.rv_mutual_trust, 1);
        assertEquals(new SimpleDateFormat("MM/dd").format(arrival.getTime()) + " 15:30", rowText(list, 0, R.id.tv_time));
    }

    /** My sent letters; one opens as a letter I sent, addressed to its receiver. */
    @Test
    public void sentLetters() {
        Map<String, Object> me = me("Lee");
        Map<String, Object> max = user("Max");
        giveStamp(me);
        post(me, max, "To Max");

        MySendLetterActivity sent = start(MySendLetterActivity.class);
        RecyclerView list = waitForRows(sent, R.id.rv_letter, 1);
        assertEquals("Max", rowText(list, 0, R.id.tv_name));
        click(row(list, 0, 0));
        LetterDetailActivity letter = start(LetterDetailActivity.class, awaitNext(sent));
        assertEquals("To Max", text(letter, R.id.tv_content));
        assertEquals("Max", text(letter, R.id.tv_huxin));
    }

    /** A letter left unsent is kept as a draft and listed. */
    @Test
    public void drafts() {
        me("Ned");
        SendLetterActivity write = start(SendLetterActivity.class, writeTo(user("Oli")));
        ((EditText) write.findViewById(R.id.et_comment)).setText("Half a letter");
        DraftsActivity drafts = start(DraftsActivity.class);
        RecyclerView list = waitForRows(drafts, R.id.rv_new_friends, 1);
        assertEquals("Half a letter", rowText(list, 0, R.id.tv_content));
    }

    /** The attachment view built with a style attribute shows pictures like the one from the layout. */
    @Test
    public void attachmentViewBuiltWithAStyleShowsPictures() {
        LetterAttachmentView view = new LetterAttachmentView(RuntimeEnvironment.getApplication(), null, 0);
        view.setImage(new ArrayList<>());
        assertEquals(View.VISIBLE, view.findViewById(R.id.rv_images).getVisibility());
    }
}
