package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Server stand-in: the paths of the app's settings, shop and albums part (see ServerStandIn):
 * privacy switches, location, log-out, phone, password, email, account deletion, blacklist, avatar;
 * the goods shop (catalogue, cart, orders; payments stay unpaid, only a test may pay or ship an
 * order); the points mall and its prize orders; my albums and photos. Albums live in the user's map
 * under "albumList" (PhotoAlbumBean fields, each with its "photoList" of PhotoListBean maps), as the
 * pen-pal part reads them. Pay starts go through MineHandler's "pay/..." paths: each goods order is
 * also put in its order book.
 */
public class SettingsHandler {

    private static final Map<ServerStandIn, SettingsHandler> BY_SERVER = new WeakHashMap<>();
    private static final Random RANDOM = new Random();
    static final double POSTAGE = 8.0;

    private final ServerStandIn s;
    private final AtomicLong ids = new AtomicLong(7000);
    /** The code sent to each email address. */
    public final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    /** Shop categories (TypeListBean fields) and goods (with their specs and SKUs). */
    final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Map<String, Object>> goods = new ArrayList<>();
    /** userId -> cart lines (CartListBean fields; "direct" lines come from buy-now and are not listed). */
    final Map<String, List<Map<String, Object>>> carts = new ConcurrentHashMap<>();
    /** Goods orders (OrderDetaBean fields plus userId), newest first. */
    public final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<>());
    /** Prizes of the points mall (MallListBean fields) and prize orders (OrderDetailBean fields plus userId). */
    final List<Map<String, Object>> prizes = new ArrayList<>();
    public final List<Map<String, Object>> prizeOrders = Collections.synchronizedList(new ArrayList<>());

    private SettingsHandler(ServerStandIn s) {
        this.s = s;
        categories.add(m("id", "1", "name", "Stationery", "image", "shop/stationery.png"));
        categories.add(m("id", "2", "name", "Postcards", "image", "shop/postcards.png"));
        goods.add(product("101", "1", "Fountain pen", "shop/pen.png,shop/pen-2.png", "Colour", new String[]{"Black:59.00:10", "Blue:59.00:3"}));
        goods.add(product("102", "1", "Letter paper set", "shop/paper.png", null, new String[]{"Standard:25.00:20"}));
        goods.add(product("201", "2", "City postcards", "shop/cards.png", null, new String[]{"Set of 10:12.50:50"}));
        long day = 24L * 3600 * 1000;
        prizes.add(m("id", "301", "name", "Wax seal", "images", "mall/seal.png", "exchange", 0, "currentStock", 20, "mode", 1,
                "integral", 30, "seriesName", "", "seriesId", "", "createDate", System.currentTimeMillis() - day));
        prizes.add(m("id", "302", "name", "Postcard set", "images", "mall/cards.png", "exchange", 0, "currentStock", 5, "mode", 2,
                "integral", 0, "seriesName", "Flowers", "seriesId", "1", "createDate", System.currentTimeMillis() - 2 * day));
    }

    /** A product whose SKUs ("name:price:stock") are the values of one spec (or the only SKU when spec is null). */
    private Map<String, Object> product(String id, String typeId, String name, String images, String spec, String[] skus) {
        List<Map<String, Object>> values = new ArrayList<>();
        List<Map<String, Object>> skuList = new ArrayList<>();
        for (int i = 0; i < skus.length; i++) {
            String[] k = skus[i].split(":");
            String valueId = id + "v" + i;
            values.add(m("id", valueId, "name", k[0]));
            skuList.add(m("id", id + "s" + i, "image", images.split(",")[0], "price", Double.parseDouble(k[1]),
                    "stock", Integer.parseInt(k[2]), "propertys", spec == null ? "" : id + "c:" + valueId, "propertysName", k[0]));
        }
        List<Map<String, Object>> specs = spec == null ? new ArrayList<>() : new ArrayList<>(List.of(m("id", id + "c", "name", spec, "values", values)));
        return m("id", id, "typeId", typeId, "name", name, "title", name, "images", images, "labels", "",
                "showPrice", skuList.get(0).get("price"), "specsList", specs, "detailSkuList", skuList);
    }

    public static synchronized SettingsHandler of(ServerStandIn s) {
        return BY_SERVER.get(s);
    }

    static void register(ServerStandIn s) {
        SettingsHandler h = new SettingsHandler(s);
        synchronized (SettingsHandler.class) {
            BY_SERVER.put(s, h);
        }
        // settings
        s.on("setUp/save", r -> h.signedIn(r, me -> h.saveSettings(me, r)));
        s.on("user/update/location", r -> h.signedIn(r, me -> h.updateLocation(me, AccountHandler.json(r))));
        s.on("user/logOut", r -> {
            if (r.token() != null) s.store.userIdByToken.remove(r.token());
            return null;
        });
        s.on("basic/checkCode", r -> AccountHandler.codeSent(r.param("code"), r.param("type"), r.param("mobile"), r.param("phoneCode")));
        s.on("mine/changeMobile", r -> h.signedIn(r, me -> h.changeMobile(me, r)));
        s.on("user/initPassword", r -> h.signedIn(r, me -> {
            if (r.param("password", "").isEmpty()) return ServerStandIn.fail("Enter a password");
            AccountHandler.passwords.put(id(me), r.param("password"));
            me.put("hasPassword", true);
            return null;
        }));
        s.on("mine/email/code", r -> h.signedIn(r, me -> {
            String email = r.param("email", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return ServerStandIn.fail("Enter a valid email address");
            h.emailCodes.put(email, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        }));
        s.on("mine/v2/save/email", r -> h.signedIn(r, me -> h.saveEmail(me, AccountHandler.json(r))));
        s.on("mine/cancellation", r -> h.signedIn(r, me -> {
            if (!AccountHandler.codeSent(r.param("code"), "", (String) me.get("mobile"), null)) return ServerStandIn.fail("Wrong SMS code");
            s.store.users.remove(id(me));
            s.store.userIdByToken.values().removeIf(id(me)::equals);
            return null;
        }));
        s.on("black/myList", r -> h.signedIn(r, me -> h.blacklist(me, r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
        s.on("user/setupAvatar", r -> h.signedIn(r, me -> {
            if (r.param("avatar", "").isEmpty()) return ServerStandIn.fail("No picture");
            me.put("avatar", r.param("avatar"));
            return r.param("avatar");
        }));
        // shop
        s.on("shop/mall/home", r -> h.signedIn(r, me -> m("integralAmount", MineHandler.num(me.get("score")), "typeList", h.categories,
                "recommendCommodityList", h.goods.stream().filter(g -> !"102".equals(g.get("id"))).map(h::card).collect(Collectors.toList()))));
        s.on("shop/mall/list", r -> h.signedIn(r, me -> h.goodsList(r.param("typeId", ""), r.param("lastId", ""), r.param("popularity", ""), r.intParam("size", 20))));
        s.on("shop/mall/detail", r -> h.signedIn(r, me -> {
            Map<String, Object> g = h.goods(r.param("id"));
            return g == null ? ServerStandIn.fail("no such goods") : g;
        }));
        s.on("shop/mall/count", r -> h.signedIn(r, me -> h.cart(me).stream().filter(c -> c.get("direct") == null)
                .mapToInt(c -> MineHandler.num(c.get("amount"))).sum()));
        s.on("shop/mall/add", r -> h.signedIn(r, me -> h.addToCart(me, r, false)));
        s.on("shop/mall/direct", r -> h.signedIn(r, me -> {
            Object line = h.addToCart(me, r, true);
            return line instanceof ServerStandIn.Reply ? line : h.confirmation(me, List.of((Map<String, Object>) line), "");
        }));
        s.on("shop/mall/cartList", r -> h.signedIn(r, me -> h.cart(me).stream().filter(c -> c.get("direct") == null).collect(Collectors.toList())));
        s.on("shop/mall/modifyAmount", r -> h.signedIn(r, me -> {
            Map<String, Object> line = h.line(me, r.param("shopCartId"));
            if (line == null) return ServerStandIn.fail("no such cart line");
            if (r.intParam("amount", 0) < 1) return ServerStandIn.fail("Buy at least one");
            line.put("amount", r.intParam("amount", 1));
            return null;
        }));
        s.on("shop/mall/deleteShopCart", r -> h.signedIn(form(r), me -> {
            List<String> delete = multipart(r).getOrDefault("shopCartId", List.of());
            h.cart(me).removeIf(c -> delete.contains(c.get("id")));
            return null;
        }));
        s.on("shop/mall/confirmOrder", r -> h.signedIn(r, me -> {
            List<Map<String, Object>> lines = h.lines(me, r.param("shopCartIdsStr", ""));
            return lines.isEmpty() ? ServerStandIn.fail("Choose the goods first") : h.confirmation(me, lines, r.param("addressId", ""));
        }));
        s.on("shop/mall/submitOrder", r -> h.signedIn(r, me -> h.submitOrder(me, r)));
        s.on("shop/order/list", r -> h.signedIn(r, me -> h.orderList(me, r.param("state", ""), r.param("dateTime", ""))));
        s.on("shop/order/detail", r -> h.signedIn(r, me -> {
            Map<String, Object> o = h.order(me, r.param("id"));
            return o == null ? ServerStandIn.fail("no such order") : o;
        }));
        s.on("shop/order/cancel", r -> h.signedIn(r, me -> h.moveOrder(me, r.param("id"), 0, -1)));
        s.on("shop/order/confirmReceipt", r -> h.signedIn(r, me -> h.moveOrder(me, r.param("id"), 2, 3)));
        s.on("shop/order/deleteOrder", r -> h.signedIn(r, me -> {
            Map<String, Object> o = h.order(me, r.param("id"));
            if (o == null) return ServerStandIn.fail("no such order");
            int state = MineHandler.num(o.get("state"));
            if (state != -1 && state != 3) return ServerStandIn.fail("Only cancelled or finished orders can be deleted");
            h.orders.remove(o);
            return null;
        }));
        // points mall and prize orders
        s.on("integral/mall/home", r -> h.signedIn(r, me -> {
            List<Map<String, Object>> stamps = MineHandler.of(s).ownedStamps(me).stream()
                    .map(st -> m("id", st.get("id"), "icon", st.get("image"))).collect(Collectors.toList());
            boolean checked = today().equals(MineHandler.of(s).checkIns.get(id(me)));
            return m("integralAmount", String.valueOf(MineHandler.num(me.get("score"))), "stampAmount", stamps.size(),
                    "stamps", stamps, "checkIn", checked ? 1 : 0);
        }));
        s.on("integral/mall/list", r -> h.signedIn(r, me -> older(h.prizes, "createDate", r.param("dateTime", ""), r.intParam("size", 20))));
        s.on("integral/mall/detail", r -> h.signedIn(r, me -> h.prizes.stream().filter(p -> p.get("id").equals(r.param("id"))).findFirst()
                .map(p -> (Object) p).orElse(ServerStandIn.fail("no such prize"))));
        s.on("integral/mall/exchange", r -> h.signedIn(r, me -> h.prizes.stream().filter(p -> p.get("id").equals(r.param("id"))).findFirst().map(p -> {
            List<Map<String, Object>> stamps = MineHandler.of(s).ownedStamps(me).stream().filter(st -> st.get("seriesId").equals(p.get("seriesId")))
                    .map(st -> m("stampId", st.get("id"), "icon", st.get("image"))).collect(Collectors.toList());
            return (Object) m("goodsDetail", p, "integralAmount", MineHandler.num(me.get("score")), "stampAmount", stamps.size(), "stamps", stamps);
        }).orElse(ServerStandIn.fail("no such prize"))));
        s.on("integral/mall/checkin", r -> h.signedIn(r, me -> {
            MineHandler mine = MineHandler.of(s);
            if (today().equals(mine.checkIns.put(id(me), today()))) return ServerStandIn.fail("You have checked in today");
            mine.addPoints(me, MineHandler.CHECK_IN_POINTS, "Daily check-in");
            return null;
        }));
        s.on("integral/mall/exchange/confirm", r -> h.signedIn(r, me -> h.exchange(me, r)));
        s.on("integral/mall/order/list", r -> h.signedIn(r, me -> older(h.prizeOrders.stream().filter(o -> id(me).equals(o.get("userId")))
                .collect(Collectors.toList()), "dateTime", r.param("dateTime", ""), r.intParam("size", 20))));
        s.on("integral/mall/order/detail", r -> h.signedIn(r, me -> {
            Map<String, Object> o = h.prizeOrder(me, r.param("id"));
            return o == null ? ServerStandIn.fail("no such order") : o;
        }));
        s.on("integral/mall/order/confirm", r -> h.signedIn(r, me -> {
            Map<String, Object> o = h.prizeOrder(me, r.param("id"));
            if (o == null || MineHandler.num(o.get("status")) != 1) return ServerStandIn.fail("The prize has not been sent");
            o.put("status", 2);
            return null;
        }));
        // albums; the album host serves the album bucket's files
        s.onRoot("album/", r -> CoreHandler.of(s).uploads.get("slowchat-album/" + r.path));
        s.on("useralbum/myRalbumList", r -> h.signedIn(r, me -> h.albums(me).stream().map(SettingsHandler::withoutPhotos).collect(Collectors.toList())));
        s.on("useralbum/addUseRalbum", r -> h.signedIn(r, me -> {
            if (r.param("name", "").trim().isEmpty()) return ServerStandIn.fail("Name the album");
            h.albums(me).add(m("id", String.valueOf(h.ids.incrementAndGet()), "name", r.param("name").trim(), "describe", r.param("describe", ""),
                    "coverImage", "", "amount", 0, "type", MineHandler.num(r.param("type")), "photoList", new ArrayList<>()));
            return null;
        }));
        s.on("useralbum/modifyRalbum", r -> h.signedIn(r, me -> {
            Map<String, Object> a = h.album(me, r.param("id"));
            if (a == null) return ServerStandIn.fail("no such album");
            if (r.param("name", "").trim().isEmpty()) return ServerStandIn.fail("Name the album");
            a.put("name", r.param("name").trim());
            a.put("describe", r.param("describe", ""));
            a.put("type", MineHandler.num(r.param("type")));
            if (r.param("coverImage") != null) a.put("coverImage", r.param("coverImage"));
            return null;
        }));
        s.on("useralbum/deleteUserRalbum", r -> h.signedIn(r, me -> h.albums(me).remove(h.album(me, r.param("id"))) ? null : ServerStandIn.fail("no such album")));
        s.on("useralbum/photoList", r -> h.signedIn(r, me -> {
            Map<String, Object> a = h.album(me, r.param("useRalbumId"));
            if (a == null) return ServerStandIn.fail("no such album");
            return older(days(a), "dateTime", r.param("dateTime", ""), 20);
        }));
        s.on("useralbum/addUserPhoto", r -> h.signedIn(r, me -> {
            Map<String, Object> a = h.album(me, r.param("useRalbumId"));
            if (a == null) return ServerStandIn.fail("Choose an album");
            if (r.param("images", "").isEmpty()) return ServerStandIn.fail("No pictures");
            long now = System.currentTimeMillis();
            for (String image : r.param("images").split(",")) h.addPhoto(a, now, m("id", String.valueOf(h.ids.incrementAndGet()), "imageAddress", image));
            return null;
        }));
        s.on("useralbum/deletePhoto", r -> h.signedIn(r, me -> {
            List<String> wanted = Arrays.asList(r.param("ids", "").split(","));
            for (Map<String, Object> a : h.albums(me)) h.takePhotos(a, wanted);
            return null;
        }));
        s.on("useralbum/transferRalbum", r -> h.signedIn(r, me -> {
            Map<String, Object> to = h.album(me, r.param("useRalbumId"));
            if (to == null) return ServerStandIn.fail("no such album");
            List<String> wanted = Arrays.asList(r.param("ids", "").split(","));
            for (Map<String, Object> a : h.albums(me)) {
                if (a == to) continue;
                for (Map.Entry<Long, Map<String, Object>> moved : h.takePhotos(a, wanted).entrySet()) h.addPhoto(to, moved.getKey(), moved.getValue());
            }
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

    // ---- settings ----

    /**
     * The user's settings (UserSettingBean fields) live on the user's own map, where the privacy
     * switches and the profile read them; the missing defaults are filled in on first use.
     */
    public static Map<String, Object> settingsOf(Map<String, Object> user, java.util.function.Function<String, Map<String, Object>> defaults) {
        defaults.apply("setting").forEach(user::putIfAbsent);
        return user;
    }

    private Object saveSettings(Map<String, Object> me, ServerStandIn.Request r) {
        String[][] fields = {{"recommend", "recommend"}, {"mailAddress", "mailAddress"}, {"email", "showEmail"}, {"stranger", "stranger"},
                {"autoAddress", "autoAddress"}, {"pcClose", "pcClose"}, {"newsLetterClose", "newsLetterClose"}, {"showOnlineTime", "showOnlineTime"}};
        for (String[] f : fields) {
            String v = r.param(f[0]);
            if (v != null && !v.matches("[01]")) return ServerStandIn.fail("Bad value for " + f[0]);
        }
        for (String[] f : fields) {
            if (r.param(f[0]) != null) me.put(f[1], Integer.parseInt(r.param(f[0])));
        }
        return null;
    }

    /** Geocodes the coordinates to the nearest known place, keeps it as the user's location and answers it (TianMapLocationBean). */
    private Object updateLocation(Map<String, Object> me, Map<String, Object> body) {
        double lat = Double.parseDouble(String.valueOf(body.get("latitude")));
        double lon = Double.parseDouble(String.valueOf(body.get("longitude")));
        Map<String, Object> p = AccountHandler.PLACES.stream().min((a, b) -> Double.compare(distance(a, lat, lon), distance(b, lat, lon))).get();
        me.put("userLocation", m("country", p.get("country"), "countryCode", p.get("countryCode"), "province", p.get("province"),
                "city", p.get("city"), "area", p.get("area"), "adcode", p.get("adcode"), "latitude", String.valueOf(lat), "longitude", String.valueOf(lon)));
        return m("nation", p.get("country"), "province", p.get("province"), "city", p.get("city"), "county", p.get("area"),
                "countyCode", p.get("adcode"), "address", p.get("area"), "lat", lat, "lon", lon);
    }

    private static double distance(Map<String, Object> p, double lat, double lon) {
        return Math.hypot((double) p.get("latitude") - lat, ((double) p.get("longitude") - lon) * Math.cos(Math.toRadians(lat)));
    }

    /** Needs the code sent (type 3) to the old number and the one sent to the new number. */
    private Object changeMobile(Map<String, Object> me, ServerStandIn.Request r) {
        String newMobile = r.param("newMobile", "");
        if (!AccountHandler.codeSent(r.param("code"), "3", MineHandler.str(me.get("mobile")), null)
                || !AccountHandler.codeSent(r.param("newCode"), "3", newMobile, r.param("newPhoneCode"))) {
            return ServerStandIn.fail("Wrong SMS code");
        }
        boolean taken = s.store.users.values().stream().anyMatch(u -> u != me && newMobile.equals(u.get("mobile"))
                && String.valueOf(r.param("newPhoneCode")).equals(u.get("phoneCode")));
        if (taken) return ServerStandIn.fail("This number belongs to another account");
        me.put("mobile", newMobile);
        me.put("phoneCode", r.param("newPhoneCode"));
        me.put("countryCode", r.param("newCountryCode"));
        return null;
    }

    /** Binds an email (or, with the account password, changes it) with the code sent to it. */
    private Object saveEmail(Map<String, Object> me, Map<String, Object> body) {
        String email = String.valueOf(body.get("email"));
        String code = emailCodes.get(email);
        if (code == null || !code.equals(body.get("code"))) return ServerStandIn.fail("Wrong email code");
        String kept = AccountHandler.passwords.get(id(me));
        if (me.get("email") != null && !String.valueOf(me.get("email")).isEmpty() && (kept == null || !kept.equals(body.get("password")))) {
            return ServerStandIn.fail("Wrong password");
        }
        me.put("email", email);
        emailCodes.remove(email);
        return true;
    }

    private Object blacklist(Map<String, Object> me, int pageNum, int pageSize) {
        Object ids = me.get("blacklist");
        List<Map<String, Object>> all = new ArrayList<>();
        if (ids instanceof Iterable) {
            for (Object userId : (Iterable<?>) ids) {
                Map<String, Object> u = s.store.users.get(MineHandler.str(userId));
                if (u != null) {
                    all.add(m("id", MineHandler.str(userId), "userId", MineHandler.str(userId), "penName", u.get("penName"), "penNo", u.get("penNo"),
                            "avatar", u.get("avatar"), "sex", MineHandler.num(u.get("sex")), "age", MineHandler.num(u.get("age")), "createTime", 0));
                }
            }
        }
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        return new ServerStandIn.Reply(0, "", all.subList(from, Math.min(all.size(), from + pageSize))).page(pageNum, pageSize, all.size());
    }

    // ---- shop ----

    Map<String, Object> goods(String id) {
        return goods.stream().filter(g -> g.get("id").equals(id)).findFirst().orElse(null);
    }

    /** A product as the shop lists read it (ShopMallBean fields). */
    /** Set by a test: every request for a later page of goods fails with a server error (HTTP 500). */
    public static volatile boolean laterPagesFail;

    private Map<String, Object> card(Map<String, Object> g) {
        return m("id", g.get("id"), "name", g.get("name"), "images", g.get("images"), "labels", g.get("labels"), "showPrice", g.get("showPrice"),
                "popularity", popularity(g));
    }

    /** A product's popularity: the units of it in all orders. */
    private int popularity(Map<String, Object> g) {
        synchronized (orders) {
            return orders.stream().flatMap(o -> ((List<Map<String, Object>>) o.get("items")).stream())
                    .filter(l -> g.get("id").equals(l.get("commodityId"))).mapToInt(l -> MineHandler.num(l.get("amount"))).sum();
        }
    }

    /** typeId -2 newest, 0 all, -1 most popular first (paged below the popularity cursor), else one category; paged after lastId. */
    private Object goodsList(String typeId, String lastId, String popularity, int size) {
        if (laterPagesFail && !lastId.isEmpty()) throw new IllegalStateException("server error");
        List<Map<String, Object>> list = goods.stream().filter(g -> typeId.isEmpty() || typeId.startsWith("-") || "0".equals(typeId)
                || typeId.equals(g.get("typeId"))).collect(Collectors.toList());
        if ("-2".equals(typeId)) Collections.reverse(list);
        if ("-1".equals(typeId)) {
            list.sort((a, b) -> popularity(b) - popularity(a));
            if (!popularity.isEmpty()) list.removeIf(g -> popularity(g) >= Integer.parseInt(popularity));
        }
        int from = 0;
        for (int i = 0; i < list.size(); i++) if (list.get(i).get("id").equals(lastId)) from = i + 1;
        return list.subList(from, Math.min(list.size(), from + size)).stream().map(this::card).collect(Collectors.toList());
    }

    List<Map<String, Object>> cart(Map<String, Object> me) {
        return carts.computeIfAbsent(id(me), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Map<String, Object> line(Map<String, Object> me, String id) {
        return cart(me).stream().filter(c -> c.get("id").equals(id)).findFirst().orElse(null);
    }

    private List<Map<String, Object>> lines(Map<String, Object> me, String ids) {
        return Arrays.stream(ids.split(",")).map(id -> line(me, id)).filter(c -> c != null).collect(Collectors.toList());
    }

    /** Adds goods of a SKU to the cart (the same SKU adds up), or as a buy-now line; answers the line. */
    private Object addToCart(Map<String, Object> me, ServerStandIn.Request r, boolean direct) {
        Map<String, Object> g = goods(r.param("goodsId"));
        if (g == null) return ServerStandIn.fail("no such goods");
        Map<String, Object> sku = ((List<Map<String, Object>>) g.get("detailSkuList")).stream()
                .filter(k -> k.get("id").equals(r.param("skuId"))).findFirst().orElse(null);
        if (sku == null) return ServerStandIn.fail("Choose the specification");
        int count = r.intParam("count", 0);
        if (count < 1) return ServerStandIn.fail("Buy at least one");
        Map<String, Object> line = direct ? null : cart(me).stream().filter(c -> c.get("direct") == null && sku.get("id").equals(c.get("skuId"))).findFirst().orElse(null);
        int amount = count + (line == null ? 0 : MineHandler.num(line.get("amount")));
        if (amount > MineHandler.num(sku.get("stock"))) return ServerStandIn.fail("Not enough in stock");
        if (line == null) {
            line = m("id", String.valueOf(ids.incrementAndGet()), "commodityId", g.get("id"), "skuId", sku.get("id"), "name", g.get("name"),
                    "images", g.get("images"), "skuName", sku.get("propertysName"), "price", sku.get("price"));
            if (direct) line.put("direct", true);
            cart(me).add(line);
        }
        line.put("amount", amount);
        return direct ? line : null;
    }

    /** The goods, the address (the given one, else my default) and the totals (ConfirmOrderBean fields). */
    private Object confirmation(Map<String, Object> me, List<Map<String, Object>> lines, String addressId) {
        Map<String, Object> c = new LinkedHashMap<>();
        Map<String, Object> a = address(me, addressId);
        if (a != null) address(c, a);
        double total = lines.stream().mapToDouble(l -> (double) l.get("price") * MineHandler.num(l.get("amount"))).sum();
        c.put("integral", 0);
        c.put("commodityTotalPrice", total);
        c.put("postage", POSTAGE);
        c.put("orderTotalPrice", total + POSTAGE);
        c.put("buyList", lines);
        return c;
    }

    private Map<String, Object> address(Map<String, Object> me, String addressId) {
        List<Map<String, Object>> all = MineHandler.of(s).addressesOf(me);
        synchronized (all) {
            return all.stream().filter(x -> addressId == null || addressId.isEmpty() ? Boolean.TRUE.equals(x.get("isDefault"))
                    : MineHandler.str(x.get("id")).equals(addressId)).findFirst().orElse(null);
        }
    }

    private static void address(Map<String, Object> into, Map<String, Object> a) {
        into.put("addressId", MineHandler.str(a.get("id")));
        into.put("provinceName", a.get("provinceName"));
        into.put("cityName", a.get("cityName"));
        into.put("countyName", a.get("countyName"));
        into.put("addressDetail", a.get("detailAddress"));
        into.put("contactsName", a.get("receiveName"));
        into.put("phoneNumber", a.get("mobile"));
    }

    /** Turns cart (or buy-now) lines into an unpaid order. */
    private Object submitOrder(Map<String, Object> me, ServerStandIn.Request r) {
        List<Map<String, Object>> lines = lines(me, r.param("shopCartIdsStr", ""));
        if (lines.isEmpty()) return ServerStandIn.fail("Choose the goods first");
        Map<String, Object> a = address(me, r.param("addressId", "-"));
        if (a == null) return ServerStandIn.fail("Choose the delivery address");
        Map<String, Object> o = (Map<String, Object>) confirmation(me, lines, MineHandler.str(a.get("id")));
        String number = "G" + ids.incrementAndGet();
        o.put("id", number);
        o.put("number", number);
        o.put("userId", id(me));
        o.put("state", 0);
        o.put("createDate", System.currentTimeMillis());
        o.put("payableTotalPrice", o.get("orderTotalPrice"));
        o.put("remarks", r.param("remarks", ""));
        o.put("items", o.remove("buyList"));
        orders.add(0, o);
        cart(me).removeAll(lines);
        MineHandler.of(s).orders.put(number, m("userId", id(me), "goodsOrder", number, "state", 0));
        return m("state", 0, "number", number);
    }

    private Map<String, Object> order(Map<String, Object> me, String id) {
        synchronized (orders) {
            return orders.stream().filter(o -> o.get("id").equals(id) && id(me).equals(o.get("userId"))).findFirst().orElse(null);
        }
    }

    private Object orderList(Map<String, Object> me, String state, String dateTime) {
        List<Map<String, Object>> mine;
        synchronized (orders) {
            mine = orders.stream().filter(o -> id(me).equals(o.get("userId")) && (state.isEmpty() || state.equals(MineHandler.str(o.get("state")))))
                    .collect(Collectors.toList());
        }
        return older(mine, "createDate", dateTime, 20);
    }

    private Object moveOrder(Map<String, Object> me, String id, int from, int to) {
        Map<String, Object> o = order(me, id);
        if (o == null) return ServerStandIn.fail("no such order");
        if (MineHandler.num(o.get("state")) != from) return ServerStandIn.fail("The order can not be changed now");
        o.put("state", to);
        return null;
    }

    /** Marks a goods order paid (only tests call this: payments stay unpaid). */
    public void pay(String number, String method) {
        Map<String, Object> o = orders.stream().filter(x -> number.equals(x.get("number"))).findFirst().orElseThrow();
        o.put("state", 1);
        o.put("paymentMethod", method);
        o.put("paymentTime", System.currentTimeMillis());
        MineHandler.of(s).orders.get(number).put("state", 1);
    }

    /** Ships a paid goods order (tests only). */
    public void ship(String number) {
        Map<String, Object> o = orders.stream().filter(x -> number.equals(x.get("number"))).findFirst().orElseThrow();
        o.put("state", 2);
        o.put("expressName", "City Post");
        o.put("expressNumber", "CP" + number);
    }

    // ---- points mall ----

    /** Exchanges a prize for points and/or a stamp, with the SMS code sent to the user. */
    private Object exchange(Map<String, Object> me, ServerStandIn.Request r) {
        if (!AccountHandler.codeSent(r.param("code"), "", MineHandler.str(me.get("mobile")), null)) return ServerStandIn.fail("Wrong SMS code");
        Map<String, Object> p = prizes.stream().filter(x -> x.get("id").equals(r.param("id"))).findFirst().orElse(null);
        if (p == null) return ServerStandIn.fail("no such prize");
        if (MineHandler.num(p.get("currentStock")) < 1) return ServerStandIn.fail("Sold out");
        int mode = MineHandler.num(p.get("mode"));
        int cost = mode == 2 ? 0 : MineHandler.num(p.get("integral"));
        if (MineHandler.num(me.get("score")) < cost) return ServerStandIn.fail("Not enough points");
        List<Map<String, Object>> stamps = MineHandler.of(s).ownedStamps(me);
        Map<String, Object> stamp = stamps.stream().filter(st -> st.get("id").equals(r.param("stampId"))).findFirst().orElse(null);
        if (mode != 1 && stamp == null) return ServerStandIn.fail("Choose a stamp");
        Map<String, Object> a = address(me, r.param("addressId", ""));
        if (a == null) return ServerStandIn.fail("Choose the delivery address");
        if (cost > 0) {
            me.put("score", MineHandler.num(me.get("score")) - cost);
            MineHandler.of(s).addPoints(me, -cost, "Exchanged for " + p.get("name"));
        }
        if (mode != 1) stamps.remove(stamp);
        p.put("currentStock", MineHandler.num(p.get("currentStock")) - 1);
        p.put("exchange", MineHandler.num(p.get("exchange")) + 1);
        String id = "P" + ids.incrementAndGet();
        prizeOrders.add(0, m("id", id, "userId", id(me), "code", id, "name", p.get("name"), "image", p.get("images"), "mode", mode,
                "integral", cost, "typeName", mode == 1 ? "" : p.get("seriesName"), "contact", a.get("receiveName"), "phone", a.get("mobile"),
                "address", a.get("provinceName") + " " + a.get("cityName") + " " + a.get("countyName") + " " + a.get("detailAddress"),
                "dateTime", String.valueOf(System.currentTimeMillis()), "status", 0, "expressCompany", "", "expressCode", ""));
        return null;
    }

    private Map<String, Object> prizeOrder(Map<String, Object> me, String id) {
        synchronized (prizeOrders) {
            return prizeOrders.stream().filter(o -> o.get("id").equals(id) && id(me).equals(o.get("userId"))).findFirst().orElse(null);
        }
    }

    /** Sends a prize order (tests only). */
    public void sendPrize(String id) {
        Map<String, Object> o = prizeOrders.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElseThrow();
        o.put("status", 1);
        o.put("expressCompany", "City Post");
        o.put("expressCode", "CP" + id);
    }

    // ---- albums ----

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> albums(Map<String, Object> me) {
        synchronized (me) {
            Object list = me.get("albumList");
            if (!(list instanceof List)) {
                list = Collections.synchronizedList(new ArrayList<>());
                me.put("albumList", list);
            }
            return (List<Map<String, Object>>) list;
        }
    }

    private Map<String, Object> album(Map<String, Object> me, String id) {
        return albums(me).stream().filter(a -> MineHandler.str(a.get("id")).equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> withoutPhotos(Map<String, Object> a) {
        Map<String, Object> copy = new LinkedHashMap<>(a);
        copy.remove("photoList");
        return copy;
    }

    /** The album's days (PhotoListBean fields), newest first. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> days(Map<String, Object> a) {
        return (List<Map<String, Object>>) a.computeIfAbsent("photoList", k -> new ArrayList<>());
    }

    /** Adds a photo under the day of time (one group per upload time), newest day first. */
    @SuppressWarnings("unchecked")
    private synchronized void addPhoto(Map<String, Object> a, long time, Map<String, Object> photo) {
        List<Map<String, Object>> days = days(a);
        Map<String, Object> day = days.stream().filter(d -> ((Number) d.get("dateTime")).longValue() == time).findFirst().orElse(null);
        if (day == null) {
            day = m("dateTime", time, "userPhotos", new ArrayList<>());
            days.add(day);
            days.sort((x, y) -> Long.compare(((Number) y.get("dateTime")).longValue(), ((Number) x.get("dateTime")).longValue()));
        }
        ((List<Map<String, Object>>) day.get("userPhotos")).add(photo);
        a.put("amount", MineHandler.num(a.get("amount")) + 1);
        if (MineHandler.str(a.get("coverImage")).isEmpty()) a.put("coverImage", photo.get("imageAddress"));
    }

    /** Takes the wanted photos out of an album; answers each with the time of its day. */
    @SuppressWarnings("unchecked")
    private synchronized Map<Long, Map<String, Object>> takePhotos(Map<String, Object> a, List<String> wanted) {
        Map<Long, Map<String, Object>> taken = new LinkedHashMap<>();
        for (Map<String, Object> day : days(a)) {
            List<Map<String, Object>> photos = (List<Map<String, Object>>) day.get("userPhotos");
            for (Map<String, Object> p : new ArrayList<>(photos)) {
                if (wanted.contains(p.get("id"))) {
                    photos.remove(p);
                    taken.put(((Number) day.get("dateTime")).longValue() + taken.size(), p);
                    if (p.get("imageAddress").equals(a.get("coverImage"))) a.put("coverImage", "");
                }
            }
        }
        days(a).removeIf(d -> ((List<?>) d.get("userPhotos")).isEmpty());
        a.put("amount", MineHandler.num(a.get("amount")) - taken.size());
        return taken;
    }

    // ---- helpers ----

    /** The entries older than dateTime (all when empty), at most size, in the given order. */
    private static List<Map<String, Object>> older(List<Map<String, Object>> newestFirst, String field, String dateTime, int size) {
        long before = dateTime == null || dateTime.isEmpty() ? Long.MAX_VALUE : Long.parseLong(dateTime);
        return new ArrayList<>(newestFirst).stream().filter(x -> Long.parseLong(MineHandler.str(x.get(field))) < before)
                .limit(size).collect(Collectors.toList());
    }

    /** A multipart request with its form parts as fields (the token among them). */
    private static ServerStandIn.Request form(ServerStandIn.Request r) {
        multipart(r).forEach((k, v) -> r.params.putIfAbsent(k, v.get(0)));
        return r;
    }

    /** The form parts of a multipart body, by name (a name may repeat). */
    private static Map<String, List<String>> multipart(ServerStandIn.Request r) {
        Map<String, List<String>> out = new HashMap<>();
        Matcher m = Pattern.compile("name=\"([^\"]+)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL)
                .matcher(new String(r.body, StandardCharsets.UTF_8));
        while (m.find()) out.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(m.group(2));
        return out;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    static Map<String, Object> m(Object... kv) {
        return MineHandler.m(kv);
    }

    private static String id(Map<String, Object> u) {
        return MineHandler.str(u.get("id"));
    }
}
