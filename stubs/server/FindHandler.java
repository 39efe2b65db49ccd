package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * Server stand-in: the paths of the app's Find part (see ServerStandIn): RRs (round-robin postcard
 * games), comment threads, stamp codes (activate, claim) and the rest of the Discover screens.
 */
public class FindHandler {

    private static final Map<ServerStandIn, FindHandler> BY_SERVER = new WeakHashMap<>();
    /** Minutes an activation can be cancelled, days until the activator may claim it. */
    private static final long CANCEL_MS = 30 * 60 * 1000L, SELF_CLAIM_MS = 30 * 24 * 3600 * 1000L;
    private static final int ACTIVATION_POINTS = 5, RECEIVE_POINTS = 10;

    private final ServerStandIn s;
    private int nextId = 1;
    /** RRs by id; members: user ids in joining order; registered: "from>to" = "to" got the card of "from". */
    public final Map<String, Rr> rrs = new LinkedHashMap<>();
    public final List<Map<String, Object>> comments = new ArrayList<>();
    /** Stamp codes by number, once scanned. */
    public final Map<String, Map<String, Object>> stamps = new LinkedHashMap<>();
    final List<Map<String, Object>> stampDynamics = new ArrayList<>();

    public static class Rr {
        public final Map<String, Object> fields = new LinkedHashMap<>();
        public final List<String> members = new ArrayList<>();
        public final List<String> registered = new ArrayList<>();
        public final Map<String, String> certificates = new LinkedHashMap<>();
    }

    private FindHandler(ServerStandIn s) {
        this.s = s;
    }

    /** The Find state of a running stand-in (tests seed what the backend's staff would create). */
    public static synchronized FindHandler of(ServerStandIn s) {
        return BY_SERVER.computeIfAbsent(s, FindHandler::new);
    }

    static void register(ServerStandIn s) {
        FindHandler h = of(s);
        h.registerRr();
        h.registerComments();
        h.registerStamps();
        h.registerRrApplications();
        h.registerPostIds();
        h.registerCircle();
        s.on("penfriend/list", r -> h.signedIn(r, u -> h.penfriends(u, r.intParam("offset", 0), r.intParam("limit", 20))));
    }

    /** The user's pen pals (ids the pen-pal part keeps on each user under "penpals"), a page of them. */
    private Object penfriends(Map<String, Object> u, int offset, int limit) {
        Object ids = u.get("penpals");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object id : ids instanceof Collection ? new ArrayList<>((Collection<?>) ids) : List.of()) {
            Map<String, Object> p = s.store.users.get(String.valueOf(id));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", p.get("id"));
            b.put("penName", p.get("penName"));
            b.put("penNo", p.get("penNo"));
            b.put("avatar", p.get("avatar"));
            b.put("sex", intOf(p.get("sex")));
            b.put("age", intOf(p.get("age")));
            list.add(b);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", list.size());
        d.put("list", list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
        return d;
    }

    /** Opens an RR (as the staff does after approving an application): status 0, its creator the first member. */
    public synchronized String openRr(String creatorId, String title, int type) {
        Rr rr = new Rr();
        String id = String.valueOf(nextId++);
        rr.fields.put("id", id);
        rr.fields.put("number", "RR" + (1000 + Integer.parseInt(id)));
        rr.fields.put("title", title);
        rr.fields.put("type", type);
        rr.fields.put("status", 0);
        rr.fields.put("amount", 1);
        rr.fields.put("integral", 20);
        rr.fields.put("term", 30);
        rr.fields.put("explain", title);
        rr.fields.put("userId", creatorId);
        rr.fields.put("userName", s.store.users.get(creatorId).get("penName"));
        rr.fields.put("dateTime", System.currentTimeMillis());
        rr.members.add(creatorId);
        rrs.put(id, rr);
        return id;
    }

    // ---- RR ----

    private void registerRr() {
        s.on("rr/v2/list", r -> signedIn(r, u -> {
            int state = r.intParam("state", -1), pageNum = r.intParam("pageNum", 1), pageSize = r.intParam("pageSize", 20);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (this) {
                for (Rr rr : rrs.values()) {
                    if (state == -1 || (int) rr.fields.get("status") == state) {
                        all.add(listItem(rr, id(u)));
                    }
                }
            }
            Collections.reverse(all);
            int from = Math.min(all.size(), (pageNum - 1) * pageSize);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        }));
        s.on("rr/detail", r -> signedIn(r, u -> {
            Rr rr = rrs.get(r.param("id"));
            if (rr == null) {
                return ServerStandIn.fail("RR not found");
            }
            synchronized (this) {
                Map<String, Object> d = listItem(rr, id(u));
                d.put("joinStatus", d.get("join"));
                d.put("beginTime", rr.fields.getOrDefault("beginTime", 0L));
                List<Map<String, Object>> users = new ArrayList<>();
                for (String m : rr.members) {
                    Map<String, Object> mu = s.store.users.get(m);
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("userId", Long.valueOf(m));
                    b.put("userName", mu.get("penName"));
                    b.put("penNo", mu.get("penNo"));
                    b.put("avatar", mu.get("avatar"));
                    users.add(b);
                }
                d.put("userList", users);
                return d;
            }
        }));
        s.on("rr/competition", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(r.param("activityId"));
                if (rr == null || (int) rr.fields.get("status") != 0) {
                    return ServerStandIn.fail("This RR no longer takes members");
                }
                if (rr.members.contains(id(u))) {
                    return ServerStandIn.fail("You have joined this RR");
                }
                rr.members.add(id(u));
                if (rr.members.size() >= typeSize(rr)) {
                    begin(rr);
                }
                return null;
            }
        }));
        s.on("rr/cancel", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(r.param("activityId"));
                if (rr == null || !rr.members.remove(id(u))) {
                    return ServerStandIn.fail("You have not joined this RR");
                }
                return null;
            }
        }));
        s.on("rr/submit", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(json(r).get("id").getAsString());
                if (rr == null || !id(u).equals(rr.fields.get("userId"))) {
                    return ServerStandIn.fail("Only the sponsor can start this RR");
                }
                if (rr.members.size() < 2) {
                    return ServerStandIn.fail("An RR needs at least 2 members to start");
                }
                begin(rr);
                return true;
            }
        }));
        s.on("rr/kick/out", r -> signedIn(r, u -> {
            synchronized (this) {
                JsonObject body = json(r);
                Rr rr = rrs.get(body.get("rrId").getAsString());
                if (rr == null || !id(u).equals(rr.fields.get("userId"))) {
                    return ServerStandIn.fail("Only the sponsor can remove members");
                }
                rr.members.remove(body.get("userId").getAsString());
                return true;
            }
        }));
        s.on("rr/join", r -> signedIn(r, u -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Rr rr : rrs.values()) {
                    if (rr.members.contains(id(u))) {
                        Map<String, Object> j = new LinkedHashMap<>(rr.fields);
                        int[] rs = progress(rr, id(u));
                        j.put("received", rs[0]);
                        j.put("send", rs[1]);
                        j.put("completionRate", rate(rr, rs));
                        list.add(j);
                    }
                }
            }
            Collections.reverse(list);
            return page(list, r, "dateTime");
        }));
        s.on("rr/friendList", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(r.param("id"));
                if (rr == null) {
                    return ServerStandIn.fail("RR not found");
                }
                String me = id(u);
                List<Map<String, Object>> friends = new ArrayList<>();
                for (String m : rr.members) {
                    if (m.equals(me)) {
                        continue;
                    }
                    Map<String, Object> mu = s.store.users.get(m);
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("userId", m);
                    f.put("userName", mu.get("penName"));
                    f.put("penNo", mu.get("penNo"));
                    f.put("sex", intOf(mu.get("sex")));
                    f.put("age", intOf(mu.get("age")));
                    f.put("constellation", intOf(mu.get("constellation")));
                    Map<?, ?> a = (Map<?, ?>) mu.get("defaultAddress");
                    if (a != null) {
                        f.put("receiveName", a.get("receiveName"));
                        f.put("provinceName", a.get("provinceName"));
                        f.put("cityName", a.get("cityName"));
                        f.put("county", a.get("countyName"));
                        f.put("address", a.get("detailAddress"));
                        f.put("zipcode", a.get("zipcode"));
                        f.put("tel", a.get("mobile"));
                        f.put("showMobile", Boolean.TRUE.equals(a.get("showMobile")) ? "1" : "0");
                        f.put("updateTime", a.get("updateTime"));
                    }
                    f.put("myCredentials", rr.certificates.get(me + ">" + m));
                    f.put("hisCredentials", rr.certificates.get(m + ">" + me));
                    f.put("registerMe", rr.registered.contains(me + ">" + m) ? 1 : 0);
                    f.put("registerHe", rr.registered.contains(m + ">" + me) ? 1 : 0);
                    int[] rs = progress(rr, m);
                    f.put("receivedAmount", rs[0]);
                    f.put("sendAmount", rs[1]);
                    f.put("completionRate", rate(rr, rs));
                    friends.add(f);
                }
                int[] mine = progress(rr, me);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("number", rr.fields.get("number"));
                d.put("receivedAmount", mine[0]);
                d.put("sendAmount", mine[1]);
                d.put("completionRate", rate(rr, mine));
                // An RR that nobody else is in comes without a friends list.
                d.put("friends", friends.isEmpty() ? null : friends);
                return d;
            }
        }));
        s.on("rr/sure", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(r.param("id"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (String m : rr == null ? List.<String>of() : rr.members) {
                    if (!m.equals(id(u)) && !rr.registered.contains(m + ">" + id(u))) {
                        Map<String, Object> mu = s.store.users.get(m);
                        Map<String, Object> b = new LinkedHashMap<>();
                        b.put("userId", m);
                        b.put("userName", mu.get("penName"));
                        b.put("penNo", mu.get("penNo"));
                        b.put("sex", intOf(mu.get("sex")));
                        b.put("age", String.valueOf(intOf(mu.get("age"))));
                        b.put("constellation", String.valueOf(intOf(mu.get("constellation"))));
                        list.add(b);
                    }
                }
                return list;
            }
        }));
        s.on("rr/friendRegister", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(r.param("id"));
                if (rr == null || (int) rr.fields.get("status") != 1) {
                    return ServerStandIn.fail("This RR is not running");
                }
                for (String from : r.param("userIds", "").split(",")) {
                    if (rr.members.contains(from) && !rr.registered.contains(from + ">" + id(u))) {
                        rr.registered.add(from + ">" + id(u));
                    }
                }
                return null;
            }
        }));
        s.on("rr/uploadCertificate", r -> signedIn(r, u -> {
            synchronized (this) {
                Rr rr = rrs.get(r.param("activityId"));
                if (rr == null || !rr.members.contains(r.param("userId"))) {
                    return ServerStandIn.fail("Not a member of this RR");
                }
                rr.certificates.put(id(u) + ">" + r.param("userId"), r.param("imageUrl"));
                return null;
            }
        }));
    }

    private Map<String, Object> listItem(Rr rr, String me) {
        Map<String, Object> m = new LinkedHashMap<>(rr.fields);
        m.put("join", rr.members.contains(me) ? 1 : 0);
        m.put("joinAmount", rr.members.size());
        int done = 0;
        for (String member : rr.members) {
            int[] rs = progress(rr, member);
            done += rs[0] + rs[1] == 2 * (rr.members.size() - 1) ? 1 : 0;
        }
        m.put("competitionAmount", done);
        return m;
    }

    private static int typeSize(Rr rr) {
        switch ((int) rr.fields.get("type")) {
            case 1: return 20;
            case 2: return 50;
            case 3: case 5: case 8: case 15: return (int) rr.fields.get("type");
            default: return 10;
        }
    }

    private static void begin(Rr rr) {
        rr.fields.put("status", 1);
        rr.fields.put("beginTime", System.currentTimeMillis());
    }

    /** {cards the user got and registered, cards of the user that others registered}. */
    private static int[] progress(Rr rr, String user) {
        int received = 0, sent = 0;
        for (String reg : rr.registered) {
            received += reg.endsWith(">" + user) ? 1 : 0;
            sent += reg.startsWith(user + ">") ? 1 : 0;
        }
        return new int[]{received, sent};
    }

    private static double rate(Rr rr, int[] rs) {
        int others = rr.members.size() - 1;
        return others <= 0 ? 0 : 100.0 * (rs[0] + rs[1]) / (2 * others);
    }

    // ---- RR applications (staff open an RR from an approved one) and the old RR lists ----

    /** RR applications by id. */
    public final Map<String, Map<String, Object>> applications = new LinkedHashMap<>();
    private static final String[] TYPE_NAMES = {"10RR", "20RR", "50RR"};

    private void registerRrApplications() {
        s.on("rr/typeList", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (int t = 0; t < TYPE_NAMES.length; t++) {
                types.add(Map.of("type", t, "name", TYPE_NAMES[t]));
            }
            return types;
        });
        s.on("rr/apply", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", (long) nextId++);
                a.put("userId", Long.valueOf(id(u)));
                a.put("userName", u.get("penName"));
                a.put("penNo", u.get("penNo"));
                a.put("createTime", String.valueOf(System.currentTimeMillis()));
                a.put("status", 0);
                applications.put(String.valueOf(a.get("id")), a);
                return fillApplication(a, r);
            }
        }));
        s.on("rr/apply/resubmit", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> a = applications.get(r.param("id", ""));
                if (a == null || !Long.valueOf(id(u)).equals(a.get("userId")) || (int) a.get("status") == 1) {
                    return ServerStandIn.fail("This application can't be changed");
                }
                a.put("status", 0);
                return fillApplication(a, r);
            }
        }));
        s.on("rr/apply/list", r -> signedIn(r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> a : applications.values()) {
                    if (Long.valueOf(id(u)).equals(a.get("userId"))) {
                        mine.add(0, a);
                    }
                }
            }
            int pageNum = r.intParam("pageNum", 1), pageSize = r.intParam("pageSize", 20);
            int from = Math.min(mine.size(), (pageNum - 1) * pageSize);
            return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + pageSize)));
        }));
        s.on("rr/recommend/list", r -> signedIn(r, u -> rrList(u, rr -> (int) rr.fields.get("status") == 0 && !rr.members.contains(id(u)), r)));
        s.on("rr/list", r -> signedIn(r, u -> rrList(u, rr -> (r.param("type", "").isEmpty() || r.param("type").equals(String.valueOf(rr.fields.get("type"))))
                && (r.param("status", "").isEmpty() || r.param("status").equals(String.valueOf(rr.fields.get("status")))), r)));
    }

    private Object fillApplication(Map<String, Object> a, ServerStandIn.Request r) {
        int type = r.intParam("rrType", -1);
        if (type < 0 || type >= TYPE_NAMES.length) {
            return ServerStandIn.fail("Please choose the RR type");
        }
        a.put("rrType", type);
        a.put("typeName", TYPE_NAMES[type]);
        a.put("title", r.param("title"));
        a.put("content", r.param("content"));
        return null;
    }

    private List<Map<String, Object>> rrList(Map<String, Object> u, Predicate<Rr> which, ServerStandIn.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Rr rr : rrs.values()) {
                if (which.test(rr)) {
                    list.add(0, listItem(rr, id(u)));
                }
            }
        }
        return page(list, r, "dateTime");
    }

    // ---- Post IDs: apply for one (type "0", mine), register one received (type "1") ----

    public final List<Map<String, Object>> postIds = new ArrayList<>();
    private static final int POST_IDS_A_DAY = 5, POST_ID_POINTS = 10;
    private static final long POST_ID_WAIT_MS = 3 * 24 * 3600 * 1000L;

    private void registerPostIds() {
        s.on("postid/acquire", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> out = new LinkedHashMap<>();
                if (remainder(u, "acquireUserId", "createTime") == 0) {
                    out.put("code", "1");
                    return out;
                }
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", String.valueOf(nextId++));
                p.put("postId", "CN-" + (100000 + postIds.size()));
                p.put("acquireUserId", id(u));
                p.put("acquireName", u.get("penName"));
                p.put("acquireIntegral", POST_ID_POINTS);
                p.put("createTime", System.currentTimeMillis());
                p.put("isUsed", false);
                postIds.add(p);
                out.put("code", "0");
                out.put("postId", p.get("postId"));
                return out;
            }
        }));
        s.on("postid/use", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> p = postIds.stream().filter(x -> x.get("postId").equals(r.param("postId", "").toUpperCase()))
                        .findFirst().orElse(null);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("code", p == null ? 4 : (boolean) p.get("isUsed") ? 1 : id(u).equals(p.get("acquireUserId")) ? 2
                        : System.currentTimeMillis() - (long) p.get("createTime") < POST_ID_WAIT_MS ? 3 : 0);
                if ((int) out.get("code") == 0) {
                    p.put("isUsed", true);
                    p.put("usedUserId", id(u));
                    p.put("usedName", u.get("penName"));
                    p.put("usedIntegral", POST_ID_POINTS);
                    p.put("usedTime", System.currentTimeMillis());
                    out.put("postId", p.get("postId"));
                    out.put("integral", POST_ID_POINTS);
                }
                return out;
            }
        }));
        s.on("postid/list", r -> signedIn(r, u -> {
            String type = r.param("type", "0");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> p : postIds) {
                    if (id(u).equals(p.get("0".equals(type) ? "acquireUserId" : "usedUserId"))) {
                        Map<String, Object> m = new LinkedHashMap<>(p);
                        m.put("type", type);
                        m.put("dateTime", p.get("0".equals(type) ? "createTime" : "usedTime"));
                        list.add(0, m);
                    }
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("remainderAcquire", remainder(u, "acquireUserId", "createTime"));
                d.put("remainderUse", remainder(u, "usedUserId", "usedTime"));
                d.put("list", page(list, r, "dateTime"));
                return d;
            }
        }));
    }

    /** How many more Post IDs the user may apply for (or register) today. */
    private int remainder(Map<String, Object> u, String userKey, String timeKey) {
        long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
        long today = postIds.stream().filter(p -> id(u).equals(p.get(userKey)) && (long) p.get(timeKey) >= dayStart).count();
        return (int) Math.max(0, POST_IDS_A_DAY - today);
    }

    // ---- the pen-pal circle: the moments that the chats part keeps, in the circle's older shape ----

    private void registerCircle() {
        ChatsMomentsHandler chats = ChatsMomentsHandler.of(s);
        s.on("circle/add", r -> signedIn(r, u -> {
            if (r.param("content", "").trim().isEmpty()) {
                return ServerStandIn.fail("Content is empty");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            long now = System.currentTimeMillis();
            synchronized (chats) {
                m.put("id", "c" + nextId++);
                m.put("createDate", now);
                m.put("userId", id(u));
                m.put("content", r.param("content"));
                m.put("ossImages", r.param("images", ""));
                m.put("showType", r.intParam("showType", 0));
                m.put("dataType", 0);
                m.put("dataUrl", "");
                m.put("atList", r.param("atList", ""));
                m.put("state", 0);
                m.put("delFlag", 0);
                m.put("createTime", String.valueOf(now));
                m.put("dateTime", now);
                m.put("praisers", new java.util.LinkedHashSet<String>());
                m.put("comments", new ArrayList<Map<String, Object>>());
                chats.moments.add(0, m);
            }
            return 0;
        }));
        s.on("circle/circileList", r -> signedIn(r, u -> circle(chats, u, r, m -> m.get("userId").equals(id(u)) || penpal(u, m))));
        s.on("circle/other", r -> signedIn(r, u -> circle(chats, u, r, m -> m.get("userId").equals(r.param("userId")))));
        s.on("circle/heatCircleList", r -> signedIn(r, u -> ((Map<?, ?>) circle(chats, u, r, m -> true)).get("circleMsgList")));
    }

    private static boolean penpal(Map<String, Object> u, Map<String, Object> m) {
        Object ids = u.get("penpals");
        return ids instanceof Collection && ((Collection<?>) ids).contains(m.get("userId"));
    }

    /** A page of the circle: posts the user may see (all, or pen pals only by showType 1), newest first. */
    @SuppressWarnings("unchecked")
    private Object circle(ChatsMomentsHandler chats, Map<String, Object> u, ServerStandIn.Request r, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (chats) {
            d.put("messageUnreadAmount", chats.news.getOrDefault(id(u), List.of()).stream().filter(n -> Boolean.FALSE.equals(n.get("read"))).count());
            for (Map<String, Object> m : chats.moments) {
                int show = ((Number) m.get("showType")).intValue();
                boolean visible = m.get("userId").equals(id(u)) || show == 0 || show == 1 && penpal(u, m);
                if (!visible || !which.test(m)) {
                    continue;
                }
                Map<String, Object> author = s.store.users.get((String) m.get("userId"));
                Map<String, Object> c = new LinkedHashMap<>();
                for (String k : List.of("id", "userId", "content", "ossImages", "showType", "dateTime")) {
                    c.put(k, m.get(k));
                }
                c.put("dateTime", m.get("createDate"));
                c.put("createTime", m.get("createDate"));
                c.put("userName", author.get("penName"));
                c.put("avatar", author.get("avatar"));
                Collection<String> praisers = (Collection<String>) m.get("praisers");
                c.put("praise", praisers.contains(id(u)));
                List<Map<String, Object>> praises = new ArrayList<>();
                for (String p : praisers) {
                    praises.add(Map.of("id", p, "name", String.valueOf(s.store.users.get(p).get("penName"))));
                }
                c.put("praiseList", praises);
                c.put("praiseCount", String.valueOf(praises.size()));
                List<Map<String, Object>> comments = new ArrayList<>();
                for (Map<String, Object> cm : (List<Map<String, Object>>) m.get("comments")) {
                    Map<String, Object> x = new LinkedHashMap<>(cm);
                    x.put("name", s.store.users.get((String) cm.get("userId")).get("penName"));
                    comments.add(x);
                }
                c.put("commentList", comments);
                list.add(c);
            }
        }
        d.put("canSendPicture", "1");
        d.put("circleMsgList", page(list, r, "dateTime"));
        return d;
    }

    // ---- comments (type "1" RR, "2" user, "3" postcard; body = the id of what is commented) ----

    private void registerComments() {
        s.on("comment/comment", r -> signedIn(r, u -> {
            String content = r.param("content", "");
            if (content.trim().isEmpty()) {
                return ServerStandIn.fail("Please write a comment");
            }
            synchronized (this) {
                Map<String, Object> c = new LinkedHashMap<>();
                long now = tick();
                c.put("id", String.valueOf(nextId++));
                c.put("type", r.param("type"));
                c.put("body", r.param("body"));
                c.put("parentId", r.param("commentId", ""));
                c.put("commentUserId", id(u));
                c.put("commentUserName", u.get("penName"));
                c.put("content", content);
                String to = r.param("designatedUserId", "");
                Map<String, Object> toUser = to.isEmpty() ? null : s.store.users.get(to);
                c.put("designatedUserId", toUser == null ? 0 : Integer.parseInt(to));
                c.put("designatedUserName", toUser == null ? null : toUser.get("penName"));
                c.put("createDate", now);
                c.put("commentDate", now);
                comments.add(c);
                return null;
            }
        }));
        s.on("comment/list", r -> signedIn(r, u -> {
            String parent = r.param("commentId", "");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> c : comments) {
                    if (parent.isEmpty() ? r.param("type", "").equals(c.get("type")) && r.param("body", "").equals(c.get("body"))
                            && "".equals(c.get("parentId")) : parent.equals(c.get("parentId"))) {
                        list.add(withReplies(c));
                    }
                }
            }
            Collections.reverse(list);
            return page(list, r, "commentDate");
        }));
        s.on("comment/detail", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> c = comment(r.param("id"));
                return c == null ? ServerStandIn.fail("This comment was deleted") : withReplies(c);
            }
        }));
        s.on("comment/deleteComment", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> c = comment(r.param("id"));
                if (c == null || !id(u).equals(c.get("commentUserId"))) {
                    return ServerStandIn.fail("You can only delete your own comments");
                }
                comments.removeIf(x -> x == c || c.get("id").equals(x.get("parentId")));
                return null;
            }
        }));
    }

    private Map<String, Object> comment(String id) {
        for (Map<String, Object> c : comments) {
            if (c.get("id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** A comment with its reply count and latest reply. */
    private Map<String, Object> withReplies(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        int n = 0;
        for (Map<String, Object> x : comments) {
            if (c.get("id").equals(x.get("parentId"))) {
                n++;
                m.put("replyUserId", Integer.parseInt((String) x.get("commentUserId")));
                m.put("replyUserName", x.get("commentUserName"));
                m.put("commentContent", x.get("content"));
            }
        }
        m.put("commentAmount", n);
        return m;
    }

    // ---- stamp codes: scanned, activated (optionally for a pen pal), claimed ----

    private void registerStamps() {
        s.on("basic/qrcode", r -> {
            JsonObject code = new JsonObject();
            code.addProperty("t", "stamp");
            code.addProperty("n", r.param("content"));
            return code.toString();
        });
        s.on("philately/status", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> st = stamps.computeIfAbsent(r.param("number"), n -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("number", n);
                    m.put("status", 0);
                    return m;
                });
                Map<String, Object> out = new LinkedHashMap<>(st);
                out.put("authenticated", mayClaim(st, id(u)) ? 1 : 0);
                return out;
            }
        }));
        s.on("philately/activation", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> st = stamps.get(r.param("number"));
                if (st == null || (int) st.get("status") != 0) {
                    return ServerStandIn.fail("This stamp code is already activated");
                }
                st.put("status", 1);
                st.put("activationId", id(u));
                st.put("activationName", u.get("penName"));
                st.put("activationDate", System.currentTimeMillis());
                st.put("recipientId", r.param("recipientId", null));
                dynamic(u, "activated stamp " + st.get("number"));
                return null;
            }
        }));
        s.on("philately/cancelActivation", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> st = stamps.get(r.param("number"));
                if (st == null || (int) st.get("status") != 1 || !id(u).equals(st.get("activationId"))
                        || System.currentTimeMillis() - (long) st.get("activationDate") >= CANCEL_MS) {
                    return ServerStandIn.fail("This activation can no longer be cancelled");
                }
                st.keySet().retainAll(List.of("number"));
                st.put("status", 0);
                return null;
            }
        }));
        s.on("philately/receive", r -> signedIn(r, u -> {
            synchronized (this) {
                Map<String, Object> st = stamps.get(r.param("number"));
                if (st == null || !mayClaim(st, id(u))) {
                    return ServerStandIn.fail("You can't claim this stamp");
                }
                st.put("status", 2);
                st.put("receiveId", id(u));
                st.put("actualReceiveName", u.get("penName"));
                st.put("receiveDate", System.currentTimeMillis());
                dynamic(u, "claimed stamp " + st.get("number"));
                Map<String, Object> gift = new LinkedHashMap<>();
                gift.put("description", RECEIVE_POINTS + " points");
                gift.put("icon", "");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("result", 1);
                out.put("number", st.get("number"));
                out.put("gifts", List.of(gift));
                return out;
            }
        }));
        s.on("philately/myActivation", r -> signedIn(r, u -> stampRecords(r, st -> id(u).equals(st.get("activationId")))));
        s.on("philately/myReceive", r -> signedIn(r, u -> stampRecords(r, st -> id(u).equals(st.get("receiveId")))));
        s.on("philately/allUserStampDynamicList", r -> signedIn(r, u -> {
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>(stampDynamics);
                Collections.reverse(list);
                return page(list, r, "dateTime");
            }
        }));
    }

    /** The activator after 30 days; else, once activated, the chosen pen pal or (none chosen) anyone but the activator. */
    private static boolean mayClaim(Map<String, Object> st, String user) {
        if ((int) st.get("status") != 1) {
            return false;
        }
        if (user.equals(st.get("activationId"))) {
            return System.currentTimeMillis() - (long) st.get("activationDate") >= SELF_CLAIM_MS;
        }
        Object to = st.get("recipientId");
        return to == null || to.equals(user);
    }

    private Object stampRecords(ServerStandIn.Request r, Predicate<Map<String, Object>> mine) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> st : stamps.values()) {
                if (mine.test(st)) {
                    Map<String, Object> m = new LinkedHashMap<>(st);
                    m.put("id", st.get("number"));
                    m.put("encryptNumber", st.get("number"));
                    m.put("giftType", 0);
                    m.put("activationIntegral", ACTIVATION_POINTS);
                    m.put("receiveIntegral", RECEIVE_POINTS);
                    m.put("receiveName", st.get("actualReceiveName"));
                    list.add(m);
                }
            }
        }
        Collections.reverse(list);
        return page(list, r, "activationDate");
    }

    private void dynamic(Map<String, Object> u, String message) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userName", u.get("penName"));
        d.put("message", message);
        d.put("dateTime", tick());
        stampDynamics.add(d);
    }

    // ---- helpers ----

    interface SignedIn {
        Object handle(Map<String, Object> user) throws Exception;
    }

    private Object signedIn(ServerStandIn.Request r, SignedIn route) throws Exception {
        Map<String, Object> u = s.store.user(r);
        return u == null ? new ServerStandIn.Reply(1001, "Please log in again", null) : route.handle(u);
    }

    private static String id(Map<String, Object> u) {
        return (String) u.get("id");
    }

    private static int intOf(Object v) {
        try {
            return v == null ? 0 : (int) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject json(ServerStandIn.Request r) {
        return JsonParser.parseString(r.bodyText()).getAsJsonObject();
    }

    private long lastTick;

    /** A strictly rising time, so that dateTime cursors never tie. */
    private synchronized long tick() {
        lastTick = Math.max(lastTick + 1, System.currentTimeMillis());
        return lastTick;
    }

    /** Items (newest first) older than the dateTime cursor, at most size of them. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> newestFirst, ServerStandIn.Request r, String key) {
        String cursor = r.param("dateTime", "");
        int size = r.intParam("size", 20);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : newestFirst) {
            Object t = m.get(key);
            if ((cursor.isEmpty() || (t != null && ((Number) t).longValue() < Long.parseLong(cursor))) && out.size() < size) {
                out.add(m);
            }
        }
        return out;
    }
}
