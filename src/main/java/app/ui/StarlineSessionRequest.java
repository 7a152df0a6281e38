/*
 * Volley POST request for the starline_markets screen whose body carries only the saved session,
 * wired to that screen's load and error listeners.
 */
package app.ui;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.starline_markets;

import java.util.HashMap;
import java.util.Map;

public final class StarlineSessionRequest extends StringRequest {

    public final starline_markets activity;

    public StarlineSessionRequest(starline_markets activity, String url, StarlineLoadListener listener, StarlineErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        String url = DialogHelper.BASE_URL ;
        // Taken from "cuevasoft" when the body is built, so a session stored after construction is
        // still sent. A missing session gives null.
        hashMap.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
