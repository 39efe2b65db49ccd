package com.elteza.penpals.postcrossing;

import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the Postcrossing tests: members made on the server stand-in, other members acting through
 * the API, and the screens' own views clicked and read.
 */
abstract class PcTest extends AppTest {

    /** A new user with a pen name, signed in on the server. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("sex", "1");
        fields.put("age", "2");
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn((String) u.get("id"));
        return u;
    }

    /** The user as signed in on the app, the way the log-in screens store it. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** A city and a county of each province that the stand-in's area list holds. */
    private static final Map<String, String[]> PLACES = Map.of("110000", new String[]{"110100", "110101"},
            "120000", new String[]{"120100", "120101"}, "310000", new String[]{"310100", "310101"},
            "500000", new String[]{"500100", "500103"}, "320000", new String[]{"320100", "320102"},
            "330000", new String[]{"330100", "330102"}, "440000", new String[]{"440100", "440104"},
            "510000", new String[]{"510100", "510104"});

    /** A PC member: a default address in the province and a PC introduction. */
    static Map<String, Object> member(Map<String, Object> u, String provinceCode) {
        String[] place = PLACES.get(provinceCode);
        api(u, "user/address/add", "provinceCode", provinceCode, "cityCode", place[0], "countyCode", place[1],
                "zipcode", "100010", "receiveName",
                u.get("penName") + " Lee", "showMobile", "true", "mobile", "13800001111", "detailAddress", "1 Park Road");
        api(u, "postcard/modifyPCIntroduction", "introduction", "Hello from " + u.get("penName"));
        return u;
    }

    /** The sender applies for a POST ID: the applied card's fields. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> applied(Map<String, Object> sender) {
        return (Map<String, Object>) api(sender, "postcard/apply");
    }

    /** The sender applies for a POST ID and confirms the card sent with a photo: the card's fields. */
    static Map<String, Object> sent(Map<String, Object> sender) {
        Map<String, Object> card = applied(sender);
        api(sender, "postcard/confirmSend", "id", (String) card.get("id"), "image", "postcrossing/p" + card.get("id") + ".jpg");
        return card;
    }

    /** A card sent by the sender and registered as received by the receiver: the card's fields. */
    static Map<String, Object> received(Map<String, Object> sender, Map<String, Object> receiver) {
        Map<String, Object> card = sent(sender);
        api(receiver, "postcard/confirmReceiver", "code", (String) card.get("postId"), "message", "Thanks!");
        return card;
    }

    /** Runs the main looper, frames included, until the condition holds. */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        AppTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    protected static void idle() {
        waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object data) {
        return (List<Map<String, Object>>) data;
    }
}
