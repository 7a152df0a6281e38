/*
 * Volley POST request (method 1) for the Delhi jodi markets screen. Its form body carries only the
 * saved session token, and its results go to MarketsResponseListener and DelhiJodiErrorListener.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

public final class SessionRequest extends StringRequest {

    public final DelhiJodiMarkets markets;

    public SessionRequest(DelhiJodiMarkets markets, String url, MarketsResponseListener responseListener, DelhiJodiErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.markets = markets;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        DelhiJodiMarkets context = markets;
        // Volley calls getParams when it builds the body, so the session is read from the
        // "cuevasoft" preferences at send time. If it was never saved, the value is null.
        params.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return params;
    }
}
