/*
 * Builds the form body for the forgot password POST from the screen's inputs. The activity's
 * withPassword flag decides whether the password field is included.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the forgot password screen.
 * 
 * Sends:
 * - Mobile number parameter
 * - Password parameter, only when the screen has it enabled
 */
public final class ForgotPasswordRequest extends StringRequest {
    public final ForgotPassword forgotPasswordActivity;

    public ForgotPasswordRequest(ForgotPassword activity, String url,
                                  StringResponseListener listener,
                                  VolleyErrorListener errorListener) {
        // In Volley, method code 1 is POST.
        super(1, url, listener, errorListener);
        this.forgotPasswordActivity = activity;
    }

    /**
     * Volley calls this while building the body, so the inputs are read when the request is sent,
     * not when it is constructed.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        androidx.activity.a0.s(forgotPasswordActivity.mobileInput, params, "mobile");
        
        // When withPassword is false, the map holds only the "mobile" entry.
        if (forgotPasswordActivity.withPassword) {
            androidx.activity.a0.s(forgotPasswordActivity.passwordInput, params, "pass");
        }
        
        return params;
    }
}
