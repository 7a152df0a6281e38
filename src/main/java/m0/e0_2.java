package m0;

import android.app.AlertDialog;
import android.content.Context;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.deposit_money;

import app.ui.DepositDialogClickListener;
import app.ui.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged callback; kind picks the job. 0: the deposit confirm reply of deposit_money. 20:
 * remembers that the starline topic was left.
 */
public final class e0_2 implements OnCompleteListener<Void>, Response.Listener<String> {
    public final int kind;
    public final Object arg;

    public e0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Runs on success or failure of the unsubscribe, so "0" is stored either way. kind is not
     * checked here.
     */
    @Override
    public void onComplete(Task<Void> task) {
        ((Context) this.arg).getSharedPreferences("cuevasoft", 0).edit().putString("starline", "0").apply();
    }

    /**
     * Kind 0: on success a dialog shows the server's msg and its button goes home; otherwise the
     * server error dialog.
     */
    @Override
    public void onResponse(String response) {
        deposit_money activity = (deposit_money) this.arg;
        // The loading dialog is dismissed before parsing, so it closes even when the reply is not
        // valid JSON.
        activity.loadingDialog.dismiss();
        try {
            JSONObject data = new JSONObject(response);
            // A reply without success throws here and ends in the catch, with no dialog shown.
            if (data.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(data.getString("msg"));
                // Not cancelable, so only OK closes it, and OK leads home.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DepositDialogClickListener(activity));
                builder.create().show();
            } else {
                DialogHelper.showErrorDialog(activity, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
