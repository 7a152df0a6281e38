/*
 * Lists the user's withdrawal requests. A progress dialog is shown and a POST to withdraw_history
 * is queued carrying the stored session value. WithdrawResponseListener and WithdrawErrorListener
 * receive this activity for the reply. The back button uses ClickHandler kind 8.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickHandler;
import app.ui.ConfirmDialogClickListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.WithdrawErrorListener;
import app.ui.WithdrawResponseListener;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The withdraw requests with their status.
 */
public class WithdrawRequests extends AppCompatActivity {

    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_requests);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        recyclerView = findViewById(R.id.recycler_view);
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // Method 1 is Volley's POST, so getParams supplies the form body.
        Volley.newRequestQueue(this).add(new StringRequest(1, DialogHelper.API_URL + "withdraw_history",
                new WithdrawResponseListener(this), new WithdrawErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("cuevasoft", 0).getString("session", null));
                return params;
            }
        });

        findViewById(R.id.back).setOnClickListener(new ClickHandler(8, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a TRUE lock flag shows the prompt; its close button is bound to the dialog that
        // DialogHelper returned.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 6, lockPrompt));
        }
    }
}
