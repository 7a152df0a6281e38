/*
 * Sends a Volley POST (method code 1) whose form body carries the stored mobile number and session
 * token. Both are read from the private preferences file at the moment Volley asks for params, and
 * the reply or failure goes to the two listeners passed in.
 */
package app.ui;

import android.content.Context;

import com.sara777.androidmatkaa.DepositHistory;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class DepositHistoryRequest extends StringRequest {
    public final DepositHistory history;

    public DepositHistoryRequest(DepositHistory depositHistory, String url, DepositHistoryResponseListener depositHistoryResponseListener, DepositHistoryErrorListener depositHistoryErrorListener) {
        super(1, url, depositHistoryResponseListener, depositHistoryErrorListener);
        this.history = depositHistory;
    }

    /**
     * Each value is looked up fresh on every call; a missing key puts a null value into the map
     * for that entry.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        Context context = this.history;
        hashMap.put("mobile", context.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        hashMap.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
