/*
 * Builds the POST that saves WithdrawDetails' bank account: Volley calls getParams when it encodes
 * the body, so the values are read from the activity's views at send time, not when the request is
 * created.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the edited bank account of WithdrawDetails.
 */
public final class WithdrawRequest extends StringRequest {
    public final WithdrawDetails activity;

    public WithdrawRequest(WithdrawDetails activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * The session plus the five account fields, under the keys the details reply uses.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The session comes from the activity's stored preferences and is null if none has been
        // stored.
        params.put("session", activity.prefs.getString("session", null));
        // Each of these calls passes one view, the params map and the key for that field.
        androidx.activity.a0.s(activity.accountNumberView, params, "acno");
        androidx.activity.a0.s(activity.nameView, params, "name");
        androidx.activity.a0.s(activity.ifscView, params, "ifsc");
        androidx.activity.a0.s(activity.bankView, params, "bank");
        androidx.activity.a0.s(activity.branchView, params, "branch");
        return params;
    }
}
