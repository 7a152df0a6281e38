/*
 * Edits the stored name and email and changes the password, each through its own button and Volley
 * request. Both buttons show the same loading dialog before queueing. The profile request and its
 * listeners receive this activity. The password change is built here as a POST of the stored
 * mobile with the old and new passwords. onResume shows the lock prompt when
 * LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.PasswordUpdateListener;
import app.ui.ProfileErrorListener;
import app.ui.ProfileErrorListener2;
import app.ui.ProfileSuccessListener;
import app.ui.ProfileUpdateRequest;

/**
 * The user's name and email, and the password change.
 */
public class profile extends AppCompatActivity {
    public EditText nameInput, emailInput;
    public EditText oldPassword, newPassword;
    public SharedPreferences preferences;
    public LoadingDialog loadingDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        preferences = getSharedPreferences("cuevasoft", 0);
        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        oldPassword = findViewById(R.id.old_password);
        newPassword = findViewById(R.id.new_password);
        // Prefilled from preferences; a box stays empty when nothing is stored.
        nameInput.setText(preferences.getString("name", ""));
        emailInput.setText(preferences.getString("email", ""));
        loadingDialog = new LoadingDialog(this);
        // The boxes are not checked before sending, and each tap queues a new request on a new
        // queue.
        findViewById(R.id.update_profile).setOnClickListener(v -> {
            loadingDialog.show();
            Volley.newRequestQueue(this).add(new ProfileUpdateRequest(this, DialogHelper.API_URL + "update_profile", new ProfileSuccessListener(this), new ProfileErrorListener2(this)));
        });
        findViewById(R.id.update_password).setOnClickListener(v -> {
            loadingDialog.show();
            // Method 1 is Volley's Request.Method.POST.
            Volley.newRequestQueue(this).add(new StringRequest(1, DialogHelper.API_URL + "change_password", new PasswordUpdateListener(this), new ProfileErrorListener(this)) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", preferences.getString("mobile", null));
                    params.put("old_pass", oldPassword.getText().toString());
                    params.put("new_pass", newPassword.getText().toString());
                    return params;
                }
            });
        });
        // Still inside onCreate, before the activity starts, as AndroidX requires; the callback
        // ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The returned prompt replaces the field, so the next locked resume passes it back in.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 10));
        }
    }
}
