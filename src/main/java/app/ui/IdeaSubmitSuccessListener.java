package app.ui;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the idea submit reply: on success the idea field is cleared and the server's "msg" is
 * shown in a dialog whose "Okay" closes the screen; otherwise the "msg" is toasted.
 */
public final class IdeaSubmitSuccessListener implements Response.Listener<String> {
    public final SubmitIdea activity;

    public IdeaSubmitSuccessListener(SubmitIdea activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        SubmitIdea a = activity;
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // "success" must be a boolean or a "true"/"false" string. Otherwise getBoolean throws
            // and only the loader is dismissed.
            if (jsonObject.getBoolean("success")) {
                // The field is cleared only on success, so a rejected idea can be sent again.
                a.ideaInput.setText("");
                // The dialog is not cancelable, so the screen is closed only through "Okay".
                new AlertDialog.Builder(a)
                        .setMessage(jsonObject.getString("msg"))
                        .setCancelable(false)
                        .setPositiveButton("Okay", new CancelAndFinishListener(new CancelDialogOwner(a)))
                        .show();
            } else {
                Toast.makeText(a, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
