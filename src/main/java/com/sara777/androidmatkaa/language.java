/*
 * Lets the user pick English or Hindi: each button hands its language code to LocaleHelper and
 * closes the screen, and onResume raises the lock prompt while the app-wide lock flag is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ConfirmDialogClickListener;
import app.ui.DialogHelper;
import app.ui.LocaleHelper;
import app.ui.LockApplication;

public class language extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // A cancelled LockScreen leaves the app locked, so the prompt comes back on the next resume.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        findViewById(R.id.english).setOnClickListener(v -> {
            // The code is a two-letter language tag ("en" or "hi"); finish() returns to the
            // previous screen right after the call.
            LocaleHelper.setLanguage(this, "en");
            finish();
        });
        findViewById(R.id.hindi).setOnClickListener(v -> {
            LocaleHelper.setLanguage(this, "hi");
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            // The close button gets a new listener on every locked resume, bound to the dialog
            // just returned.
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 13, lockPrompt));
        }
    }
}
