/*
 * Sends a jodi bet as a POST form request (method 1), with the fields read from the crossing
 * screen when Volley builds the body. getParams takes the activity's number and amount strings,
 * its market and the total shown on screen. It adds the mobile number from the activity's prefs
 * and the session from the "cuevasoft" preferences. The server reply goes to the listeners given
 * to the constructor.
 */
package app.ui;

import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.crossing;

import java.util.HashMap;
import java.util.Map;

public final class BetParamsRequest extends StringRequest {
    public final crossing activity;

    public BetParamsRequest(crossing main3Activity, String url, CrossingStatusListener marketRatesResponseListener, CrossingErrorListener marketRatesErrorListener) {
        super(1, url, marketRatesResponseListener, marketRatesErrorListener);
        this.activity = main3Activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        crossing activity = this.activity;
        hashMap.put("number", activity.numbers);
        hashMap.put("amount", activity.amounts);
        hashMap.put("bazar", activity.market);
        hashMap.put("total", "" + activity.totalView.getText().toString());
        hashMap.put("game", "jodi");
        hashMap.put("mobile", activity.prefs.getString("mobile", null));
        SharedPreferences sharedPreferences = activity.getSharedPreferences("cuevasoft", 0);
        hashMap.put("session", sharedPreferences.getString("session", null));
        return hashMap;
    }
}
