/*
 * POST request sent from the splash screen whose form body reports a fixed app version, the stored
 * settings hash and, when one is saved, the session token.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.splash;

import java.util.HashMap;
import java.util.Map;

public final class SplashRequest extends StringRequest {
    public final splash activity;

    public SplashRequest(splash activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        // The version is the fixed literal "4" and is not read from the package info.
        map.put("app_version", "4");
        map.put("hash", this.activity.getSharedPreferences("cuevasoft", 0).getString("setting_hash", ""));
        // When no session is saved, the session key is left out of the map altogether rather than
        // sent with an empty value.
        if (this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null) != null) {
            map.put("session", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        }
        return map;
    }
}
