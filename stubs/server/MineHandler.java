/*
 * Serves the "Mine" routes from in-memory data: addresses and who may not see them, the
 * introduction, coins and pay orders, points and the daily check-in, stamps, visitors, followers
 * and liked or commented moments, referrals, messages and the profile. register builds one
 * MineHandler per ServerStandIn and binds each route with s.on; of returns null for a server until
 * register has run. Every route except the region list goes through signedIn, which looks up the
 * caller with s.store.user and answers code 1001 when there is no user. Per-user data is kept in
 * maps keyed by user id, and some values ("coins", "score", "defaultAddress", "userStampList") are
 * written into the user's own map, where other handlers read them. Pay orders are created with
 * state 0; within this class, only pay sets state 1 and adds a coin pack's count and freeCount to
 * "coins".
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Server stand-in: the paths of the app's Mine part (see ServerStandIn): my addresses (and the
 * region list their picker reads) and who may see them, my introduction, coins and their pay
 * orders (which stay unpaid: only a test may pay one), points and the daily check-in, the stamp
 * shop and my stamps, referrals, messages to the system and the RR team, my profile.
 * Kept in each user's map for other parts: "coins", "score", "defaultAddress" (AddressListBean
 * fields), "userStampList" (the stamps I own, UserStampListBean fields), "introText", "ossImages".
 */
@SuppressWarnings("unchecked")
public class MineHandler {

    private static final Map<ServerStandIn, MineHandler> BY_SERVER = new WeakHashMap<>();
    /** Points a daily check-in earns. */
    static final int CHECK_IN_POINTS = 5;

    private final ServerStandIn s;
    private final AtomicLong ids = new AtomicLong(9000);
    /** userId -> my addresses (AddressListBean fields), oldest first. */
    final Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    /** userId -> pen pals who may not see my address (AddressLimitBean fields). */
    final Map<String, List<Map<String, Object>>> limits = new ConcurrentHashMap<>();
    /** Coin packs on sale (CoinsBean fields). */
    final List<Map<String, Object>> coinPacks = new ArrayList<>();
    /** Pay orders by number: userId, coinsId or stampId, state (0 unpaid, 1 paid). */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** userId -> points records (IntegraListBean fields), newest first. */
    final Map<String, List<Map<String, Object>>> points = new ConcurrentHashMap<>();
    /** userId -> the day (yyyy-MM-dd) of the last check-in. */
    final Map<String, String> checkIns = new ConcurrentHashMap<>();
    /** Stamp series (AllSeriesBean fields) and stamps on sale (StampListBean fields). */
    final List<Map<String, Object>> series = new ArrayList<>();
    final List<Map<String, Object>> stamps = new ArrayList<>();
    /** userId -> stamp purchases (PurchaseRecordBean fields), newest first. */
    final Map<String, List<Map<String, Object>>> purchases = new ConcurrentHashMap<>();
    /** userId -> my messages (with replies) to the system ("sys") and to the RR team ("rr"). */
    final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();

    private MineHandler(ServerStandIn s) {
        this.s = s;
        int[][] packs = {{1, 6, 60, 0}, {2, 30, 300, 30}, {3, 98, 980, 150}};
        for (int[] p : packs) {
            coinPacks.add(m("id", p[0], "price", String.valueOf(p[1]), "count", p[2], "freeCount", p[3]));
        }
        String[][] catalog = {{"1", "Flowers", "Plum blossom:20", "Orchid:30"}, {"2", "Animals", "Panda:50", "Crane:40"}};
        for (String[] c : catalog) {
            series.add(m("id", c[0], "name", c[1]));
            for (int i = 2; i < c.length; i++) {
                String[] st = c[i].split(":");
                String id = c[0] + "0" + (i - 1);
                stamps.add(m("id", id, "stampId", id, "name", st[0], "image", "stamps/" + id + ".png",
                        "coins", Integer.parseInt(st[1]), "price", 0.0, "seriesId", c[0], "seriesName", c[1],
                        "typeId", "1", "typeName", "Stamp", "description", st[0] + " of the " + c[1] + " series",
                        "amount", 1000, "annexType", 1, "direct", 60, "imageAmount", 1, "percentage", 0, "reduceMode", 1));
            }
        }
    }

    public static synchronized MineHandler of(ServerStandIn s) {
        return BY_SERVER.get(s);
    }

    static void register(ServerStandIn s) {
        MineHandler h = new MineHandler(s);
        synchronized (MineHandler.class) {
            BY_SERVER.put(s, h);
        }
        // addresses
        s.on("user/address/area/list", r -> area(r.intParam("type", 0), r.param("parentCode", "")));
        s.on("user/address/inside/list", r -> h.signedIn(r, me -> h.addressesOf(me)));
        s.on("user/address/add", r -> h.signedIn(r, me -> h.saveAddress(me, r, null)));
        s.on("user/address/edit", r -> h.signedIn(r, me -> h.saveAddress(me, r, r.param("id", ""))));
        s.on("user/address/delete", r -> h.signedIn(r, me -> h.deleteAddress(me, r.param("id", ""))));
        s.on("user/address/set/default", r -> h.signedIn(r, me -> h.setDefault(me, r.param("id", ""))));
        s.on("user/address/limitList", r -> h.signedIn(r, me -> h.limitsOf(me)));
        s.on("user/address/limitUserList", r -> h.signedIn(r, me -> h.limitCandidates(me)));
        s.on("user/address/addUser", r -> h.signedIn(r, me -> h.addLimit(me, r.param("userId", ""))));
        s.on("user/address/deleteUser", r -> h.signedIn(r, me -> {
            String id = r.param("id", "");
            return h.limitsOf(me).removeIf(l -> id.equals(str(l.get("id")))) ? null : ServerStandIn.fail("no such user");
        }));
        // introduction
        s.on("mine/my/intro", r -> h.signedIn(r, me -> m("introText", me.get("introText"), "ossImages", me.get("ossImages"))));
        s.on("mine/createIntro", r -> h.signedIn(r, me -> {
            if (r.param("introText", "").trim().isEmpty()) return ServerStandIn.fail("Write something about yourself");
            me.put("introText", r.param("introText"));
            me.put("ossImages", r.param("ossImages", ""));
            return null;
        }));
        // coins, pay orders, points
        s.on("mine/myAsset", r -> h.signedIn(r, me -> m("coins", num(me.get("coins")), "score", num(me.get("score")))));
        s.on("pay/coins/list", r -> h.signedIn(r, me -> h.coinPacks));
        s.on("pay/coins/createOrder", r -> h.signedIn(r, me -> h.coinsOrder(me, r.param("coinsId", ""))));
        s.on("pay/wechat/start", r -> h.signedIn(r, me -> h.payStart(me, r, true)));
        s.on("pay/alipay/start", r -> h.signedIn(r, me -> h.payStart(me, r, false)));
        s.on("pay/exchangeCoins", r -> h.signedIn(r, me -> h.exchangeCoins(me)));
        s.on("integral/mall/integra/home", r -> h.signedIn(r, me ->
                m("checkIn", today().equals(h.checkIns.get(id(me))) ? 1 : 0, "integralAmount", num(me.get("score")))));
        s.on("integral/mall/integra/list", r -> h.signedIn(r, me -> older(h.pointsOf(me), "dateTime", r.param("dateTime", ""), r.intParam("size", 20))));
        s.on("integral/mall/signed", r -> h.signedIn(r, me -> h.checkIn(me)));
        // stamps
        s.on("shop/stamp/allSeries", r -> h.signedIn(r, me -> h.series));
        s.on("shop/stamp/list", r -> h.signedIn(r, me -> h.stampsOf(r.param("seriesId", ""))));
        s.on("shop/stamp/buyByCoins", r -> h.signedIn(r, me -> h.buyStamp(me, r.param("stampId", ""), r.intParam("amount", 1))));
        s.on("shop/stamp/submitOrder", r -> h.signedIn(r, me -> {
            if (h.stamp(r.param("stampId", "")) == null) return ServerStandIn.fail("no such stamp");
            String number = "T" + h.ids.incrementAndGet();
            h.orders.put(number, m("userId", id(me), "stampId", r.param("stampId"), "amount", r.intParam("amount", 1), "state", 0));
            return m("state", 0, "number", number);
        }));
        s.on("shop/stamp/purchaseRecord", r -> h.signedIn(r, me -> older(h.purchasesOf(me), "createDate", r.param("dateTime", ""), r.intParam("size", 20))));
        s.on("letterbox/userStamp", r -> h.signedIn(r, me -> h.myStamps(me, r.param("seriesId", ""), r.param("love", ""))));
        s.on("letterbox/likeStamp", r -> h.signedIn(r, me -> h.likeStamp(me, r.param("stampId", ""), r.intParam("love", 0))));
        s.on("letterbox/stampAlbum", r -> h.signedIn(r, me -> h.album(me, r.param("seriesId", ""))));
        s.on("philately/myStamp", r -> h.signedIn(r, me -> older(h.ownedStamps(me).stream().map(st -> m("stampId", st.get("id"), "icon", st.get("image"),
                "dateTime", ((Number) st.getOrDefault("dateTime", 0L)).longValue())).collect(Collectors.toList()), "dateTime", r.param("dateTime", ""), r.intParam("size", 20))));
        s.on("philately/myStampRecord", r -> h.signedIn(r, me -> older(h.ownedStamps(me).stream().map(st -> m("message", "Got the stamp " + st.get("name"),
                "dateTime", ((Number) st.getOrDefault("dateTime", 0L)).longValue())).collect(Collectors.toList()), "dateTime", r.param("dateTime", ""), r.intParam("size", 20))));
        s.on("philately/stamp/detail", r -> h.signedIn(r, me -> h.ownedStamps(me).stream().filter(st -> str(st.get("id")).equals(r.param("id"))).findFirst()
                .map(st -> (Object) m("icon", st.get("image"), "number", st.get("id"), "activationName", me.get("penName"),
                        "activationDate", String.valueOf(st.getOrDefault("dateTime", 0L)), "receiveDate", String.valueOf(st.getOrDefault("dateTime", 0L)))).orElse(ServerStandIn.fail("no such stamp"))));
        s.on("letterbox/stampAlbumRecordList", r -> h.signedIn(r, me -> h.albumRecords(me, r.param("id", ""), r.param("dateTime", ""), r.intParam("size", 20))));
        // footprints
        s.on("footmark/view/userList", r -> h.signedIn(r, me -> h.people(me, "visitors", true, r)));
        s.on("footmark/praise/userList", r -> h.signedIn(r, me -> h.people(me, "followers", false, r)));
        s.on("footmark/praise/momentList", r -> h.signedIn(r, me -> h.moments(me, true, r)));
        s.on("footmark/coment/momentList", r -> h.signedIn(r, me -> h.moments(me, false, r)));
        // referral, messages, profile
        s.on("mine/recommendedPenpal", r -> h.signedIn(r, me -> {
            String penNo = CoreHandler.of(s).recommenders.get(id(me));
            return m("userPenNo", penNo, "isLife", penNo == null ? 1 : 0);
        }));
        s.on("mine/recommendUserList", r -> h.signedIn(r, me -> h.recommended(me, r.param("lastId", ""), r.intParam("size", 20))));
        s.on("sys/list", r -> h.signedIn(r, me -> h.messageList(me, "sys", r)));
        s.on("rr/msg/list", r -> h.signedIn(r, me -> h.messageList(me, "rr", r)));
        s.on("sys/send", r -> h.signedIn(r, me -> h.send(me, "sys", r.param("content", ""))));
        s.on("rr/msg/send", r -> h.signedIn(r, me -> h.send(me, "rr", r.param("content", ""))));
        s.on("user/myProfile", r -> h.signedIn(r, me -> h.profile(me)));
        s.on("user/setUserContactType", r -> h.signedIn(r, me -> {
            if (!Arrays.asList("0", "1", "2").contains(r.param("contactType", ""))) return ServerStandIn.fail("Choose how to chat");
            me.put("contactType", r.param("contactType"));
            return null;
        }));
    }

    interface SignedIn {
        Object handle(Map<String, Object> me) throws Exception;
    }

    private Object signedIn(ServerStandIn.Request r, SignedIn route) throws Exception {
        Map<String, Object> me = s.store.user(r);
        return me == null ? new ServerStandIn.Reply(1001, "token invalid", null) : route.handle(me);
    }

    // ---- addresses ----

    /** Provinces, cities and counties by code: [code, name, parent code]. */
    static final String[][] CITIES = {
            {"110100", "北京市", "110000"}, {"120100", "天津市", "120000"}, {"310100", "上海市", "310000"},
            {"500100", "重庆市", "500000"}, {"320100", "南京市", "320000"}, {"330100", "杭州市", "330000"},
            {"440100", "广州市", "440000"}, {"440300", "深圳市", "440000"}, {"510100", "成都市", "510000"}};
    static final String[][] COUNTIES = {
            {"110101", "东城区", "110100"}, {"110102", "西城区", "110100"}, {"120101", "和平区", "120100"},
            {"310101", "黄浦区", "310100"}, {"310104", "徐汇区", "310100"}, {"500103", "渝中区", "500100"},
            {"320102", "玄武区", "320100"}, {"330102", "上城区", "330100"}, {"330106", "西湖区", "330100"},
            {"440104", "越秀区", "440100"}, {"440106", "天河区", "440100"}, {"440304", "福田区", "440300"},
            {"510104", "锦江区", "510100"}, {"510107", "武侯区", "510100"}};

    /** type 0: provinces; 1: the cities of parentCode; 2: its counties (AreaListBean fields). */
    static List<Map<String, Object>> area(int type, String parentCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (type == 0) {
            for (String[] p : PostcrossingHandler.PROVINCES) {
                out.add(m("code", p[0], "name", p[1], "chineseShort", p[2], "shortCode", p[3]));
            }
        } else {
            for (String[] a : type == 1 ? CITIES : COUNTIES) {
                if (a[2].equals(parentCode)) out.add(m("code", a[0], "name", a[1]));
            }
        }
        return out;
    }

    static String regionName(String code) {
        for (String[] p : PostcrossingHandler.PROVINCES) if (p[0].equals(code)) return p[1];
        for (String[][] t : new String[][][]{CITIES, COUNTIES}) for (String[] a : t) if (a[0].equals(code)) return a[1];
        return null;
    }

    public List<Map<String, Object>> addressesOf(Map<String, Object> me) {
        return addresses.computeIfAbsent(id(me), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Map<String, Object> address(Map<String, Object> me, String id) {
        return addressesOf(me).stream().filter(a -> str(a.get("id")).equals(id)).findFirst().orElse(null);
    }

    private Object saveAddress(Map<String, Object> me, ServerStandIn.Request r, String editId) {
        for (String need : Arrays.asList("receiveName", "mobile", "detailAddress")) {
            if (r.param(need, "").trim().isEmpty()) return ServerStandIn.fail(need + " is missing");
        }
        for (String code : Arrays.asList("provinceCode", "cityCode", "countyCode")) {
            if (regionName(r.param(code, "")) == null) return ServerStandIn.fail("Choose the region");
        }
        Map<String, Object> a;
        if (editId == null) {
            a = new LinkedHashMap<>();
            a.put("id", (int) ids.incrementAndGet());
            a.put("isDefault", addressesOf(me).isEmpty());
            addressesOf(me).add(a);
        } else {
            a = address(me, editId);
            if (a == null) return ServerStandIn.fail("no such address");
        }
        for (String k : Arrays.asList("provinceCode", "cityCode", "countyCode", "zipcode", "receiveName", "mobile", "detailAddress")) {
            a.put(k, r.param(k, ""));
        }
        a.put("provinceName", regionName(r.param("provinceCode")));
        a.put("cityName", regionName(r.param("cityCode")));
        a.put("countyName", regionName(r.param("countyCode")));
        a.put("showMobile", Boolean.parseBoolean(r.param("showMobile", "true")));
        a.put("updateTime", System.currentTimeMillis());
        syncDefault(me);
        return null;
    }

    private Object deleteAddress(Map<String, Object> me, String id) {
        Map<String, Object> a = address(me, id);
        if (a == null) return ServerStandIn.fail("no such address");
        addressesOf(me).remove(a);
        if (Boolean.TRUE.equals(a.get("isDefault")) && !addressesOf(me).isEmpty()) {
            addressesOf(me).get(0).put("isDefault", true);
        }
        syncDefault(me);
        return null;
    }

    private Object setDefault(Map<String, Object> me, String id) {
        Map<String, Object> a = address(me, id);
        if (a == null) return ServerStandIn.fail("no such address");
        addressesOf(me).forEach(x -> x.put("isDefault", x == a));
        syncDefault(me);
        return null;
    }

    /** Keeps the user's "defaultAddress", which other parts read. */
    private void syncDefault(Map<String, Object> me) {
        Map<String, Object> d = addressesOf(me).stream().filter(a -> Boolean.TRUE.equals(a.get("isDefault"))).findFirst().orElse(null);
        if (d == null) me.remove("defaultAddress");
        else me.put("defaultAddress", d);
    }

    public List<Map<String, Object>> limitsOf(Map<String, Object> me) {
        return limits.computeIfAbsent(id(me), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** My pen pals who are not yet kept from seeing my address (MyPenpalBean fields). */
    private Object limitCandidates(Map<String, Object> me) {
        Set<String> limited = limitsOf(me).stream().map(l -> str(l.get("userId"))).collect(Collectors.toSet());
        List<Map<String, Object>> out = new ArrayList<>();
        for (String pal : penpals(me)) {
            Map<String, Object> u = s.store.users.get(pal);
            if (u != null && !limited.contains(pal)) {
                out.add(m("id", pal, "penName", u.get("penName"), "penNo", u.get("penNo"), "sex", num(u.get("sex")),
                        "avatar", u.get("avatar")));
            }
        }
        return out;
    }

    private Object addLimit(Map<String, Object> me, String userId) {
        Map<String, Object> u = s.store.users.get(userId);
        if (u == null || !penpals(me).contains(userId)) return ServerStandIn.fail("Only your pen pals can be chosen");
        if (limitsOf(me).stream().anyMatch(l -> userId.equals(l.get("userId")))) return ServerStandIn.fail("Already added");
        limitsOf(me).add(m("id", ids.incrementAndGet(), "userId", userId, "penName", u.get("penName"), "penNo", u.get("penNo"),
                "avatar", u.get("avatar"), "sex", num(u.get("sex")), "createTime", System.currentTimeMillis()));
        return null;
    }

    /** The user's pen pals, as the pen-pal part keeps them ("penpals" in the user's map). */
    private static Set<String> penpals(Map<String, Object> me) {
        Object p = me.get("penpals");
        return p instanceof Collection ? ((Collection<?>) p).stream().map(MineHandler::str).collect(Collectors.toSet()) : Collections.emptySet();
    }

    // ---- coins and points ----

    private Object coinsOrder(Map<String, Object> me, String coinsId) {
        if (coinPacks.stream().noneMatch(p -> str(p.get("id")).equals(coinsId))) return ServerStandIn.fail("no such coin pack");
        String number = "C" + ids.incrementAndGet();
        orders.put(number, m("userId", id(me), "coinsId", coinsId, "state", 0));
        return m("number", number);
    }

    /** Prepares a WeChat or Alipay payment of an own unpaid order; it stays unpaid. */
    private Object payStart(Map<String, Object> me, ServerStandIn.Request r, boolean wechat) {
        Map<String, Object> o = orders.get(r.param("orderCode", ""));
        if (o == null || !id(me).equals(o.get("userId"))) return ServerStandIn.fail("no such order");
        if (num(o.get("state")) != 0) return ServerStandIn.fail("The order is paid");
        String number = r.param("orderCode");
        if (!wechat) {
            return m("token", "app_id=stand-in&out_trade_no=" + number + "&order_type=" + r.param("orderType", ""));
        }
        return m("code", "200", "params", m("appid", "stand-in", "mch_id", "stand-in", "prepay_id", "wx" + number,
                "nonce_str", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "unsigned", "trade_type", "APP"));
    }

    /** Marks an order paid and credits it (only tests call this: payments stay unpaid). */
    public void pay(String number) {
        Map<String, Object> o = orders.get(number);
        Map<String, Object> u = s.store.users.get(str(o.get("userId")));
        o.put("state", 1);
        coinPacks.stream().filter(p -> str(p.get("id")).equals(o.get("coinsId"))).findFirst()
                .ifPresent(pack -> u.put("coins", num(u.get("coins")) + num(pack.get("count")) + num(pack.get("freeCount"))));
    }

    private Object exchangeCoins(Map<String, Object> me) {
        int score = num(me.get("score"));
        if (score < 10) return ServerStandIn.fail("10 points make 1 coin");
        me.put("score", score % 10);
        me.put("coins", num(me.get("coins")) + score / 10);
        addPoints(me, -(score / 10 * 10), "Exchanged for " + score / 10 + " coins");
        return null;
    }

    List<Map<String, Object>> pointsOf(Map<String, Object> me) {
        return points.computeIfAbsent(id(me), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Records a points change; a positive amount is also added (a spend is taken by the caller). */
    public void addPoints(Map<String, Object> me, int amount, String description) {
        if (amount > 0) me.put("score", num(me.get("score")) + amount);
        pointsOf(me).add(0, m("id", String.valueOf(ids.incrementAndGet()), "dateTime", String.valueOf(System.currentTimeMillis()),
                "amount", Math.abs(amount), "description", description, "type", amount >= 0 ? 0 : 1));
    }

    private Object checkIn(Map<String, Object> me) {
        if (today().equals(checkIns.put(id(me), today()))) return ServerStandIn.fail("You have checked in today");
        addPoints(me, CHECK_IN_POINTS, "Daily check-in");
        return m("score", "+" + CHECK_IN_POINTS, "originScore", String.valueOf(CHECK_IN_POINTS),
                "tips", "Checked in: " + num(me.get("score")) + " points in all", "hasPlus", true);
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // ---- stamps ----

    /** A stamp on sale, by id. */
    public Map<String, Object> stamp(String id) {
        return stamps.stream().filter(st -> id.equals(st.get("id"))).findFirst().orElse(null);
    }

    private List<Map<String, Object>> stampsOf(String seriesId) {
        return stamps.stream().filter(st -> seriesId.isEmpty() || seriesId.equals(st.get("seriesId"))).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> ownedStamps(Map<String, Object> me) {
        synchronized (me) {
            Object list = me.get("userStampList");
            if (!(list instanceof List)) {
                list = Collections.synchronizedList(new ArrayList<>());
                me.put("userStampList", list);
            }
            return (List<Map<String, Object>>) list;
        }
    }

    private Object buyStamp(Map<String, Object> me, String stampId, int amount) {
        Map<String, Object> st = stamps.stream().filter(x -> stampId.equals(x.get("id"))).findFirst().orElse(null);
        if (st == null) return ServerStandIn.fail("no such stamp");
        if (amount < 1) return ServerStandIn.fail("Buy at least one");
        int cost = num(st.get("coins")) * amount;
        if (num(me.get("coins")) < cost) return ServerStandIn.fail("Not enough coins");
        me.put("coins", num(me.get("coins")) - cost);
        for (int i = 0; i < amount; i++) {
            Map<String, Object> mine = new LinkedHashMap<>(st);
            mine.put("id", stampId + "-" + ids.incrementAndGet());
            mine.put("stampId", stampId);
            mine.put("amount", 1);
            mine.put("love", 0);
            mine.put("dateTime", System.currentTimeMillis());
            mine.put("isLove", false);
            ownedStamps(me).add(mine);
        }
        String number = "S" + ids.incrementAndGet();
        purchases.computeIfAbsent(id(me), k -> Collections.synchronizedList(new ArrayList<>())).add(0, m("id", number,
                "createDate", System.currentTimeMillis(), "number", number, "stampName", st.get("name"), "amount", amount,
                "orderTotalPrice", (double) cost));
        return m("integral", 0, "orderTotalPrice", (double) cost, "buyList", Collections.singletonList(
                m("id", stampId, "name", st.get("name"), "images", st.get("image"), "amount", amount)));
    }

    List<Map<String, Object>> purchasesOf(Map<String, Object> me) {
        return purchases.getOrDefault(id(me), Collections.emptyList());
    }

    /** My stamps of a series, or (love "1") the ones I like. */
    private Object myStamps(Map<String, Object> me, String seriesId, String love) {
        return new ArrayList<>(ownedStamps(me)).stream()
                .filter(st -> seriesId.isEmpty() || seriesId.equals(st.get("seriesId")))
                .filter(st -> !"1".equals(love) || num(st.get("love")) == 1).collect(Collectors.toList());
    }

    private Object likeStamp(Map<String, Object> me, String stampId, int love) {
        Map<String, Object> st = ownedStamps(me).stream().filter(x -> stampId.equals(x.get("id"))).findFirst().orElse(null);
        if (st == null) return ServerStandIn.fail("no such stamp");
        st.put("love", love == 1 ? 1 : 0);
        st.put("isLove", love == 1);
        return null;
    }

    /** My stamp album: the stamps of a series (all when empty), each with how many came to me on letters. */
    private Object album(Map<String, Object> me, String seriesId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : stampsOf(seriesId)) {
            Map<String, Object> a = new LinkedHashMap<>(st);
            a.put("amount", lettersWith(me, str(st.get("id"))).size());
            out.add(a);
        }
        return out;
    }

    /** Letters (of the mailbox part) that reached me with a stamp of this kind, newest first. */
    private List<Map<String, Object>> lettersWith(Map<String, Object> me, String stampId) {
        ChatsMomentsHandler mail = ChatsMomentsHandler.of(s);
        long now = System.currentTimeMillis();
        synchronized (mail) {
            return mail.letters.stream().filter(l -> id(me).equals(str(l.get("receiverId"))) && Long.parseLong(str(l.get("actualArriveTime"))) <= now
                    && str(l.get("stampId")).startsWith(stampId + "-")).collect(Collectors.toList());
        }
    }

    /** Where the stamp's letters came from (ReceivingRecordsBean fields), older than dateTime. */
    private Object albumRecords(Map<String, Object> me, String stampId, String dateTime, int size) {
        List<Map<String, Object>> all = lettersWith(me, stampId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : all) {
            Map<String, Object> from = s.store.users.getOrDefault(str(l.get("senderId")), Collections.emptyMap());
            out.add(m("count", all.size(), "createDate", l.get("createDate"), "actualArriveTime", l.get("actualArriveTime"),
                    "senderName", from.get("penName"), "sendProvince", place(from, "province"), "sendCity", place(from, "city"),
                    "receiverProvince", place(me, "province"), "receiverCity", place(me, "city"), "distance", ContactsDiscoveryHandler.distance(from, me)));
        }
        return older(out, "createDate", dateTime, size);
    }

    private static Object place(Map<String, Object> u, String name) {
        Object loc = u.get("userLocation");
        return loc instanceof Map ? ((Map<?, ?>) loc).get(name) : null;
    }

    // ---- footprints ----

    /**
     * Who visited my profile ("visitors") or follows me ("followers"): the pen-pal part keeps them in my
     * map as user id -> time. A page of UserVistorBean or UserPraiseListBean fields, newest first.
     */
    private Object people(Map<String, Object> me, String key, boolean visitors, ServerStandIn.Request r) {
        Object kept = me.get(key);
        List<Map.Entry<String, Object>> all = kept instanceof Map ? new ArrayList<>(((Map<String, Object>) kept).entrySet()) : new ArrayList<>();
        all.sort((a, b) -> Long.compare(Long.parseLong(str(b.getValue())), Long.parseLong(str(a.getValue()))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : page(all, r)) {
            Map<String, Object> u = s.store.users.get(e.getKey());
            if (u == null) continue;
            long time = Long.parseLong(str(e.getValue()));
            out.add(visitors ? m("id", e.getKey(), "userId", e.getKey(), "name", u.get("penName"), "avatar", u.get("avatar"),
                    "penNo", u.get("penNo"), "createTime", time, "age", num(u.get("age")), "sex", num(u.get("sex")))
                    : m("userId", Long.parseLong(e.getKey()), "penName", u.get("penName"), "penNo", u.get("penNo"),
                    "avatar", u.get("avatar"), "createTime", String.valueOf(time), "age", num(u.get("age")), "sex", num(u.get("sex"))));
        }
        return out;
    }

    /** The moments (of the moments part) that I liked, or commented on: a page of MomentsBean fields. */
    private Object moments(Map<String, Object> me, boolean liked, ServerStandIn.Request r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        ChatsMomentsHandler moments = ChatsMomentsHandler.of(s);
        synchronized (moments) {
            for (Map<String, Object> mo : moments.moments) {
                boolean did = liked ? ((Collection<?>) mo.get("praisers")).contains(id(me))
                        : ((List<Map<String, Object>>) mo.get("comments")).stream().anyMatch(c -> id(me).equals(c.get("userId")));
                if (!did) continue;
                Map<String, Object> v = new LinkedHashMap<>(mo);
                v.remove("praisers");
                v.remove("comments");
                Map<String, Object> author = s.store.users.get(str(mo.get("userId")));
                v.put("userName", author == null ? null : author.get("penName"));
                v.put("avatar", author == null ? null : author.get("avatar"));
                v.put("sex", author == null ? null : author.get("sex"));
                v.put("praise", ((Collection<?>) mo.get("praisers")).contains(id(me)));
                v.put("praiseCount", String.valueOf(((Collection<?>) mo.get("praisers")).size()));
                v.put("commentCount", String.valueOf(((List<?>) mo.get("comments")).size()));
                mine.add(v);
            }
        }
        return page(mine, r);
    }

    private static <T> List<T> page(List<T> all, ServerStandIn.Request r) {
        int size = r.intParam("pageSize", 20);
        int from = Math.max(0, (r.intParam("pageNum", 1) - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    // ---- referral, messages, profile ----

    /** The users who named me as their recommender (RecommendUserListBean fields), by id, after lastId, at most size. */
    private Object recommended(Map<String, Object> me, String lastId, int size) {
        List<Map<String, Object>> out = new ArrayList<>();
        CoreHandler.of(s).recommenders.forEach((userId, penNo) -> {
            Map<String, Object> u = s.store.users.get(userId);
            if (u != null && penNo.equals(str(me.get("penNo")))) {
                out.add(m("id", userId, "userId", userId, "userName", u.get("penName"), "penNo", u.get("penNo"),
                        "sex", num(u.get("sex")), "age", str(u.getOrDefault("age", "0")), "constellation", num(u.get("constellation")),
                        "amount", 0, "count", 1));
            }
        });
        out.forEach(x -> x.put("count", out.size()));
        return out.stream().sorted(Comparator.comparingLong(x -> Long.parseLong(str(x.get("id")))))
                .filter(x -> lastId.isEmpty() || Long.parseLong(str(x.get("id"))) > Long.parseLong(lastId)).limit(size).collect(Collectors.toList());
    }

    private List<Map<String, Object>> messagesOf(Map<String, Object> me, String to) {
        return messages.computeIfAbsent(id(me) + "/" + to, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Object send(Map<String, Object> me, String to, String content) {
        if (content.trim().isEmpty()) return ServerStandIn.fail("Write something first");
        messagesOf(me, to).add(0, m("from", m("penName", me.get("penName"), "createTime", String.valueOf(System.currentTimeMillis()),
                "content", content), "reply", null));
        return null;
    }

    /** A team member answers my newest message (tests only). */
    public void reply(Map<String, Object> me, String to, String content) {
        messagesOf(me, to).get(0).put("reply", m("penName", "Team", "createTime", String.valueOf(System.currentTimeMillis()), "content", content));
    }

    private Object messageList(Map<String, Object> me, String to, ServerStandIn.Request r) {
        List<Map<String, Object>> all = new ArrayList<>(messagesOf(me, to));
        int offset = Math.max(0, r.intParam("offset", 0));
        int limit = r.intParam("limit", 20);
        return m("total", all.size(), "list", all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
    }

    private Object profile(Map<String, Object> me) {
        Map<String, Object> p = new LinkedHashMap<>(me);
        for (String secret : Arrays.asList("token", "password", "userStampList", "penpals", "blacklist", "defaultAddress", "address")) {
            p.remove(secret);
        }
        p.put("introText", me.get("introText"));
        p.put("ossImages", me.get("ossImages"));
        return p;
    }

    // ---- helpers ----

    /** The entries older than dateTime (all when empty), at most size, newest first. */
    private static List<Map<String, Object>> older(List<Map<String, Object>> newestFirst, String field, String dateTime, int size) {
        long before = dateTime.isEmpty() ? Long.MAX_VALUE : Long.parseLong(dateTime);
        return new ArrayList<>(newestFirst).stream().filter(x -> Long.parseLong(str(x.get(field))) < before)
                .limit(size).collect(Collectors.toList());
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object v) {
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String id(Map<String, Object> u) {
        return str(u.get("id"));
    }
}
