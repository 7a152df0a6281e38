/*
 * Handles the server reply to a withdrawal request on the withdraw details screen. It closes the
 * loading dialog, reads the success flag, then shows a success or an error message dialog built
 * from a layout, with the close view wired to a listener holding the dialog. Unparseable or
 * incomplete replies fall back to the shared error dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.tara567.live.results.R;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawSuccessListener implements Response.Listener<String> {
    public final WithdrawDetails details;

    public WithdrawSuccessListener(WithdrawDetails withdrawDetails) {
        this.details = withdrawDetails;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String obj) {
        String str = (String) obj;
        Log.e("aas", str);
        WithdrawDetails withdrawDetails = this.details;
        withdrawDetails.loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(str);
            AlertDialog dialog;
            // The branches read the text from different keys: "message" on success and "msg" on
            // failure. getBoolean throws if success is absent, which lands in the catch below.
            if (json.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(withdrawDetails);
                View view = LayoutInflater.from(withdrawDetails).inflate(R.layout.msg_dialog_success, null);
                TextView closeView = (TextView) view.findViewById(R.id.close);
                ((TextView) view.findViewById(R.id.msg)).setText(json.getString("message"));
                builder.setView(view);
                // Not cancelable, so back presses and outside taps do not close it. The close
                // view's listener receives the dialog and code 6, or 5 on the error path.
                builder.setCancelable(false);
                dialog = builder.create();
                closeView.setOnClickListener(new MultiDismissListener(dialog, 6));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(withdrawDetails);
                View view = LayoutInflater.from(withdrawDetails).inflate(R.layout.msg_dialog_error, null);
                TextView closeView = (TextView) view.findViewById(R.id.close);
                ((TextView) view.findViewById(R.id.msg)).setText(json.getString("msg"));
                builder.setView(view);
                builder.setCancelable(false);
                dialog = builder.create();
                closeView.setOnClickListener(new MultiDismissListener(dialog, 5));
            }
            // The transparent window background lets the inflated layout's own shape show in place
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // Reached when the body lacks an expected key; a body that is not JSON at all fails
                // again here, and the dialog shows its unknown-error message.
                DialogHelper.showErrorDialog(withdrawDetails, new JSONObject(str));
            } catch (JSONException e2) {
                DialogHelper.showErrorDialog(withdrawDetails, new JSONObject());
            }
            // Repeats the dismiss done before parsing, so the dialog is already closed by this
            // point.
            withdrawDetails.loadingDialog.dismiss();
        }
    }
}
