package app.ui;

import app.callbacks.ErrorCallback;
import app.common.ResponseCallback;

import com.sara777.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) that sends the stored mobile number to the wallet endpoint.
 */
public final class WalletRequest extends u1.i_2 {

    public final Wallet wallet;

    public WalletRequest(Wallet wallet, String url, ResponseCallback listener, ErrorCallback errorListener) {
        super(1, url, listener, errorListener);
        this.wallet = wallet;
    }

    @Override
    public final Map<String, String> j() {
        HashMap<String, String> params = new HashMap<String, String>();
        String baseUrl = AppConfig.BASE_URL;
        Wallet context = wallet;
        // A missing mobile number is sent as null.
        params.put("mobile", context.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        return params;
    }
}
