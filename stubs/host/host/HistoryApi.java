// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

import static host.Backend.error;
import static host.Backend.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class HistoryApi {
    private HistoryApi() {}

    static void register(Backend backend) {
        // bid_history: session, type? -> the user's bets; with type "starline" or "delhi" only those on
        // that kind's markets (MarketsApi's starline markets and slots, or its Delhi markets).
        backend.on("bid_history", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return error("Session expired");
            String type = p.getOrDefault("type", "");
            Set<String> markets = new HashSet<>();
            if (type.equals("starline")) {
                for (Map<String, String> slot : MarketsApi.starlineSlots) {
                    markets.add(slot.get("market"));
                    markets.add(slot.get("id"));
                }
            } else if (type.equals("delhi")) {
                for (Map<String, String> market : MarketsApi.delhiMarkets) markets.add(market.get("market"));
            }
            JSONArray data = new JSONArray();
            for (int i = 0; i < backend.bets.size(); i++) {
                Map<String, String> bet = backend.bets.get(i);
                if (!user.mobile.equals(bet.get("mobile")) || !(type.isEmpty() || markets.contains(bet.get("market")))) continue;
                data.put(json("date", value(bet, "date"), "bazar", value(bet, "market"), "amount", value(bet, "amount"),
                        "bet", value(bet, "number"), "time", value(bet, "timing"), "bid_id", String.valueOf(i + 1),
                        "game", value(bet, "game"), "status", bet.getOrDefault("status", "Pending")));
            }
            return json("data", data);
        });
        // ledger: mobile -> every wallet movement of the user: fund requests, then bets.
        backend.on("ledger", p -> {
            Backend.User user = backend.users.get(p.get("mobile"));
            if (user == null) return error("User not found");
            JSONArray data = new JSONArray();
            for (Map<String, String> fund : backend.funds) {
                if (user.mobile.equals(fund.get("mobile"))) data.put(fundRow(fund));
            }
            for (Map<String, String> bet : backend.bets) {
                if (!user.mobile.equals(bet.get("mobile"))) continue;
                data.put(json("date", value(bet, "date"), "remark", "Bet " + value(bet, "number") + " on " + value(bet, "market"),
                        "amount", value(bet, "amount")));
            }
            return json("data", data);
        });
        // transactions: session, type -> the user's fund requests of that type.
        backend.on("transactions", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return error("Session expired");
            JSONArray data = new JSONArray();
            for (Map<String, String> fund : backend.funds) {
                if (user.mobile.equals(fund.get("mobile")) && value(fund, "type").equals(p.get("type"))) data.put(fundRow(fund));
            }
            return json("data", data);
        });
        // bank_history: session -> the user's saved bank account, if there is one.
        backend.on("bank_history", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return error("Session expired");
            JSONArray data = new JSONArray();
            if (!user.bank.isEmpty()) {
                data.put(json("date", value(user.bank, "date"), "ac", value(user.bank, "acno"),
                        "holder", value(user.bank, "name"), "ifsc", value(user.bank, "ifsc")));
            }
            return json("data", data);
        });
    }

    private static JSONObject fundRow(Map<String, String> fund) {
        return json("date", value(fund, "date"), "remark", value(fund, "type") + " " + value(fund, "status"),
                "amount", value(fund, "amount"));
    }

    private static String value(Map<String, String> record, String key) {
        return record.getOrDefault(key, "");
    }
}
