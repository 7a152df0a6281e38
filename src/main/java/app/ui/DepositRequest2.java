package app.ui;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirms a deposit by sending the reference number and id with the activity's hash values.
 */
public final class DepositRequest2 extends StringRequest {
    public final deposit_money activity;
    public final String refNo;
    public final String refId;

    public DepositRequest2(deposit_money deposit_money, String url, m0.e0_2 responseListener, DepositResponseListener depositResponseListener, String refNo, String refId) {
        super(1, url, responseListener, depositResponseListener);
        this.activity = deposit_money;
        this.refNo = refNo;
        this.refId = refId;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        deposit_money deposit_money = this.activity;
        // The hash_key and hash come from the activity fields Q and hash at send time, so they must
        // be set before the request runs.
        hashMap.put("hash_key", deposit_money.Q);
        hashMap.put("hash", deposit_money.hash);
        // The session comes from the "cuevasoft" preferences and is null if absent.
        hashMap.put("session", deposit_money.getSharedPreferences("cuevasoft", 0).getString("session", null));
        hashMap.put("ref_no", this.refNo);
        hashMap.put("ref_id", this.refId);
        return hashMap;
    }
}
