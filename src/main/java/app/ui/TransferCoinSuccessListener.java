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
 * it stores the returned wallet balance and shows a success dialog, otherwise the server's msg in
 * an error dialog.
 */
public final class TransferCoinSuccessListener implements Response.Listener<String> {
    public final TransferCoin activity;

    public TransferCoinSuccessListener(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        TransferCoin a = activity;
        a.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                a.getSharedPreferences("cuevasoft", 0).edit().putString("wallet", jsonObject.getString("wallet")).apply();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(a);
            View dialogView = LayoutInflater.from(a).inflate(success ? R.layout.msg_dialog_success : R.layout.msg_dialog_error, null);
            View closeButton = dialogView.findViewById(R.id.close);
            ((TextView) dialogView.findViewById(R.id.msg)).setText(jsonObject.getString("msg"));
            builder.setView(dialogView);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            closeButton.setOnClickListener(new MultiDismissListener(dialog, 0));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
