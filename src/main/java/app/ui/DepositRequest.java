/*
 * Volley POST request (method 1) for the transactions screen. It sends the type "deposit" together
 * with the session token read from the "cuevasoft" preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.transactions;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends StringRequest {
    public final transactions activity;

    public DepositRequest(transactions activity, String url, DepositSuccessListener successListener, DepositErrorListener errorListener) {
        super(1, url, successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        SharedPreferences prefs = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // If no session was ever stored, getString returns null and that null is what goes into
        // the map.
        params.put("session", prefs.getString("session", null));
        params.put("type", "deposit");
        return params;
    }
}
