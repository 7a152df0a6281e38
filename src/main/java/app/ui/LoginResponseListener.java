/*
 * Dismisses the LoadingDialog it was given, then reads "success". If it is true, it writes three
 * prefs in one editor and opens MainActivity in a fresh task, then finishes this screen. Because
 * the old task is cleared, Back does not return here.
 */
package app.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the register reply of LoginUsername: on success the session, mobile and name are stored
 * and the home screen opens; otherwise the server error dialog is shown.
 */
public final class LoginResponseListener implements Response.Listener<String> {
    public final LoginUsername activity;
    public final LoadingDialog loadingDialog;

    public LoginResponseListener(LoginUsername activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(String response) {
        LoginUsername a = activity;
        loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getBoolean throws when "success" is absent. The catch only logs, so no error dialog
            // appears in that case.
            if (jsonObject.getBoolean("success")) {
                // The session comes from the reply, mobile is the activity's K as it stands, and
                // name is the username field's text as typed.
                a.getSharedPreferences("cuevasoft", 0).edit()
                        .putString("session", jsonObject.getString("session"))
                        .putString("mobile", a.K)
                        .putString("name", a.usernameInput.getText().toString())
                        .apply();
                Intent intent = new Intent(a.getApplicationContext(), MainActivity.class);
                // NEW_TASK is needed with CLEAR_TASK, which removes every activity already in the
                // task before MainActivity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                a.startActivity(intent);
                a.finish();
            } else {
                DialogHelper.showErrorDialog(a, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
