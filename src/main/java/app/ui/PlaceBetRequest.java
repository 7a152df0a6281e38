/*
 * A self-contained bet POST that copies number, amount, market, types, timing and context at
 * construction instead of reading them from an activity. It adds the stored session when Volley
 * builds the body.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Bet submission request.
 */
public final class PlaceBetRequest extends StringRequest {

    public final String number;
    public final String amount;
    public final String market;
    public final String types;
    public final String specialGame;
    public final String timing;
    public final Context context;

    public PlaceBetRequest(String url, Response.Listener<String> mainPageReceived,
                           NetworkErrorListener networkError, String number, String amount,
                           String market, String types, String timing, Context context) {
        super(1, url, mainPageReceived, networkError);
        this.number = number;
        this.amount = amount;
        this.market = market;
        this.types = types;
        // specialGame is fixed to an empty string by this constructor, so every request sends that
        // key with no content.
        this.specialGame = "";
        this.timing = timing;
        this.context = context;
    }

    @Override
    public final Map<String, String> getParams() {
        // Posting params to send
        Map<String, String> params = new HashMap<>();
        params.put("number", number);
        params.put("amount", amount);
        params.put("market", market);
        params.put("types", types);
        params.put("specialGame", specialGame);
        // An empty timing omits the key entirely rather than sending "". A null timing would throw
        // here.
        if (!timing.isEmpty()) {
            params.put("timing", timing);
        }
        SharedPreferences shared_Preferences = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        params.put("session", shared_Preferences.getString("session", null));
        // The extra params entry is the map's own toString taken before this key exists. For
        // example, it may read like {number=12, amount=10, ...} with no fixed key order, since
        // HashMap does not keep insertion order.
        params.put("params", params.toString());
        return params;
    }
}
