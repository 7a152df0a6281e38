/*
 * Loads and edits the withdrawal bank details. The five fields are looked up, a loading dialog is
 * shown, and a WithdrawDetailsRequest to the withdraw-details endpoint is queued with response and
 * error listeners that receive this activity. Submitting goes through a ClickDispatcher of kind 8.
 * While locked, each resume shows the lock prompt.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickDispatcher;
import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.WithdrawAccountResponseListener;
import app.ui.WithdrawDetailsRequest;
import app.ui.WithdrawNetworkErrorListener;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

/**
 * The bank details that withdrawals are paid to.
 */
public class WithdrawDetails extends AppCompatActivity {

    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public EditText accountNumberView;
    public EditText nameView;
    public EditText ifscView;
    public EditText bankView;
    public EditText branchView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        // The launcher has to be registered while the activity is being created; its result
        // callback does nothing.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        prefs = getSharedPreferences("cuevasoft", 0);
        accountNumberView = findViewById(R.id.account_number);
        nameView = findViewById(R.id.name);
        ifscView = findViewById(R.id.ifsc);
        bankView = findViewById(R.id.bank);
        branchView = findViewById(R.id.branch);
        // The dialog is shown before the request is queued, and it is left to the listeners, which
        // get this activity.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The fields are assigned before this line, so any listener that reads them through this
        // activity finds them set.
        Volley.newRequestQueue(this).add(new WithdrawDetailsRequest(this, DialogHelper.API_URL + "withdraw-details",
                new WithdrawAccountResponseListener(this), new WithdrawNetworkErrorListener(this)));

        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 8));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats null as unlocked. The close button is bound to the returned
        // prompt with kind 4.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogListener(this, 4, lockPrompt));
        }
    }
}
