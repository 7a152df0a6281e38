/*
 * Builds the bet-submission POST for the betting screen, reading every form value from the
 * activity only when Volley asks for the body, so the values sent are the ones held at send time,
 * not at construction.
 */
package app.ui;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.betting;

import java.util.HashMap;
import java.util.Map;

/**
 * Bet submission request.
 */
public final class BettingRequest extends StringRequest {

    public final betting activity;

    public BettingRequest(betting activity, String url, BettingResponseListener bettingResponseListener,
                          BettingErrorListener bettingErrorListener) {
        // Method 1 is Volley's POST, and the two listeners receive the reply or the failure.
        super(1, url, bettingResponseListener, bettingErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        // Posting params to send
        Map<String, String> params = new HashMap<>();
        params.put("number", activity.number);
        params.put("amount", activity.amount);
        params.put("bazar", activity.market);
        // The total is turned into text by concatenating it with an empty string; mobile and
        // session below are null when those preference keys are unset.
        params.put("total", activity.total + "");
        params.put("game", activity.game);
        params.put("mobile", activity.prefs.getString("mobile", null));
        params.put("session", activity.getSharedPreferences("cuevasoft",
                Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
