/*
 * Shows the user's bid history, optionally for one game type: the "type" extra picks the title and
 * is posted with the session to "bid_history". The reply text goes to played.showBids with the
 * recycler view, while a failure only toasts a connection message. A LoadingDialog covers the
 * request and both listeners dismiss it; onResume shows the lock prompt while the app is locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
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

import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;

public class GameHistory extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        recyclerView = findViewById(R.id.recyclerView);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        // With no extra, type is "": the title reads "Game History" and an empty type is posted;
        // with "Starline" the title reads "Starline History".
        String type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "";
        ((TextView) findViewById(R.id.title)).setText(type.isEmpty() ? "Game History" : type + " History");
        SharedPreferences prefs = getSharedPreferences("cuevasoft", 0);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Volley delivers both callbacks on the main thread, so the listeners can touch views
        // directly.
        StringRequest request = new StringRequest(Request.Method.POST, DialogHelper.API_URL + "bid_history", response -> {
            loadingDialog.dismiss();
            played.showBids(this, recyclerView, response);
        }, error -> {
            loadingDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            // Called by Volley when it builds the POST body, reading the prefs and type captured
            // from onCreate.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Null when no session has been stored.
                params.put("session", prefs.getString("session", null));
                params.put("type", type);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 0, lockPrompt));
        }
    }
}
