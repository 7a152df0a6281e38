// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

import java.util.Map;

final class BetsApi {
    private BetsApi() {}

    static void register(Backend backend) {
        backend.on("place_bet", p -> placeBet(backend, p));
    }

    // place_bet: session, market, number, amount (comma-joined, pairwise), types (joined, or "" for
    // games without one), timing? -> success and the new wallet. The whole bet is refused when its
    // total is above the wallet.
    private static org.json.JSONObject placeBet(Backend backend, Map<String, String> p) {
        Backend.User user = backend.bySession(p);
        if (user == null) {
            return Backend.json("success", false, "error", "Session expired");
        }
        String[] numbers = p.getOrDefault("number", "").split(",");
        String[] amounts = p.getOrDefault("amount", "").split(",");
        String[] types = p.getOrDefault("types", "").split(",", -1);
        int total = 0;
        for (String amount : amounts) {
            total += Integer.parseInt(amount.trim());
        }
        if (total > user.wallet) {
            return Backend.json("success", false, "error", "Insufficient balance");
        }
        user.wallet -= total;
        for (int i = 0; i < numbers.length; i++) {
            backend.addBet(user, p.get("market"), numbers[i], amounts[i].trim(), i < types.length ? types[i] : "",
                    game(numbers[i]), p.getOrDefault("timing", ""));
        }
        return Backend.json("success", true, "wallet", String.valueOf(user.wallet));
    }

    // The request carries no game, so it is told from the number's shape.
    private static String game(String number) {
        if (number.contains("-")) {
            String[] parts = number.split("-");
            return parts[0].trim().length() == 3 && parts[1].trim().length() == 3 ? "fullsangam" : "halfsangam";
        }
        switch (number.length()) {
            case 1:
                return "single";
            case 2:
                return "jodi";
            default:
                long distinct = number.chars().distinct().count();
                return distinct == 3 ? "singlepatti" : distinct == 2 ? "doublepatti" : "triplepatti";
        }
    }
}
