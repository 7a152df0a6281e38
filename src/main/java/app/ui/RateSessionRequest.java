/*
 * Sends the stored session as the only form field of the rate screen's POST. The value is read
 * from preferences when Volley builds the body, not at construction.
 */
package app.ui;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.rate;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the rate screen that sends the stored session.
 */
public final class RateSessionRequest extends StringRequest {
    public final rate rateActivity;

    public RateSessionRequest(rate activity, String url, RateResponseListener listener,
            ErrorHandler errorListener) {
        // In Volley, method code 1 is POST.
        super(1, url, listener, errorListener);
        this.rateActivity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // getString yields null when no session has been saved.
        params.put("session", rateActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
