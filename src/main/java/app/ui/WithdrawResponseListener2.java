/*
 * Handles the withdraw request's reply. It closes the loading dialog, logs the raw body and parses
 * it as JSON. If "success" is true, it saves the returned wallet value in the "cuevasoft"
 * preferences and shows a success dialog with the server's msg. Otherwise it shows an error dialog
 * with msg. Both dialogs can't be cancelled and close through MultiDismissListener, with code 10
 * for success and 19 for error, and parse failures go to DialogHelper.showErrorDialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.sara777.androidmatkaa.withdraw;
import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseListener2 implements Response.Listener<String> {

    public final withdraw activity;

    public WithdrawResponseListener2(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        withdraw activity = this.activity;
        activity.loadingDialog.dismiss();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If "success" is missing or is not a boolean, this throws JSONException and control
            // goes to the catch.
            if (jsonObject.getBoolean("success")) {
                // The wallet is saved before the dialog is built. If "wallet" is missing, this
                // throws and the catch path runs instead of the success dialog.
                activity.getSharedPreferences("cuevasoft", 0).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.msg_dialog_success, null);
                View closeButton = dialogView.findViewById(R.id.close);
                View msgTextView = dialogView.findViewById(R.id.msg);
                ((TextView) msgTextView).setText(jsonObject.getString("msg"));
                builder.setView(dialogView);
                // Back presses and taps outside don't close the dialog, so only the close button
                // dismisses it.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                // Code 10 marks the success dialog's close button. The error dialog below uses
                // code 19.
                closeButton.setOnClickListener(new MultiDismissListener(dialog, 10));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                View closeButton = dialogView.findViewById(R.id.close);
                View msgTextView = dialogView.findViewById(R.id.msg);
                ((TextView) msgTextView).setText(jsonObject.getString("msg"));
                builder.setView(dialogView);
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                closeButton.setOnClickListener(new MultiDismissListener(dialog, 19));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If the body was valid JSON and only a key was missing or had the wrong type, this
            // second parse succeeds and the server's own object is passed to showErrorDialog.
            try {
                // An unparsable body is parsed again here, so a non-JSON response ends in the
                // dialog's unknown-error message rather than being swallowed.
                DialogHelper.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException e2) {
                DialogHelper.showErrorDialog(activity, new JSONObject());
            }
            activity.loadingDialog.dismiss();
        }
    }
}
