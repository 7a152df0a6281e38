// Stand-in for the app's backend server (the real one can't be had here): a JDK HttpServer on
// 127.0.0.1 that keeps users, sessions, wallets and requests in memory and answers the form POSTs
// under /api/ in the shapes the app's listeners read, and serves the home banner's picture.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Backend {
    private static Backend instance;

    /** Settings the app keeps in "cuevasoft", sent by the splash reply as data[]{data_key,data}. */
    public final Map<String, String> settings = new LinkedHashMap<>();
    /** Lowest app_version the server accepts. */
    public int minAppVersion = 1;
    /** Every request received, in order: path and its form params. */
    public final List<Map.Entry<String, Map<String, String>>> received = new ArrayList<>();

    /** Users by mobile, and the mobile behind each session. */
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();

    /** Bets placed, each with its user's mobile, market, number, amount, type, game, timing and date. */
    public final List<Map<String, String>> bets = new ArrayList<>();
    /** Fund requests (deposits, withdrawals, transfers), each with mobile, type, amount, status and date. */
    public final List<Map<String, String>> funds = new ArrayList<>();
    /** Paths answered with a plain-text error page instead of JSON, as a failing server answers. */
    public final java.util.Set<String> errorPages = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** One account: its profile, password, wallet balance and bank details. */
    public static final class User {
        public String mobile, name, email = "", password = "", session, mpin = "";
        public int wallet;
        public final Map<String, String> bank = new LinkedHashMap<>();
    }

    private final Map<String, Function<Map<String, String>, JSONObject>> handlers = new HashMap<>();
    private final HttpServer server;
    /** Requests received whose reply has not been written yet. */
    final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        settings.put("min_bet", "10");
        settings.put("max_bet", "10000");
        settings.put("min_withdraw", "1000");
        settings.put("whatsapp", "+919000000000");
        settings.put("call_number", "+919000000001");
        settings.put("telegram_details", "https://t.me/markets_help");
        settings.put("code", "R100");
        handlers.put("splash", this::splash);
        AccountApi.register(this);
        HomeApi.register(this);
        BetsApi.register(this);
        GamesApi.register(this);
        MarketsApi.register(this);
        HistoryApi.register(this);
        FundsApi.register(this);
        server.createContext("/api/", this::handle);
        // The home banner: a plain one-colour placeholder picture kept beside this file.
        server.createContext("/banner1.png", exchange -> {
            byte[] png = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/host/host/banner1.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
    }

    /** Starts the server once per JVM and points the app at it through the api.base setting. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Serves path (under /api/) with the handler; a handler runs with the server locked. */
    public void on(String path, Function<Map<String, String>, JSONObject> handler) {
        handlers.put(path, handler);
    }

    /** A new user with a session, as a login would leave it. */
    public synchronized User addUser(String mobile, String name, int wallet) {
        User user = new User();
        user.mobile = mobile;
        user.name = name;
        user.wallet = wallet;
        user.session = "s" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        users.put(mobile, user);
        sessions.put(user.session, mobile);
        return user;
    }

    /** Records one bet of the user's, dated today. */
    public void addBet(User user, String market, String number, String amount, String type, String game, String timing) {
        Map<String, String> bet = new LinkedHashMap<>();
        bet.put("mobile", user.mobile);
        bet.put("market", market);
        bet.put("number", number);
        bet.put("amount", amount);
        bet.put("type", type);
        bet.put("game", game);
        bet.put("timing", timing);
        bet.put("date", new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(new java.util.Date()));
        bets.add(bet);
    }

    /** The user behind the request's session param, or null. */
    public User bySession(Map<String, String> p) {
        String mobile = sessions.get(p.get("session"));
        return mobile == null ? null : users.get(mobile);
    }

    /** The params of the last request received on a path, or null. */
    public synchronized Map<String, String> last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).getKey().equals(path)) return received.get(i).getValue();
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            reply(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void reply(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> params = parse(exchange.getRequestBody());
        JSONObject reply;
        synchronized (this) {
            received.add(new java.util.AbstractMap.SimpleEntry<>(path, params));
            Function<Map<String, String>, JSONObject> handler = handlers.get(path);
            reply = handler == null ? error("Unknown request " + path) : handler.apply(params);
        }
        byte[] body = (errorPages.contains(path) ? "502 Bad Gateway" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : buffer.toString(StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    public static JSONObject error(String message) {
        return json("error", message);
    }

    private String settingsHash() {
        return Integer.toHexString(settings.hashCode());
    }

    // splash: app_version, hash, session? -> the settings when the app's hash is stale.
    private JSONObject splash(Map<String, String> p) {
        if (Integer.parseInt(p.getOrDefault("app_version", "0")) < minAppVersion) {
            return error("Update required");
        }
        JSONArray data = new JSONArray();
        if (!settingsHash().equals(p.get("hash"))) {
            for (Map.Entry<String, String> e : settings.entrySet()) {
                data.put(json("data_key", e.getKey(), "data", e.getValue()));
            }
        }
        return json("success", true, "hash", settingsHash(), "data", data);
    }
}
