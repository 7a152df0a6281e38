/*
 * Volley POST request for the AdminMessage screen whose form body holds only the saved mobile
 * number.
 */
package app.ui;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.AdminMessage;

import java.util.HashMap;
import java.util.Map;

public final class AdminMessageParamsRequest extends StringRequest {

    public final AdminMessage activity;

    public AdminMessageParamsRequest(AdminMessage activity, String url, AdminMessageResponseListener listener, AdminMessageErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        String url = DialogHelper.BASE_URL ;
        // Read from the "cuevasoft" preferences each time Volley builds the body. With no saved
        // number the value is null, unlike the empty-string default in MobileParamsRequest.
        hashMap.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        return hashMap;
    }
}
