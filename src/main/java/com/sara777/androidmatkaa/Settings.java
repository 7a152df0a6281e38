/*
 * Shows three notification switches plus navigation buttons. Each switch starts from a "1"/"0"
 * flag in the cuevasoft preferences under the keys result, starline and all. Its changes then go
 * to its own listener, each built with this activity. The navigation buttons go to several
 * listener kinds, the permissions button opens PermissionScreen directly, and onResume raises the
 * lock prompt while LockApplication.locked is true.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.tara567.live.results.R;

import app.ui.ActionClickListener2;
import app.ui.ClickHandler;
import app.ui.DialogConfirmListener2;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import app.ui.NotificationToggleListener;
import app.ui.SettingsClickListener;
import app.ui.SettingsToggleListener;
import app.ui.TopicToggleListener;

/**
 * Notification switches (results, starline, all) and the screen's navigation.
 */
public class Settings extends AppCompatActivity {
    /**
     * The cuevasoft preferences, where each switch's flag is kept as the string "1" or "0".
     */
    public SharedPreferences preferences;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = getSharedPreferences("cuevasoft", 0);
        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new ActionClickListener2(this, 2));
        findViewById(R.id.funds).setOnClickListener(new ClickHandler(5, this));
        findViewById(R.id.permissions).setOnClickListener(v -> startActivity(new Intent(this, PermissionScreen.class)));
        // Each switch shows its stored flag before its listener is attached.
        SwitchCompat resultSwitch = findViewById(R.id.result_switch);
        // Only the exact string "1" turns a switch on. A missing key defaults to "0", so with no
        // stored flags all three start off.
        resultSwitch.setChecked(preferences.getString("result", "0").equals("1"));
        resultSwitch.setOnCheckedChangeListener(new TopicToggleListener(this, 0));
        SwitchCompat starlineSwitch = findViewById(R.id.starline_switch);
        starlineSwitch.setChecked(preferences.getString("starline", "0").equals("1"));
        starlineSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this));
        SwitchCompat allSwitch = findViewById(R.id.all_switch);
        allSwitch.setChecked(preferences.getString("all", "0").equals("1"));
        allSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this));
        // Registered in onCreate, as the Activity Result API requires, before the activity is
        // started. Its callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also false when the flag is null. The close button of the returned dialog gets
        // DialogConfirmListener2 kind 1.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 1));
        }
    }
}
