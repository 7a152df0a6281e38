/*
 * Shown after a bid is placed. It reads the market, is_open and is_close extras into public fields
 * and gives the OK button to ClickHandler with index 16 and this activity. On each resume while
 * the app is locked, a lock prompt is shown.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ClickHandler;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;

/**
 * Shown after a bid is placed; OK goes home, or back to the market's games.
 */
public class thankyou extends AppCompatActivity {
    public String market, isOpen, isClose;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // The hasExtra check gives "" rather than null when no market is passed; is_open and
        // is_close have no such fallback and may be null.
        market = getIntent().hasExtra("market") ? getIntent().getStringExtra("market") : "";
        isOpen = getIntent().getStringExtra("is_open");
        isClose = getIntent().getStringExtra("is_close");
        findViewById(R.id.ok).setOnClickListener(new ClickHandler(16, this));
        // Registered in onCreate because a launcher must exist before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one stored for the next resume.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 13));
        }
    }
}
