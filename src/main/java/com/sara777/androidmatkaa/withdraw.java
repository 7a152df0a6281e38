/*
 * Withdrawal screen. It binds the amount input and sends its buttons to shared listener classes.
 * Submit and WhatsApp go to WithdrawClickListener with indices 0 and 1, back goes to
 * ClickDispatcher, and history and help go to ClickHandler with 17 and 18. On each resume while
 * the app is locked, a lock prompt is shown.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.WithdrawClickListener;
import com.tara567.live.results.R;

/**
 * Withdraw request.
 */
public class withdraw extends AppCompatActivity {

    public EditText amountInput;
    /**
     * Declared public but not created in this class.
     */
    public LoadingDialog loadingDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Registered first, before any click listener could use it, because launchers must exist
        // before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        amountInput = findViewById(R.id.amount_input);

        // Both listeners receive this activity, whose amountInput field is public.
        findViewById(R.id.submit).setOnClickListener(new WithdrawClickListener(this, 0));
        findViewById(R.id.whatsapp).setOnClickListener(new WithdrawClickListener(this, 1));
        // ClickDispatcher's default branch (any index it has no case for) closes this screen.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 19));
        findViewById(R.id.history).setOnClickListener(new ClickHandler(17, this));
        findViewById(R.id.help).setOnClickListener(new ClickHandler(18, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one stored for the next resume.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 14));
        }
    }
}
