/*
 * Handles the server reply to a password change on the profile screen. It closes the loading
 * dialog first. When "success" equals "1" in any letter case, it clears both password fields and
 * shows a confirmation toast; otherwise it shows the server's "msg".
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordUpdateListener implements Response.Listener<String> {
    public final profile activity;

    public PasswordUpdateListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        profile a = activity;
        a.loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getString("success").equalsIgnoreCase("1")) {
                a.oldPassword.setText("");
                a.newPassword.setText("");
                Toast.makeText(a, "Password updated successfully", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(a.getApplicationContext(), object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            a.loadingDialog.dismiss();
        }
    }
}
