/*
 * Volley POST request that asks the server for the withdraw rules. It sends the stored session,
 * the amount given at construction and a fixed content key. The result goes to the given response
 * and error listeners.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRulesRequest extends StringRequest {
    public final String amount;
    public final withdraw withdrawActivity;

    public WithdrawRulesRequest(withdraw withdraw, String url, WithdrawResponseListener2 withdrawResponseListener2, WithdrawErrorListener2 withdrawErrorListener2, String amount) {
        // Method 1 is POST in Volley's Request.Method, so getParams() is sent as the form body.
        super(1, url, withdrawResponseListener2, withdrawErrorListener2);
        this.withdrawActivity = withdraw;
        this.amount = amount;
    }

    @Override // Request
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        withdraw withdraw = this.withdrawActivity;
        // The session is read from the cuevasoft preferences when the body is built. If the key is
        // absent, the value is null.
        hashMap.put("session", withdraw.getSharedPreferences("cuevasoft", 0).getString("session", null));
        hashMap.put("amount", this.amount);
        // This fixed key names the content being requested.
        hashMap.put("getContent", "withdraw_rules");
        return hashMap;
    }
}
