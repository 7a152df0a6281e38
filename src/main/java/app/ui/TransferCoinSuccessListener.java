package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.sara777.androidmatkaa.TransferCoin;
import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the coin transfer reply, as WithdrawResponseListener2 does for a withdrawal: on success
 * it stores the returned wallet balance and shows the server's msg, whose "Okay" closes the
 * transfer screen; otherwise the msg in an error dialog that leaves the form open.
 */
public final class TransferCoinSuccessListener implements Response.Listener<String> {
    public final TransferCoin activity;

    public TransferCoinSuccessListener(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        TransferCoin a = activity;
        // The dialog is dismissed first, so it closes on every reply, parsed or not.
        a.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                // The balance is stored as the server's string, before "msg" is read. A reply with
                // "wallet" but no "msg" still updates the balance and then lands in the catch.
                a.getSharedPreferences("cuevasoft", 0).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                AlertDialog.Builder builder = new AlertDialog.Builder(a);
                builder.setMessage(jsonObject.getString("msg"));
                // Not cancelable, so only "Okay" closes the dialog and the screen.
                builder.setCancelable(false);
                builder.setPositiveButton("Okay", new CancelAndFinishListener(new CancelDialogOwner(a)));
                builder.create().show();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(a);
            // Inflated without a parent because the dialog supplies the window.
            View dialogView = LayoutInflater.from(a).inflate(R.layout.msg_dialog_error, null);
            View closeButton = dialogView.findViewById(R.id.close);
            ((TextView) dialogView.findViewById(R.id.msg)).setText(jsonObject.getString("msg"));
            builder.setView(dialogView);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            closeButton.setOnClickListener(new MultiDismissListener(dialog, 0));
            // A transparent window lets the layout's own background shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } catch (JSONException e) {
            // A JSONException here can also come after the wallet was already stored.
            e.printStackTrace();
            // A reply without success/msg (such as {"error": ...}) goes to the shared error dialog.
            try {
                DialogHelper.showErrorDialog(a, new JSONObject(response));
            } catch (JSONException e2) {
                // A reply that is not JSON at all reaches the shared dialog as an empty object.
                DialogHelper.showErrorDialog(a, new JSONObject());
            }
        }
    }
}
