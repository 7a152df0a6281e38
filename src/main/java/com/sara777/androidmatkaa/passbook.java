/*
 * Shows the passbook layout with a back button wired to ActionClickListener2 code 11. It registers
 * a launcher whose callback does nothing. On resume it shows the lock prompt when
 * LockApplication.locked is set, attaching DialogConfirmListener2 code 6 to the prompt's close
 * button.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ActionClickListener2;
import app.ui.DialogConfirmListener2;
import app.ui.DialogHelper;
import app.ui.LockApplication;

public class passbook extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passbook);
        // Registered in onCreate because AndroidX needs launchers registered before the activity
        // starts; its callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 11));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals keeps a null flag from showing the prompt.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 6));
        }
    }
}
