/*
 * Shows the wallet balance. The balance cached in preferences is displayed at once, then a
 * WalletRequest to the wallet endpoint refreshes both the cache and the text when the reply
 * carries a wallet field. The navigation buttons are wired to listener objects built with this
 * activity. Each resume while locked shows the lock prompt.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionClickListener2;
import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import app.ui.WalletClickListener;
import app.ui.WalletNavListener;
import app.ui.WalletRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wallet balance with links to deposit, withdraw, transactions and ledger.
 */
public class Wallet extends AppCompatActivity {

    public SharedPreferences prefs;
    public TextView walletText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        prefs = getSharedPreferences("cuevasoft", 0);
        walletText = findViewById(R.id.wallet_text);
        // The cached value, or "0" when none is stored, fills the view until the network reply
        // arrives.
        walletText.setText(prefs.getString("wallet", "0"));

        // Back and ledger share WalletClickListener, and add money and transactions share
        // WalletNavListener; the second argument selects which action each one runs.
        findViewById(R.id.back).setOnClickListener(new WalletClickListener(this, 0));
        findViewById(R.id.ledger).setOnClickListener(new WalletClickListener(this, 1));
        findViewById(R.id.add_money).setOnClickListener(new WalletNavListener(this, 0));
        findViewById(R.id.transactions).setOnClickListener(new WalletNavListener(this, 1));
        findViewById(R.id.withdraw).setOnClickListener(new ActionClickListener2(this, 4));

        // The reply's balance is stored and shown; a reply without one gets the server error dialog.
        Volley.newRequestQueue(this).add(new WalletRequest(this, DialogHelper.API_URL + "wallet", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (json.has("wallet")) {
                    // The balance is saved before it is shown, so the next onCreate starts from
                    // this value even when offline.
                    prefs.edit().putString("wallet", json.getString("wallet")).apply();
                    walletText.setText(json.getString("wallet"));
                } else {
                    DialogHelper.showErrorDialog(this, json);
                }
            } catch (JSONException e) {
                // An unparseable reply is only logged, and the cached balance stays on screen.
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag is treated as unlocked; the close button is bound to the prompt that
        // DialogHelper returned.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogListener(this, 3, lockPrompt));
        }
    }
}
