/*
 * Sends the AdminMessage screen's form as a POST request, reading the stored mobile number again
 * each time getParams is called; replies and failures go to the two listeners passed in.
 */
package app.ui;

import androidx.activity.a0;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.AdminMessage;

import java.util.HashMap;
import java.util.Map;

public final class AdminMessageRequest extends StringRequest {
    public final AdminMessage activity;

    public AdminMessageRequest(AdminMessage activity, String url, AdminMessageResponseListener adminResponseListener, AdminMessageErrorListener adminErrorListener) {
        // Method 1 is Volley's POST, so the map built in getParams is sent as the form-encoded
        // body.
        super(1, url, adminResponseListener, adminErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", this.activity.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        a0.s(this.activity.messageInput, map, "message");
        return map;
    }
}
