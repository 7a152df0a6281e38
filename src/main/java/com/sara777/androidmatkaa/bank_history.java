/*
 * Shows the user's bank history. A progress dialog is displayed, and a POST to bank_history
 * carries the stored session value. BankHistoryResponseListener handles the reply with this
 * activity. On failure the progress dialog is dismissed and a connection toast appears. While
 * locked, each resume shows the lock prompt.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.BankHistoryResponseListener;
import app.ui.ConfirmDialogClickListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;

public class bank_history extends AppCompatActivity {
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_history);
        // The recycler is looked up before the request is queued, so it is already set on the
        // activity when the listener receives it.
        recyclerView = findViewById(R.id.recyclerView);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        // The preferences object is captured here, but getParams reads the session only when
        // Volley builds the body. A missing value is sent as null.
        SharedPreferences prefs = getSharedPreferences("cuevasoft", 0);
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, DialogHelper.API_URL + "bank_history",
                new BankHistoryResponseListener(this), error -> {
            // Dismissing first keeps the loading dialog from staying over the screen after a
            // failed request.
            progressDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", prefs.getString("session", null));
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag counts as unlocked. The prompt returned by DialogHelper replaces the stored
        // one, and its close button is wired with kind 7.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 7, lockPrompt));
        }
    }
}
