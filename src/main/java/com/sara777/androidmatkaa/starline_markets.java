/*
 * Lists the starline markets. onCreate shows a loading dialog and queues a StarlineSessionRequest
 * to the starline_markets endpoint. The reply goes to StarlineLoadListener and failures go to
 * StarlineErrorListener; both are given this activity, whose loadingDialog and recyclerView fields
 * are public. Back closes the screen. On each resume while the app is locked, a lock prompt is
 * shown.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.StarlineErrorListener;
import app.ui.StarlineLoadListener;
import app.ui.StarlineSessionRequest;

/**
 * The starline markets; a tap opens that market's time slots.
 */
public class starline_markets extends AppCompatActivity {

    /**
     * Shown before the request is queued; this class never dismisses it.
     */
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_markets);
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Registered before the request and before the activity starts, as launchers must be.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new StarlineSessionRequest(this, DialogHelper.API_URL + "starline_markets",
                new StarlineLoadListener(this), new StarlineErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one stored for later resumes.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 12));
        }
    }
}
