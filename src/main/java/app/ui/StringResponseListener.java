package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.ForgotPassword;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the two forgot-password replies: an accepted mobile shows the new-password step, an
 * accepted new password closes the screen; a refusal toasts the server's "msg".
 */
public final class StringResponseListener implements Response.Listener<String> {
    public final ForgotPassword activity;

    public StringResponseListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ForgotPassword a = activity;
        // The dialog is dismissed before parsing, so it also closes when the reply is not valid
        // JSON.
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without "success" throws here and ends in the catch with only a stack trace.
            if (!jsonObject.getBoolean("success")) {
                Toast.makeText(a, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            } else if (!a.withPassword) {
                // The next submit sends the new password too (ForgotPasswordRequest adds "pass").
                a.withPassword = true;
                a.passwordInput.setVisibility(View.VISIBLE);
            } else {
                // The message is shown before finish, so it stays visible after the screen closes.
                Toast.makeText(a, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                a.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
