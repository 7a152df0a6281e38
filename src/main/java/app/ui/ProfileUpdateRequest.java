/*
 * Volley POST request (method 1) that sends profile changes for the profile screen. Name and email
 * come from its two input fields, and mobile comes from the stored preferences. Volley calls
 * getParams when it builds the body, so the fields are read at send time, not when the request is
 * created.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

public final class ProfileUpdateRequest extends StringRequest {
    public final profile profile;

    public ProfileUpdateRequest(profile profile, String url, ProfileSuccessListener successListener, ProfileErrorListener2 errorListener) {
        super(1, url, successListener, errorListener);
        this.profile = profile;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        profile profileActivity = this.profile;
        androidx.activity.a0.s(profileActivity.nameInput, params, "name");
        androidx.activity.a0.s(profileActivity.emailInput, params, "email");
        // Null when no mobile number has been stored.
        params.put("mobile", profileActivity.preferences.getString("mobile", null));
        return params;
    }
}
