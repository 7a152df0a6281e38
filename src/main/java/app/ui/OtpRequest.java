/*
 * Sends an account-recovery OTP check as a Volley request. The mobile and otp values are read from
 * the account screen when the form is built, not when the request is constructed.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ReoverAccount;

import java.util.HashMap;
import java.util.Map;

public final class OtpRequest extends StringRequest {

    public final ReoverAccount account;

    public OtpRequest(ReoverAccount reoverAccount, String url, OtpResponseListener2 otpSuccessListener, ReoverAccountErrorListener otpErrorListener) {
        // Method code 1 is Volley's POST.
        super(1, url, otpSuccessListener, otpErrorListener);
        this.account = reoverAccount;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", this.account.mobile);
        // A fixed code value is sent with every request.
        hashMap.put("code", "YOUR_APP_CODE");
        hashMap.put("otp", this.account.otp);
        return hashMap;
    }
}
