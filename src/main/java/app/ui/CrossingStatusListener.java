/*
 * Handles the server's JSON reply to a crossing submission. An "active" value of "0" wipes stored
 * preferences and sends the user to login. A "success" of "1" opens the thankyou screen, and
 * anything else shows the reply's "msg". Both navigations finish the crossing screen, and parse
 * failures show the shared error dialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossingStatusListener implements Response.Listener<String> {

    public final crossing activity;

    public CrossingStatusListener(crossing activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("edsa", "efsdc" + response);
        // Dismissed before parsing so the dialog closes on every outcome, including malformed
        // replies.
        activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Checked before "success", so a disabled account is logged out even when the request
            // itself succeeded. If "active" is absent, getString throws and the reply goes to the
            // error dialog.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                String url = DialogHelper.BASE_URL ;
                // Clears every key in "cuevasoft", including the mobile and session values that
                // other requests send.
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                        .edit().clear().apply();

                Intent i = new Intent(activity.getApplicationContext(), login.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.finish();
                return;
            }

            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // A missing "msg" key throws JSONException and lands in the catch, which shows the
                // error dialog instead.
                Toast.makeText(activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
            DialogHelper.showErrorDialog(activity, new JSONObject());
        }
    }
}
