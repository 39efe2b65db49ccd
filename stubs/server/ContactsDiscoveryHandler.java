package server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Server stand-in: the paths of the app's pen-pal part (contacts/, discovery/): matching, search,
 * profiles, follows, message boards, blocks, reports, pen-pal requests and pen pals, private
 * messages, mail records and the address book of others. Everything is kept in memory, from what the app sent.
 * What other parts also read lives in the user's map in the shared store: "penpals" and
 * "blacklist" (ids), "userStampList" and "defaultAddress" (as the Mine part keeps them),
 * "albumList" (PhotoAlbumBean maps, each with its "photoList" of PhotoListBean maps) and "email".
 * Letters go to the mailbox's list (ChatsMomentsHandler).
 */
class ContactsDiscoveryHandler {

    private final ServerStandIn s;
    private final AtomicLong ids = new AtomicLong(5000);
    /** userId -> (follower id -> time): who praised (follows) the user. */
    final Map<String, Map<String, Long>> praises = new ConcurrentHashMap<>();
    /** userId -> (pen pal id -> what the user set for the pen pal: noteName, isFixed). */
    final Map<String, Map<String, Map<String, Object>>> friends = new ConcurrentHashMap<>();
    final List<Map<String, Object>> applies = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> board = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> leaveMessages = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
    /** Mail records (received or sent, with pictures), newest first. */
    final List<Map<String, Object>> records = Collections.synchronizedList(new ArrayList<>());
    /** userId -> addresses of other people that the user keeps. */
    final Map<String, List<Map<String, Object>>> otherAddresses = new ConcurrentHashMap<>();

    /** How many private messages a user may leave a stranger before they answer. */
    static final int STRANGER_MESSAGES = 3;

    private ContactsDiscoveryHandler(ServerStandIn s) {
        this.s = s;
    }

    static void register(ServerStandIn s) {
        ContactsDiscoveryHandler h = new ContactsDiscoveryHandler(s);
        // matching, filtering, search
        s.on("user/info/mbti/list", r -> AccountHandler.MBTI);
        s.on("app/home/random/penpal", r -> h.signedIn(r, me -> h.match(me, r, r.intParam("size", 1))));
        s.on("app/home/filter", r -> h.signedIn(r, me -> h.match(me, r, r.intParam("size", 20))));
        s.on("penfriend/recommend/user", r -> h.signedIn(r, me -> h.match(me, r, 20)));
        s.on("letterbox/send", r -> h.signedIn(r, me -> h.sendLetter(me, r)));
        s.on("penfriend/search", r -> h.signedIn(r, me -> h.search(me, r)));
        // profiles, follows, album
        s.on("user/detail", r -> h.signedIn(r, me -> h.detail(me, r.param("userId"))));
        s.on("user/detail/praise", r -> h.signedIn(r, me -> h.praise(me, r.param("userId"))));
        s.on("footmark/follow/user", r -> h.signedIn(r, me -> h.followers(r)));
        s.on("user/detail/praise/list", r -> h.signedIn(r, me -> h.praiseList(me, r)));
        s.on("user/visitorList", r -> h.signedIn(r, me -> h.visitors(me, r)));
        s.on("useralbum/ralbumDetail", r -> h.signedIn(r, me -> h.album(r.param("id"))));
        s.on("useralbum/albumPhotoList", r -> h.signedIn(r, me -> h.albumPhotos(r)));
        // message board
        s.on("message-board/list", r -> h.signedIn(r, me -> h.boardList(r)));
        s.on("message-board/post", r -> h.signedIn(r, me -> h.boardPost(me, r)));
        s.on("message-board/delete", r -> h.signedIn(r, me -> h.boardDelete(me, r)));
        s.on("message-board/report", r -> h.signedIn(r, me -> h.report(me, "board", json(r))));
        // blocks, reports
        s.on("black/add", r -> h.signedIn(r, me -> h.block(me, r.param("userId"), true)));
        s.on("black/delete", r -> h.signedIn(r, me -> h.block(me, r.param("userId"), false)));
        s.on("report/user", r -> h.signedIn(r, me -> h.report(me, "user", r.params)));
        s.on("report/content", r -> h.signedIn(r, me -> h.report(me, "content", r.params)));
        // pen-pal requests and pen pals
        s.on("penfriend/apply", r -> h.signedIn(r, me -> h.apply(me, r)));
        s.on("penfriend/apply/list", r -> h.signedIn(r, me -> h.applyList(me, r)));
        s.on("penfriend/apply/count", r -> h.signedIn(r, me -> h.pending(me).size()));
        s.on("penfriend/apply/detail", r -> h.signedIn(r, me -> h.applyDetail(me, r.param("id"))));
        s.on("penfriend/penpalList", r -> h.signedIn(r, me -> h.penpalList(me)));
        s.on("penfriend/apply/confirm", r -> h.signedIn(r, me -> h.applyConfirm(me, r)));
        s.on("penfriend/detail", r -> h.signedIn(r, me -> h.penfriend(me, r.param("friendUserId"))));
        s.on("penfriend/fixed", r -> h.signedIn(r, me -> h.fix(me, r.param("userId"), true)));
        s.on("penfriend/unfixed", r -> h.signedIn(r, me -> h.fix(me, r.param("userId"), false)));
        s.on("penfriend/modifyNoteName", r -> h.signedIn(r, me -> h.noteName(me, r)));
        s.on("penfriend/delete", r -> h.signedIn(r, me -> h.unfriend(me, r.param("userId"))));
        // private messages
        s.on("leaveMessage/list", r -> h.signedIn(r, me -> h.conversations(me, r)));
        s.on("leaveMessage/getUnread", r -> h.signedIn(r, me -> h.unread(me)));
        s.on("leaveMessage/detail", r -> h.signedIn(r, me -> h.thread(me, r)));
        s.on("leaveMessage/add", r -> h.signedIn(r, me -> h.leaveMessage(me, r)));
        // letter box (older screens): letters that reached me, by the mailbox's list
        s.on("letterbox/receiptList", r -> h.signedIn(r, me -> h.receipts(me, r)));
        s.on("letterbox/receivedNewsLetter", r -> h.signedIn(r, me -> h.receipts(me, r)));
        s.on("mine/receiver/user/list", r -> h.signedIn(r, me -> h.people(me)));
        s.on("mine/receiver/record", r -> h.signedIn(r, me -> h.record(me, r)));
        s.on("mine/receiver/list", r -> h.signedIn(r, me -> h.records(me, r)));
        // address book of others
        s.on("user/address/other/list", r -> h.signedIn(r, me -> h.addresses(me, r)));
        s.on("user/address/add/other", r -> h.signedIn(r, me -> h.saveAddress(me, r, null)));
        s.on("user/address/edit/other", r -> h.signedIn(r, me -> h.saveAddress(me, r, r.param("id"))));
        s.on("user/address/other/delete", r -> h.signedIn(r, me -> h.deleteAddress(me, r.param("id"))));
    }

    interface SignedIn {
        Object handle(Map<String, Object> me) throws Exception;
    }

    private Object signedIn(ServerStandIn.Request r, SignedIn route) throws Exception {
        Map<String, Object> me = s.store.user(r);
        return me == null ? new ServerStandIn.Reply(1001, "token invalid", null) : route.handle(me);
    }

    private static Map<String, Object> json(ServerStandIn.Request r) {
        Map<String, Object> m = ServerStandIn.GSON.fromJson(r.bodyText(), new TypeToken<Map<String, Object>>() {}.getType());
        return m == null ? new HashMap<>() : m;
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? null : String.valueOf(o);
    }

    private static String id(Map<String, Object> user) {
        return str(user.get("id"));
    }

    private Map<String, Object> user(String id) {
        return id == null ? null : s.store.users.get(id);
    }

    /** The ids a user keeps under name ("penpals", "blacklist"), made on first use. */
    private Set<String> ids(String userId, String name) {
        Map<String, Object> u = user(userId);
        synchronized (u) {
            Object set = u.get(name);
            if (!(set instanceof Set)) {
                Set<String> made = ConcurrentHashMap.newKeySet();
                if (set instanceof List) ((List<?>) set).forEach(x -> made.add(str(x)));
                u.put(name, made);
                set = made;
            }
            return (Set<String>) set;
        }
    }

    private boolean blocked(String by, String whom) {
        return ids(by, "blacklist").contains(whom);
    }

    private boolean isFriend(String a, String b) {
        return ids(a, "penpals").contains(b);
    }

    private static int page(List<?> list, int pageNum, int pageSize, List<Object> into) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < list.size() && i < from + pageSize; i++) into.add(list.get(i));
        return into.size();
    }

    /** A page after the cursor dateTime (empty: from the start) of a list sorted newest first. */
    private static List<Map<String, Object>> after(List<Map<String, Object>> newestFirst, String field, String dateTime, int size) {
        long cursor = dateTime == null || dateTime.isEmpty() ? Long.MAX_VALUE : Long.parseLong(dateTime);
        return newestFirst.stream().filter(m -> ((Number) m.get(field)).longValue() < cursor).limit(size)
                .collect(Collectors.toList());
    }

    /** The public face of a user, in the field names the app's list beans read. */
    private Map<String, Object> card(Map<String, Object> u) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : Arrays.asList("id", "penName", "penNo", "avatar", "sex", "age", "constellation", "zodiac",
                "introText", "ossImages", "countryCode", "contactType")) {
            c.put(k, u.get(k));
        }
        return place(c, u);
    }

    /** Puts where the member is (userLocation, as sign-up and the location screens keep it) into a row, in the names the app's beans read. */
    static Map<String, Object> place(Map<String, Object> row, Map<String, Object> u) {
        Map<?, ?> loc = userLocation(u);
        row.put("country", loc.get("country"));
        row.put("province", loc.get("province"));
        row.put("city", loc.get("city"));
        row.put("provinceName", loc.get("province"));
        row.put("cityName", loc.get("city"));
        row.put("location", location(u));
        return row;
    }

    /** The member's place line as the app shows one ("CN:province-city"), or null before they set a place. */
    static String location(Map<String, Object> u) {
        Map<?, ?> loc = userLocation(u);
        return loc.get("province") == null ? null : loc.get("countryCode") + ":" + loc.get("province") + "-" + loc.get("city");
    }

    /** Where the member is, as sign-up and the location screens keep it (empty before they set a place). */
    static Map<?, ?> userLocation(Map<String, Object> u) {
        return u.get("userLocation") instanceof Map ? (Map<?, ?>) u.get("userLocation") : Collections.emptyMap();
    }

    /** The great-circle distance in metres between where the two members are (their userLocation), or null when either has set no place. */
    static Long distance(Map<String, Object> a, Map<String, Object> b) {
        Map<?, ?> p = userLocation(a), q = userLocation(b);
        if (p.get("latitude") == null || q.get("latitude") == null) return null;
        double lat1 = Math.toRadians(Double.parseDouble(String.valueOf(p.get("latitude"))));
        double lat2 = Math.toRadians(Double.parseDouble(String.valueOf(q.get("latitude"))));
        double dLon = Math.toRadians(Double.parseDouble(String.valueOf(q.get("longitude"))) - Double.parseDouble(String.valueOf(p.get("longitude"))));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    /** How many topics the two members share. */
    static long sameCount(Map<String, Object> a, Map<String, Object> b) {
        return topicIds(a).stream().filter(topicIds(b)::contains).count();
    }

    // ---------------------------------------------------------------- matching, filtering, search

    /** Users other than me, not blocked either way, that fit every filter the app sent. */
    private Object match(Map<String, Object> me, ServerStandIn.Request r, int size) {
        String myId = id(me);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> u : s.store.users.values()) {
            String uid = id(u);
            if (uid.equals(myId) || blocked(myId, uid) || blocked(uid, myId)) continue;
            if (!fits(s, u, r)) continue;
            Map<String, Object> c = card(u);
            c.put("sameCount", sameCount(me, u));
            found.add(c);
        }
        found.sort((a, b) -> str(a.get("id")).compareTo(str(b.get("id"))));
        return found.subList(0, Math.min(size, found.size()));
    }

    /**
     * Whether user u fits every filter the app sent (Home filter, auto-match): age group, topics, MBTI,
     * zodiac and languages as the user's profile holds them; online: signed in now; newbee: no pen pals yet.
     */
    static boolean fits(ServerStandIn s, Map<String, Object> u, ServerStandIn.Request r) {
        Object loc = u.get("userLocation");
        String adcode = loc instanceof Map ? str(((Map<?, ?>) loc).get("adcode")) : null;
        Object pals = u.get("penpals");
        Object ext = u.get("userExtInfo");
        return oneOf(r.param("sex"), u.get("sex")) && oneOf(r.param("ageGroup"), u.get("age"))
                && oneOf(r.param("constellation"), u.get("constellation")) && oneOf(r.param("zodiacs"), u.get("zodiac"))
                && oneOf(r.param("mbti"), ext instanceof Map ? ((Map<?, ?>) ext).get("temperament") : null) && oneOf(r.param("countryCode"), u.get("countryCode"))
                && oneOf(r.param("provinceCode"), adcode == null || adcode.length() < 2 ? null : adcode.substring(0, 2) + "0000")
                && anyOf(r.param("interestId"), u.get("interestList"), "id") && anyOf(r.param("languageCode"), u.get("userLanguages"), "code")
                && (!"1".equals(r.param("isIntro")) || u.get("introText") != null && !str(u.get("introText")).isEmpty())
                && (!"1".equals(r.param("isOnline")) || s.store.userIdByToken.containsValue(id(u)))
                && (!"1".equals(r.param("newbee")) || !(pals instanceof Collection) || ((Collection<?>) pals).isEmpty());
    }

    /** Empty filter: anything; else one of the user's entries (maps) must have its field among the comma-joined ones. */
    private static boolean anyOf(String filter, Object entries, String field) {
        return filter == null || filter.isEmpty() || entries instanceof List
                && ((List<?>) entries).stream().anyMatch(e -> oneOf(filter, ((Map<?, ?>) e).get(field)));
    }

    /** Empty filter: anything; else the user's value must be one of the comma-joined ones. */
    private static boolean oneOf(String filter, Object value) {
        return filter == null || filter.isEmpty() || Arrays.asList(filter.split(",")).contains(str(value));
    }

    private Object sendLetter(Map<String, Object> me, ServerStandIn.Request r) {
        Map<String, Object> to = user(r.param("receiver"));
        if (to == null) return ServerStandIn.fail("no such user");
        if (blocked(id(to), id(me))) return ServerStandIn.fail("you can not write to this user");
        String message = r.param("message", "");
        if (message.isEmpty()) return ServerStandIn.fail("the letter is empty");
        String stampId = r.param("stampId", "");
        List<?> stamps = (List<?>) me.get("userStampList");
        Map<String, Object> stamp = stamps == null ? null : (Map<String, Object>) stamps.stream()
                .filter(st -> stampId.equals(str(((Map<?, ?>) st).get("id")))).findFirst().orElse(null);
        if (stamp == null) return ServerStandIn.fail("choose one of your stamps");
        int amount = stamp.get("amount") == null ? 1 : (int) Double.parseDouble(str(stamp.get("amount")));
        if (amount > 1) stamp.put("amount", amount - 1);
        else stamps.remove(stamp);
        // A letter as the mailbox keeps it, so it shows in both users' letter lists.
        ChatsMomentsHandler mail = ChatsMomentsHandler.of(s);
        long now = System.currentTimeMillis();
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", String.valueOf(ids.incrementAndGet()));
        l.put("createDate", now);
        l.put("senderId", id(me));
        l.put("receiverId", id(to));
        l.put("message", message);
        l.put("images", "");
        l.put("video", "");
        l.put("voice", "");
        l.put("duration", null);
        l.put("stampId", stamp.get("id"));
        l.put("stampImage", stamp.get("image"));
        l.put("freeStamp", false);
        l.put("type", 0);
        l.put("msgType", 0);
        l.put("subType", r.intParam("subType", 0));
        l.put("isRead", 0);
        l.put("hiddenFor", new LinkedHashSet<String>());
        l.put("actualArriveTime", now + mail.letterDelayMillis);
        synchronized (mail) {
            mail.letters.add(0, l);
        }
        return null;
    }

    private Object search(Map<String, Object> me, ServerStandIn.Request r) {
        boolean byNumber = "1".equals(r.param("type"));
        String q = byNumber ? r.param("penNo", "") : r.param("penName", "");
        if (q.isEmpty()) return new ArrayList<>();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> u : s.store.users.values()) {
            String field = str(u.get(byNumber ? "penNo" : "penName"));
            if (field == null || id(u).equals(id(me)) || blocked(id(u), id(me))) continue;
            if (byNumber ? field.equals(q) : field.toLowerCase().contains(q.toLowerCase())) found.add(card(u));
        }
        return found;
    }

    // ---------------------------------------------------------------- profiles, follows, album

    private Object detail(Map<String, Object> me, String userId) {
        Map<String, Object> u = user(userId);
        if (u == null) return ServerStandIn.fail("no such user");
        String myId = id(me);
        if (blocked(userId, myId)) return ServerStandIn.fail("this user is not visible to you");
        if (!userId.equals(myId)) ((Map<String, Object>) u.computeIfAbsent("visitors", k -> new ConcurrentHashMap<String, Long>())).put(myId, System.currentTimeMillis());
        Map<String, Object> d = new LinkedHashMap<>(u);
        for (String secret : Arrays.asList("token", "mobile", "password", "email", "defaultAddress", "userStampList", "penpals", "blacklist")) d.remove(secret);
        Map<String, Long> fans = praises.getOrDefault(userId, Collections.emptyMap());
        d.put("praiseCount", fans.size());
        d.put("myPraise", fans.containsKey(myId));
        d.put("isBlack", blocked(myId, userId));
        d.put("ownerFriend", isFriend(myId, userId));
        Map<String, Object> f = friendship(me, userId);
        d.put("isFixed", f != null && Boolean.TRUE.equals(f.get("isFixed")));
        place(d, u);
        d.put("distance", distance(me, u));
        d.put("mailingTime", ChatsMomentsHandler.of(s).letterDelayMillis / 60_000);
        if (u.get("albumList") instanceof List) {
            List<Map<String, Object>> albums = new ArrayList<>();
            for (Object a : (List<?>) u.get("albumList")) {
                Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) a);
                copy.remove("photoList");
                albums.add(copy);
            }
            d.put("albumList", albums);
        }
        return d;
    }

    /** Praise (follow) a user, or take the praise back. */
    private Object praise(Map<String, Object> me, String userId) {
        if (user(userId) == null) return ServerStandIn.fail("no such user");
        if (userId.equals(id(me))) return ServerStandIn.fail("you can not follow yourself");
        Map<String, Long> fans = praises.computeIfAbsent(userId, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        user(userId).put("followers", fans);
        if (fans.remove(id(me)) == null) fans.put(id(me), System.currentTimeMillis());
        return null;
    }

    /** The users who follow userId, newest first. */
    private Object followers(ServerStandIn.Request r) {
        List<Map.Entry<String, Long>> fans = new ArrayList<>(praises.getOrDefault(r.param("userId"), Collections.emptyMap()).entrySet());
        fans.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> out = new ArrayList<>();
        int pageSize = r.intParam("pageSize", 20);
        page(fans, r.intParam("pageNum", 1), pageSize, out);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : out) {
            Map.Entry<String, Long> e = (Map.Entry<String, Long>) o;
            Map<String, Object> u = user(e.getKey());
            Map<String, Object> m = card(u);
            m.remove("id");
            m.put("userId", Long.parseLong(e.getKey()));
            m.put("createTime", String.valueOf(e.getValue()));
            list.add(m);
        }
        return new ServerStandIn.Reply(0, "", list).page(r.intParam("pageNum", 1), pageSize, fans.size());
    }

    /** DetailPraiseBean rows: who praised userId (empty: me), newest first, after the dateTime cursor. */
    private Object praiseList(Map<String, Object> me, ServerStandIn.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : praises.getOrDefault(r.param("userId", id(me)), Collections.emptyMap()).entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", e.getKey());
            m.put("penName", user(e.getKey()).get("penName"));
            m.put("avatar", user(e.getKey()).get("avatar"));
            m.put("createTime", e.getValue());
            list.add(m);
        }
        list.sort((a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
        return after(list, "createTime", r.param("dateTime"), r.intParam("size", 20));
    }

    /** UserVistorBean rows: who looked at userId's profile (kept by user/detail), newest first. */
    private Object visitors(Map<String, Object> me, ServerStandIn.Request r) {
        Object seen = user(r.param("userId", id(me))).get("visitors");
        List<Map.Entry<String, Long>> all = seen instanceof Map ? new ArrayList<>(((Map<String, Long>) seen).entrySet()) : new ArrayList<>();
        all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> out = new ArrayList<>();
        page(all, r.intParam("pageNum", 1), r.intParam("pageSize", 20), out);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : out) {
            Map.Entry<String, Long> e = (Map.Entry<String, Long>) o;
            Map<String, Object> u = user(e.getKey());
            Map<String, Object> m = card(u);
            m.put("userId", e.getKey());
            m.put("name", u.get("penName"));
            m.put("createTime", e.getValue());
            list.add(m);
        }
        return list;
    }

    /** ReceiptListBean rows: letters that reached me, newest first, after the arriveTime cursor. */
    private Object receipts(Map<String, Object> me, ServerStandIn.Request r) {
        ChatsMomentsHandler mail = ChatsMomentsHandler.of(s);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (mail) {
            for (Map<String, Object> l : mail.letters) {
                long arrive = ((Number) l.get("actualArriveTime")).longValue();
                if (!id(me).equals(l.get("receiverId")) || arrive > now) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", l.get("id"));
                m.put("userId", l.get("senderId"));
                m.put("userName", user(str(l.get("senderId"))).get("penName"));
                m.put("receiverName", me.get("penName"));
                m.put("message", l.get("message"));
                m.put("stampImage", l.get("stampImage"));
                m.put("arriveTime", arrive);
                m.put("type", l.get("type"));
                m.put("isRead", l.get("isRead"));
                m.put("state", "2");
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare((Long) b.get("arriveTime"), (Long) a.get("arriveTime")));
        return after(list, "arriveTime", r.param("dateTime"), r.intParam("size", 20));
    }

    /** UserListBean rows a mail record can be linked to: my pen pals (type "0") and my address book ("1"). */
    private Object people(Map<String, Object> me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String friendId : ids(id(me), "penpals")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", friendId);
            m.put("name", user(friendId).get("penName"));
            m.put("type", "0");
            list.add(m);
        }
        for (Map<String, Object> a : otherAddresses.getOrDefault(id(me), new ArrayList<>())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", a.get("id"));
            m.put("name", a.get("receiveName"));
            m.put("type", "1");
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> findAlbum(String albumId) {
        for (Map<String, Object> u : s.store.users.values()) {
            if (!(u.get("albumList") instanceof List)) continue;
            for (Object a : (List<?>) u.get("albumList")) {
                if (albumId != null && albumId.equals(str(((Map<?, ?>) a).get("id")))) return (Map<String, Object>) a;
            }
        }
        return null;
    }

    private Object album(String albumId) {
        Map<String, Object> a = findAlbum(albumId);
        if (a == null) return ServerStandIn.fail("no such album");
        Map<String, Object> copy = new LinkedHashMap<>(a);
        copy.remove("photoList");
        return copy;
    }

    private Object albumPhotos(ServerStandIn.Request r) {
        Map<String, Object> a = findAlbum(r.param("albumId"));
        if (a == null) return ServerStandIn.fail("no such album");
        List<Map<String, Object>> days = new ArrayList<>((List<Map<String, Object>>) a.getOrDefault("photoList", new ArrayList<>()));
        days.sort((x, y) -> Long.compare(((Number) y.get("dateTime")).longValue(), ((Number) x.get("dateTime")).longValue()));
        return after(days, "dateTime", r.param("dateTime"), 20);
    }

    // ---------------------------------------------------------------- message board

    private Object boardList(ServerStandIn.Request r) {
        String owner = r.param("body");
        List<Map<String, Object>> top = new ArrayList<>();
        synchronized (board) {
            for (Map<String, Object> m : board) {
                if (owner != null && owner.equals(m.get("body")) && m.get("rootId") == null) top.add(withReplies(m));
            }
        }
        Collections.reverse(top);
        int pageSize = r.intParam("pageSize", 20);
        List<Object> out = new ArrayList<>();
        page(top, r.intParam("pageNum", 1), pageSize, out);
        return new ServerStandIn.Reply(0, "", out).page(r.intParam("pageNum", 1), pageSize, top.size());
    }

    /** A board entry with its reply count and latest reply. */
    private Map<String, Object> withReplies(Map<String, Object> entry) {
        Map<String, Object> m = new LinkedHashMap<>(entry);
        List<Map<String, Object>> replies;
        synchronized (board) {
            replies = board.stream().filter(x -> entry.get("id").equals(x.get("rootId"))).collect(Collectors.toList());
        }
        m.remove("rootId");
        m.put("commentAmount", replies.size());
        if (!replies.isEmpty()) {
            Map<String, Object> last = replies.get(replies.size() - 1);
            m.put("commentContent", last.get("content"));
            m.put("commentDate", last.get("createDate"));
            m.put("commentUserId", Long.parseLong(str(last.get("userId"))));
            m.put("commentUserName", last.get("userName"));
        }
        return m;
    }

    private Object boardPost(Map<String, Object> me, ServerStandIn.Request r) {
        Map<String, Object> in = json(r);
        String owner = str(in.get("body"));
        String content = str(in.get("content"));
        if (user(owner) == null) return ServerStandIn.fail("no such user");
        if (content == null || content.trim().isEmpty()) return ServerStandIn.fail("the message is empty");
        if (blocked(owner, id(me))) return ServerStandIn.fail("you can not leave a message here");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ids.incrementAndGet());
        m.put("body", owner);
        m.put("userId", id(me));
        m.put("userName", me.get("penName"));
        m.put("userPenNo", me.get("penNo"));
        m.put("avatar", me.get("avatar"));
        m.put("sex", me.get("sex") == null ? 0 : Integer.parseInt(str(me.get("sex"))));
        m.put("countryCode", me.get("countryCode"));
        place(m, me);
        m.put("content", content);
        m.put("createDate", System.currentTimeMillis());
        m.put("status", 0);
        String commentId = str(in.get("commentId"));
        if (commentId != null) {
            Map<String, Object> parent = boardEntry(commentId);
            if (parent == null) return ServerStandIn.fail("no such message");
            m.put("commentId", Long.parseLong(commentId));
            m.put("rootId", parent.get("rootId") != null ? parent.get("rootId") : parent.get("id"));
            String to = str(in.get("designatedUserId"));
            if (to != null && user(to) != null) {
                m.put("designatedUserId", Long.parseLong(to));
                m.put("designatedUserName", user(to).get("penName"));
            }
        }
        board.add(m);
        return true;
    }

    private Map<String, Object> boardEntry(String id) {
        synchronized (board) {
            return board.stream().filter(x -> str(x.get("id")).equals(id)).findFirst().orElse(null);
        }
    }

    /** The author or the board's owner may delete an entry (with its replies). */
    private Object boardDelete(Map<String, Object> me, ServerStandIn.Request r) {
        Map<String, Object> m = boardEntry(str(json(r).get("id")));
        if (m == null) return ServerStandIn.fail("no such message");
        if (!id(me).equals(m.get("userId")) && !id(me).equals(m.get("body"))) return ServerStandIn.fail("not yours to delete");
        board.removeIf(x -> x == m || m.get("id").equals(x.get("rootId")));
        return true;
    }

    // ---------------------------------------------------------------- blocks, reports

    private Object block(Map<String, Object> me, String userId, boolean add) {
        if (user(userId) == null) return ServerStandIn.fail("no such user");
        if (userId.equals(id(me))) return ServerStandIn.fail("you can not block yourself");
        if (add) ids(id(me), "blacklist").add(userId);
        else ids(id(me), "blacklist").remove(userId);
        return null;
    }

    /** Keeps a report; a second report of the same thing by the same user answers code "1". */
    private Object report(Map<String, Object> me, String kind, Map<String, ?> fields) {
        Map<String, Object> rep = new LinkedHashMap<>(fields);
        rep.remove("token");
        rep.put("kind", kind);
        rep.put("reporter", id(me));
        String target = str(rep.getOrDefault("userId", rep.getOrDefault("contentId", rep.get("id"))));
        if (target == null || target.isEmpty()) return ServerStandIn.fail("nothing to report");
        rep.put("target", target);
        boolean again;
        synchronized (reports) {
            again = reports.stream().anyMatch(x -> kind.equals(x.get("kind")) && id(me).equals(x.get("reporter")) && target.equals(x.get("target")));
            if (!again) reports.add(rep);
        }
        if ("board".equals(kind)) return true;
        return Collections.singletonMap("code", again ? "1" : "0");
    }

    // ---------------------------------------------------------------- pen-pal requests and pen pals

    /** Code "0" sent; "1" set an email, "2" a postal address, "3" either, "4" an intro first. */
    private Object apply(Map<String, Object> me, ServerStandIn.Request r) {
        String to = r.param("userId");
        if (user(to) == null) return ServerStandIn.fail("no such user");
        if (to.equals(id(me))) return ServerStandIn.fail("you can not apply to yourself");
        if (isFriend(id(me), to)) return ServerStandIn.fail("you are pen pals already");
        if (blocked(to, id(me))) return ServerStandIn.fail("this user does not take requests from you");
        String code = "0";
        if (me.get("introText") == null || str(me.get("introText")).trim().isEmpty()) code = "4";
        else if (me.get("defaultAddress") == null && me.get("email") == null) code = "3";
        if ("0".equals(code)) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", String.valueOf(ids.incrementAndGet()));
            a.put("userId", id(me));
            a.put("toUserId", to);
            a.put("validText", r.param("validText", ""));
            a.put("status", "0");
            a.put("createTime", System.currentTimeMillis());
            applies.removeIf(x -> id(me).equals(x.get("userId")) && to.equals(x.get("toUserId")) && "0".equals(x.get("status")));
            applies.add(a);
        }
        return Collections.singletonMap("code", code);
    }

    /** Requests waiting for my answer, newest first. */
    private List<Map<String, Object>> pending(Map<String, Object> me) {
        List<Map<String, Object>> list;
        synchronized (applies) {
            list = applies.stream().filter(a -> id(me).equals(a.get("toUserId")) && "0".equals(a.get("status"))).collect(Collectors.toList());
        }
        Collections.reverse(list);
        return list;
    }

    /** ApplyListBean: the total and a page (offset, limit) of requests; id is the request's id. */
    private Object applyList(Map<String, Object> me, ServerStandIn.Request r) {
        List<Map<String, Object>> all = pending(me);
        List<Map<String, Object>> list = new ArrayList<>();
        int from = r.intParam("offset", 0);
        for (Map<String, Object> a : all.subList(Math.min(from, all.size()), Math.min(from + r.intParam("limit", 20), all.size()))) {
            Map<String, Object> m = card(user(str(a.get("userId"))));
            m.put("id", a.get("id"));
            m.put("status", a.get("status"));
            list.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("list", list);
        return page;
    }

    /** ApplyDetailBean: the applicant, the message and their address when they share one. */
    private Object applyDetail(Map<String, Object> me, String applyId) {
        Map<String, Object> a = application(me, applyId);
        if (a == null) return ServerStandIn.fail("no such request");
        Map<String, Object> from = user(str(a.get("userId")));
        Map<String, Object> d = card(from);
        d.put("id", a.get("id"));
        d.put("userId", a.get("userId"));
        d.put("validText", a.get("validText"));
        d.put("status", a.get("status"));
        d.put("email", from.get("email"));
        d.put("address", from.get("defaultAddress"));
        return d;
    }

    /** A request to me, by its id or by the applicant's user id. */
    private Map<String, Object> application(Map<String, Object> me, String key) {
        synchronized (applies) {
            return applies.stream().filter(x -> id(me).equals(x.get("toUserId")) && key != null && (key.equals(x.get("id")) || key.equals(x.get("userId"))))
                    .reduce((first, second) -> second).orElse(null);
        }
    }

    /** Answer a request (id, or the applicant's userId): status "1" accept (both become pen pals), "2" refuse. */
    private Object applyConfirm(Map<String, Object> me, ServerStandIn.Request r) {
        Map<String, Object> a = application(me, r.param("id", r.param("userId")));
        if (a == null || !"0".equals(a.get("status"))) return ServerStandIn.fail("no such request");
        a.put("status", r.param("status", "1"));
        if ("1".equals(a.get("status"))) {
            befriend(id(me), str(a.get("userId")));
            befriend(str(a.get("userId")), id(me));
        }
        return null;
    }

    /** PenpalResultBean: my pen pals (MyPenpalBean), pinned ones first. */
    private Object penpalList(Map<String, Object> me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String friendId : ids(id(me), "penpals")) {
            Map<String, Object> u = user(friendId);
            Map<String, Object> f = friendship(me, friendId);
            Map<String, Object> m = card(u);
            m.put("noteName", f.get("noteName"));
            m.put("isFixed", f.get("isFixed"));
            list.add(m);
        }
        list.sort((a, b) -> Boolean.compare(Boolean.TRUE.equals(b.get("isFixed")), Boolean.TRUE.equals(a.get("isFixed"))));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", list.size());
        page.put("list", list);
        return page;
    }

    private void befriend(String a, String b) {
        ids(a, "penpals").add(b);
    }

    /** What I set for my pen pal userId (noteName, isFixed), or null when we are not pen pals. */
    private Map<String, Object> friendship(Map<String, Object> me, String userId) {
        if (user(userId) == null || !isFriend(id(me), userId)) return null;
        return friends.computeIfAbsent(id(me), k -> new ConcurrentHashMap<>()).computeIfAbsent(userId, k -> {
            Map<String, Object> f = new ConcurrentHashMap<>();
            f.put("isFixed", false);
            f.put("noteName", "");
            return f;
        });
    }

    /** A pen pal as PenfriendListBean.ListBean: id is the pen pal's user id. */
    private Object penfriend(Map<String, Object> me, String userId) {
        Map<String, Object> f = friendship(me, userId);
        if (f == null) return ServerStandIn.fail("not your pen pal");
        Map<String, Object> u = user(userId);
        Map<String, Object> m = card(u);
        m.put("noteName", f.get("noteName"));
        m.put("isFixed", f.get("isFixed"));
        m.put("isBlack", blocked(id(me), userId));
        m.put("ownerFriend", true);
        Map<?, ?> loc = userLocation(u);
        m.put("locationProvinceName", loc.get("province"));
        m.put("locationCityName", loc.get("city"));
        m.put("sameCount", sameCount(me, u));
        m.put("email", u.get("email"));
        m.put("address", u.get("defaultAddress"));
        m.put("seeAddress", u.get("defaultAddress") != null);
        return m;
    }

    private static List<String> topicIds(Map<String, Object> u) {
        List<String> out = new ArrayList<>();
        if (u.get("interestList") instanceof List) ((List<?>) u.get("interestList")).forEach(t -> out.add(str(((Map<?, ?>) t).get("id"))));
        return out;
    }

    private Object fix(Map<String, Object> me, String userId, boolean fixed) {
        Map<String, Object> f = friendship(me, userId);
        if (f == null) return ServerStandIn.fail("not your pen pal");
        f.put("isFixed", fixed);
        return null;
    }

    private Object noteName(Map<String, Object> me, ServerStandIn.Request r) {
        Map<String, Object> f = friendship(me, r.param("userId"));
        if (f == null) return ServerStandIn.fail("not your pen pal");
        f.put("noteName", r.param("noteName", ""));
        return null;
    }

    private Object unfriend(Map<String, Object> me, String userId) {
        if (friendship(me, userId) == null) return ServerStandIn.fail("not your pen pal");
        ids(id(me), "penpals").remove(userId);
        ids(userId, "penpals").remove(id(me));
        friends.get(id(me)).remove(userId);
        return null;
    }

    // ---------------------------------------------------------------- private messages

    private static boolean between(Map<String, Object> m, String a, String b) {
        return (a.equals(m.get("sender")) && b.equals(m.get("receiver"))) || (b.equals(m.get("sender")) && a.equals(m.get("receiver")));
    }

    /** My conversations, newest first: type "0" with pen pals, "1" with strangers. */
    private Object conversations(Map<String, Object> me, ServerStandIn.Request r) {
        String myId = id(me);
        boolean strangers = "1".equals(r.param("type"));
        Map<String, Map<String, Object>> byOther = new LinkedHashMap<>();
        synchronized (leaveMessages) {
            for (Map<String, Object> m : leaveMessages) {
                String other = myId.equals(m.get("sender")) ? str(m.get("receiver")) : myId.equals(m.get("receiver")) ? str(m.get("sender")) : null;
                if (other == null || isFriend(myId, other) == strangers) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("another", other);
                c.put("anotherName", user(other).get("penName"));
                c.put("type", m.get("type"));
                c.put("msgContent", m.get("msgContent"));
                c.put("createTime", m.get("createTime"));
                c.put("dateTime", m.get("createTime"));
                long unread = leaveMessages.stream().filter(x -> other.equals(x.get("sender")) && myId.equals(x.get("receiver")) && !Boolean.TRUE.equals(x.get("read"))).count();
                c.put("unread", unread);
                c.put("isRead", unread > 0 ? "0" : "1");
                byOther.remove(other);
                byOther.put(other, c);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(byOther.values());
        Collections.reverse(list);
        return after(list, "dateTime", r.param("dateTime"), 20);
    }

    private Object unread(Map<String, Object> me) {
        int friendUnread = 0, strangerUnread = 0;
        synchronized (leaveMessages) {
            for (Map<String, Object> m : leaveMessages) {
                if (!id(me).equals(m.get("receiver")) || Boolean.TRUE.equals(m.get("read"))) continue;
                if (isFriend(id(me), str(m.get("sender")))) friendUnread++;
                else strangerUnread++;
            }
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("friendUnread", friendUnread);
        u.put("strangerUnread", strangerUnread);
        return u;
    }

    /** Sends left to userId: unlimited (shown as 99) to a pen pal, else until the stranger answers. */
    private int sendsLeft(String myId, String userId) {
        if (isFriend(myId, userId)) return 99;
        int sentSinceAnswer = 0;
        synchronized (leaveMessages) {
            for (Map<String, Object> m : leaveMessages) {
                if (!between(m, myId, userId)) continue;
                sentSinceAnswer = myId.equals(m.get("sender")) ? sentSinceAnswer + 1 : 0;
            }
        }
        return Math.max(0, STRANGER_MESSAGES - sentSinceAnswer);
    }

    /** The thread with userId, newest first, 20 a page; reading it marks it read. */
    private Object thread(Map<String, Object> me, ServerStandIn.Request r) {
        String myId = id(me), other = r.param("userId");
        if (user(other) == null) return ServerStandIn.fail("no such user");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (leaveMessages) {
            for (Map<String, Object> m : leaveMessages) {
                if (!between(m, myId, other)) continue;
                if (myId.equals(m.get("receiver"))) m.put("read", true);
                Map<String, Object> rec = new LinkedHashMap<>(m);
                rec.remove("read");
                rec.put("senderName", user(str(m.get("sender"))).get("penName"));
                rec.put("dateTime", m.get("createTime"));
                list.add(rec);
            }
        }
        Collections.reverse(list);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("sendMessageTimes", sendsLeft(myId, other));
        d.put("isFriend", isFriend(myId, other));
        d.put("leaveMessageRecordList", after(list, "dateTime", r.param("dateTime"), 20));
        return d;
    }

    private Object leaveMessage(Map<String, Object> me, ServerStandIn.Request r) {
        String to = r.param("receiver");
        if (user(to) == null) return ServerStandIn.fail("no such user");
        if (blocked(to, id(me))) return ServerStandIn.fail("this user does not take messages from you");
        String type = r.param("type", "1");
        String content = r.param("msgContent", "");
        if (content.trim().isEmpty() && "1".equals(type)) return ServerStandIn.fail("the message is empty");
        if (content.length() > 1000) return ServerStandIn.fail("a message holds at most 1000 characters");
        if (sendsLeft(id(me), to) == 0) return ServerStandIn.fail("no messages left until this user answers");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(ids.incrementAndGet()));
        m.put("sender", id(me));
        m.put("receiver", to);
        m.put("type", type);
        m.put("msgContent", content);
        m.put("pictureUrl", r.param("pictureUrl", ""));
        String addressId = r.param("addressId", "");
        if (!addressId.isEmpty()) m.put("messageAddress", MineHandler.of(s).addressesOf(me).stream()
                .filter(a -> addressId.equals(str(a.get("id")))).findFirst().orElse(null));
        m.put("createTime", System.currentTimeMillis());
        leaveMessages.add(m);
        return null;
    }

    /** A mail record (ReceiverListBean): type 1 received, 0 sent; toUserId a pen pal ("0") or an address of others ("1"). */
    private Object record(Map<String, Object> me, ServerStandIn.Request r) {
        String to = r.param("toUserId", "");
        Object name = "1".equals(r.param("receiverUserType")) ? otherAddresses.getOrDefault(id(me), new ArrayList<>()).stream()
                .filter(a -> to.equals(a.get("id"))).map(a -> a.get("receiveName")).findFirst().orElse(null)
                : user(to) == null ? null : user(to).get("penName");
        if (name == null) return ServerStandIn.fail("choose whom the mail is linked to");
        if (r.param("picUrl", "").isEmpty()) return ServerStandIn.fail("add a picture of the mail");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(ids.incrementAndGet()));
        m.put("userId", id(me));
        m.put("type", r.param("type", "0"));
        m.put("receiverName", name);
        m.put("content", r.param("content", ""));
        m.put("picUrl", r.param("picUrl"));
        m.put("createTime", System.currentTimeMillis());
        records.add(0, m);
        return null;
    }

    private Object records(Map<String, Object> me, ServerStandIn.Request r) {
        List<Map<String, Object>> mine;
        synchronized (records) {
            mine = records.stream().filter(m -> id(me).equals(m.get("userId")) && m.get("type").equals(r.param("type", "1")))
                    .collect(Collectors.toList());
        }
        return after(mine, "createTime", r.param("dateTime"), r.intParam("size", 20));
    }

    // ---------------------------------------------------------------- address book of others

    private Object addresses(Map<String, Object> me, ServerStandIn.Request r) {
        List<Map<String, Object>> list = new ArrayList<>(otherAddresses.getOrDefault(id(me), new ArrayList<>()));
        list.sort((a, b) -> Long.compare(((Number) b.get("updateTime")).longValue(), ((Number) a.get("updateTime")).longValue()));
        return after(list, "updateTime", r.param("dateTime"), r.intParam("size", 20));
    }

    private Object saveAddress(Map<String, Object> me, ServerStandIn.Request r, String editId) {
        for (String need : Arrays.asList("receiveName", "zipcode", "mobile", "detailAddress")) {
            if (r.param(need, "").isEmpty()) return ServerStandIn.fail(need + " is missing");
        }
        List<Map<String, Object>> list = otherAddresses.computeIfAbsent(id(me), k -> Collections.synchronizedList(new ArrayList<>()));
        Map<String, Object> a;
        if (editId == null) {
            a = new LinkedHashMap<>();
            a.put("id", String.valueOf(ids.incrementAndGet()));
            list.add(a);
        } else {
            a = list.stream().filter(x -> editId.equals(x.get("id"))).findFirst().orElse(null);
            if (a == null) return ServerStandIn.fail("no such address");
        }
        for (String k : Arrays.asList("receiveName", "zipcode", "mobile", "detailAddress", "provinceCode", "cityCode", "countyCode")) {
            a.put(k, r.param(k, ""));
        }
        a.put("provinceName", MineHandler.regionName(r.param("provinceCode", "")));
        a.put("cityName", MineHandler.regionName(r.param("cityCode", "")));
        a.put("countyName", MineHandler.regionName(r.param("countyCode", "")));
        a.put("penName", r.param("receiveName"));
        a.put("sex", r.intParam("sex", 0));
        a.put("updateTime", System.currentTimeMillis());
        return null;
    }

    private Object deleteAddress(Map<String, Object> me, String id) {
        List<Map<String, Object>> list = otherAddresses.getOrDefault(id(me), new ArrayList<>());
        return list.removeIf(x -> x.get("id").equals(id)) ? null : ServerStandIn.fail("no such address");
    }
}
