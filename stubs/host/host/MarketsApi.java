// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
// Starline and Delhi markets: the starline markets and their time slots, and the Delhi jodi markets.
package host;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MarketsApi {
    private MarketsApi() {}

    /** Starline rates by key: single, single_pana, double_pana, triple_pana. */
    public static final Map<String, String> starlineRates = new LinkedHashMap<>();
    /** Starline slots, each with market (its starline market's name), id, name, time, is_open and result. */
    public static final List<Map<String, String>> starlineSlots = new ArrayList<>();
    /** Delhi rates by key: single, jodi. */
    public static final Map<String, String> delhiRates = new LinkedHashMap<>();
    /** Delhi markets, each with market (its id), name2, time, is_open and result. */
    public static final List<Map<String, String>> delhiMarkets = new ArrayList<>();

    static {
        starlineRates.put("single", "9.5");
        starlineRates.put("single_pana", "140");
        starlineRates.put("double_pana", "280");
        starlineRates.put("triple_pana", "700");
        starlineSlots.add(slot("Starline", "S1", "10:00 AM", "0", "123-6"));
        starlineSlots.add(slot("Starline", "S2", "11:00 AM", "1", "***-*"));
        starlineSlots.add(slot("Starline Night", "N1", "09:00 PM", "1", "***-*"));
        delhiRates.put("single", "9.5");
        delhiRates.put("jodi", "95");
        delhiMarkets.add(delhi("DL1", "Delhi Bazar", "03:00 PM", "1", "**"));
        delhiMarkets.add(delhi("DL2", "Shri Ganesh", "10:00 AM", "0", "45"));
    }

    public static Map<String, String> slot(String market, String id, String time, String isOpen, String result) {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("market", market);
        s.put("id", id);
        s.put("name", market + " " + time);
        s.put("time", time);
        s.put("is_open", isOpen);
        s.put("result", result);
        return s;
    }

    public static Map<String, String> delhi(String market, String name2, String time, String isOpen, String result) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("market", market);
        m.put("name2", name2);
        m.put("time", time);
        m.put("is_open", isOpen);
        m.put("result", result);
        return m;
    }

    static void register(Backend backend) {
        // starline_markets: session -> data[]{name}, one per starline market.
        backend.on("starline_markets", p -> {
            if (backend.bySession(p) == null) return Backend.error("Session expired");
            Set<String> names = new LinkedHashSet<>();
            for (Map<String, String> s : starlineSlots) names.add(s.get("market"));
            JSONArray data = new JSONArray();
            for (String name : names) data.put(Backend.json("name", name));
            return Backend.json("data", data);
        });
        // starline_games: session, market -> rates and the market's slots games[]{name, is_open, time, result, market (slot id)}.
        backend.on("starline_games", p -> {
            if (backend.bySession(p) == null) return Backend.error("Session expired");
            JSONArray games = new JSONArray();
            for (Map<String, String> s : starlineSlots) {
                if (!s.get("market").equals(p.get("market"))) continue;
                games.put(Backend.json("name", s.get("name"), "is_open", s.get("is_open"), "time", s.get("time"),
                        "result", s.get("result"), "market", s.get("id")));
            }
            return Backend.json("rates", new JSONObject(starlineRates), "games", games);
        });
        // delhi_markets: session -> rates{single, jodi} and games[]{market, is_open, time, result, name2}.
        backend.on("delhi_markets", p -> {
            if (backend.bySession(p) == null) return Backend.error("Session expired");
            JSONArray games = new JSONArray();
            for (Map<String, String> m : delhiMarkets) games.put(new JSONObject(m));
            return Backend.json("rates", new JSONObject(delhiRates), "games", games);
        });
    }
}
