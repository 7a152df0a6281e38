/*
 * Volley POST request for the ledger screen whose form body has a single mobile field taken from
 * saved preferences. Callers supply their own success and error listeners.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ledger;

import java.util.HashMap;
import java.util.Map;

public final class MobileParamsRequest extends StringRequest {

    public final ledger activity;

    /**
     * Takes the generic Volley listener interfaces, so any handler pair fits, unlike the
     * screen-specific AdminMessage request.
     */
    public MobileParamsRequest(ledger activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        String url = DialogHelper.BASE_URL ;
        // Empty if no mobile is saved; the key is sent anyway.
        hashMap.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", ""));
        return hashMap;
    }
}
