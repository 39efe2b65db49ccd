package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * Server stand-in: the paths of the app's Postcrossing part (see ServerStandIn). A member applies for
 * a POST ID and gets another member's address; the card is then sent (photo, confirm), registered by
 * its receiver, liked and commented on. Each card's route comes from the two members' default
 * addresses (MineHandler).
 */
public class PostcrossingHandler {

    /** Cards a member may have drifting at once, and cards they may receive, before buying more. */
    public static final int START_SEND = 5;
    static final int START_RECEIVE = 5;
    /** POST IDs a member may cancel in a month. */
    static final int CANCELS_PER_MONTH = 3;
    /** The Postcrossing fields of the app config (user/appConfig): coin prices and screen hints. */
    public static final Map<String, Object> CONFIG = m("pcSendCoins", 10, "pcReceiveCoins", 5,
            "pcBuyTitle", "用代币购买更多漂流机会", "pcBuySendTips", "每次增加 1 张可同时漂流的明信片",
            "pcBuyReceiveTips", "每次增加 1 次收片机会", "pcWaitHint", "请在 7 天内寄出明信片并上传照片",
            "pcSendingHint", "明信片正在路上，收件人登记后即完成漂流", "pcRegisterHint", "收到明信片后请尽快登记",
            "freePostIdTips", "每寄出一张明信片，即可再申请一个 POST ID");
    /** Set by a test: every request for a later page of a list fails with a server error (HTTP 500). */
    public static volatile boolean laterPagesFail;

    static class Card {
        String id, postId, sender, receiver, image, message;
        int state;
        long samplingDate, sendDate, receiverDate, changed;
        Map<String, Object> to;
        final Set<String> praises = new LinkedHashSet<>();
    }

    static class Member {
        String intro;
        long joinTime;
        int sure = START_SEND;
        int receiveLeft = START_RECEIVE;
        final List<Long> cancels = new ArrayList<>();
    }

    final ServerStandIn s;
    final Map<String, Card> cards = new ConcurrentHashMap<>();
    final Map<String, Member> members = new ConcurrentHashMap<>();
    private int nextId = 100000;
    private long lastTime;

    private PostcrossingHandler(ServerStandIn s) {
        this.s = s;
    }

    static void register(ServerStandIn s) {
        PostcrossingHandler h = new PostcrossingHandler(s);
        s.onRoot("Json/pc_question.json", r -> quiz());
        s.on("postcard/home", h.signedIn(h::home));
        s.on("postcard/v2/home", h.signedIn(h::home));
        s.on("postcard/amountInfo", h.signedIn((r, u) -> h.amount(r.param("userId", id(u)))));
        s.on("postcard/apply", h.signedIn(h::apply));
        s.on("postcard/buyPostcard", h.signedIn(h::buy));
        s.on("postcard/detail", h.signedIn(h::detail));
        s.on("postcard/confirmSend", h.signedIn(h::confirmSend));
        s.on("postcard/userPostCardList", h.signedIn((r, u) -> h.page(r, "dateTime", h::dateTime,
                c -> id(u).equals(c.sender) && c.state == r.intParam("state", 0), h::listItem)));
        s.on("postcard/waitReceivedPostCardList", h.signedIn((r, u) -> h.page(r, "dateTime", h::dateTime,
                c -> id(u).equals(c.receiver) && c.state < 2, h::listItem)));
        s.on("postcard/cancelPostId", h.signedIn(h::cancel));
        s.on("postcard/confirmReceiver", h.signedIn(h::confirmReceiver));
        s.on("postcard/updateImage", h.signedIn(h::updateImage));
        s.on("postcard/postcardDetail", h.signedIn(h::postcardDetail));
        s.on("postcard/postcardPraise", h.signedIn(h::praise));
        s.on("postcard/postcardPraiseList", h.signedIn((r, u) -> h.card(r.param("postcardId")).praises.stream()
                .map(p -> m("userId", p, "userName", h.name(p))).collect(Collectors.toList())));
        s.on("postcard/newestPostcardDynamic", h.signedIn((r, u) -> h.page(r, "dateTime", c -> c.changed,
                c -> true, h::dynamic)));
        s.on("postcard/newestReceivePostcard", h.signedIn((r, u) -> h.page(r, "dateTime", c -> c.receiverDate,
                c -> c.state == 2 && h.from(c, r.param("code")), h::gridItem)));
        s.on("postcard/provinceCountInfo", h.signedIn((r, u) -> h.province(r.param("code"))));
        s.on("postcard/userPCHome", h.signedIn((r, u) -> h.userHome(id(u))));
        s.on("postcard/friendPCHome", h.signedIn((r, u) -> h.friendHome(r.param("userId"))));
        s.on("postcard/modifyPCIntroduction", h.signedIn((r, u) -> {
            h.member(id(u)).intro = r.param("introduction");
            return null;
        }));
        s.on("postcard/myPostcardList", h.signedIn((r, u) -> h.page(r, "dateTime", c -> c.receiverDate,
                h.mine(r.param("userId", id(u)), r.param("mode")), h::listBean)));
        s.on("postcard/userPostcardFloor", h.signedIn((r, u) -> h.page(r, "dateTime", c -> c.receiverDate,
                h.mine(r.param("userId", id(u)), r.param("mode")).and(c -> h.other(c, r.param("mode"), r.param("code"))),
                h::gridItem)));
        s.on("postcard/loveOrBeLove", h.signedIn((r, u) -> h.page(r, "dateTime", c -> c.receiverDate,
                h.loved(r.param("userId", id(u)), r.param("mode")).and(c -> h.from(c, r.param("code"))), h::gridItem)));
        s.on("postcard/postcardCountInfo", h.signedIn(h::countInfo));
    }

    interface UserRoute {
        Object handle(ServerStandIn.Request r, Map<String, Object> user) throws Exception;
    }

    ServerStandIn.Route signedIn(UserRoute route) {
        return r -> {
            Map<String, Object> u = s.store.user(r);
            if (u == null) {
                return new ServerStandIn.Reply(1001, "登录已失效", null);
            }
            synchronized (this) {
                return route.handle(r, u);
            }
        };
    }

    static String id(Map<String, Object> u) {
        return String.valueOf(u.get("id"));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    Member member(String userId) {
        return members.computeIfAbsent(userId, k -> new Member());
    }

    Card card(String id) {
        Card c = id == null ? null : cards.get(id);
        if (c == null) {
            throw new IllegalArgumentException("no such postcard: " + id);
        }
        return c;
    }

    String name(String userId) {
        Map<String, Object> u = userId == null ? null : s.store.users.get(userId);
        return u == null ? null : (String) u.get("penName");
    }

    static int num(Object v) {
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The member's default address, which MineHandler keeps in the user's map, or null. */
    Map<String, Object> address(String userId) {
        Map<String, Object> u = s.store.users.get(userId);
        @SuppressWarnings("unchecked")
        Map<String, Object> a = u == null ? null : (Map<String, Object>) u.get("defaultAddress");
        return a;
    }

    String provinceCode(Map<String, Object> address) {
        return address == null ? null : (String) address.get("provinceCode");
    }

    /** Short name and short code of a province (e.g. 粤, GD), by its code. */
    static String[] shorts(String code) {
        for (String[] p : PROVINCES) {
            if (p[0].equals(code)) {
                return new String[]{p[2], p[3]};
            }
        }
        return new String[]{null, null};
    }

    // ---- counts and homes ----

    Map<String, Object> amount(String userId) {
        int sending = count(c -> userId.equals(c.sender) && c.state == 1);
        int waiting = count(c -> userId.equals(c.sender) && c.state == 0);
        Member me = member(userId);
        return m("receiveAmount", count(c -> userId.equals(c.receiver) && c.state == 2),
                "sendAmount", count(c -> userId.equals(c.sender) && c.state == 2),
                "sendingAmount", sending, "waitSendAmount", waiting, "sureSendAmount", me.sure,
                "surplusSendAmount", Math.max(0, me.sure - sending - waiting),
                "loveAmount", count(loved(userId, "0")), "beLoveAmount", count(loved(userId, "1")),
                "waitRegisterAmount", count(c -> userId.equals(c.receiver) && c.state == 1),
                "remainReceiveCount", me.receiveLeft, "freePostIdTips", CONFIG.get("freePostIdTips"));
    }

    int count(Predicate<Card> p) {
        return (int) cards.values().stream().filter(p).count();
    }

    Object home(ServerStandIn.Request r, Map<String, Object> u) {
        Member me = member(id(u));
        return m("postcardList", latest(c -> c.state == 2, 10), "postcardDynamic",
                cards.values().stream().sorted(Comparator.comparingLong((Card c) -> c.changed).reversed())
                        .limit(10).map(this::dynamic).collect(Collectors.toList()),
                "address", homeAddress(address(id(u))), "pcIntroduction", me.intro, "pcJoinTime", me.joinTime,
                "amountInfo", amount(id(u)));
    }

    Object userHome(String userId) {
        return m("amountInfo", amount(userId), "address", homeAddress(address(userId)),
                "pcIntroduction", member(userId).intro, "loveList", latest(loved(userId, "0"), 10));
    }

    Object friendHome(String userId) {
        Map<String, Object> u = s.store.users.get(userId);
        if (u == null) {
            return ServerStandIn.fail("用户不存在");
        }
        Map<String, Object> a = address(userId);
        String[] shorts = shorts(provinceCode(a));
        return m("userId", userId, "userName", u.get("penName"), "penNo", u.get("penNo"), "sex", num(u.get("sex")),
                "age", num(u.get("age")), "constellation", num(u.get("constellation")), "zodiac", num(u.get("zodiac")),
                "provinceCode", provinceCode(a), "provinceName", a == null ? null : a.get("provinceName"),
                "cityName", a == null ? null : a.get("cityName"), "shortProvinceName", shorts[0],
                "shortProvinceCode", shorts[1], "pcIntroduction", member(userId).intro,
                "pcJoinTime", member(userId).joinTime, "amountInfo", amount(userId),
                "loveList", latest(loved(userId, "0"), 10));
    }

    static Map<String, Object> homeAddress(Map<String, Object> a) {
        return a == null ? null : m("receiveName", a.get("receiveName"), "mobile", a.get("mobile"),
                "zipcode", a.get("zipcode"), "provinceName", a.get("provinceName"), "cityName", a.get("cityName"),
                "countyName", a.get("countyName"), "detailAddress", a.get("detailAddress"));
    }

    List<Object> latest(Predicate<Card> p, int n) {
        return cards.values().stream().filter(p).sorted(Comparator.comparingLong((Card c) -> c.changed).reversed())
                .limit(n).map(c -> (Object) m("id", c.id, "postId", c.postId, "image", c.image))
                .collect(Collectors.toList());
    }

    // ---- apply, buy, send, cancel ----

    Object apply(ServerStandIn.Request r, Map<String, Object> u) {
        String me = id(u);
        if (num(amount(me).get("surplusSendAmount")) <= 0) {
            return ServerStandIn.fail("可漂流明信片不够");
        }
        if (address(me) == null) {
            return ServerStandIn.fail("请先设置您的收信地址");
        }
        String to = s.store.users.keySet().stream()
                .filter(k -> !k.equals(me) && address(k) != null && member(k).intro != null
                        && !member(k).intro.isEmpty() && member(k).receiveLeft > 0
                        && num(s.store.users.get(k).get("pcClose")) != 1)
                .min(Comparator.comparingInt((String k) -> count(c -> k.equals(c.receiver)))
                        .thenComparing(k -> -Long.parseLong(k)))
                .orElse(null);
        if (to == null) {
            return ServerStandIn.fail("暂时没有可以收片的用户，请稍后再试");
        }
        Card c = new Card();
        c.id = String.valueOf(++nextId);
        c.postId = "CN-" + c.id;
        c.sender = me;
        c.receiver = to;
        c.to = new LinkedHashMap<>(address(to));
        c.samplingDate = c.changed = now();
        cards.put(c.id, c);
        member(to).receiveLeft--;
        if (member(me).joinTime == 0) {
            member(me).joinTime = c.samplingDate;
        }
        return m("id", c.id, "postId", c.postId, "zipcode", c.to.get("zipcode"), "receiverName", c.to.get("receiveName"),
                "showMobile", showMobile(c.to), "receiverMobile", c.to.get("mobile"),
                "receiverProvinceName", c.to.get("provinceName"), "receiverCityName", c.to.get("cityName"),
                "receiverCountyName", c.to.get("countyName"), "receiverDetailAddress", c.to.get("detailAddress"));
    }

    static boolean showMobile(Map<String, Object> address) {
        Object v = address.get("showMobile");
        return Boolean.parseBoolean(String.valueOf(v)) || num(v) == 1;
    }

    Object buy(ServerStandIn.Request r, Map<String, Object> u) {
        int type = r.intParam("type", -1);
        if (type != 0 && type != 1) {
            return ServerStandIn.fail("参数错误");
        }
        int price = num(CONFIG.get(type == 0 ? "pcSendCoins" : "pcReceiveCoins"));
        int coins = num(u.get("coins"));
        if (coins < price) {
            return ServerStandIn.fail("代币不足");
        }
        u.put("coins", coins - price);
        if (type == 0) {
            member(id(u)).sure++;
        } else {
            member(id(u)).receiveLeft++;
        }
        return null;
    }

    /** The sender's view of an applied card: its receiver's profile and address. */
    Object detail(ServerStandIn.Request r, Map<String, Object> u) {
        Card c = card(r.param("id"));
        if (!id(u).equals(c.sender)) {
            return ServerStandIn.fail("这不是您申请的明信片");
        }
        Map<String, Object> to = s.store.users.get(c.receiver);
        Map<String, Object> now = address(c.receiver);
        Map<String, Object> amount = amount(c.receiver);
        return m("postId", c.postId, "state", c.state, "image", c.image, "userId", c.receiver,
                "userName", to.get("penName"), "sex", num(to.get("sex")), "age", num(to.get("age")),
                "constellation", num(to.get("constellation")), "penNo", to.get("penNo"),
                "provinceName", now == null ? null : now.get("provinceName"),
                "cityName", now == null ? null : now.get("cityName"), "joinDateTime", member(c.receiver).joinTime,
                "sendAmount", amount.get("sendAmount"), "receiveAmount", amount.get("receiveAmount"),
                "pcIntroduction", member(c.receiver).intro, "zipcode", c.to.get("zipcode"),
                "receiverName", c.to.get("receiveName"), "showMobile", showMobile(c.to),
                "receiverMobile", c.to.get("mobile"), "receiverProvinceName", c.to.get("provinceName"),
                "receiverCityName", c.to.get("cityName"), "receiverCountyName", c.to.get("countyName"),
                "receiverDetailAddress", c.to.get("detailAddress"));
    }

    Object confirmSend(ServerStandIn.Request r, Map<String, Object> u) {
        Card c = card(r.param("id"));
        String image = r.param("image");
        if (!id(u).equals(c.sender) || c.state != 0) {
            return ServerStandIn.fail("该明信片不能确认寄出");
        }
        if (image == null || image.isEmpty()) {
            return ServerStandIn.fail("请上传明信片照片");
        }
        c.image = image;
        c.state = 1;
        c.sendDate = c.changed = now();
        return null;
    }

    Object cancel(ServerStandIn.Request r, Map<String, Object> u) {
        Card c = card(r.param("postId"));
        if (!id(u).equals(c.sender) || c.state != 0) {
            return ServerStandIn.fail("该明信片不能取消");
        }
        Member me = member(id(u));
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        long since = month.getTimeInMillis();
        if (me.cancels.stream().filter(t -> t >= since).count() >= CANCELS_PER_MONTH) {
            return m("status", 1);
        }
        me.cancels.add(now());
        cards.remove(c.id);
        member(c.receiver).receiveLeft++;
        return m("status", 0);
    }

    // ---- receiving ----

    Object confirmReceiver(ServerStandIn.Request r, Map<String, Object> u) {
        String postId = r.param("code");
        Card c = cards.values().stream().filter(k -> k.postId.equals(postId)).findFirst().orElse(null);
        if (c == null || !id(u).equals(c.receiver)) {
            return m("code", "101", "message", "没有找到寄给您的这张明信片");
        }
        if (c.state != 1) {
            return m("code", "102", "message", c.state == 2 ? "这张明信片已经登记过了" : "这张明信片还没有寄出");
        }
        c.state = 2;
        c.receiverDate = c.changed = now();
        c.message = r.param("message");
        return m("code", "100", "message", "登记成功");
    }

    Object updateImage(ServerStandIn.Request r, Map<String, Object> u) {
        Card c = card(r.param("id"));
        if (!id(u).equals(c.receiver) && !id(u).equals(c.sender)) {
            return ServerStandIn.fail("不能修改这张明信片");
        }
        c.image = r.param("image");
        return null;
    }

    // ---- a card's public detail and likes ----

    Object postcardDetail(ServerStandIn.Request r, Map<String, Object> u) {
        Card c = card(r.param("id"));
        String from = provinceCode(address(c.sender));
        return m("id", c.id, "postId", c.postId, "state", c.state, "image", c.image,
                "samplingDate", c.samplingDate, "sendDate", c.sendDate, "receiverDate", c.receiverDate,
                "sender", c.sender, "senderName", name(c.sender), "provinceCode", from,
                "provinceName", province(address(c.sender)), "sendProvinceShortName", shorts(from)[0],
                "receiver", c.receiver, "receiverName", name(c.receiver),
                "receiverProvinceCode", c.to.get("provinceCode"), "receiverProvinceName", c.to.get("provinceName"),
                "receiverProvinceShortName", shorts((String) c.to.get("provinceCode"))[0], "distance", distance(c),
                "praise", c.praises.contains(id(u)), "commentAmount", comments(c));
    }

    /** Metres from the sender to the receiver, where both have set a place. */
    Long distance(Card c) {
        return ContactsDiscoveryHandler.distance(s.store.users.getOrDefault(c.sender, Map.of()), s.store.users.getOrDefault(c.receiver, Map.of()));
    }

    /** The card's comments (kept by FindHandler as type "3", body = the card's id), not their replies. */
    int comments(Card c) {
        FindHandler f = FindHandler.of(s);
        synchronized (f) {
            return (int) f.comments.stream().filter(x -> "3".equals(x.get("type")) && c.id.equals(x.get("body"))
                    && "".equals(x.get("parentId"))).count();
        }
    }

    static Object province(Map<String, Object> a) {
        return a == null ? null : a.get("provinceName");
    }

    Object praise(ServerStandIn.Request r, Map<String, Object> u) {
        Card c = card(r.param("id"));
        if (r.intParam("mode", -1) == 0) {
            c.praises.add(id(u));
        } else {
            c.praises.remove(id(u));
        }
        return null;
    }

    // ---- lists ----

    /** A page of cards matching p, newest first by the given time, before the cursor field's value. */
    Object page(ServerStandIn.Request r, String cursor, ToLongFunction<Card> time, Predicate<Card> p,
                java.util.function.Function<Card, Object> item) {
        String before = r.param(cursor, "");
        if (laterPagesFail && !before.isEmpty()) {
            throw new IllegalStateException("server error");
        }
        long limit = before.isEmpty() ? Long.MAX_VALUE : Long.parseLong(before);
        return cards.values().stream().filter(p).filter(c -> time.applyAsLong(c) < limit)
                .sorted(Comparator.comparingLong(time).reversed()).limit(r.intParam("size", 20))
                .map(item).collect(Collectors.toList());
    }

    long dateTime(Card c) {
        return c.state == 0 ? c.samplingDate : c.sendDate;
    }

    /** A card of the user's own lists (UserPostCardListBean). */
    Object listItem(Card c) {
        Map<String, Object> from = address(c.sender);
        String fromCode = provinceCode(from);
        return m("id", c.id, "postId", c.postId, "image", c.image, "dateTime", dateTime(c), "state", c.state,
                "senderName", name(c.sender), "senderProvinceName", province(from),
                "senderProvinceShort", shorts(fromCode)[0], "receiverName", name(c.receiver),
                "receiverProvinceName", c.to.get("provinceName"),
                "chineseShort", shorts((String) c.to.get("provinceCode"))[0]);
    }

    /** A card of a sent or received list (PostcardListBean). */
    Object listBean(Card c) {
        String fromCode = provinceCode(address(c.sender));
        String toCode = (String) c.to.get("provinceCode");
        return m("id", c.id, "postId", c.postId, "receiverDate", c.receiverDate, "sender", c.sender,
                "senderName", name(c.sender), "provinceName", province(address(c.sender)),
                "chineseShort", shorts(fromCode)[0], "receiver", c.receiver, "receiverName", name(c.receiver),
                "receiverProvinceCode", toCode, "receiverProvinceName", c.to.get("provinceName"),
                "receiverChineseShort", shorts(toCode)[0]);
    }

    /** A card in a photo grid (UserPostcardFloorBean, LoveOrBeLoveBean). */
    Object gridItem(Card c) {
        return m("id", c.id, "postId", c.postId, "image", c.image, "receiverDate", c.receiverDate,
                "sender", c.sender, "senderName", name(c.sender), "receiverName", name(c.receiver),
                "praiseAmount", c.praises.size());
    }

    /** An entry of the recent-activity feed (PostcardDynamicBean). */
    Object dynamic(Card c) {
        String fromCode = provinceCode(address(c.sender));
        String toCode = (String) c.to.get("provinceCode");
        return m("id", c.id, "postId", c.postId, "state", c.state, "dateTime", c.changed, "sender", c.sender,
                "senderName", name(c.sender), "provinceCode", fromCode, "provinceName", province(address(c.sender)),
                "chineseShort", shorts(fromCode)[0], "receiver", c.receiver, "receiverName", name(c.receiver),
                "receiverProvinceCode", toCode, "receiverProvinceName", c.to.get("provinceName"),
                "receiverChineseShort", shorts(toCode)[0], "distance", distance(c));
    }

    /** Received cards: mode "1" those the user received, "0" those the user sent. */
    Predicate<Card> mine(String userId, String mode) {
        return c -> c.state == 2 && userId.equals("1".equals(mode) ? c.receiver : c.sender);
    }

    /** Mode "0": cards the user liked; "1": the user's cards that others liked. */
    Predicate<Card> loved(String userId, String mode) {
        if ("1".equals(mode)) {
            return c -> (userId.equals(c.sender) || userId.equals(c.receiver))
                    && c.praises.stream().anyMatch(p -> !p.equals(userId));
        }
        return c -> c.praises.contains(userId);
    }

    /** Whether a card comes from the province (any, when code is empty). */
    boolean from(Card c, String code) {
        return code == null || code.isEmpty() || code.equals(provinceCode(address(c.sender)));
    }

    /** Whether the other side of a received ("1") or sent ("0") card is in the province. */
    boolean other(Card c, String mode, String code) {
        return code == null || code.isEmpty()
                || code.equals("1".equals(mode) ? provinceCode(address(c.sender)) : (String) c.to.get("provinceCode"));
    }

    /** Per-province counts of a user's received (1), sent (0), liked (2) or liked-by-others (3) cards. */
    Object countInfo(ServerStandIn.Request r, Map<String, Object> u) {
        String userId = r.param("userId", id(u));
        int mode = r.intParam("mode", 1);
        Predicate<Card> p = mode == 2 ? loved(userId, "0") : mode == 3 ? loved(userId, "1") : mine(userId, mode == 1 ? "1" : "0");
        Map<String, Integer> byCode = new LinkedHashMap<>();
        for (Card c : cards.values()) {
            if (p.test(c)) {
                String code = mode == 0 ? (String) c.to.get("provinceCode") : provinceCode(address(c.sender));
                byCode.merge(code, 1, Integer::sum);
            }
        }
        List<Object> out = new ArrayList<>();
        for (String[] p2 : PROVINCES) {
            if (byCode.containsKey(p2[0])) {
                out.add(m("provinceCode", p2[0], "provinceName", p2[1], "provinceSortName", p2[2], "amount", byCode.get(p2[0])));
            }
        }
        return out;
    }

    /** A province's page: members, sent and received totals, its rank by sent cards, latest cards. */
    Object province(String code) {
        String[] row = null;
        for (String[] p : PROVINCES) {
            if (p[0].equals(code)) {
                row = p;
            }
        }
        if (row == null) {
            return ServerStandIn.fail("没有这个省份");
        }
        Map<String, Integer> sentBy = new LinkedHashMap<>();
        for (Card c : cards.values()) {
            if (c.state > 0) {
                sentBy.merge(provinceCode(address(c.sender)), 1, Integer::sum);
            }
        }
        int totalSend = sentBy.getOrDefault(code, 0);
        List<String> members = s.store.users.keySet().stream().filter(k -> code.equals(provinceCode(address(k))))
                .sorted(Comparator.comparingInt((String k) -> -count(c -> k.equals(c.sender) && c.state > 0))
                        .thenComparing(k -> k)).collect(Collectors.toList());
        List<Object> ranks = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            String k = members.get(i);
            ranks.add(m("rank", i + 1, "sendAmount", count(c -> k.equals(c.sender) && c.state > 0), "userId", k,
                    "userName", name(k)));
        }
        return m("provinceCode", code, "provinceName", row[1], "provinceShortName", row[2], "provinceShortCode", row[3],
                "introduction", null, "memberAmount", members.size(),
                "rank", 1 + sentBy.values().stream().filter(n -> n > totalSend).count(), "totalSend", totalSend,
                "totalReceive", count(c -> c.state == 2 && code.equals(c.to.get("provinceCode"))),
                "memberRankList", ranks, "postcardList", latest(c -> c.state == 2 && from(c, code), 10));
    }

    /** The PC quiz that the app downloads: an answer whose value is above 0 is right. */
    static Object quiz() {
        return ServerStandIn.GSON.toJson(m("title", "PC 明信片漂流小测验", "subtitle", "答对所有题目后即可参加明信片漂流",
                "questionList", List.of(
                        m("question", "申请到 POST ID 后应该怎么做？", "answersList", List.of(
                                m("answer", "按地址寄出明信片，并上传照片确认寄出", "value", 1),
                                m("answer", "不用寄出", "value", 0))),
                        m("question", "收到别人寄来的明信片后应该怎么做？", "answersList", List.of(
                                m("answer", "不用理会", "value", 0),
                                m("answer", "尽快登记收到", "value", 1))),
                        m("question", "可以上传带有个人信息的明信片背面照片吗？", "answersList", List.of(
                                m("answer", "可以", "value", 0),
                                m("answer", "不可以", "value", 1))))))
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Provinces: code, name, short name, short code. */
    static final String[][] PROVINCES = {
            {"110000", "北京市", "京", "BJ"}, {"120000", "天津市", "津", "TJ"}, {"130000", "河北省", "冀", "HE"},
            {"140000", "山西省", "晋", "SX"}, {"150000", "内蒙古自治区", "蒙", "NM"}, {"210000", "辽宁省", "辽", "LN"},
            {"220000", "吉林省", "吉", "JL"}, {"230000", "黑龙江省", "黑", "HL"}, {"310000", "上海市", "沪", "SH"},
            {"320000", "江苏省", "苏", "JS"}, {"330000", "浙江省", "浙", "ZJ"}, {"340000", "安徽省", "皖", "AH"},
            {"350000", "福建省", "闽", "FJ"}, {"360000", "江西省", "赣", "JX"}, {"370000", "山东省", "鲁", "SD"},
            {"410000", "河南省", "豫", "HA"}, {"420000", "湖北省", "鄂", "HB"}, {"430000", "湖南省", "湘", "HN"},
            {"440000", "广东省", "粤", "GD"}, {"450000", "广西壮族自治区", "桂", "GX"}, {"460000", "海南省", "琼", "HI"},
            {"500000", "重庆市", "渝", "CQ"}, {"510000", "四川省", "川", "SC"}, {"520000", "贵州省", "贵", "GZ"},
            {"530000", "云南省", "云", "YN"}, {"540000", "西藏自治区", "藏", "XZ"}, {"610000", "陕西省", "陕", "SN"},
            {"620000", "甘肃省", "甘", "GS"}, {"630000", "青海省", "青", "QH"}, {"640000", "宁夏回族自治区", "宁", "NX"},
            {"650000", "新疆维吾尔自治区", "新", "XJ"}, {"710000", "台湾省", "台", "TW"}, {"810000", "香港特别行政区", "港", "HK"},
            {"820000", "澳门特别行政区", "澳", "MO"}};
}
