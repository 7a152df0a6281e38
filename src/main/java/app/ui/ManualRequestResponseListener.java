/*
 * Closes the loading dialog, parses the reply as JSON and branches on its "success" flag. On
 * success, the dialog's Okay button hands control to ExitDialogListener, which leaves for
 * MainActivity. A reply that cannot be read as expected goes to DialogHelper.showErrorDialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.manual_request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the manual request response: shows the message in a dialog on
 * success, otherwise as a toast.
 */
public final class ManualRequestResponseListener implements Response.Listener<String> {
    public final manual_request manualRequestActivity;

    public ManualRequestResponseListener(manual_request activity) {
        this.manualRequestActivity = activity;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("edsa", "efsdc" + response);
        // The dialog is dismissed before parsing, so it closes on every path, including the catch
        // branch.
        manualRequestActivity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-boolean "success" key throws JSONException and is handled by the
            // catch below, just like unparsable text.
            if (jsonObject.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(manualRequestActivity);
                builder.setMessage(jsonObject.getString("msg"));
                // Because the dialog is cancelable, Back dismisses it without running
                // ExitDialogListener, and the user stays on this screen.
                builder.setCancelable(true);

                builder.setNegativeButton(
                        "Okay",
                        new ExitDialogListener(this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Toast.makeText(manualRequestActivity.getApplicationContext(),
                        jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // If the response is not a JSON object either, the dialog shows its unknown-error message.
            try {
                // The first failure may come from a missing key rather than bad text, so parsing
                // again can still produce an object for the dialog.
                DialogHelper.showErrorDialog(manualRequestActivity, new JSONObject(response));
            } catch (JSONException ex) {
                DialogHelper.showErrorDialog(manualRequestActivity, new JSONObject());
            }
            e.printStackTrace();
            manualRequestActivity.loadingDialog.dismiss();
        }
    }
}
