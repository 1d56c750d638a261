/*
 * Stand-in for the shop's backend server, which can't be had here. A small HTTP server on this
 * machine's loopback that answers the app's three faces from data it keeps in memory, seeded from
 * stubs/server/resources/shop-data.json:
 *  - the old XML web service: POST <BaseUrl>/webservice/KuaiJianKang/<method> (form fields);
 *  - the "testUrl" methods: POST <BaseUrl>/api/app with the form field method=...;
 *  - the JSON REST API of the Retrofit services and the Volley GETs (paths under XWebConfig.Domain).
 * Each area's routes are registered by its own *Routes class; every answer is computed from the
 * data and the request. Runs and tests reach it through the JVM's jdk.net.hosts.file setting,
 * which points the app's hosts (stubs/server/hosts) at 127.0.0.1.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {

    public static final String OLD_SERVICE = "/webservice/KuaiJianKang/";
    public static final String APP_METHODS = "/api/app";

    /** One route: computes the answer (a JSON element, an XML/HTML string, or a Raw) from the request. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply with its own content type and bytes (images, pages, files). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a route that refuses the request (unknown login, bad input): its reply is sent as the answer. */
    public static class Refused extends Exception {
        final Object reply;

        public Refused(Object reply) {
            super(String.valueOf(reply));
            this.reply = reply;
        }
    }

    /** The request as the routes see it: method, path, query and form fields, headers. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final List<String> log = new ArrayList<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            return params.get(name);
        }

        public String get(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public final Store store;
    private final Map<String, Handler> rest = new HashMap<>();
    private final Map<String, Handler> oldService = new HashMap<>();
    private final Map<String, Handler> appMethods = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private HttpServer http;

    public ShopServer() {
        store = new Store(loadSeed());
        StartRoutes.register(this);
        LoginRoutes.register(this);
        UserRoutes.register(this);
        PointsRoutes.register(this);
        CartRoutes.register(this);
        SaleRoutes.register(this);
        CategoryRoutes.register(this);
        OrderRoutes.register(this);
        CouponRoutes.register(this);
        PayRoutes.register(this);
        ProductRoutes.register(this);
        CollectRoutes.register(this);
        VolleyRoutes.register(this);
        SearchRoutes.register(this);
        AddressRoutes.register(this);
        AccountRoutes.register(this);
        ArticleRoutes.register(this);
        OldScreensRoutes.register(this);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data", e);
        }
    }

    /** REST route: method "GET", "POST" or "*" for both; path as the app names it (no leading slash needed). */
    public void rest(String method, String path, Handler handler) {
        rest.put(method + " " + normalise(path), handler);
    }

    /** Route for every GET path under a folder, e.g. the images. */
    public void folder(String path, Handler handler) {
        prefixes.put(normalise(path) + "/", handler);
    }

    public void oldService(String method, Handler handler) {
        oldService.put(method, handler);
    }

    public void appMethod(String method, Handler handler) {
        appMethods.put(method, handler);
    }

    private static String normalise(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("shop.server.host", "127.0.0.1")), port), 50);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Starts on the port of the system property shop.server.port (80 by default). */
    public static ShopServer startDefault() throws IOException {
        return new ShopServer().start(Integer.getInteger("shop.server.port", 80));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange.getRequestMethod(), normalise(exchange.getRequestURI().getRawPath()));
        exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(req.header("Content-Type"));
        if (body.length > 0 && contentType.contains("json")) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        Handler handler = find(req);
        int status = 200;
        Object answer;
        try {
            // one request at a time changes or reads the data (tests read it too, under the same lock)
            synchronized (store) {
                answer = handler == null ? null : handler.handle(req);
            }
            if (handler == null) {
                status = 404;
                answer = "no route " + req.method + " " + req.path;
            }
        } catch (Refused e) {
            answer = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = String.valueOf(e);
        }
        System.out.println("[shop-server] " + req.method + " " + req.path + " " + req.params.keySet() + " -> " + status);
        String type;
        byte[] out;
        if (answer instanceof Raw) {
            type = ((Raw) answer).type;
            out = ((Raw) answer).body;
            // A file asked for in part ("Range: bytes=from-[to]", as downloaders ask) gets that part.
            java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                    .matcher(String.valueOf(req.header("Range")));
            if (status == 200 && range.matches() && Integer.parseInt(range.group(1)) < out.length) {
                int from = Integer.parseInt(range.group(1));
                int to = range.group(2).isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(range.group(2)), out.length - 1);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                out = java.util.Arrays.copyOfRange(out, from, to + 1);
                status = 206;
            }
        } else if (answer instanceof JsonElement) {
            type = "application/json; charset=utf-8";
            out = gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
        } else {
            String text = String.valueOf(answer);
            type = text.startsWith("<?xml") ? "text/xml; charset=utf-8" : "text/html; charset=utf-8";
            out = text.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler find(Req req) {
        if (req.path.startsWith(normalise(OLD_SERVICE))) {
            return oldService.get(req.path.substring(OLD_SERVICE.length()));
        }
        if (req.path.equals(APP_METHODS)) {
            return appMethods.get(req.get("method", ""));
        }
        Handler handler = rest.get(req.method + " " + req.path);
        if (handler == null) {
            handler = rest.get("* " + req.path);
        }
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (handler == null && req.path.startsWith(e.getKey())) {
                handler = e.getValue();
            }
        }
        return handler;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        startDefault();
        System.out.println("[shop-server] listening on port " + Integer.getInteger("shop.server.port", 80));
    }
}
