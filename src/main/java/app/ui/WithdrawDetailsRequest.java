/*
 * Builds a POST for the withdraw details screen whose body carries only the stored session. The
 * reply goes to the account response listener and failures go to the network error listener passed
 * in.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawDetailsRequest extends StringRequest {

    public final WithdrawDetails details;

    public WithdrawDetailsRequest(WithdrawDetails details, String url,
                                  WithdrawAccountResponseListener withdrawAccountResponseListener,
                                  WithdrawNetworkErrorListener withdrawNetworkErrorListener) {
        super(1, url, withdrawAccountResponseListener, withdrawNetworkErrorListener);
        this.details = details;
    }

    @Override
    public final Map<String, String> getParams() {
        // Posting params to send
        Map<String, String> params = new HashMap<>();
        // The session is read from the screen's preferences each time the body is built, and it is
        // null if no session was ever stored.
        params.put("session", details.prefs.getString("session", null));
        return params;
    }
}
