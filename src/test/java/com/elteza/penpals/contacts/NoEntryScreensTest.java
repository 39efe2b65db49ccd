/*
 * Starts screens that nothing else in the app launches, giving each the extras, fragments or
 * server data it reads, and checks that it does its work. Two helpers support this: uploaded
 * matches a stored picture URL against the server's received uploads, and host attaches a fragment
 * to a bare FragmentActivity so it can run alone. The tests write a note with a picture and an
 * address, and record a received mail and then list it. They also walk the older visitor, letter
 * box, pen-pal, praise, comment, profile, search and find screens against server data. The last
 * two check that a failed visitor load closes the loading overlay and that a found pen pal shows
 * her constellation icon.
 */
package com.elteza.penpals.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.dialog.PhotoChooseDialog;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.contacts.activity.FilterPenpalsActivity;
import com.elteza.penpals.contacts.activity.FindPenpalsActivity;
import com.elteza.penpals.contacts.activity.MallAppActivity;
import com.elteza.penpals.contacts.activity.SelectAdministrativeActivity;
import com.elteza.penpals.contacts.activity.VistorListActivity;
import com.elteza.penpals.contacts.adapter.NewFindPenpalsAdapter;
import com.elteza.penpals.discovery.activity.AddFriendActivity;
import com.elteza.penpals.discovery.activity.InformationActivity;
import com.elteza.penpals.discovery.activity.InteractionActivity;
import com.elteza.penpals.discovery.activity.NewsLetterActivity;
import com.elteza.penpals.discovery.activity.RecordDetailsActivity;
import com.elteza.penpals.discovery.activity.SelectPersonActivity;
import com.elteza.penpals.discovery.activity.UserActivity;
import com.elteza.penpals.discovery.activity.UserDetailsActivity;
import com.elteza.penpals.discovery.activity.WriteNoteActivity;
import com.elteza.penpals.discovery.fragment.CommentFragment;
import com.elteza.penpals.discovery.fragment.LetterBoxFragment;
import com.elteza.penpals.discovery.fragment.PenpalsFragment;
import com.elteza.penpals.discovery.fragment.ThumbFragment;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.mine.activity.TransceiverRecordActivity;
import com.elteza.penpals.utils.UserInfoUtil;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.data.ImageBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ChatsMomentsHandler;
import server.CoreHandler;
import server.MineHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No entry: screens nothing starts, started as their code expects. */
public class NoEntryScreensTest extends ContactsTest {

    /**
     * An empty key counts as not uploaded; otherwise true when any uploaded object's key ends with
     * the given key.
     */
    static boolean uploaded(String key) {
        return !key.isEmpty() && CoreHandler.of(server).uploads.keySet().stream().anyMatch(k -> k.endsWith(key));
    }

    /**
     * Builds and sets up a plain FragmentActivity, adds the fragment to its content view with
     * commitNow so it is attached at once, then lets pending work run.
     */
    static <T extends Fragment> T host(T fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void writesANoteWithAPictureAndAnAddress() throws IOException {
        Map<String, Object> me = me("Note Writer");
        Map<String, Object> anna = user("Anna Note");
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("id", 77);
        home.put("receiveName", "Note Writer at home");
        // Saves an address for me directly on the server; its receiveName is what the sent note
        // must carry.
        MineHandler.of(server).addressesOf(me).add(home);
        // The note's receiver, her name and a message count arrive as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteNoteActivity.class)
                .putExtra("userId", id(anna)).putExtra("userName", "Anna Note").putExtra("messageNumber", 3);
        WriteNoteActivity note = start(WriteNoteActivity.class, intent);
        ((EditText) note.findViewById(R.id.et_introduction)).setText("A photo of my town for you");
        ImageBean picked = new ImageBean();
        // photo() supplies a file path, and the picked image comes back as an ImageBean list.
        picked.setImagePath(photo("town.jpg"));
        ArrayList<ImageBean> images = new ArrayList<>(List.of(picked));
        click(note, R.id.photo);
        PhotoChooseDialog choose = (PhotoChooseDialog) note.getSupportFragmentManager().findFragmentByTag("mPhotoChooseDialog");
        // Picks the local-album option in the photo dialog, which fires the picker intent answered
        // next.
        choose.getDialog().findViewById(R.id.tv_photo_local).performClick();
        // Returns the picked images under "ImageBeans" as the picker's result.
        shadowOf(note).receiveResult(next(note), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", images));
        click(note, R.id.iv_address);
        // The address comes back as an AddressListBean built from the same map through Gson, so
        // its fields match the saved one.
        shadowOf(note).receiveResult(next(note), Activity.RESULT_OK, new Intent().putExtra("addressListBean",
                new Gson().fromJson(new Gson().toJson(home), AddressListBean.class)));
        click(note, R.id.tv_send_note);

        assertEquals(BaseFeedbackActivity.class.getName(), awaitNext(note).getComponent().getClassName());
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) ((Map<?, ?>) api(anna, "leaveMessage/detail", "userId", id(me)))
                .get("leaveMessageRecordList")).get(0);
        // The picture-and-address note is stored with type "4".
        assertEquals("4", sent.get("type"));
        // The stored picture URL must point at a file the app uploaded.
        assertTrue(uploaded((String) sent.get("pictureUrl")));
        assertEquals("Note Writer at home", ((Map<?, ?>) sent.get("messageAddress")).get("receiveName"));
    }

    @Test
    public void recordsAReceivedMailThatTheRecordsThenList() throws IOException {
        Map<String, Object> me = me("Record Keeper");
        penpals(me, user("Anna Record"));
        // The mail's photo arrives as a list of paths under "ImageList".
        RecordDetailsActivity record = start(RecordDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecordDetailsActivity.class).putExtra("ImageList", new ArrayList<>(List.of(photo("mail.jpg")))));
        click(record, R.id.cl_slect);
        Intent pick = next(record);
        SelectPersonActivity people = start(SelectPersonActivity.class, pick);
        // Selects the first person, who is Anna, my only pen pal.
        row(waitForRows(people, R.id.rl_select_person, 1), 0, 0).performClick();
        click(people, R.id.tv_entty);
        // Carries SelectPersonActivity's result code and data back to the record screen.
        shadowOf(record).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("Anna Record", text(record, R.id.tv_relevance));
        // Marks the record as received mail.
        click(record, R.id.tv_receive);
        ((EditText) record.findViewById(R.id.et_beizhu)).setText("Her first letter");
        click(record, R.id.tv_create);
        // The screen closes once the record is saved.
        waitFor(record::isFinishing);

        TransceiverRecordActivity records = start(TransceiverRecordActivity.class);
        // The records list shows the new record with its note as the comment text.
        RecyclerView list = waitForRows(records, R.id.rv_penpals, 1);
        assertEquals("Her first letter", text(row(list, 0, 0), R.id.tv_comment));
    }

    @Test
    public void oldScreensShowWhatTheServerHolds() {
        Map<String, Object> me = me("Old Screens");
        Map<String, Object> anna = user("Anna Visitor");
        // Anna opening my profile records her as a visitor.
        api(anna, "user/detail", "userId", id(me));
        anna.put("coins", 20);
        api(anna, "shop/stamp/buyByCoins", "stampId", "101", "amount", "1");
        // The letter delay is set to zero so the letter arrives at once, and put back right after
        // the send.
        long delay = ChatsMomentsHandler.of(server).letterDelayMillis;
        ChatsMomentsHandler.of(server).letterDelayMillis = 0;
        // The id of Anna's first stamp, bought just above, pays for the letter.
        String stamp = (String) ((Map<?, ?>) ((List<?>) api(anna, "letterbox/userStamp")).get(0)).get("id");
        api(anna, "letterbox/send", "receiver", id(me), "message", "A letter for the old letter box", "stampId", stamp);
        ChatsMomentsHandler.of(server).letterDelayMillis = delay;

        VistorListActivity visitors = start(VistorListActivity.class);
        assertEquals("Anna Visitor", text(row(waitForRows(visitors, R.id.rv_penpals, 1), 0, 0), R.id.tv_name));
        LetterBoxFragment box = host(new LetterBoxFragment());
        // The letter box shows a header row at index 0 and the letter row at index 1.
        RecyclerView boxRows = waitForRows(box.getView(), R.id.rv_leave_message, 2);
        assertEquals("A letter for the old letter box", text(row(boxRows, 1, 0), R.id.tv_content));
        // The header's newsletter entry opens NewsLetterActivity.
        row(boxRows, 0, R.id.cl_newsLetter).performClick();
        // The start is recorded on the fragment's host activity, so the intent is read from there.
        NewsLetterActivity letters = start(NewsLetterActivity.class, next(box.getActivity()));
        assertEquals("A letter for the old letter box", text(row(waitForRows(letters, R.id.rv_news_letter, 1), 0, 0), R.id.tv_content));
        // Anna becomes a pen pal only now, after the letter box checks.
        penpals(me, anna);
        PenpalsFragment pals = host(new PenpalsFragment());
        RecyclerView palRows = waitForRows(pals.getView(), R.id.rv_penpals, 2);
        // Two view rows but one data item: the adapter data holds only Anna, and row 0 is the
        // header.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) palRows.getAdapter()).getData().size() == 1);
        assertEquals("Anna Visitor", text(row(waitForRows(pals.getView(), R.id.rv_penpals, 2), 1, 0), R.id.tv_name));
        // Anna's praise gives the thumbs list its one entry.
        api(anna, "user/detail/praise", "userId", id(me));
        RecyclerView thumbs = waitForRows(host(new ThumbFragment()).getView(), R.id.rv_friend_circle, 1);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) thumbs.getAdapter()).getData().size() == 1);
        CommentFragment comments = new CommentFragment();
        // The user id is passed through arguments, which must exist before the fragment is hosted.
        comments.setArguments(new Bundle());
        comments.getArguments().putString("userId", id(me));
        // Only checks that the fragment attaches.
        assertTrue(host(comments).isAdded());
        UserActivity profile = start(UserActivity.class, "userId", id(anna));
        waitFor(() -> "Anna Visitor".equals(text(profile, R.id.tv_name)));
        UserDetailsActivity details = start(UserDetailsActivity.class, "userId", id(anna));
        waitFor(() -> "Anna Visitor".equals(text(details, R.id.tv_name)));
        FindPenpalsActivity find = start(FindPenpalsActivity.class);
        List<PenpalsBean> found = ((NewFindPenpalsAdapter) waitForRows(find, R.id.rv_penpals, 1).getAdapter()).getData();
        assertTrue(found.stream().anyMatch(p -> "Anna Visitor".equals(p.getPenName())));
        AddFriendActivity add = start(AddFriendActivity.class);
        EditText search = add.findViewById(R.id.et_search);
        search.setText("Visitor");
        // Sends the search action from the keyboard, which runs the search with the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Anna Visitor", text(row(waitForRows(add, R.id.rv_friends, 1), 0, 0), R.id.tv_name));
        // These screens need only a start, and none may finish right away.
        for (Class<? extends Activity> screen : List.of(FilterPenpalsActivity.class, MallAppActivity.class,
                SelectAdministrativeActivity.class, InformationActivity.class, InteractionActivity.class)) {
            assertFalse(start(screen).isFinishing());
        }
    }

    /** The first page of visitors fails (the server errs on a visitor whose account is gone): the loading overlay closes. */
    @Test
    public void aVisitorListThatFailsToLoadClosesTheLoadingOverlay() {
        Map<String, Object> me = me("Visited Once");
        Map<String, Object> gone = user("Anna Gone");
        api(gone, "user/detail", "userId", id(me));
        // Removes Anna's account while her visit stays recorded, so the server fails the first
        // visitor page.
        server.store.users.remove(id(gone));
        start(VistorListActivity.class);
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.cm_netwroking_fail));
        // The latest dialog is the loading overlay, which must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFoundPenPalWithPicturesShowsHerConstellation() {
        me("Star Gazer");
        Map<String, Object> lena = user("Lena Libra");
        // A constellation number and a profile picture are set on Lena's server record.
        lena.put("constellation", 6);
        lena.put("ossImages", "Profile/libra.jpg");
        RecyclerView list = waitForRows(start(FindPenpalsActivity.class), R.id.rv_penpals, 1);
        NewFindPenpalsAdapter rows = (NewFindPenpalsAdapter) list.getAdapter();
        waitFor(() -> rows.getData().stream().anyMatch(p -> "Lena Libra".equals(p.getPenName())));
        // Position of Lena's row in the adapter data, used as the row index.
        int at = rows.getData().indexOf(rows.getData().stream().filter(p -> "Lena Libra".equals(p.getPenName())).findFirst().get());
        ImageView sign = (ImageView) row(list, at, R.id.iv_constellation);
        // The row's sign drawable must come from the resource UserInfoUtil gives for constellation
        // 6.
        assertEquals(UserInfoUtil.getConstellation(6), shadowOf(sign.getDrawable()).getCreatedFromResId());
    }
}
