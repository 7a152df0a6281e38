// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

import static host.Backend.json;

import org.json.JSONObject;

import java.util.Map;

final class AccountApi {
    private AccountApi() {}

    static void register(Backend backend) {
        // send_otp.php: mobile, code, otp -> Status "Success" once the app's OTP has gone to a valid mobile.
        backend.on("send_otp.php", p -> p.getOrDefault("mobile", "").matches("\\d{10}") && p.getOrDefault("otp", "").matches("\\d{4}")
                ? json("Status", "Success") : json("Status", "Failed", "msg", "Invalid mobile"));
        backend.on("register", p -> register(backend, p));
        backend.on("forgot_password", p -> forgotPassword(backend, p));
    }

    // register: mobile, name, pass (signup only), deviceid, device_info -> the account's session; a new
    // mobile gets an account, a known one is logged in under the name. A name another mobile uses is refused.
    private static JSONObject register(Backend backend, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", ""), name = p.getOrDefault("name", "");
        for (Backend.User other : backend.users.values()) {
            if (other.name.equalsIgnoreCase(name) && !other.mobile.equals(mobile)) return json("success", false, "error", "Username taken");
        }
        Backend.User user = backend.users.get(mobile);
        if (user == null) {
            user = backend.addUser(mobile, name, 0);
        }
        user.name = name;
        if (p.containsKey("pass")) user.password = p.get("pass");
        return json("success", true, "session", user.session, "mobile", mobile, "name", name);
    }

    // forgot_password: mobile -> whether the account exists; mobile, pass -> the password is changed.
    private static JSONObject forgotPassword(Backend backend, Map<String, String> p) {
        Backend.User user = backend.users.get(p.get("mobile"));
        if (user == null) return json("success", false, "msg", "Mobile not registered");
        if (!p.containsKey("pass")) return json("success", true, "msg", "Enter new password");
        if (p.get("pass").isEmpty()) return json("success", false, "msg", "Enter new password");
        user.password = p.get("pass");
        return json("success", true, "msg", "Password changed");
    }
}
