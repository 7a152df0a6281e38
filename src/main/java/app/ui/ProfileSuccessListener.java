package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the profile update reply: on success the name and email are stored; otherwise the
 * server's "msg" is toasted, and a reply without "success" shows the server's error dialog.
 */
public final class ProfileSuccessListener implements Response.Listener<String> {
    public final profile activity;

    public ProfileSuccessListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        profile a = activity;
        // The loader is dismissed first, so every path hides it.
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                // These are stored only after the server accepts. The field values are read when
                // the reply arrives, not when it was sent.
                a.preferences.edit()
                        .putString("name", a.nameInput.getText().toString())
                        .putString("email", a.emailInput.getText().toString())
                        .apply();
                Toast.makeText(a, "Profile updated", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(a, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply without "success" is the server's error, shown in the error dialog.
            e.printStackTrace();
            // The reply is parsed again for the dialog. If it is not JSON at all, an empty object
            // is passed instead.
            try {
                DialogHelper.showErrorDialog(a, new JSONObject(response));
            } catch (JSONException e2) {
                DialogHelper.showErrorDialog(a, new JSONObject());
            }
        }
    }
}
