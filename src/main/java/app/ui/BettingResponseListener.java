/*
 * Turns the betting submit reply into one of three outcomes, checking "active" before "success". A
 * disabled account therefore takes the logout path even when success is "1". The progress dialog
 * is dismissed before parsing, so it is hidden on every path, the exception path included.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the betting submit reply, as CrossingStatusListener does for crossing: a disabled account
 * wipes stored prefs and goes to login, success opens the thank-you screen, anything else toasts
 * the server's "msg".
 */
public final class BettingResponseListener implements Response.Listener<String> {

    public final betting activity;

    public BettingResponseListener(betting activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Logs the whole raw reply at error level under a fixed tag.
        Log.e("edsa", "efsdc" + response);
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);

            // getString throws if "active" is absent. The catch then shows the error dialog
            // instead of toasting "msg".
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // clear() empties that whole prefs file, session included; apply() writes in the
                // background.
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                        .edit().clear().apply();

                Intent i = new Intent(activity.getApplicationContext(), login.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.finish();
                return;
            }

            // For the digit "1", equalsIgnoreCase behaves exactly like equals.
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), thankyou.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An empty object is passed, so the dialog gets no server fields from this reply.
            DialogHelper.showErrorDialog(activity, new JSONObject());
        }
    }
}
