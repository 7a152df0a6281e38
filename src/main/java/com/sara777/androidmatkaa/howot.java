/*
 * Shows the game rules. onCreate puts up a loading dialog, requests the game_rules endpoint
 * through SessionParamsRequest and, on success, renders the reply's "content" field as HTML in the
 * rules view. Both outcomes dismiss the loading dialog; a network error shows a short toast and
 * leaves the view as laid out, and onResume raises the lock prompt while the app is locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ConfirmDialogClickListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.SessionParamsRequest;

/**
 * How to play: the game rules from the server.
 */
public class howot extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howot);
        TextView rules = findViewById(R.id.rules);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Volley delivers both callbacks on the main thread, so they can update the views
        // directly.
        Volley.newRequestQueue(this).add(new SessionParamsRequest(this, DialogHelper.API_URL + "game_rules", response -> {
            loadingDialog.dismiss();
            try {
                // A reply that is not JSON or lacks "content" throws JSONException, which is only
                // logged, so the rules view keeps its layout text.
                rules.setText(Html.fromHtml(new JSONObject(response).getString("content"), Html.FROM_HTML_MODE_LEGACY));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            loadingDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 12, lockPrompt));
        }
    }
}
