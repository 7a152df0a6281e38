// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Funds: wallet, deposits (gateway hash and confirm, gateway page, manual), withdrawals, bank
 * details and coin transfers. Each request that moves money is a row of backend.funds; the
 * user's wallet follows the completed ones.
 */
final class FundsApi {
    private FundsApi() {}

    /** Smallest deposit the gateway paths accept. */
    static int minDeposit = 100;
    /** Gateway deposits waiting for their confirm, by the hash handed out for them. */
    private static final Map<String, Map<String, String>> pending = new HashMap<>();

    static void register(Backend backend) {
        // The UPI payee ids the deposit screen reads, delivered with the other settings.
        backend.settings.put("direct_gpay_id", "merchant@okaxis");
        backend.settings.put("direct_phonepe_id", "merchant@ybl");
        backend.settings.put("direct_paytm_id", "merchant@paytm");

        // wallet: mobile -> the balance.
        backend.on("wallet", p -> {
            Backend.User user = backend.users.get(p.get("mobile"));
            return user == null ? Backend.error("User blocked") : Backend.json("wallet", String.valueOf(user.wallet));
        });

        // deposit_hash: session, amount, hash_key -> a hash for the gateway, bound to a pending deposit.
        backend.on("deposit_hash", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.json("success", false, "msg", "Session expired");
            int amount = amount(p.get("amount"));
            if (amount < minDeposit) return Backend.json("success", false, "msg", "Minimum deposit " + minDeposit);
            String hash = Integer.toHexString(Objects.hash(p.get("hash_key"), amount, user.mobile, backend.funds.size()));
            Map<String, String> row = record(backend, user, "deposit", amount, "Pending");
            row.put("mode", "gateway");
            row.put("hash_key", p.get("hash_key"));
            pending.put(hash, row);
            return Backend.json("success", true, "hash", hash);
        });

        // deposit_confirm: hash_key, hash, session, ref_no, ref_id -> the deposit is added to the wallet.
        backend.on("deposit_confirm", p -> {
            Backend.User user = backend.bySession(p);
            Map<String, String> row = pending.get(p.get("hash"));
            if (user == null || row == null || !row.get("mobile").equals(user.mobile)
                    || !row.get("hash_key").equals(p.get("hash_key")) || p.getOrDefault("ref_id", "").isEmpty()) {
                return Backend.json("success", false, "error", "Payment not found");
            }
            pending.remove(p.get("hash"));
            row.put("status", "Completed");
            row.put("ref_no", p.get("ref_no"));
            row.put("ref_id", p.get("ref_id"));
            user.wallet += Integer.parseInt(row.get("amount"));
            return Backend.json("success", true, "msg", "Deposit of " + row.get("amount") + " added", "wallet", String.valueOf(user.wallet));
        });

        // deposit_gateway: session, amount -> the gateway page to pay on.
        backend.on("deposit_gateway", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            int amount = amount(p.get("amount"));
            if (amount < minDeposit) return Backend.error("Minimum deposit " + minDeposit);
            Map<String, String> row = record(backend, user, "deposit", amount, "Pending");
            row.put("mode", "gateway page");
            return Backend.json("payment_url", System.getProperty("api.base") + "/pay/" + row.get("fund_id"));
        });

        // payment_details: session -> where to pay a manual deposit.
        backend.on("payment_details", p -> {
            if (backend.bySession(p) == null) return Backend.error("Session expired");
            JSONArray data = new JSONArray();
            data.put(Backend.json("image", "", "upi", backend.settings.get("direct_gpay_id"), "bank", ""));
            data.put(Backend.json("image", "", "upi", "",
                    "bank", "<b>State Bank of India</b><br>A/c 30001234567<br>IFSC SBIN0000001"));
            return Backend.json("data", data);
        });

        // manual_deposit: session, amount, transaction_id, note, image?, deposit_mode -> a pending deposit.
        backend.on("manual_deposit", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            int amount = amount(p.get("amount"));
            if (amount <= 0 || p.getOrDefault("transaction_id", "").isEmpty()) {
                return Backend.json("success", false, "msg", "Invalid request");
            }
            Map<String, String> row = record(backend, user, "deposit", amount, "Pending");
            row.put("mode", p.get("deposit_mode"));
            row.put("transaction_id", p.get("transaction_id"));
            row.put("note", p.getOrDefault("note", ""));
            row.put("receipt", p.getOrDefault("image", ""));
            return Backend.json("success", true, "msg", "Request received, fund id " + row.get("fund_id"));
        });

        // deposit_history: mobile, session -> the user's deposits.
        backend.on("deposit_history", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            JSONArray data = new JSONArray();
            for (Map<String, String> row : backend.funds) {
                if (row.get("mobile").equals(user.mobile) && row.get("type").equals("deposit")) {
                    data.put(Backend.json("amount", row.get("amount"), "fund_id", row.get("fund_id"),
                            "note", row.getOrDefault("note", ""), "date", row.get("date"),
                            "status", row.get("status"), "receipt", row.getOrDefault("receipt", "")));
                }
            }
            return Backend.json("data", data);
        });

        // withdraw: session, amount, getContent -> the wallet after the request.
        backend.on("withdraw", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            int amount = amount(p.get("amount"));
            if (amount < Integer.parseInt(backend.settings.get("min_withdraw"))) {
                return Backend.json("success", false, "msg", "Minimum withdraw " + backend.settings.get("min_withdraw"));
            }
            if (amount > user.wallet) return Backend.json("success", false, "msg", "Insufficient balance");
            user.wallet -= amount;
            Map<String, String> row = record(backend, user, "withdraw", amount, "Pending");
            row.put("ac", user.bank.getOrDefault("acno", ""));
            row.put("holder", user.bank.getOrDefault("name", ""));
            row.put("bank", user.bank.getOrDefault("bank", ""));
            row.put("ifsc", user.bank.getOrDefault("ifsc", ""));
            return Backend.json("success", true, "wallet", String.valueOf(user.wallet),
                    "msg", "Withdraw request of " + amount + " submitted");
        });

        // withdraw-details: session -> the saved bank account, or {} when there is none.
        backend.on("withdraw-details", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            return user.bank.isEmpty() ? new JSONObject() : Backend.json("data", new JSONObject(user.bank));
        });

        // withdraw-details-update: session, acno, name, ifsc, bank, branch -> saved.
        backend.on("withdraw-details-update", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            if (p.getOrDefault("acno", "").isEmpty() || p.getOrDefault("ifsc", "").isEmpty()) {
                return Backend.json("success", false, "msg", "Invalid bank details");
            }
            for (String key : new String[] {"acno", "name", "ifsc", "bank", "branch"}) {
                user.bank.put(key, p.getOrDefault(key, ""));
            }
            user.bank.put("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            return Backend.json("success", true, "message", "Bank details updated");
        });

        // withdraw_history: session -> the user's withdraw requests.
        backend.on("withdraw_history", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null) return Backend.error("Session expired");
            JSONArray data = new JSONArray();
            for (Map<String, String> row : backend.funds) {
                if (row.get("mobile").equals(user.mobile) && row.get("type").equals("withdraw")) {
                    data.put(Backend.json("amount", row.get("amount"), "ac", row.get("ac"), "date", row.get("date"),
                            "status", row.get("status"), "bank", row.get("bank"), "holder", row.get("holder"),
                            "ifsc", row.get("ifsc")));
                }
            }
            return Backend.json("success", true, "data", data);
        });

        // transfer_coins: user, session, amount, mobile (receiver), password -> coins moved.
        backend.on("transfer_coins", p -> {
            Backend.User user = backend.bySession(p);
            if (user == null || !user.mobile.equals(p.get("user"))) return Backend.error("Session expired");
            Backend.User receiver = backend.users.get(p.get("mobile"));
            int amount = amount(p.get("amount"));
            String problem = !user.password.equals(p.get("password")) ? "Wrong password"
                    : receiver == null || receiver == user ? "No user with mobile " + p.get("mobile")
                    : amount <= 0 ? "Enter valid amount"
                    : amount > user.wallet ? "Insufficient balance" : null;
            if (problem != null) return Backend.json("success", false, "msg", problem);
            user.wallet -= amount;
            receiver.wallet += amount;
            record(backend, user, "transfer", amount, "Completed").put("to", receiver.mobile);
            return Backend.json("success", true, "wallet", String.valueOf(user.wallet),
                    "msg", amount + " coins sent to " + receiver.mobile);
        });
    }

    /** A new row of backend.funds for the user. */
    private static Map<String, String> record(Backend backend, Backend.User user, String type, int amount, String status) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("fund_id", "F" + (backend.funds.size() + 1));
        row.put("mobile", user.mobile);
        row.put("type", type);
        row.put("amount", String.valueOf(amount));
        row.put("status", status);
        row.put("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        backend.funds.add(row);
        return row;
    }

    private static int amount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
