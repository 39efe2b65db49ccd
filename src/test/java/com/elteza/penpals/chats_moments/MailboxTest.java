package com.elteza.penpals.chats_moments;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.SessionBean;
import com.elteza.penpals.chats.activity.ClassActivity;
import com.elteza.penpals.chats.activity.InformationActivity;
import com.elteza.penpals.chats.activity.InteractionActivity;
import com.elteza.penpals.chats.activity.LetterListActivity;
import com.elteza.penpals.chats.activity.LetterSendingGmapActivity;
import com.elteza.penpals.chats.activity.PcMessageActivity;
import com.elteza.penpals.chats.activity.RrMessageActivity;
import com.elteza.penpals.chats.activity.SearchSessionActivity;
import com.elteza.penpals.chats.activity.SystemInfoActivity;
import com.elteza.penpals.chats.activity.WaitingReceiveLetterActivity;
import com.elteza.penpals.chats.adpater.SessionAdapter;
import com.elteza.penpals.mine.activity.MyIntegralActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mailbox: the notice screens and their mute switches, session search, letters on the way. */
public class MailboxTest extends ChatsMomentsTest {

    private static Intent sessionIntent(int type) {
        SessionBean session = new SessionBean();
        session.setType(type);
        return session.getIntent();
    }

    /** A system notice is listed; the switch turns the notices off on the server. */
    @Test
    public void systemNoticesAndMuteSwitch() {
        Map<String, Object> me = me("Ada");
        chats().publishSystemNotice("Maintenance tonight", "From 1 to 2 am");
        SystemInfoActivity screen = start(SystemInfoActivity.class, sessionIntent(0));
        RecyclerView list = waitForRows(screen, R.id.rl_inform, 1);
        assertEquals("Maintenance tonight", rowText(list, 0, R.id.tv_title));
        waitFor(() -> "接收通知".equals(text(screen, R.id.tv_switch)));

        click(screen.findViewById(R.id.tv_switch));
        waitFor(() -> "免打扰".equals(text(screen, R.id.tv_switch)));
        assertEquals(0, chats().setting(me).get("systemMessage"));
    }

    /** On each notice screen, the switch tapped before my settings have loaded does nothing; once they load it shows them. */
    @Test
    public void switchTappedBeforeSettingsLoad() {
        List<Class<? extends Activity>> screens = List.of(SystemInfoActivity.class, InformationActivity.class, ClassActivity.class,
                InteractionActivity.class, RrMessageActivity.class, PcMessageActivity.class);
        String[] switches = {"systemMessage", "officialMessage", "ketangMessage", "interaction", "rrMessage", "pcMessage"};
        for (int i = 0; i < screens.size(); i++) {
            Class<? extends Activity> type = screens.get(i);
            // A new user has no settings cached, and the main looper has not run since the screen asked for them.
            Map<String, Object> me = me("Una");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).create();
            Activity screen = controller.get();
            screen.findViewById(R.id.tv_switch).performClick();
            controller.start().resume().visible();
            waitFor(() -> "接收通知".equals(text(screen, R.id.tv_switch)));
            assertEquals(1, chats().setting(me).get(switches[i]));
            controller.pause().stop().destroy();
        }
    }

    /** An "about me" message is listed; this screen's switch saves its own setting only. */
    @Test
    public void aboutMeMessagesAndTheirSwitch() {
        Map<String, Object> me = me("Abe");
        Map<String, Object> fields = new HashMap<>();
        fields.put("type", "002");
        fields.put("sendName", "Zoe");
        fields.put("sendContent", "Zoe follows you");
        chats().message((String) me.get("id"), 3, fields);
        InteractionActivity screen = start(InteractionActivity.class, sessionIntent(3));
        RecyclerView list = waitForRows(screen, R.id.rl_inform, 1);
        assertEquals("Zoe follows you", rowText(list, 0, R.id.tv_content));
        waitFor(() -> "接收通知".equals(text(screen, R.id.tv_switch)));
        click(screen.findViewById(R.id.tv_switch));
        waitFor(() -> Integer.valueOf(0).equals(chats().setting(me).get("interaction")));
        assertEquals(1, chats().setting(me).get("systemMessage"));
    }

    /** An official message, a round-robin and a postcrossing reply are each listed on their own screen. */
    @Test
    public void officialRoundRobinAndPostcrossingMessages() {
        Map<String, Object> me = me("Ari");
        String[] codes = {"029", "003", "014"};
        int[] sessionTypes = {1, 4, 5};
        List<Class<? extends Activity>> screens = List.of(InformationActivity.class, RrMessageActivity.class, PcMessageActivity.class);
        for (int kind = 0; kind <= 2; kind++) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("type", codes[kind]);
            fields.put("sendName", "Zoe");
            fields.put("sendContent", "Reply " + kind);
            fields.put("receiveContent", "Reply " + kind);
            chats().message((String) me.get("id"), kind, fields);
            Activity screen = start(screens.get(kind), sessionIntent(sessionTypes[kind]));
            RecyclerView list = waitForRows(screen, R.id.rl_inform, 1);
            assertEquals("Reply " + kind, rowText(list, 0, R.id.tv_content));
            if (kind == 0) {
                // An official message about points opens my points.
                click(row(list, 0, 0));
                assertEquals(MyIntegralActivity.class.getName(), next(screen).getComponent().getClassName());
            }
        }
    }

    /** Class notices page by number; a tap opens the notice's page. */
    @Test
    public void classNoticesOpenTheirPage() {
        me("Bea");
        chats().publishOfficial("Letter writing class", "Lesson one");
        ClassActivity screen = start(ClassActivity.class, sessionIntent(2));
        RecyclerView list = waitForRows(screen, R.id.rl_inform, 1);
        assertEquals("Letter writing class", rowText(list, 0, R.id.tv_title));
        click(row(list, 0, 0));
        assertTrue(next(screen).getStringExtra("url").contains("official/view?id="));
    }

    /** The search finds a pen pal's conversation by name, whatever the case, and opens it. */
    @Test
    public void searchSessions() {
        me("Cat");
        String sessions = "[{\"type\":0,\"name\":\"System notices\",\"content\":\"Welcome\"},"
                + "{\"type\":6,\"name\":\"Anna\",\"content\":\"Hello\",\"anotherId\":1234}]";
        SearchSessionActivity screen = start(SearchSessionActivity.class, "sessionList", sessions);
        SearchView search = screen.findViewById(R.id.searchView);
        // A notice matches on its content too; a conversation on its name only.
        search.setQuery("WELCOME", false);
        RecyclerView list = waitForRows(screen, R.id.rv_content_list, 1);
        assertEquals("System notices", ((SessionAdapter) list.getAdapter()).getData().get(0).getName());
        search.setQuery("hello", false);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        search.setQuery("ann", false);
        waitForRows(list, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0, 0));
        Intent opened = next(screen);
        assertEquals(LetterListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1234", opened.getStringExtra("userId"));
    }

    /** Play builds: the Google map screen counts the letters on their way to me. */
    @Test
    public void lettersOnTheWayGoogleMap() {
        Map<String, Object> me = me("Eva");
        Map<String, Object> gil = user("Gil");
        LettersTest.giveStamp(gil);
        Map<String, Object> letter = new HashMap<>();
        letter.put("receiver", me.get("id"));
        letter.put("message", "On its way");
        letter.put("stampId", "st" + gil.get("id"));
        apiJson(gil, "letterbox/post", letter);
        LetterSendingGmapActivity screen = start(LetterSendingGmapActivity.class);
        waitFor(() -> (screen.getString(R.string.sending_letter) + " (1)").equals(text(screen, R.id.tv_jisong)));
    }

    /** Play builds: with no letter on its way to me, the Google map screen says my box is empty. */
    @Test
    public void emptyBoxGoogleMap() {
        me("Fay");
        LetterSendingGmapActivity screen = start(LetterSendingGmapActivity.class);
        waitForText(screen, R.id.tv_jisong, screen.getString(R.string.box_is_empty));
    }

    /** The map page of letters on the way opens with my token and place. */
    @Test
    public void lettersOnTheWayMap() {
        Map<String, Object> me = me("Dan");
        WaitingReceiveLetterActivity screen = start(WaitingReceiveLetterActivity.class);
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("mail-box?token=" + me.get("token")) && url.endsWith("&loc=-0.13,51.51"));
    }
}
