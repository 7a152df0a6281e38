/*
 * Volley POST request (method code 1) for the manual deposit screen. Its only form parameter is
 * the session token, read from the private preferences file when Volley builds the body, and the
 * reply goes to the given listeners.
 */
package app.ui;

import com.sara777.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ManualDepositRequest2 extends StringRequest {
    public final manual_deposit manualDeposit;

    public ManualDepositRequest2(manual_deposit depositActivity, String url, ManualDepositResponseListener manualDepositResponseListener, ManualDepositErrorListener manualDepositErrorListener) {
        super(1, url, manualDepositResponseListener, manualDepositErrorListener);
        this.manualDeposit = depositActivity;
    }

    /**
     * A missing token key is put into the map as a null value.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("session", this.manualDeposit.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
