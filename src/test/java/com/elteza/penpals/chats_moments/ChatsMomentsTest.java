package com.elteza.penpals.chats_moments;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.AppConfigUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import server.ChatsMomentsHandler;

/**
 * Base of the mailbox and moments tests: users on the server stand-in, the signed-in user stored the
 * way log-in stores it, other users acting through the API, and the screens' views read and clicked.
 */
abstract class ChatsMomentsTest extends AppTest {

    static ChatsMomentsHandler chats() {
        return ChatsMomentsHandler.of(server);
    }

    /** Whether any of the server's items matches, read while the server holds its lock. */
    static boolean any(List<Map<String, Object>> items, java.util.function.Predicate<Map<String, Object>> match) {
        synchronized (chats()) {
            return items.stream().anyMatch(match);
        }
    }

    /** A user on the server with a pen name and a place, signed in there. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("sex", 1);
        Map<String, Object> place = new HashMap<>();
        place.put("province", "England");
        place.put("city", "London");
        place.put("latitude", "51.51");
        place.put("longitude", "-0.13");
        fields.put("userLocation", place);
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** A user signed in on the app too, the way the log-in screens store it, privacy agreed. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        CacheUtil.put(RuntimeEnvironment.getApplication(), "agreePrivacy_key", true);
        AppConfigUtil.initConfig(RuntimeEnvironment.getApplication());
        return u;
    }

    /** The user posts a moment (0 public, 1 pen pals, 2 private); returns its id. */
    static String moment(Map<String, Object> u, String content, int showType) {
        api(u, "moment/create", "content", content, "showType", String.valueOf(showType), "dataType", "0");
        return (String) chats().moments.get(0).get("id");
    }

    static String rowText(RecyclerView list, int position, int id) {
        return String.valueOf(((TextView) row(list, position, id)).getText());
    }
}
