/*
 * Handles the reply to an OTP send on the ReoverAccount screen. It closes the loading dialog and,
 * when "Status" equals "Success" in any letter case, shows a toast and starts the 60-second
 * countdown.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.ReoverAccount;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpResponseListener2 implements Response.Listener<String> {

    public final ReoverAccount account;

    public OtpResponseListener2(ReoverAccount account) {
        this.account = account;
    }


    @Override
    public void onResponse(String response) {
        Log.e("response", response);
        account.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Any other status shows nothing to the user, and a missing key only prints the parse
            // exception.
            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                Toast.makeText(account.context, "OTP Sent", Toast.LENGTH_SHORT).show();

                new OtpCountdownTimer(this).start();

            }

        } catch (JSONException e) {
            e.printStackTrace();
            account.loadingDialog.dismiss();
        }
    }
}
