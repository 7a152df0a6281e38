// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

import java.util.Map;

final class GamesApi {
    private GamesApi() {}

    static void register(Backend backend) {
        // bet (crossing and betting): number, amount (comma-joined, one amount per number), bazar,
        // total, game, mobile, session -> active, success ("1"/"0"), msg. A session that belongs
        // to no account (or to another mobile) is not active; the sum above the wallet is refused.
        backend.on("bet", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null || !user.mobile.equals(p.get("mobile"))) {
                return Backend.json("active", "0", "success", "0", "msg", "Account not active");
            }
            String[] numbers = p.get("number").split(",");
            String[] amounts = p.get("amount").split(",");
            int total = 0;
            for (String amount : amounts) {
                total += Integer.parseInt(amount);
            }
            if (total > user.wallet) {
                return Backend.json("active", "1", "success", "0", "msg", "Insufficient balance");
            }
            user.wallet -= total;
            for (int i = 0; i < numbers.length; i++) {
                backend.addBet(user, p.get("bazar"), numbers[i], amounts[i], "", p.get("game"), "");
            }
            return Backend.json("active", "1", "success", "1", "msg", "Bet placed");
        });
    }
}
