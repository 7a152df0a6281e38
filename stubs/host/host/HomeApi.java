// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app, the home and
// information screens (home data, notice, admin chat, rules, rates, ideas, profile, password, charts).
package host;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeApi {
    /** The main markets: market, open_time, close_time, result, is_open, is_close ("1" = betting open). */
    public static final List<Map<String, String>> markets = new ArrayList<>();
    /** The home slider's banners: image (picture URL) and data (its caption). */
    public static final List<Map<String, String>> images = new ArrayList<>();
    /** The notice and the game rules, both HTML. */
    public static String notice = "<b>Welcome</b> to Markets";
    public static String rules = "<p>Pick a market, a game and your numbers, then place the bid.</p>";
    /** Game rates: the main ones, the starline ones and the Delhi ones. */
    public static final Map<String, String> rates = new LinkedHashMap<>();
    public static final Map<String, String> starRates = new LinkedHashMap<>();
    public static final Map<String, String> delhiRates = new LinkedHashMap<>();
    /** Each user's chat with the admin by mobile: message, time, sender ("admin" or "user"). */
    public static final Map<String, List<Map<String, String>>> chats = new HashMap<>();
    /** The ideas received: mobile and idea. */
    public static final List<Map<String, String>> ideas = new ArrayList<>();
    /** The settings each session has seen on the home screen, so only a change is sent again. */
    private static final Map<String, Integer> settingsSeen = new HashMap<>();

    private HomeApi() {}

    static void register(Backend backend) {
        markets.add(market("KALYAN", "03:45 PM", "05:45 PM", "123-68-459", "1", "1"));
        markets.add(market("MILAN NIGHT", "09:00 PM", "11:00 PM", "***-**-***", "0", "0"));
        images.add(row("image", System.getProperty("api.base") + "/banner1.png", "data", "Play and win"));
        rates.put("single", "10");
        rates.put("jodi", "100");
        rates.put("singlepatti", "160");
        rates.put("doublepatti", "320");
        rates.put("triplepatti", "1000");
        rates.put("halfsangam", "1400");
        rates.put("fullsangam", "10000");
        starRates.put("single", "10");
        starRates.put("singlepatti", "160");
        starRates.put("doublepatti", "320");
        starRates.put("triplepatti", "1000");
        delhiRates.put("single", "9.5");
        delhiRates.put("jodi", "95");

        // home: session -> wallet, markets, banners, and the settings when they changed since last time.
        backend.on("home", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.json("auth", false, "error", "Session expired");
            JSONObject reply = Backend.json("wallet", String.valueOf(user.wallet), "result", list(markets), "images", list(images));
            Integer seen = settingsSeen.put(user.session, backend.settings.hashCode());
            if (seen != null && seen != backend.settings.hashCode()) {
                JSONArray data = new JSONArray();
                for (Map.Entry<String, String> e : backend.settings.entrySet()) {
                    data.put(Backend.json("data_key", e.getKey(), "data", e.getValue()));
                }
                with(reply, "data", data);
            }
            return reply;
        });

        backend.on("notice", p -> Backend.json("notice", notice));

        backend.on("game_rules", p -> backend.bySession(p) == null ? Backend.error("Session expired") : Backend.json("content", rules));

        backend.on("game_rates", p -> {
            if (backend.bySession(p) == null) return Backend.error("Session expired");
            return with(with(new JSONObject(rates), "star", new JSONObject(starRates)), "delhi", new JSONObject(delhiRates));
        });

        // get_messages: mobile -> the chat; send_message: mobile, message -> adds it, then the chat.
        backend.on("get_messages", p -> backend.users.containsKey(p.get("mobile"))
                ? Backend.json("data", list(chat(p.get("mobile")))) : Backend.error("User not found"));
        backend.on("send_message", p -> {
            if (!backend.users.containsKey(p.get("mobile"))) return Backend.error("User not found");
            if (p.getOrDefault("message", "").isEmpty()) return Backend.error("Enter message");
            chat(p.get("mobile")).add(row("message", p.get("message"), "time", new SimpleDateFormat("hh:mm a").format(new Date()), "sender", "user"));
            return Backend.json("success", true, "data", list(chat(p.get("mobile"))));
        });

        backend.on("submit_idea.php", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.json("success", false, "msg", "Session expired");
            if (p.getOrDefault("idea", "").trim().isEmpty()) return Backend.json("success", false, "msg", "Enter idea");
            ideas.add(row("mobile", user.mobile, "idea", p.get("idea")));
            return Backend.json("success", true, "msg", "Thank you " + user.name + ", your idea has been sent");
        });

        // update_profile: name, email, mobile; change_password: mobile, old_pass, new_pass.
        backend.on("update_profile", p -> {
            Backend.User user = backend.users.get(p.get("mobile"));
            if (user == null) return Backend.error("User not found");
            if (p.getOrDefault("name", "").isEmpty()) return Backend.json("success", false, "msg", "Enter name");
            user.name = p.get("name");
            user.email = p.getOrDefault("email", "");
            return Backend.json("success", true, "msg", "Profile updated");
        });
        backend.on("change_password", p -> {
            Backend.User user = backend.users.get(p.get("mobile"));
            if (user == null) return Backend.json("success", "0", "msg", "User not found");
            if (!user.password.equals(p.get("old_pass"))) return Backend.json("success", "0", "msg", "Wrong password");
            user.password = p.get("new_pass");
            return Backend.json("success", "1", "msg", "Password updated");
        });

        // charts: session -> one chart page per market, on the API host.
        backend.on("charts", p -> {
            if (backend.bySession(p) == null) return Backend.error("Session expired");
            JSONArray data = new JSONArray();
            for (Map<String, String> m : markets) {
                data.put(Backend.json("name", m.get("market"), "link", System.getProperty("api.base") + "/api/chart2/getChart.php?market="
                        + URLEncoder.encode(m.get("market"), StandardCharsets.UTF_8)));
            }
            return Backend.json("data", data);
        });
    }

    public static Map<String, String> market(String name, String open, String close, String result, String isOpen, String isClose) {
        return row("market", name, "open_time", open, "close_time", close, "result", result, "is_open", isOpen, "is_close", isClose);
    }

    private static List<Map<String, String>> chat(String mobile) {
        return chats.computeIfAbsent(mobile, m -> new ArrayList<>());
    }

    private static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put(keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    private static JSONObject with(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONArray list(List<Map<String, String>> rows) {
        JSONArray array = new JSONArray();
        for (Map<String, String> r : rows) array.put(new JSONObject(r));
        return array;
    }
}
