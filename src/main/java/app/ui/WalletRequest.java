/*
 * Volley POST request (method 1) for the wallet screen. Its form body holds only the mobile number
 * saved in the "cuevasoft" preferences, and results go to the listeners passed by the caller.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

public final class WalletRequest extends StringRequest {

    public final Wallet wallet;

    public WalletRequest(Wallet wallet, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.wallet = wallet;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        Wallet context = wallet;
        // The number is read when Volley builds the body. If it was never saved, the value is
        // null.
        params.put("mobile", context.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        return params;
    }
}
