package server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Server stand-in: the paths of the app's mailbox (notices, letters) and moments part (see
 * ServerStandIn). Keeps what the app posts in memory and answers from it.
 */
public class ChatsMomentsHandler {

    private static final Map<ServerStandIn, ChatsMomentsHandler> BY_SERVER = new WeakHashMap<>();

    private final ServerStandIn s;
    private final AtomicLong ids = new AtomicLong(100);
    /** Notices published for everyone (system notices, class/official notices). */
    public final List<Map<String, Object>> systemNotices = new ArrayList<>();
    public final List<Map<String, Object>> officials = new ArrayList<>();
    /** Messages per user; "listType" is message/list's type (0 official, 1 RR, 2 PC, 3 about me). */
    public final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
    public final List<Map<String, Object>> moments = new ArrayList<>();
    /** Moment notifications per user (CircleNewsBean: type 0 like, 1 mention, 2 comment, 4 reply). */
    public final Map<String, List<Map<String, Object>>> news = new HashMap<>();
    public final List<Map<String, Object>> letters = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Time a letter takes to arrive. */
    public long letterDelayMillis = 12 * 3600_000L;

    private ChatsMomentsHandler(ServerStandIn s) {
        this.s = s;
    }

    public static synchronized ChatsMomentsHandler of(ServerStandIn s) {
        return BY_SERVER.get(s);
    }

    static void register(ServerStandIn s) {
        ChatsMomentsHandler h = new ChatsMomentsHandler(s);
        synchronized (ChatsMomentsHandler.class) {
            BY_SERVER.put(s, h);
        }
        h.notices();
        h.moments();
        h.letters();
    }

    // ---------------------------------------------------------------- notices (mailbox)

    /** Publishes a system notice (title, subtitle, cover) for every user. */
    public synchronized Map<String, Object> publishSystemNotice(String title, String subtitle) {
        Map<String, Object> n = item("title", title, "subtitle", subtitle, "cover", "");
        systemNotices.add(0, n);
        return n;
    }

    /** Publishes a class (official) notice for every user. */
    public synchronized Map<String, Object> publishOfficial(String title, String subtitle) {
        Map<String, Object> n = item("title", title, "subtitle", subtitle, "cover", "", "htmlUrl", "");
        n.put("dateTime", n.get("createDate"));
        officials.add(0, n);
        return n;
    }

    /** Adds a message (MessageListBean fields) to a user's list of the given kind. */
    public synchronized Map<String, Object> message(String userId, int listType, Map<String, Object> fields) {
        Map<String, Object> m = item("listType", listType, "isread", 0, "receive", userId, "receiveName", name(user(userId)));
        m.putAll(fields);
        messages.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, m);
        return m;
    }

    /** The user's settings (UserSettingBean), kept on the user; message switches start on. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> setting(Map<String, Object> user) {
        return SettingsHandler.settingsOf(user, k -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : new String[]{"officialMessage", "systemMessage", "rrMessage", "pcMessage",
                    "ketangMessage", "interaction"}) {
                m.put(f, 1);
            }
            return m;
        });
    }

    private void notices() {
        s.on("user/setup", signedIn((r, u) -> setting(u)));
        s.on("message/notice", signedIn((r, u) -> {
            Map<String, Object> setting = setting(u);
            for (String f : new String[]{"officialMessage", "systemMessage", "rrMessage", "pcMessage",
                    "ketangMessage", "interaction"}) {
                if (r.param(f) != null) {
                    setting.put(f, r.intParam(f, 1));
                }
            }
            return null;
        }));
        s.on("system/notice/list", signedIn((r, u) -> before(systemNotices, "createDate", r.param("dateTime"), r.intParam("size", 20))));
        s.on("official/list", signedIn((r, u) -> page(officials, r.intParam("pageNum", 1), r.intParam("size", 20))));
        s.on("message/list", signedIn((r, u) -> {
            int type = r.intParam("type", 0);
            List<Map<String, Object>> mine = messages.getOrDefault(id(u), new ArrayList<>()).stream()
                    .filter(m -> ((Number) m.get("listType")).intValue() == type).collect(Collectors.toList());
            List<Map<String, Object>> page = before(mine, "createDate", r.param("dateTime"), r.intParam("size", 20));
            List<Map<String, Object>> out = page.stream().map(LinkedHashMap::new).collect(Collectors.toList());
            page.forEach(m -> m.put("isread", 1));
            return out;
        }));
    }

    // ---------------------------------------------------------------- moments

    private void moments() {
        s.on("moment/create", signedIn((r, u) -> {
            if (r.param("content", "").trim().isEmpty()) {
                return ServerStandIn.fail("Content is empty");
            }
            Map<String, Object> m = item("userId", id(u), "content", r.param("content"),
                    "ossImages", r.param("images", ""), "showType", r.intParam("showType", 0),
                    "dataType", r.intParam("dataType", 0), "dataUrl", r.param("dataUrl", ""),
                    "atList", r.param("atList", ""), "state", 0, "delFlag", 0);
            m.put("createTime", String.valueOf(m.get("createDate")));
            m.put("dateTime", m.get("createDate"));
            m.put("praisers", new LinkedHashSet<String>());
            m.put("comments", new ArrayList<Map<String, Object>>());
            synchronized (this) {
                moments.add(0, m);
                for (String at : r.param("atList", "").split(",")) {
                    if (!at.isEmpty() && !at.equals(id(u))) {
                        news(at, m, u, 1, null, null);
                    }
                }
            }
            return 0;
        }));
        s.on("moment/list", signedIn((r, u) -> page(feed(u, m -> m.get("userId").equals(id(u)) || penpals(id(u), (String) m.get("userId"))), r)));
        s.on("moment/findList", signedIn((r, u) -> page(feed(u, m -> ((Number) m.get("showType")).intValue() == 0), r)));
        s.on("moment/myPostList", signedIn((r, u) -> page(feed(u, m -> m.get("userId").equals(id(u))), r)));
        s.on("moment/userPostList", signedIn((r, u) -> page(feed(u, m -> m.get("userId").equals(r.param("userId"))), r)));
        s.on("moment/detail", signedIn((r, u) -> {
            Map<String, Object> m = visibleMoment(u, r.param("id"));
            return m == null ? ServerStandIn.fail("This moment was deleted") : view(m, u);
        }));
        s.on("circle/circlePraise", signedIn((r, u) -> {
            Map<String, Object> m = visibleMoment(u, r.param("circleId"));
            if (m == null) {
                return ServerStandIn.fail("This moment was deleted");
            }
            synchronized (this) {
                if ("1".equals(r.param("status"))) {
                    if (praisers(m).add(id(u)) && !m.get("userId").equals(id(u))) {
                        news((String) m.get("userId"), m, u, 0, null, null);
                    }
                } else {
                    praisers(m).remove(id(u));
                }
            }
            return null;
        }));
        s.on("circle/circilePraiseList", signedIn((r, u) -> {
            Map<String, Object> m = visibleMoment(u, r.param("id"));
            return m == null ? ServerStandIn.fail("This moment was deleted") : praiseList(m);
        }));
        s.on("circle/circleDelete", signedIn((r, u) -> {
            Map<String, Object> m = moment(r.param("circleId"));
            if (m == null || !m.get("userId").equals(id(u))) {
                return ServerStandIn.fail("Only your own moments can be deleted");
            }
            synchronized (this) {
                moments.remove(m);
            }
            return null;
        }));
        s.on("moment/report", signedIn((r, u) -> report(u, "moment", r)));
        s.on("moment/reportComment", signedIn((r, u) -> report(u, "comment", r)));
        s.on("circle/circileCommentList", signedIn((r, u) -> {
            Map<String, Object> m = visibleMoment(u, r.param("id"));
            if (m == null) {
                return ServerStandIn.fail("This moment was deleted");
            }
            return before(comments(m), "createDate", r.param("dateTime"), 20).stream().map(this::commentView).collect(Collectors.toList());
        }));
        s.on("circle/comment", signedIn((r, u) -> {
            Map<String, Object> m = visibleMoment(u, r.param("circleId"));
            if (m == null) {
                return ServerStandIn.fail("This moment was deleted");
            }
            if (r.param("content", "").trim().isEmpty()) {
                return ServerStandIn.fail("Content is empty");
            }
            Map<String, Object> to = null;
            if (!r.param("commentId", "").isEmpty()) {
                to = comments(m).stream().filter(c -> c.get("id").equals(r.param("commentId"))).findFirst().orElse(null);
                if (to == null) {
                    return ServerStandIn.fail("This comment was deleted");
                }
            }
            Map<String, Object> c = item("circleId", m.get("id"), "userId", id(u), "content", r.param("content"),
                    "type", to == null ? 0 : 1, "replyId", to == null ? null : to.get("userId"),
                    "replyName", to == null ? null : name(user((String) to.get("userId"))));
            synchronized (this) {
                comments(m).add(0, c);
                if (to != null && !to.get("userId").equals(id(u))) {
                    news((String) to.get("userId"), m, u, 4, r.param("content"), c);
                } else if (to == null && !m.get("userId").equals(id(u))) {
                    news((String) m.get("userId"), m, u, 2, r.param("content"), c);
                }
            }
            Map<String, Object> out = commentView(c);
            out.put("id", c.get("id"));
            return out;
        }));
        s.on("circle/deleteCircleComment", signedIn((r, u) -> {
            synchronized (this) {
                for (Map<String, Object> m : moments) {
                    for (Map<String, Object> c : comments(m)) {
                        if (c.get("id").equals(r.param("id"))) {
                            if (!c.get("userId").equals(id(u)) && !m.get("userId").equals(id(u))) {
                                return ServerStandIn.fail("Only your own comments can be deleted");
                            }
                            comments(m).remove(c);
                            return null;
                        }
                    }
                }
            }
            return ServerStandIn.fail("This comment was deleted");
        }));
        s.on("circle/circleNews", signedIn((r, u) -> before(newsOf(u), "createDate", r.param("dateTime"), r.intParam("size", 20))));
        s.on("circle/unreadMessage", signedIn((r, u) -> {
            List<Map<String, Object>> unread = newsOf(u).stream().filter(n -> !(Boolean) n.get("read")).collect(Collectors.toList());
            unread.forEach(n -> n.put("read", true));
            return unread;
        }));
        s.on("circle/clearAtList", signedIn((r, u) -> {
            newsOf(u).stream().filter(n -> ((Number) n.get("type")).intValue() == 1).forEach(n -> n.put("read", true));
            return null;
        }));
        s.on("find/findHome", signedIn((r, u) -> {
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("commentUnread", unread(u, 2) + unread(u, 4));
            summary.put("praiseUnread", unread(u, 0));
            summary.put("remindUnread", unread(u, 1));
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("circleMessageSummary", summary);
            home.put("circleUnreadAmount", unread(u, 0) + unread(u, 1) + unread(u, 2) + unread(u, 4));
            home.put("newspagerUnreadCount", 0);
            return home;
        }));
    }

    private List<Map<String, Object>> feed(Map<String, Object> viewer, Predicate<Map<String, Object>> which) {
        synchronized (this) {
            return moments.stream().filter(m -> visible(viewer, m) && which.test(m))
                    .map(m -> view(m, viewer)).collect(Collectors.toList());
        }
    }

    private boolean visible(Map<String, Object> viewer, Map<String, Object> m) {
        String author = (String) m.get("userId");
        if (author.equals(id(viewer))) {
            return true;
        }
        if (blocked(id(viewer), author) || blocked(author, id(viewer))) {
            return false;
        }
        int showType = ((Number) m.get("showType")).intValue();
        return showType == 0 || showType == 1 && penpals(id(viewer), author);
    }

    private Map<String, Object> visibleMoment(Map<String, Object> viewer, String id) {
        Map<String, Object> m = moment(id);
        return m != null && visible(viewer, m) ? m : null;
    }

    private synchronized Map<String, Object> moment(String id) {
        return moments.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
    }

    /** A moment as MomentsBean reads it, for one viewer. */
    private synchronized Map<String, Object> view(Map<String, Object> m, Map<String, Object> viewer) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        v.remove("praisers");
        v.remove("comments");
        Map<String, Object> author = user((String) m.get("userId"));
        v.put("userName", name(author));
        v.put("avatar", author.get("avatar"));
        v.put("sex", author.get("sex"));
        v.put("location", place(author, "city"));
        v.put("praise", praisers(m).contains(id(viewer)));
        v.put("praiseCount", String.valueOf(praisers(m).size()));
        v.put("commentCount", String.valueOf(comments(m).size()));
        v.put("praiseList", praiseList(m));
        v.put("commentList", comments(m).stream().map(this::commentView).collect(Collectors.toList()));
        return v;
    }

    private synchronized List<Map<String, Object>> praiseList(Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String userId : praisers(m)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("circleId", String.valueOf(m.get("id")).matches("\\d+") ? Long.valueOf((String) m.get("id")) : null);
            p.put("id", userId);
            p.put("name", name(user(userId)));
            p.put("avatar", user(userId).get("avatar"));
            out.add(p);
        }
        return out;
    }

    /** A comment as MomentsComment reads it in a list: id is the commenter, commentId the comment. */
    private Map<String, Object> commentView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Map<String, Object> author = user((String) c.get("userId"));
        v.put("commentId", c.get("id"));
        v.put("id", c.get("userId"));
        v.put("name", name(author));
        v.put("avatar", author.get("avatar"));
        v.put("sex", author.get("sex"));
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> praisers(Map<String, Object> m) {
        return (Set<String>) m.get("praisers");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> comments(Map<String, Object> m) {
        return (List<Map<String, Object>>) m.get("comments");
    }

    private void news(String to, Map<String, Object> moment, Map<String, Object> from, int type, String content, Map<String, Object> comment) {
        String images = (String) moment.get("ossImages");
        Map<String, Object> n = item("circleId", moment.get("id"), "type", type, "content", content,
                "username", name(from), "avatar", from.get("avatar"), "circleContent", moment.get("content"),
                "images", images, "read", false, "replyId", to, "replyName", name(user(to)));
        newsOf(user(to)).add(0, n);
    }

    private synchronized List<Map<String, Object>> newsOf(Map<String, Object> u) {
        return news.computeIfAbsent(id(u), k -> new ArrayList<>());
    }

    private int unread(Map<String, Object> u, int type) {
        return (int) newsOf(u).stream().filter(n -> !(Boolean) n.get("read") && ((Number) n.get("type")).intValue() == type).count();
    }

    private synchronized Object report(Map<String, Object> u, String what, ServerStandIn.Request r) {
        reports.add(item("what", what, "reporter", id(u), "target", r.param("id"), "type", r.intParam("type", 0)));
        return null;
    }

    // ---------------------------------------------------------------- letters

    @SuppressWarnings("unchecked")
    private void letters() {
        s.on("letterbox/myStamp", signedIn((r, u) -> {
            // The member's stamps, split as the app lists them: free ones (flagged "free") apart from bought ones.
            // Each answered with its series name (StampsDialog groups by it), from the stamp shop's series.
            Map<Boolean, List<Object>> byFree = ((Collection<Map<String, Object>>) u.getOrDefault("userStampList", List.of())).stream()
                    .map(st -> withSeriesName(st))
                    .collect(Collectors.partitioningBy(st -> Boolean.TRUE.equals(((Map<?, ?>) st).get("free"))));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("gratisStampList", byFree.get(true));
            out.put("userStampList", byFree.get(false));
            return out;
        }));
        s.on("letterbox/sendDetail", signedIn((r, u) -> {
            Map<String, Object> to = s.store.users.get(r.param("userId"));
            if (to == null) {
                return ServerStandIn.fail("No such user");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", Long.valueOf(id(to)));
            d.put("penName", name(to));
            d.put("avatar", to.get("avatar"));
            d.put("distance", 0);
            d.put("mailingTime", letterDelayMillis);
            return d;
        }));
        s.on("letterbox/post", signedIn((r, u) -> {
            Map<String, Object> body = ServerStandIn.GSON.fromJson(r.bodyText(), new TypeToken<Map<String, Object>>() { }.getType());
            String receiver = str(body.get("receiver"));
            String message = str(body.get("message")).trim();
            if (s.store.users.get(receiver) == null) {
                return ServerStandIn.fail("No such user");
            }
            if (blocked(receiver, id(u))) {
                return ServerStandIn.fail("You can not write to this user");
            }
            if (message.isEmpty()) {
                return ServerStandIn.fail("The letter is empty");
            }
            Map<String, Object> stamp = useStamp(u, str(body.get("stampId")));
            if (stamp == null) {
                return ServerStandIn.fail("Choose a stamp");
            }
            String images = str(body.get("images")), video = str(body.get("video")), voice = str(body.get("voice"));
            int type = !images.isEmpty() ? 1 : !voice.isEmpty() ? 2 : !video.isEmpty() ? 3 : 0;
            Map<String, Object> l = item("senderId", id(u), "receiverId", receiver, "message", message,
                    "images", images, "video", video, "voice", voice, "duration", body.get("duration"),
                    "stampId", stamp.get("id"), "stampImage", stamp.get("image"),
                    "type", type, "msgType", 0, "isRead", 0, "hiddenFor", new LinkedHashSet<String>());
            l.put("actualArriveTime", (long) l.get("createDate") + letterDelayMillis);
            synchronized (this) {
                letters.add(0, l);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("letterId", Long.valueOf((String) l.get("id")));
            result.put("isFreeStamp", false);
            result.put("freeStampUseCount", 0);
            result.put("tips", "");
            return result;
        }));
        s.on("letterbox/mutualLetterList", signedIn((r, u) -> {
            String other = r.param("userId");
            List<Map<String, Object>> thread = lettersOf(u, l -> l.get("senderId").equals(other) && l.get("receiverId").equals(id(u))
                    || l.get("receiverId").equals(other) && l.get("senderId").equals(id(u)));
            thread.sort(Comparator.comparing((Map<String, Object> l) -> (Long) l.get("actualArriveTime")).reversed());
            return before(thread, "actualArriveTime", r.param("dateTime"), r.intParam("size", 20)).stream()
                    .map(l -> listView(l, u)).collect(Collectors.toList());
        }));
        s.on("letterbox/mutualLetterListDetail", signedIn((r, u) -> {
            Map<String, Object> other = s.store.users.get(r.param("userId"));
            if (other == null) {
                return ServerStandIn.fail("No such user");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", id(other));
            d.put("userName", name(other));
            d.put("avatar", other.get("avatar"));
            d.put("provinceName", place(other, "province"));
            d.put("cityName", place(other, "city"));
            d.put("countryCode", place(other, "countryCode"));
            d.put("friend", penpals(id(u), id(other)));
            d.put("blackMe", blocked(id(other), id(u)));
            return d;
        }));
        s.on("letterbox/read", signedIn((r, u) -> {
            Map<String, Object> l = letter(r.param("id"));
            if (l != null && l.get("receiverId").equals(id(u)) && arrived(l)) {
                l.put("isRead", 1);
            }
            return null;
        }));
        s.on("letterbox/deleteLetter", signedIn((r, u) -> {
            Map<String, Object> l = letter(r.param("id"));
            if (l == null || !l.get("senderId").equals(id(u)) && !l.get("receiverId").equals(id(u))) {
                return ServerStandIn.fail("No such letter");
            }
            hiddenFor(l).add(id(u));
            return null;
        }));
        s.on("letterbox/sendList", signedIn((r, u) -> {
            List<Map<String, Object>> sent = lettersOf(u, l -> l.get("senderId").equals(id(u)));
            return before(sent, "actualArriveTime", r.param("dateTime"), r.intParam("size", 20)).stream().map(l -> {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", l.get("id"));
                v.put("userId", l.get("receiverId"));
                v.put("userName", name(u));
                v.put("receiverName", name(user((String) l.get("receiverId"))));
                v.put("message", l.get("message"));
                v.put("stampImage", l.get("stampImage"));
                v.put("arriveTime", l.get("actualArriveTime"));
                v.put("type", l.get("type"));
                v.put("isRead", l.get("isRead"));
                v.put("state", String.valueOf(arrived(l) ? 2 : 1));
                return v;
            }).collect(Collectors.toList());
        }));
        s.on("letterbox/detail", signedIn((r, u) -> {
            Map<String, Object> l = letter(r.param("id"));
            if (l == null || hiddenFor(l).contains(id(u)) || !l.get("senderId").equals(id(u))
                    && !(l.get("receiverId").equals(id(u)) && arrived(l))) {
                return ServerStandIn.fail("No such letter");
            }
            Map<String, Object> from = user((String) l.get("senderId")), to = user((String) l.get("receiverId"));
            Map<String, Object> d = new LinkedHashMap<>(l);
            d.remove("hiddenFor");
            d.put("senderName", name(from));
            d.put("receiverName", name(to));
            d.put("sendProvince", place(from, "province"));
            d.put("sendCity", place(from, "city"));
            return d;
        }));
        s.on("letterbox/waitReceiverLetterList", signedIn((r, u) -> lettersOf(u, l -> l.get("receiverId").equals(id(u)) && !arrived(l)).stream().map(l -> {
            Map<String, Object> from = user((String) l.get("senderId"));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("senderName", name(from));
            v.put("actualArriveTime", l.get("actualArriveTime"));
            v.put("sendLatitude", coordinate(from, "latitude"));
            v.put("sendLongitude", coordinate(from, "longitude"));
            return v;
        }).collect(Collectors.toList())));
    }

    /** A letter as LetterListBean reads it, for one of its two users. */
    private Map<String, Object> listView(Map<String, Object> l, Map<String, Object> viewer) {
        Map<String, Object> from = user((String) l.get("senderId")), to = user((String) l.get("receiverId"));
        boolean mine = l.get("senderId").equals(id(viewer));
        Map<String, Object> v = new LinkedHashMap<>(l);
        v.remove("hiddenFor");
        v.put("letterType", mine ? 0 : 1);
        v.put("state", arrived(l) ? 2 : 1);
        v.put("userId", l.get("senderId"));
        v.put("penName", name(from));
        v.put("avatar", from.get("avatar"));
        v.put("image", l.get("stampImage"));
        v.put("sendProvince", place(from, "province"));
        v.put("sendCity", place(from, "city"));
        v.put("receiverName", name(to));
        v.put("receiverProvince", place(to, "province"));
        v.put("receiverCity", place(to, "city"));
        return v;
    }

    private boolean arrived(Map<String, Object> l) {
        return System.currentTimeMillis() >= (Long) l.get("actualArriveTime");
    }

    private synchronized Map<String, Object> letter(String id) {
        return letters.stream().filter(l -> l.get("id").equals(id)).findFirst().orElse(null);
    }

    private synchronized List<Map<String, Object>> lettersOf(Map<String, Object> u, Predicate<Map<String, Object>> which) {
        return letters.stream().filter(l -> !hiddenFor(l).contains(id(u)) && which.test(l)).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> hiddenFor(Map<String, Object> l) {
        return (Set<String>) l.get("hiddenFor");
    }

    /** A copy of the stamp with its series' name, as the stamp shop names the series of its seriesId ("" for none). */
    private Object withSeriesName(Map<String, Object> stamp) {
        Map<String, Object> st = new LinkedHashMap<>(stamp);
        st.computeIfAbsent("seriesName", k -> MineHandler.of(s).series.stream().filter(x -> str(x.get("id")).equals(str(stamp.get("seriesId"))))
                .map(x -> x.get("name")).findFirst().orElse(""));
        return st;
    }

    /** Uses one of the user's stamps ("userStampList", as the stamp shop keeps them). */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> useStamp(Map<String, Object> u, String id) {
        Object stamps = u.get("userStampList");
        if (stamps instanceof Collection) {
            for (Object st : (Collection<Object>) stamps) {
                Map<String, Object> stamp = (Map<String, Object>) st;
                if (id.equals(str(stamp.get("id")))) {
                    int amount = stamp.get("amount") == null ? 1 : (int) Double.parseDouble(str(stamp.get("amount")));
                    if (amount > 1) {
                        stamp.put("amount", amount - 1);
                    } else {
                        ((Collection<Object>) stamps).remove(stamp);
                    }
                    return stamp;
                }
            }
        }
        return null;
    }

    private static double coordinate(Map<String, Object> u, String name) {
        Object v = place(u, name);
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- helpers

    interface UserRoute {
        Object handle(ServerStandIn.Request r, Map<String, Object> user) throws Exception;
    }

    private ServerStandIn.Route signedIn(UserRoute route) {
        return r -> {
            Map<String, Object> u = s.store.user(r);
            if (u == null) {
                return new ServerStandIn.Reply(1001, "Please sign in again", null);
            }
            return route.handle(r, u);
        };
    }

    /** A new item with an id and a createDate (now). */
    private Map<String, Object> item(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(ids.incrementAndGet()));
        m.put("createDate", System.currentTimeMillis());
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Up to size items of a newest-first list that come after the cursor (the key's value of the last item seen). */
    private synchronized List<Map<String, Object>> before(List<Map<String, Object>> list, String key, String cursor, int size) {
        long c = cursor == null || cursor.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor);
        return list.stream().filter(m -> ((Number) m.get(key)).longValue() < c).limit(size).collect(Collectors.toList());
    }

    private ServerStandIn.Reply page(List<Map<String, Object>> list, ServerStandIn.Request r) {
        return page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20));
    }

    private synchronized ServerStandIn.Reply page(List<Map<String, Object>> list, int pageNum, int size) {
        List<Map<String, Object>> out = list.stream().skip((long) (pageNum - 1) * size).limit(size).collect(Collectors.toList());
        return new ServerStandIn.Reply(0, "", out).page(pageNum, size, list.size());
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = s.store.users.get(id);
        return u == null ? Map.of("id", id) : u;
    }

    private static String id(Map<String, Object> u) {
        return String.valueOf(u.get("id"));
    }

    private static String name(Map<String, Object> u) {
        Object n = u.get("penName");
        return n == null ? "" : String.valueOf(n);
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    /** A field of the user's location (country, province, city, latitude, longitude). */
    private static Object place(Map<String, Object> u, String name) {
        Object loc = u.get("userLocation");
        return loc instanceof Map ? ((Map<?, ?>) loc).get(name) : null;
    }

    /** Pen pals: ids the pen-pal part keeps on each user under "penpals". */
    private boolean penpals(String a, String b) {
        Object list = user(a).get("penpals");
        return list instanceof Collection && ((Collection<?>) list).contains(b);
    }

    /** Blocked users: ids the pen-pal part keeps on each user under "blacklist" (black/add). */
    private boolean blocked(String by, String whom) {
        Object list = user(by).get("blacklist");
        return list instanceof Collection && ((Collection<?>) list).contains(whom);
    }
}
