/*
 * Volley POST request for the howot screen whose form body holds a fixed onlyContent value of
 * game_rules plus the session saved in preferences.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.howot;

import java.util.HashMap;
import java.util.Map;

public final class SessionParamsRequest extends StringRequest {

    public final howot activity;

    public SessionParamsRequest(howot activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("onlyContent", "game_rules");
        String url = DialogHelper.BASE_URL ;
        // Read when Volley builds the body; without a saved session the value is null.
        hashMap.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
