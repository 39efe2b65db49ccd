package server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Server stand-in: the paths of the app's start and shell (Main and its tabs; see ServerStandIn):
 * config, my user and Plus state, recommended pen pals, drift letters, the mailbox's conversations
 * (made from the mailbox part's letters and notices), counts, notices by position, newest moments,
 * the object store that uploads go to, and the upload credentials.
 */
public class CoreHandler {

    private static final Map<ServerStandIn, CoreHandler> BY_SERVER = new WeakHashMap<>();
    /** Drift letters that hold no reply: how long a holder keeps one. */
    static final long HOLD_MILLIS = 24 * 3600_000L;

    private final ServerStandIn s;
    private final AtomicLong ids = new AtomicLong(700);
    /** The app config (AppConfigBean fields the app reads, switches on); the Postcrossing part adds its own. */
    public final Map<String, Object> config = new LinkedHashMap<>();
    /** Users with Plus (only tests set it: payments stay unpaid). */
    public final Set<String> plusUsers = ConcurrentHashMap.newKeySet();
    /** Drift letters (DriftLetterBean fields) plus "holder", "heldAt" and "rejectedBy". */
    public final List<Map<String, Object>> driftLetters = new ArrayList<>();
    public final List<Map<String, Object>> driftReports = new ArrayList<>();
    /** Notices by position code (AdvertisementBean fields). */
    public final Map<String, List<Map<String, Object>>> advertisements = new ConcurrentHashMap<>();
    /** The newest release (VersionBean fields). */
    public final Map<String, Object> version = new LinkedHashMap<>();
    /** userId -> (other user's id -> when I deleted our conversation). */
    final Map<String, Map<String, Long>> deletedChats = new ConcurrentHashMap<>();
    /** userId -> the pen number of who recommended the app to them. */
    public final Map<String, String> recommenders = new ConcurrentHashMap<>();
    /** userId -> the device info the app last reported. */
    public final Map<String, Map<String, String>> appInfo = new ConcurrentHashMap<>();
    /** Uploaded files by path ("bucket/key"). */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Integer> penpalCursor = new ConcurrentHashMap<>();

    private CoreHandler(ServerStandIn s) {
        this.s = s;
        config.put("coinsHint", "Top up coins");
        config.put("recommendsPenpal", "Invite friends");
        config.put("rrHint", "Round-robin letters");
        config.put("shopHint", "Official store");
        config.put("postOfficeHint", "Stamp shop");
        config.put("rrJoinHint", "Join the official round-robin group");
        config.put("rrApplyHint", "Tell the others about your round robin");
        config.put("contactByQQ", "10001");
        config.put("showShop", true);
        config.put("infoModify", true);
        config.put("mailAddressAllow", true);
        config.put("showSplashAd", true);
        config.putAll(PostcrossingHandler.CONFIG);
        version.put("id", "1");
        version.put("platform", "android");
        version.put("versionName", "1.0");
        version.put("versionNo", 1);
        version.put("forced", 0);
        version.put("updateExplain", "");
        version.put("url", "");
    }

    public static synchronized CoreHandler of(ServerStandIn s) {
        return BY_SERVER.get(s);
    }

    static void register(ServerStandIn s) {
        CoreHandler h = new CoreHandler(s);
        synchronized (CoreHandler.class) {
            BY_SERVER.put(s, h);
        }
        // The object store: the app puts files path-style as /bucket/key and reads them back there, or at /key
        // on its image hosts (UrlConfig.image_url, photo_album_url, GlideUtils).
        for (String bucket : new String[]{"penpals-images/", "slowchat-album/"}) {
            s.onRoot(bucket, r -> {
                if ("PUT".equals(r.method)) {
                    h.uploads.put(r.path, r.body);
                    return null;
                }
                return h.uploads.get(r.path);
            });
        }
        s.files = path -> h.uploads.getOrDefault("penpals-images/" + path, h.uploads.get("slowchat-album/" + path));
        // Temporary upload credentials (OssAuthBean) for the signed-in user.
        s.on("oss/auth/token", r -> h.signedIn(r, me -> {
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("accessKeyId", "sts-" + id(me));
            auth.put("accessKeySecret", "secret-" + id(me) + "-" + h.ids.incrementAndGet());
            auth.put("securityToken", "token-" + id(me) + "-" + h.ids.incrementAndGet());
            return auth;
        }));
        s.on("user/appConfig", r -> h.config);
        s.on("app/home/user", r -> h.signedIn(r, me -> Boolean.TRUE.equals(h.config.get("infoModify")) ? "yes" : "no"));
        s.on("app/home/autoSearch", r -> h.signedIn(r, me -> h.autoSearch(me, r)));
        s.on("mine/publish/protocol", r -> h.signedIn(r, me -> {
            me.put("publishProtocol", "1".equals(r.param("status")));
            return null;
        }));
        s.on("user-plus/my/plus", r -> h.signedIn(r, me -> h.plus(me)));
        s.on("user/userDetail", r -> h.signedIn(r, me -> {
            Map<String, Object> u = new LinkedHashMap<>(me);
            u.remove("token");
            return u;
        }));
        s.on("app/home/recommend/penpal", r -> h.signedIn(r, me -> h.recommend(me, r.param("reload", "0"))));
        s.on("drift-letter/default/get", r -> h.signedIn(r, me -> h.held(me, "")));
        s.on("drift-letter/user/get", r -> h.signedIn(r, me -> h.pickDrift(me)));
        s.on("drift-letter/reject/letter", r -> h.signedIn(r, me -> h.rejectDrift(me, json(r))));
        s.on("drift-letter/report", r -> h.signedIn(r, me -> h.reportDrift(me, json(r))));
        s.on("drift-letter/count", r -> h.signedIn(r, me -> Collections.singletonMap("driftLetterCount", h.drifting(me).size())));
        s.on("session/list", r -> h.signedIn(r, me -> h.sessionsOf(me)));
        s.on("session/delete", r -> h.signedIn(r, me -> h.deleteSession(me, r.param("id"), Boolean.parseBoolean(r.param("clear")))));
        s.on("letterbox/countReceiver", r -> h.signedIn(r, me -> h.onTheWay(l -> id(me).equals(l.get("receiverId")))));
        s.on("letterbox/sending/count", r -> h.signedIn(r, me -> h.onTheWay(l -> id(me).equals(l.get("senderId")))));
        s.on("version/nversion", r -> h.version);
        s.on("basic/advertisement", r -> h.advertisements.getOrDefault(r.param("code", ""), Collections.emptyList()));
        s.on("moment/newest", r -> h.signedIn(r, me -> h.newestMoments()));
        s.on("mine/addPhoneType", r -> h.signedIn(r, me -> {
            h.appInfo.put(id(me), new LinkedHashMap<>(r.params));
            return null;
        }));
        s.on("mine/myRecommender", r -> h.signedIn(r, me -> {
            String penNo = r.param("penNo", "");
            boolean known = s.store.users.values().stream().anyMatch(u -> penNo.equals(String.valueOf(u.get("penNo"))) && u != me);
            if (!known) return ServerStandIn.fail("No user has this pen number");
            h.recommenders.put(id(me), penNo);
            return null;
        }));
    }

    // ---------------------------------------------------------------- me

    private Object plus(Map<String, Object> me) {
        boolean plus = plusUsers.contains(id(me));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userId", id(me));
        p.put("plusFlag", plus);
        p.put("adPlusFlag", plus);
        p.put("showAd", !plus);
        p.put("expireTime", "");
        p.put("adExpireTime", "");
        return p;
    }

    /** Other users, newest first, 20 a page: reload "1" starts again from the first page. */
    private Object recommend(Map<String, Object> me, String reload) {
        List<Map<String, Object>> others = s.store.users.values().stream()
                .filter(u -> u != me && u.get("penName") != null)
                .sorted(Comparator.comparing((Map<String, Object> u) -> Long.parseLong(id(u))).reversed())
                .collect(Collectors.toList());
        int from = "1".equals(reload) ? 0 : penpalCursor.getOrDefault(id(me), 0);
        List<Map<String, Object>> page = others.subList(Math.min(from, others.size()), Math.min(from + 20, others.size()));
        penpalCursor.put(id(me), from + page.size());
        return page.stream().map(u -> penpal(u, me)).collect(Collectors.toList());
    }

    /** Auto-match: other users that fit the asked sex, age group, topics and online (the pen pals' match filter), in my province when asked, "size" of them. */
    private Object autoSearch(Map<String, Object> me, ServerStandIn.Request r) {
        Object myProvince = ContactsDiscoveryHandler.userLocation(me).get("province");
        return s.store.users.values().stream()
                .filter(u -> u != me && u.get("penName") != null && ContactsDiscoveryHandler.fits(s, u, r))
                .map(u -> penpal(u, me))
                .filter(p -> r.intParam("sameProvince", 0) != 1 || myProvince != null && myProvince.equals(p.get("provinceName")))
                .limit(r.intParam("size", 1)).collect(Collectors.toList());
    }

    /** A user as PenpalsBean reads one, for the member me. */
    static Map<String, Object> penpal(Map<String, Object> u, Map<String, Object> me) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[]{"id", "penName", "penNo", "avatar", "sex", "age", "constellation", "introText", "ossImages", "countryCode"}) {
            p.put(k, u.get(k));
        }
        p.put("sameCount", ContactsDiscoveryHandler.sameCount(me, u));
        return ContactsDiscoveryHandler.place(p, u);
    }

    // ---------------------------------------------------------------- drift letters

    /** Throws a letter into the sea, as written by sender (letters come from the Flutter pages). */
    public synchronized Map<String, Object> addDriftLetter(String senderId, String content) {
        Map<String, Object> u = s.store.users.get(senderId);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", ids.incrementAndGet());
        l.put("sender", Long.parseLong(senderId));
        l.put("senderName", u == null ? "" : u.get("penName"));
        l.put("avatar", u == null ? "" : u.get("avatar"));
        l.put("content", content);
        l.put("letterType", 0);
        l.put("createTime", String.valueOf(System.currentTimeMillis()));
        l.put("country", "");
        l.put("province", "");
        l.put("city", "");
        l.put("stampImage", "");
        l.put("status", 0);
        l.put("rejectedBy", new LinkedHashSet<String>());
        driftLetters.add(l);
        return l;
    }

    /** Letters still drifting that the user may pick up. */
    private synchronized List<Map<String, Object>> drifting(Map<String, Object> me) {
        return driftLetters.stream()
                .filter(l -> l.get("holder") == null && !String.valueOf(l.get("sender")).equals(id(me))
                        && !((Set<?>) l.get("rejectedBy")).contains(id(me)))
                .collect(Collectors.toList());
    }

    /** The letter the user holds (DriftLetterResultBean), or only the tips. */
    private synchronized Object held(Map<String, Object> me, String tips) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("tips", tips);
        for (Map<String, Object> l : driftLetters) {
            if (id(me).equals(l.get("holder"))) {
                long remain = (long) l.get("heldAt") + HOLD_MILLIS - System.currentTimeMillis();
                if (remain <= 0) {
                    release(l, null);
                    continue;
                }
                Map<String, Object> view = new LinkedHashMap<>(l);
                view.remove("holder");
                view.remove("heldAt");
                view.remove("rejectedBy");
                view.put("remainTime", remain);
                result.put("letter", view);
                return result;
            }
        }
        result.put("letter", null);
        return result;
    }

    private synchronized Object pickDrift(Map<String, Object> me) {
        Map<String, Object> current = (Map<String, Object>) held(me, "");
        if (current.get("letter") != null) return ServerStandIn.fail("Reply to or reject the letter you hold first");
        List<Map<String, Object>> free = drifting(me);
        if (free.isEmpty()) return held(me, "No letters are drifting right now");
        Map<String, Object> l = free.get(0);
        l.put("holder", id(me));
        l.put("heldAt", System.currentTimeMillis());
        return held(me, "");
    }

    private synchronized Object rejectDrift(Map<String, Object> me, Map<String, Object> body) {
        Map<String, Object> l = heldLetter(me, body.get("id"));
        if (l == null) return ServerStandIn.fail("You do not hold this letter");
        release(l, id(me));
        return true;
    }

    private synchronized Object reportDrift(Map<String, Object> me, Map<String, Object> body) {
        Map<String, Object> l = heldLetter(me, body.get("id"));
        if (l == null) return ServerStandIn.fail("You do not hold this letter");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("letterId", l.get("id"));
        report.put("userId", id(me));
        report.put("type", body.get("type"));
        driftReports.add(report);
        return true;
    }

    private Map<String, Object> heldLetter(Map<String, Object> me, Object id) {
        long letterId = id instanceof Number ? ((Number) id).longValue() : Long.parseLong(String.valueOf(id));
        return driftLetters.stream().filter(l -> ((Number) l.get("id")).longValue() == letterId && id(me).equals(l.get("holder")))
                .findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static void release(Map<String, Object> l, String rejectedBy) {
        l.remove("holder");
        l.remove("heldAt");
        if (rejectedBy != null) ((Set<String>) l.get("rejectedBy")).add(rejectedBy);
    }

    // ---------------------------------------------------------------- mailbox conversations

    /**
     * SessionBean rows: one per pen pal I exchanged letters with (type 6), then one per kind of
     * notice I have (0 system, 1 official, 2 class, 3 about me, 4 RR, 5 PC, 7 moments).
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> sessionsOf(Map<String, Object> me) {
        ChatsMomentsHandler chats = ChatsMomentsHandler.of(s);
        List<Map<String, Object>> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (chats) {
            Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
            Map<String, Integer> unread = new HashMap<>();
            for (Map<String, Object> l : chats.letters) {
                boolean mine = id(me).equals(l.get("senderId"));
                boolean toMe = id(me).equals(l.get("receiverId")) && (long) l.get("actualArriveTime") <= now;
                if (!mine && !toMe || ((Set<String>) l.get("hiddenFor")).contains(id(me))) continue;
                String other = (String) (mine ? l.get("receiverId") : l.get("senderId"));
                long time = (long) l.get("createDate");
                if (time <= deletedChats.getOrDefault(id(me), Collections.emptyMap()).getOrDefault(other, 0L)) continue;
                latest.merge(other, l, (a, b) -> (long) a.get("createDate") >= (long) b.get("createDate") ? a : b);
                if (toMe && ((Number) l.get("isRead")).intValue() == 0) unread.merge(other, 1, Integer::sum);
            }
            latest.forEach((other, l) -> {
                Map<String, Object> u = s.store.users.get(other);
                Map<String, Object> row = session(6, u == null ? "" : String.valueOf(u.get("penName")), String.valueOf(l.get("message")),
                        (long) l.get("createDate"), unread.getOrDefault(other, 0));
                row.put("id", Long.parseLong(other));
                row.put("anotherId", Long.parseLong(other));
                row.put("avatar", u == null ? "" : u.get("avatar"));
                row.put("location", u == null ? "" : ContactsDiscoveryHandler.location(u));
                row.put("link", "/flutter/user/letter/list");
                rows.add(row);
            });
            notices(rows, 0, "System notices", chats.systemNotices);
            notices(rows, 1, "Official news", ofKind(chats, me, 0));
            notices(rows, 2, "Class notices", chats.officials);
            notices(rows, 3, "About me", ofKind(chats, me, 3));
            notices(rows, 4, "Round-robin letters", ofKind(chats, me, 1));
            notices(rows, 5, "Postcrossing", ofKind(chats, me, 2));
            notices(rows, 7, "Moments", chats.news.getOrDefault(id(me), Collections.emptyList()));
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> (long) r.get("updateTime")).reversed());
        return rows;
    }

    private static List<Map<String, Object>> ofKind(ChatsMomentsHandler chats, Map<String, Object> me, int listType) {
        return chats.messages.getOrDefault(id(me), Collections.emptyList()).stream()
                .filter(m -> ((Number) m.get("listType")).intValue() == listType).collect(Collectors.toList());
    }

    private static void notices(List<Map<String, Object>> rows, int type, String name, List<Map<String, Object>> items) {
        if (items.isEmpty()) return;
        Map<String, Object> newest = Collections.max(items, Comparator.comparing((Map<String, Object> m) -> ((Number) m.get("createDate")).longValue()));
        Object text = newest.containsKey("title") ? newest.get("title") : newest.get("content");
        // A moment's praise or mention carries no text of its own: the row tells who did what.
        if (text == null && type == 7) text = newest.get("username") + (((Number) newest.get("type")).intValue() == 1 ? " mentioned you" : " liked your moment");
        Map<String, Object> row = session(type, name, text == null ? "" : String.valueOf(text), ((Number) newest.get("createDate")).longValue(), 0);
        row.put("id", (long) -type - 1);
        rows.add(row);
    }

    private static Map<String, Object> session(int type, String name, String content, long time, int unread) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("name", name);
        row.put("content", content);
        row.put("updateTime", time);
        row.put("unread", unread);
        return row;
    }

    /** Only letter conversations can be deleted; clear also removes their letters for me. */
    @SuppressWarnings("unchecked")
    private Object deleteSession(Map<String, Object> me, String id, boolean clear) {
        Map<String, Object> other = id == null ? null : s.store.users.get(id);
        if (other == null) return ServerStandIn.fail("This conversation can't be deleted");
        deletedChats.computeIfAbsent(id(me), k -> new ConcurrentHashMap<>()).put(id, System.currentTimeMillis());
        if (clear) {
            ChatsMomentsHandler chats = ChatsMomentsHandler.of(s);
            synchronized (chats) {
                for (Map<String, Object> l : chats.letters) {
                    if (id(me).equals(l.get("senderId")) && id.equals(l.get("receiverId"))
                            || id.equals(l.get("senderId")) && id(me).equals(l.get("receiverId"))) {
                        ((Set<String>) l.get("hiddenFor")).add(id(me));
                    }
                }
            }
        }
        return null;
    }

    private Object onTheWay(java.util.function.Predicate<Map<String, Object>> mine) {
        ChatsMomentsHandler chats = ChatsMomentsHandler.of(s);
        long now = System.currentTimeMillis();
        synchronized (chats) {
            return (int) chats.letters.stream().filter(l -> mine.test(l) && (long) l.get("actualArriveTime") > now).count();
        }
    }

    /** The newest public moments, as MomentLastBean. */
    private Object newestMoments() {
        ChatsMomentsHandler chats = ChatsMomentsHandler.of(s);
        synchronized (chats) {
            return chats.moments.stream()
                    .filter(m -> ((Number) m.get("showType")).intValue() == 0 && ((Number) m.get("delFlag")).intValue() == 0)
                    .limit(5).map(m -> {
                        Map<String, Object> u = s.store.users.get(m.get("userId"));
                        Map<String, Object> v = new LinkedHashMap<>();
                        v.put("momentId", Integer.parseInt((String) m.get("id")));
                        v.put("penName", u == null ? "" : u.get("penName"));
                        v.put("avatar", u == null ? "" : u.get("avatar"));
                        v.put("content", m.get("content"));
                        v.put("image", String.valueOf(m.get("ossImages")).split(",")[0]);
                        return v;
                    }).collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- helpers

    interface Signed {
        Object handle(Map<String, Object> me) throws Exception;
    }

    private Object signedIn(ServerStandIn.Request r, Signed then) throws Exception {
        Map<String, Object> me = s.store.user(r);
        return me == null ? new ServerStandIn.Reply(1001, "Please sign in again", null) : then.handle(me);
    }

    private static Map<String, Object> json(ServerStandIn.Request r) {
        Map<String, Object> m = ServerStandIn.GSON.fromJson(r.bodyText(), new TypeToken<Map<String, Object>>() { }.getType());
        return m == null ? new HashMap<>() : m;
    }

    private static String id(Map<String, Object> u) {
        return String.valueOf(u.get("id"));
    }
}
