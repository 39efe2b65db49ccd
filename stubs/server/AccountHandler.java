package server;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * Server stand-in: the paths of the app's Account part (see ServerStandIn): SMS codes, sign-up,
 * log-in by password or code, password reset, the profile steps, topics, languages and location.
 * The app RSA-encrypts phone and password with the stand-in's public key (ServerStandIn.keys), so
 * they are decrypted here and checked as the user typed them; the older screens send plain ones.
 */
public class AccountHandler {

    /** Each SMS the stand-in "sent", oldest first: type, mobile (decrypted), phoneCode, countryCode, code. */
    public static final List<Map<String, String>> smsSent = Collections.synchronizedList(new ArrayList<>());
    /** Passwords (decrypted), by user id. */
    public static final Map<String, String> passwords = new ConcurrentHashMap<>();

    public static final List<Map<String, Object>> TOPICS = new ArrayList<>();
    public static final List<Map<String, Object>> LANGUAGES = new ArrayList<>();
    static final List<Map<String, Object>> MBTI = new ArrayList<>();
    /** Places: country, province, city, area, latitude, longitude, adcode. */
    static final List<Map<String, Object>> PLACES = new ArrayList<>();

    /** The user field that keeps a bound account's openId, by the app's type. */
    static final Map<String, String> SDK_FIELDS = Map.of("WECHAT", "openId", "QQ", "qqId", "WEIBO", "weiboId");

    private static final Random RANDOM = new Random();

    static {
        String[] topics = {"Reading:0", "Music:0", "Films:0", "Travel:0", "Photography:0", "Cooking:0", "Hiking:0",
                "Stamps:0", "Postcards:0", "Painting:0", "Early bird:1", "Night owl:1", "Cat person:2", "Dog person:2"};
        for (int i = 0; i < topics.length; i++) {
            TOPICS.add(map("id", String.valueOf(i + 1), "name", topics[i].split(":")[0], "onlySign", topics[i].split(":")[1]));
        }
        String[][] langs = {{"en", "English", "English", "英语"}, {"zh", "中文", "Chinese", "中文"}, {"ja", "日本語", "Japanese", "日语"},
                {"fr", "Français", "French", "法语"}, {"de", "Deutsch", "German", "德语"}, {"es", "Español", "Spanish", "西班牙语"},
                {"ko", "한국어", "Korean", "韩语"}, {"ru", "Русский", "Russian", "俄语"}};
        for (int i = 0; i < langs.length; i++) {
            LANGUAGES.add(map("id", i + 1, "code", langs[i][0], "originName", langs[i][1], "englishName", langs[i][2], "chineseName", langs[i][3]));
        }
        // Numbered as the app's table (UserInfoUtil.getMBTIName): 1-16, 0 = not set.
        String[] types = {"ISTJ", "ISFJ", "INFJ", "INTJ", "ISTP", "ISFP", "INFP", "INTP",
                "ESTP", "ESFP", "ENFP", "ENTP", "ESTJ", "ESFJ", "ENFJ", "ENTJ"};
        String[] names = {"Logistician", "Defender", "Advocate", "Architect", "Virtuoso", "Adventurer", "Mediator", "Logician",
                "Entrepreneur", "Entertainer", "Campaigner", "Debater", "Executive", "Consul", "Protagonist", "Commander"};
        for (int i = 0; i < types.length; i++) {
            MBTI.add(map("id", i + 1, "name", types[i], "subtitle", names[i]));
        }
        // Location answers come only from these six fixed entries: map/geocoder and
        // user/v2/update/location snap any coordinate to the nearest of them, and
        // user/v2/random/location picks one at random, where a real geocoding service would
        // resolve the actual place.
        PLACES.add(map("country", "中国", "countryCode", "CN", "province", "北京市", "city", "北京市", "area", "东城区", "latitude", 39.90, "longitude", 116.40, "adcode", "110101"));
        PLACES.add(map("country", "中国", "countryCode", "CN", "province", "上海市", "city", "上海市", "area", "黄浦区", "latitude", 31.23, "longitude", 121.47, "adcode", "310101"));
        PLACES.add(map("country", "中国", "countryCode", "CN", "province", "四川省", "city", "成都市", "area", "锦江区", "latitude", 30.57, "longitude", 104.07, "adcode", "510104"));
        PLACES.add(map("country", "中国", "countryCode", "CN", "province", "浙江省", "city", "杭州市", "area", "上城区", "latitude", 30.27, "longitude", 120.15, "adcode", "330102"));
        PLACES.add(map("country", "英国", "countryCode", "GB", "province", "England", "city", "London", "area", "Westminster", "latitude", 51.51, "longitude", -0.13, "adcode", ""));
        PLACES.add(map("country", "日本", "countryCode", "JP", "province", "東京都", "city", "Tokyo", "area", "Chiyoda", "latitude", 35.68, "longitude", 139.69, "adcode", ""));
    }

    static void register(ServerStandIn s) {
        s.on("basic/smsCode", r -> {
            // No SMS is sent: the six-digit code is only recorded in smsSent, where codeSent and
            // lastCode look it up.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            smsSent.add(new HashMap<>(Map.of("type", r.param("type", ""), "mobile", clear(s, r.param("mobile", "")),
                    "phoneCode", r.param("phoneCode", ""), "countryCode", r.param("countryCode", ""), "code", code)));
            return null;
        });
        s.on("login/signup", r -> {
            Map<String, Object> b = json(r);
            String phoneCode = str(b.get("phoneCode"));
            String mobile = clear(s, str(b.get("mobile")));
            if (!codeSent(str(b.get("code")), "2", mobile, phoneCode)) {
                return ServerStandIn.fail("Wrong SMS code");
            }
            if (account(s, mobile, phoneCode) != null) {
                return ServerStandIn.fail("This number already has an account");
            }
            Map<String, Object> u = s.store.newUser(map("mobile", mobile,
                    "phoneCode", phoneCode, "countryCode", b.get("countryCode"), "channel", b.get("channel")));
            u.put("penNo", String.valueOf(100000 + Integer.parseInt((String) u.get("id"))));
            passwords.put((String) u.get("id"), clear(s, str(b.get("password"))));
            u.put("hasPassword", true);
            return signIn(s, u);
        });
        s.on("login/v2/signin", r -> {
            Map<String, Object> b = json(r);
            return passwordLogin(s, str(b.get("mobile")), str(b.get("phoneCode")), str(b.get("password")));
        });
        s.on("basic/login/pass", r -> passwordLogin(s, r.param("mobile"), r.param("phoneCode"), r.param("password")));
        s.on("login/sms/signin", r -> {
            Map<String, Object> b = json(r);
            String mobile = clear(s, str(b.get("mobile")));
            String phoneCode = str(b.get("phoneCode"));
            if (!codeSent(str(b.get("smsCode")), "0", mobile, phoneCode)) {
                return ServerStandIn.fail("Wrong SMS code");
            }
            Map<String, Object> u = account(s, mobile, phoneCode);
            return u == null ? ServerStandIn.fail("This account does not exist") : signIn(s, u);
        });
        // Older screens: a code login that signs up an unknown (plain) number.
        s.on("basic/login", r -> {
            String mobile = r.param("mobile");
            if (!codeSent(r.param("smsCode"), null, mobile, null)) {
                return ServerStandIn.fail("Wrong SMS code");
            }
            Map<String, Object> u = account(s, mobile, null);
            return signIn(s, u != null ? u : s.store.newUser(map("mobile", mobile, "phoneCode", "+86", "countryCode", "CN")));
        });
        s.on("basic/checkAccount", r -> {
            Map<String, Object> u = account(s, clear(s, r.param("mobile")), r.param("phoneCode"));
            return map("exist", u != null, "hasPassword", u != null && passwords.containsKey(u.get("id")));
        });
        s.on("user/forgetLoginPassword", r -> {
            String mobile = clear(s, r.param("mobile"));
            Map<String, Object> u = account(s, mobile, r.param("phoneCode"));
            if (u == null || !codeSent(r.param("smsCode"), "1", mobile, r.param("phoneCode"))) {
                return ServerStandIn.fail(u == null ? "This account does not exist" : "Wrong SMS code");
            }
            passwords.put((String) u.get("id"), clear(s, r.param("password")));
            u.put("hasPassword", true);
            return null;
        });
        // WeChat's own servers can't be had: a code stands for one WeChat account (wechatOpenId).
        s.on("login/wechat/login", r -> {
            String openId = wechatOpenId(str(json(r).get("code")));
            Map<String, Object> u = s.store.users.values().stream().filter(m -> openId.equals(m.get("openId"))).findFirst().orElse(null);
            return u == null ? map("hasExist", false, "openId", openId) : map("hasExist", true, "openId", openId, "userInfo", signIn(s, u));
        });
        s.on("user/wechat/id", r -> wechatOpenId(r.param("code")));
        s.on("user/add/sdk", r -> {
            Map<String, Object> b = json(r);
            String field = SDK_FIELDS.get(str(b.get("type")));
            return field == null ? ServerStandIn.fail("Unknown account type") : update(s, r, map(field, str(b.get("openId"))));
        });
        s.on("user/info/mbti/v2/list", r -> MBTI);
        s.on("mine/valid/pen/name", r -> {
            Map<String, Object> me = s.store.user(r);
            return s.store.users.values().stream().noneMatch(u -> u != me && r.param("penName", "").equals(u.get("penName")));
        });
        s.on("mine/save/pen/name", r -> update(s, r, map("penName", r.param("penName"))));
        s.on("penfriend/setUserInfo", r -> update(s, r, fields(r, "sex", "age", "constellation", "zodiac", "birthday", "avatar")));
        s.on("penfriend/setUserData", r -> {
            Map<String, Object> f = fields(r, "age", "sex", "penName", "constellation", "birthday", "zodiac", "avatar");
            Map<String, Object> me = s.store.user(r);
            if (r.param("mbti") != null && me != null) {
                // The app reads the MBTI back from userExtInfo.temperament.
                Map<String, Object> ext = new LinkedHashMap<>();
                if (me.get("userExtInfo") instanceof Map) {
                    ext.putAll((Map<String, Object>) me.get("userExtInfo"));
                }
                ext.put("temperament", Integer.parseInt(r.param("mbti")));
                f.put("userExtInfo", ext);
            }
            if (r.param("interestId") != null) {
                f.put("interestList", topics(r.param("interestId")));
            }
            if (r.param("languages") != null) {
                f.put("userLanguages", languages(ServerStandIn.GSON.fromJson(r.param("languages"),
                        new TypeToken<List<Map<String, Object>>>() { }.getType())));
            }
            return update(s, r, f);
        });
        s.on("interest/list", r -> TOPICS);
        s.on("interest/add", r -> update(s, r, map("interestList", topics(r.param("interestId", "")))));
        s.on("basic/language/list", r -> LANGUAGES);
        s.on("user/language", r -> {
            Map<String, Object> u = s.store.user(r);
            return u == null ? new ServerStandIn.Reply(1001, "Please log in again", null) : u.getOrDefault("userLanguages", new ArrayList<>());
        });
        s.on("user/setup/language", r -> update(s, r, map("userLanguages", languages(ServerStandIn.GSON.fromJson(
                r.param("languages", "[]"), new TypeToken<List<Map<String, Object>>>() { }.getType())))));
        s.on("user/update/language", r -> editLanguage(s, r, false));
        s.on("user/delete/language", r -> editLanguage(s, r, true));
        s.on("user/v2/update/location", r -> {
            Map<String, Object> b = json(r);
            double lat = Double.parseDouble(str(b.get("latitude")));
            double lon = Double.parseDouble(str(b.get("longitude")));
            Map<String, Object> loc = location(nearest(lat, lon));
            loc.put("latitude", String.valueOf(lat));
            loc.put("longitude", String.valueOf(lon));
            return setLocation(s, r, loc);
        });
        s.on("user/v2/random/location", r -> setLocation(s, r, location(PLACES.get(RANDOM.nextInt(PLACES.size())))));
        s.on("map/geocoder", r -> {
            double lat = Double.parseDouble(r.param("lat"));
            double lon = Double.parseDouble(r.param("lon"));
            Map<String, Object> p = nearest(lat, lon);
            return map("nation", p.get("country"), "province", p.get("province"), "city", p.get("city"),
                    "county", p.get("area"), "countyCode", p.get("adcode"), "address", p.get("area"),
                    "formattedAddress", p.get("province") + " " + p.get("city") + " " + p.get("area"), "lat", lat, "lon", lon);
        });
    }

    /** The openId of the WeChat account that gave an auth code: the same for the same code. */
    public static String wechatOpenId(String code) {
        return "wx-" + UUID.nameUUIDFromBytes(String.valueOf(code).getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the stand-in sent this code (of this type, to this mobile and phone code, when given). */
    static boolean codeSent(String code, String type, String mobile, String phoneCode) {
        synchronized (smsSent) {
            return code != null && smsSent.stream().anyMatch(m -> code.equals(m.get("code"))
                    && (type == null || type.equals(m.get("type")))
                    && (phoneCode == null || m.get("phoneCode").isEmpty() || phoneCode.equals(m.get("phoneCode")))
                    && (mobile == null || mobile.equals(m.get("mobile"))));
        }
    }

    /** The code of the latest SMS the stand-in sent. */
    public static String lastCode() {
        synchronized (smsSent) {
            return smsSent.isEmpty() ? null : smsSent.get(smsSent.size() - 1).get("code");
        }
    }

    /** A value the app RSA-encrypted with the stand-in's public key, decrypted; a plain one (older screens) as sent. */
    static String clear(ServerStandIn s, String value) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, s.keys.getPrivate());
            return new String(rsa.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception notEncrypted) {
            return value;
        }
    }

    /** The newest account of a mobile (and phone code, when given). */
    static Map<String, Object> account(ServerStandIn s, String mobile, String phoneCode) {
        List<Map<String, Object>> users = new ArrayList<>(s.store.users.values());
        users.sort(Comparator.comparing(u -> -Integer.parseInt((String) u.get("id"))));
        for (Map<String, Object> u : users) {
            boolean samePhoneCode = phoneCode == null || phoneCode.equals(u.get("phoneCode"));
            if (samePhoneCode && mobile != null && mobile.equals(u.get("mobile"))) {
                return u;
            }
        }
        return null;
    }

    private static Object passwordLogin(ServerStandIn s, String mobile, String phoneCode, String password) {
        Map<String, Object> u = account(s, clear(s, mobile), phoneCode);
        String kept = u == null ? null : passwords.get(u.get("id"));
        if (u == null || kept == null || !kept.equals(clear(s, password))) {
            return ServerStandIn.fail("Wrong phone number or password");
        }
        return signIn(s, u);
    }

    private static Object signIn(ServerStandIn s, Map<String, Object> u) {
        s.store.signIn((String) u.get("id"));
        return u;
    }

    private static Object update(ServerStandIn s, ServerStandIn.Request r, Map<String, Object> fields) {
        Map<String, Object> u = s.store.user(r);
        if (u == null) {
            return new ServerStandIn.Reply(1001, "Please log in again", null);
        }
        u.putAll(fields);
        return null;
    }

    private static Object setLocation(ServerStandIn s, ServerStandIn.Request r, Map<String, Object> loc) {
        Object out = update(s, r, map("userLocation", loc));
        return out == null ? loc : out;
    }

    private static Object editLanguage(ServerStandIn s, ServerStandIn.Request r, boolean delete) {
        Map<String, Object> u = s.store.user(r);
        if (u == null) {
            return new ServerStandIn.Reply(1001, "Please log in again", null);
        }
        List<Map<String, Object>> list = new ArrayList<>((List<Map<String, Object>>) u.getOrDefault("userLanguages", new ArrayList<>()));
        list.removeIf(l -> delete && r.param("languageCode", "").equals(l.get("code")));
        list.stream().filter(l -> r.param("languageCode", "").equals(l.get("code")))
                .forEach(l -> l.put("level", Integer.parseInt(r.param("level", "0"))));
        u.put("userLanguages", list);
        return null;
    }

    private static List<Map<String, Object>> topics(String ids) {
        List<String> wanted = List.of(ids.split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        TOPICS.stream().filter(t -> wanted.contains(t.get("id"))).forEach(t -> out.add(new HashMap<>(t)));
        return out;
    }

    /** The catalogue entries of {code, level} pairs, with their levels. */
    private static List<Map<String, Object>> languages(List<Map<String, Object>> chosen) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : chosen) {
            LANGUAGES.stream().filter(l -> l.get("code").equals(c.get("code"))).findFirst().ifPresent(l -> {
                Map<String, Object> m = new HashMap<>(l);
                m.put("level", ((Number) c.get("level")).intValue());
                out.add(m);
            });
        }
        return out;
    }

    private static Map<String, Object> nearest(double lat, double lon) {
        return PLACES.stream().min(Comparator.comparing(p -> Math.hypot((double) p.get("latitude") - lat,
                ((double) p.get("longitude") - lon) * Math.cos(Math.toRadians(lat))))).get();
    }

    private static Map<String, Object> location(Map<String, Object> p) {
        Map<String, Object> loc = map("country", p.get("country"), "countryCode", p.get("countryCode"), "province", p.get("province"),
                "city", p.get("city"), "area", p.get("area"), "adcode", p.get("adcode"));
        loc.put("latitude", String.valueOf(p.get("latitude")));
        loc.put("longitude", String.valueOf(p.get("longitude")));
        return loc;
    }

    private static Map<String, Object> fields(ServerStandIn.Request r, String... names) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String n : names) {
            if (r.param(n) != null) {
                out.put(n, r.param(n));
            }
        }
        return out;
    }

    /** The JSON body of a request as a map. */
    static Map<String, Object> json(ServerStandIn.Request r) {
        Map<String, Object> m = ServerStandIn.GSON.fromJson(r.bodyText(), new TypeToken<Map<String, Object>>() { }.getType());
        return m == null ? new HashMap<>() : m;
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
