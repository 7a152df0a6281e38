/*
 * Sends a coin transfer. The submit tap first requires the amount, mobile and password fields to
 * be non-empty, then shows the progress dialog and queues a TransferCoinRequest to the
 * transfer_coins endpoint. The request and both of its listeners are given this activity, so the
 * public fields are shared with them. While the app is locked, each resume shows the lock prompt.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ConfirmDialogClickListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.TransferCoinErrorListener;
import app.ui.TransferCoinRequest;
import app.ui.TransferCoinSuccessListener;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

/**
 * Transfer coins to another user by mobile number.
 */
public class TransferCoin extends AppCompatActivity {

    public EditText amountInput;
    public EditText mobileInput;
    public EditText passwordInput;
    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        // The launcher must be registered during creation, before the activity starts; its result
        // is ignored.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        amountInput = findViewById(R.id.amount_input);
        mobileInput = findViewById(R.id.mobile_input);
        passwordInput = findViewById(R.id.password_input);
        progressDialog = new LoadingDialog(this);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Fields are checked in the order amount, mobile, password, and only the first empty
            // one gets the error. Fields that are filled are not checked for format.
            for (EditText field : new EditText[] {amountInput, mobileInput, passwordInput}) {
                if (field.getText().toString().isEmpty()) {
                    field.setError("Required");
                    return;
                }
            }
            // The progress dialog is shown before queuing. Each tap creates a new Volley queue
            // through Volley.newRequestQueue.
            progressDialog.show();
            Volley.newRequestQueue(this).add(new TransferCoinRequest(this, DialogHelper.API_URL + "transfer_coins",
                    new TransferCoinSuccessListener(this), new TransferCoinErrorListener(this)));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag counts as unlocked. The returned prompt replaces the stored one before its
        // close button is wired.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 5, lockPrompt));
        }
    }
}
