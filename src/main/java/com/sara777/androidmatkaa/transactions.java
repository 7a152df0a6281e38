/*
 * Requests the transactions endpoint and hands the outcome to listeners. onCreate shows a loading
 * dialog and queues a DepositRequest. Success goes to DepositSuccessListener and failure to
 * DepositErrorListener, and both are given this activity with its public recyclerView and
 * loadingDialog. On each resume while the app is locked, a lock prompt is shown.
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

import app.ui.DepositErrorListener;
import app.ui.DepositRequest;
import app.ui.DepositSuccessListener;
import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;

public class transactions extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        recyclerView = findViewById(R.id.recyclerView);
        // Registered before the request is queued and before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        // Shown before the request is queued; this class never dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new DepositRequest(this, DialogHelper.API_URL + "transactions",
                new DepositSuccessListener(this), new DepositErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one stored, so repeated resumes
            // reuse it.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 14, lockPrompt));
        }
    }
}
