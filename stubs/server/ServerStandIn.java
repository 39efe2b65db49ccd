package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had: plain Java on the JDK's HTTP server, in memory,
 * on 127.0.0.1. It answers only the paths that the app's jobs call, in the BaseBean shape
 * ({code, message, page, data}; code 0 is success), from what the app sent before. Each part of the
 * app registers its own paths in its own handler class (see {@link #start()}). It also keeps the files
 * uploaded to it and serves them back.
 */
public class ServerStandIn {

    /** A handler for one path: returns the BaseBean "data" (wrapped as code 0), or a {@link Reply}. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A whole BaseBean reply, for failures and paged lists. */
    public static class Reply {
        public final Map<String, Object> body = new LinkedHashMap<>();

        public Reply(int code, String message, Object data) {
            body.put("code", code);
            body.put("message", message);
            body.put("data", data);
        }

        public Reply page(int pageNo, int pageSize, int total) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("currentPageNo", pageNo);
            page.put("currentPageSize", pageSize);
            page.put("totalPageCount", pageSize == 0 ? 0 : (total + pageSize - 1) / pageSize);
            page.put("totalRecord", total);
            body.put("page", page);
            return this;
        }
    }

    /** One request: method, path (without the base), query and form fields, raw body, headers. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public byte[] body = new byte[0];
        public Map<String, List<String>> headers;

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (Exception e) {
                return fallback;
            }
        }

        /** The token the app sent, as a header or a field. */
        public String token() {
            List<String> h = headers == null ? null : headers.get("Token");
            String t = h == null || h.isEmpty() ? null : h.get(0);
            return t == null || t.isEmpty() ? params.get("token") : t;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The path under the server's root where the app's API lives (UrlConfig.BASE_URL). */
    public static final String API = "penpals/mobile/";

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Every request the app made, in order ("METHOD path"), for tests. */
    public final List<String> calls = new ArrayList<>();
    /** Shared state: users and tokens (parts keep their own data in their handlers). */
    public final Store store = new Store();
    /** The stand-in's own RSA key pair; the penpals.rsa setting gives its public half to the app's RSAEncrypt. */
    public KeyPair keys;
    /** Files read back at the storage root where no route matches (path -> bytes, or null), when set. */
    public java.util.function.Function<String, byte[]> files;

    private ServerStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts on a free port of 127.0.0.1 with every part's paths. */
    public static ServerStandIn start() throws IOException, GeneralSecurityException {
        ServerStandIn s = new ServerStandIn();
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        s.keys = rsa.generateKeyPair();
        System.setProperty("penpals.rsa", Base64.getEncoder().encodeToString(s.keys.getPublic().getEncoded()));
        CoreHandler.register(s);
        AccountHandler.register(s);
        ChatsMomentsHandler.register(s);
        ContactsDiscoveryHandler.register(s);
        FindHandler.register(s);
        MineHandler.register(s);
        SettingsHandler.register(s);
        PostcrossingHandler.register(s);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path of the app's API, relative to {@link #API} (e.g. "basic/smsCode"). */
    public void on(String apiPath, Route route) {
        routes.put(API + apiPath, route);
    }

    /** Registers a path relative to the server's root (uploads, static files). */
    public void onRoot(String path, Route route) {
        routes.put(path, route);
    }

    public static Reply fail(String message) {
        return new Reply(1, message, null);
    }

    private void serve(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        r.headers = ex.getRequestHeaders();
        parse(ex.getRequestURI().getRawQuery(), r.params);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            r.body = buf.toByteArray();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(r.bodyText(), r.params);
        }
        synchronized (calls) {
            calls.add(r.method + " " + r.path);
        }
        Route route = routes.get(r.path);
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (route == null && e.getKey().endsWith("/") && r.path.startsWith(e.getKey())) {
                route = e.getValue();
            }
        }
        byte[] file = route == null && files != null ? files.apply(r.path) : null;
        if (file != null) {
            send(ex, 200, file, "application/octet-stream");
            return;
        }
        Object out;
        int status = 200;
        if (route == null) {
            status = 404;
            out = new Reply(404, "no such path: " + r.path, null).body;
        } else {
            try {
                Object data = route.handle(r);
                if (data instanceof byte[]) {
                    send(ex, 200, (byte[]) data, "application/octet-stream");
                    return;
                }
                out = data instanceof Reply ? ((Reply) data).body : new Reply(0, "", data).body;
            } catch (Exception e) {
                status = 500;
                out = new Reply(500, String.valueOf(e), null).body;
            }
        }
        send(ex, status, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Users and their tokens, shared by every part. */
    public static class Store {
        /** Users by id; each is the map that the app's UserBean reads. */
        public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
        public final Map<String, String> userIdByToken = new ConcurrentHashMap<>();
        private int nextId = 1000;

        public synchronized Map<String, Object> newUser(Map<String, Object> fields) {
            String id = String.valueOf(++nextId);
            Map<String, Object> u = new HashMap<>(fields);
            u.put("id", id);
            users.put(id, u);
            return u;
        }

        /** Issues a token for a user and returns it. */
        public String signIn(String userId) {
            String token = "t-" + userId + "-" + System.nanoTime();
            userIdByToken.put(token, userId);
            users.get(userId).put("token", token);
            return token;
        }

        /** The signed-in user of a request, or null when its token is unknown. */
        public Map<String, Object> user(Request r) {
            String id = r.token() == null ? null : userIdByToken.get(r.token());
            return id == null ? null : users.get(id);
        }
    }
}
