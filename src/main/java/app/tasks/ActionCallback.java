/*
 * Routes three kinds of callback to their screens: a Volley string reply for a bid or a deposit, a
 * task-queue step d(), and a Firebase task-completion step in the splash chain. For both reply
 * kinds, onResponse dismisses the loading dialog first and then parses the JSON. A bid reply saves
 * the wallet and shows a success dialog, a deposit reply stores the server hash and starts
 * payment, and a failed reply shows an error dialog. onComplete sets the "delhi" flag, then either
 * subscribes to the session topic or opens login. Each callback casts owner and payload to its own
 * types, so the registering caller must pass matching objects.
 */
package app.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;
import com.tara567.live.results.R;

import app.ui.ActionClickListener;
import app.ui.DialogHelper;
import app.ui.ExitDialogListener2;
import app.ui.LoadingDialog;

import m0.d0_2;

import org.json.JSONException;
import org.json.JSONObject;

// Handles server responses for bids and deposits; the kind field selects which.
public final class ActionCallback implements t3.b_2.a_2, Response.Listener<String>, OnCompleteListener<Void> {
    /**
     * Kind 1 is the bid reply, with a LoadingDialog owner and a Context payload. Every other kind
     * is the deposit reply, with a deposit_money owner and a username payload. d() and
     * onComplete() ignore kind.
     */
    public final int kind;
    /**
     * Its type depends on the callback it is registered for. A mismatch only fails, with a
     * ClassCastException, when the callback runs.
     */
    public final Object owner;
    public final Object payload;

    public ActionCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // Response.Listener
    public void onResponse(String response) {
        switch (this.kind) {
            default:
                deposit_money depositActivity = (deposit_money) this.owner;
                // Dismissed before parsing, so the dialog closes whatever the reply holds.
                depositActivity.loadingDialog.dismiss();
                String username = (String) this.payload;
                try {
                    JSONObject data = new JSONObject(response);
                    // "success" must be present. Without it, the catch dismisses the dialog again
                    // and shows the error dialog.
                    if (!data.getBoolean("success")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(depositActivity);
                        // A reply with "success" false but no "msg" throws here, and the catch
                        // shows the error dialog instead.
                        builder.setMessage(data.getString("msg"));
                        builder.setCancelable(true);
                        builder.setNegativeButton("Okay", new ExitDialogListener2(depositActivity));
                        builder.create().show();
                        return;
                    }
                    // The hash is stored on the activity before startPayment is called, so it is
                    // already set when payment begins.
                    depositActivity.hash = data.getString("hash");
                    // The typed amount gets ".00" appended. For example, "500" is sent as
                    // "500.00".
                    depositActivity.paymentGateway.startPayment(depositActivity, depositActivity.amountInput.getText().toString() + ".00", username);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    depositActivity.loadingDialog.dismiss();
                    DialogHelper.showErrorDialog(depositActivity, new JSONObject());
                    return;
                }
            case 1:
                // Logs the raw reply at error level.
                Log.e("edsa", "efsdc" + response);
                LoadingDialog loadingDialog = (LoadingDialog) this.owner;
                loadingDialog.dismiss();
                Context context = (Context) this.payload;
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("success")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.bid_success, null);
                        TextView textView = (TextView) view.findViewById(R.id.submit);
                        // The wallet is saved to the private "cuevasoft" preferences. A reply
                        // without "wallet" throws here, so no success dialog is shown and the
                        // catch path runs instead.
                        SharedPreferences.Editor editor = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                        editor.putString("wallet", json.getString("wallet"));
                        editor.apply();
                        builder.setView(view);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        // The window only exists after create(). A transparent background leaves
                        // just the inflated layout visible.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // Kind 3 is passed to the click handler together with the context.
                        textView.setOnClickListener(new ActionClickListener(3, context));
                        return;
                    }
                    // The reply parsed but "success" was false, so the whole reply object goes to
                    // the error dialog.
                    DialogHelper.showErrorDialog(context, json);
                    return;
                } catch (JSONException e2) {
                    // The raw text is parsed again to show the error. A reply that is not JSON
                    // shows the error dialog's unknown-error message.
                    try {
                        DialogHelper.showErrorDialog(context, new JSONObject(response));
                    } catch (JSONException jsonException) {
                        DialogHelper.showErrorDialog(context, new JSONObject());
                    }
                    loadingDialog.dismiss();
                    return;
                }
        }
    }

    @Override // t3.b_2.a_2
    public final Object d() {
        o service = (o) this.owner;
        // The payload must be an Iterable, which is handed to the event store's d. Nothing is
        // returned.
        service.c.d((Iterable) this.payload);
        return null;
    }

    @Override // OnCompleteListener
    public void onComplete(Task<Void> task) {
        // The task result is never read, so this step runs whether or not the subscription
        // succeeded.
        splash splashActivity = (splash) this.owner;
        JSONObject responseJson = (JSONObject) this.payload;
        splashActivity.prefs.edit().putString("delhi", "1").apply();
        // A stored session means the user is logged in. The app then subscribes to a topic named
        // by the session value, and d0_2 with kind 15 takes the next step.
        if (splashActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null) != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(splashActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null)).addOnCompleteListener(new d0_2(15, splashActivity));
            return;
        }
        Intent intent = new Intent(splashActivity.getApplicationContext(), login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Any "recover" object goes to login as a JSON string extra.
        if (responseJson.has("recover")) {
            try {
                intent.putExtra("recover", responseJson.getJSONObject("recover").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // setFlags replaces the flags added above, so the intent carries only
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splashActivity.startActivity(intent);
        // Finishing removes the splash screen from the back stack once login starts.
        splashActivity.finish();
    }
}
