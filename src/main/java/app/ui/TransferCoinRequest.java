/*
 * Posts a coin transfer through Volley. getParams builds the form when the request is sent: user
 * and session come from stored preferences, and amount, mobile and password come from the screen's
 * inputs.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

public final class TransferCoinRequest extends StringRequest {

    public final TransferCoin coin;

    public TransferCoinRequest(TransferCoin transferCoin, String url, TransferCoinSuccessListener transferCoinSuccessListener, TransferCoinErrorListener transferCoinErrorListener) {
        super(1, url, transferCoinSuccessListener, transferCoinErrorListener);
        this.coin = transferCoin;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The stored mobile number is sent under "user", while the "mobile" key comes from
        // mobileInput; a missing preference sends null.
        hashMap.put("user", this.coin.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        hashMap.put("session", this.coin.getSharedPreferences("cuevasoft", 0).getString("session", null));
        androidx.activity.a0.s(this.coin.amountInput, hashMap, "amount");
        androidx.activity.a0.s(this.coin.mobileInput, hashMap, "mobile");
        androidx.activity.a0.s(this.coin.passwordInput, hashMap, "password");
        return hashMap;
    }
}
