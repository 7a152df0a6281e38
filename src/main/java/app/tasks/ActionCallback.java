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

import app.tasks.o;

// Handles server responses for bids and deposits; the kind field selects which.
public final class ActionCallback implements t3.b_2.a_2, Response.Listener<String>, OnCompleteListener<Void> {
    /**
     * Kind 1 is the bid reply, with a LoadingDialog owner and a Context payload. Every other kind
     * is the deposit reply, with a deposit_money owner and a username payload. d() and f() ignore
     * kind.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // Response.Listener
    public void onResponse(String response) {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            // Although it comes first, the default branch runs for every kind except 1.
            default:
                ((deposit_money) obj2).loadingDialog.dismiss();
                String username = (String) obj;
                String response2 = (String) response;
                try {
                    JSONObject data = new JSONObject(response2);
                    // "success" must be present. Without it, the catch dismisses the dialog again
                    // and shows the error dialog.
                    if (!data.getBoolean("success")) {
                        deposit_money deposit_moneyActivity = (deposit_money) obj2;
                        AlertDialog.Builder builder = new AlertDialog.Builder(deposit_moneyActivity);
                        builder.setMessage(data.getString("msg"));
                        builder.setCancelable(true);
                        builder.setNegativeButton("Okay", new ExitDialogListener2(deposit_moneyActivity));
                        builder.create().show();
                        return;
                    }
                    deposit_money deposit_moneyActivity2 = (deposit_money) obj2;
                    // The hash is stored on the activity before the payment starts. The amount is
                    // the typed text with ".00" appended, so "250" becomes "250.00".
                    deposit_moneyActivity2.hash = data.getString("hash");
                    deposit_moneyActivity2.paymentGateway.startPayment(deposit_moneyActivity2, deposit_moneyActivity2.amountInput.getText().toString() + ".00", username);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((deposit_money) obj2).loadingDialog.dismiss();
                    DialogHelper.showErrorDialog((deposit_money) obj2, new JSONObject());
                    return;
                }
            case 1:
                String rawResponse = (String) response;
                Log.e("edsa", "efsdc" + rawResponse);
                LoadingDialog loadingDialog = (LoadingDialog) obj2;
                loadingDialog.dismiss();
                Context context = (Context) obj;
                try {
                    JSONObject json = new JSONObject(rawResponse);
                    // On success, the returned wallet is saved to "cuevasoft" before the dialog
                    // shows. A missing "wallet" key is handled by the catch, which shows the error
                    // dialog.
                    if (json.getBoolean("success")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.bid_success, null);
                        TextView textView = (TextView) view.findViewById(R.id.submit);
                        String sb = DialogHelper.BASE_URL;
                        SharedPreferences.Editor editor = context.getSharedPreferences("cuevasoft", 0).edit();
                        editor.putString("wallet", json.getString("wallet"));
                        editor.apply();
                        builder.setView(view);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        // The transparent window background lets the inflated layout draw its own
                        // shape.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        textView.setOnClickListener(new ActionClickListener(3, context));
                        return;
                    }
                    String sb = DialogHelper.BASE_URL;
                    DialogHelper.showErrorDialog(context, json);
                    return;
                } catch (JSONException e2) {
                    // The raw text is parsed again to show the error. A reply that is not JSON
                    // shows the error dialog's unknown-error message.
                    String sb = DialogHelper.BASE_URL;
                    try {
                        DialogHelper.showErrorDialog(context, new JSONObject(rawResponse));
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
        s3.d scheduler = service.c;
        // The payload must be an Iterable, which is handed to the scheduler's d. Nothing is
        // returned.
        Iterable iterable = (Iterable) this.payload;
        scheduler.d(iterable);
        return null;
    }

    @Override // OnCompleteListener
    public void onComplete(Task<Void> task) {
        splash splashActivity = (splash) this.owner;
        JSONObject responseJson = (JSONObject) this.payload;
        splashActivity.prefs.edit().putString("delhi", "1").apply();
        String sb = DialogHelper.BASE_URL;
        // With a stored session, the chain continues with that value. Without one, the login
        // screen opens and the splash finishes, so it is not left behind.
        if (splashActivity.getSharedPreferences("cuevasoft", 0).getString("session", null) != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(splashActivity.getSharedPreferences("cuevasoft", 0).getString("session", null)).addOnCompleteListener(new d0_2(15, splashActivity));
            return;
        }
        Intent intent = new Intent(splashActivity.getApplicationContext(), login.class);
        intent.addFlags(335544320);
        // A "recover" object is forwarded as a JSON string. If it is not an object, this is only
        // logged and login opens without it.
        if (responseJson.has("recover")) {
            try {
                intent.putExtra("recover", responseJson.getJSONObject("recover").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        intent.setFlags(268435456);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
