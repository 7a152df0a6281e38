/*
 * Lists the user's deposit requests: onCreate shows a LoadingDialog and posts to "deposit_history"
 * through DepositHistoryRequest, with the reply handled by DepositHistoryResponseListener and a
 * failure by DepositHistoryErrorListener. The back button goes to ClickDispatcher kind 1 rather
 * than a direct finish, and onResume brings up the lock prompt while LockApplication reports the
 * app locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickDispatcher;
import app.ui.ConfirmDialogClickListener;
import app.ui.DepositHistoryErrorListener;
import app.ui.DepositHistoryRequest;
import app.ui.DepositHistoryResponseListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

/**
 * The deposit requests with their status and receipt.
 */
public class DepositHistory extends AppCompatActivity {

    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);
        // Registered first in onCreate, since AndroidX only allows it before the activity is
        // started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        recyclerView = findViewById(R.id.recycler_view);
        loadingDialog = new LoadingDialog(this);
        // Shown before the request is queued so it covers the whole wait.
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new DepositHistoryRequest(this, DialogHelper.API_URL + "deposit_history",
                new DepositHistoryResponseListener(this), new DepositHistoryErrorListener(this)));

        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals keeps a null flag from opening the prompt.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 0, lockPrompt));
        }
    }
}
