/*
 * Click handler on the lock screen that packs the stored mobile, name and session from the
 * "cuevasoft" preferences into a JSON object and opens ReoverAccount in a new task, passing that
 * JSON as the "recover" extra string.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.ReoverAccount;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecoverAccountListener implements View.OnClickListener {
    public final LockScreen screen;

    public RecoverAccountListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        LockScreen context = screen;

        JSONObject jsonObject = new JSONObject();
        try {
            // Missing keys become empty strings, so all three fields are present; a JSONException
            // is only logged, and whatever was put before it is still sent.
            jsonObject.put("mobile", context.getSharedPreferences("cuevasoft", 0).getString("mobile", ""));
            jsonObject.put("name", context.getSharedPreferences("cuevasoft", 0).getString("name", ""));
            jsonObject.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.startActivity(new Intent(context, ReoverAccount.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("recover", jsonObject.toString()));
    }
}
