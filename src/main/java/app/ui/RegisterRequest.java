package app.ui;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form fields for a registration call; the values are read from the activity when getParams()
 * runs, not when the request is built.
 */
public final class RegisterRequest extends StringRequest {
    public final LoginUsername loginActivity;

    public RegisterRequest(LoginUsername loginActivity, String url, LoginResponseListener responseListener, LoginErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override // Request
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        LoginUsername loginUsername = this.loginActivity;
        // The mobile number comes from the activity field K, so it must be set before the request
        // is sent.
        hashMap.put("mobile", loginUsername.K);
        hashMap.put("name", loginUsername.usernameInput.getText().toString());
        // The ANDROID_ID setting serves as the device identifier.
        hashMap.put("deviceid", Settings.Secure.getString(loginUsername.getContentResolver(), "android_id"));
        // Sent as "manufacturer model release" with single spaces between them.
        hashMap.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
        return hashMap;
    }
}
