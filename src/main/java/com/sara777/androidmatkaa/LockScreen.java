/*
 * Unlocks the app by MPIN or fingerprint: each of the four PIN boxes gets a PinTextWatcher that
 * knows its index and all four boxes, submit goes to ClickDispatcher kind 2, and "forgot" to
 * RecoverAccountListener. A successful fingerprint clears LockApplication.locked and either opens
 * MainActivity as a new task or returns RESULT_OK with "result" = "lock_passed" to the caller. The
 * fingerprint button starts the prompt through ConfirmDialogClickListener kind 1.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.tara567.live.results.R;

import app.ui.ClickDispatcher;
import app.ui.ConfirmDialogClickListener;
import app.ui.LockApplication;
import app.ui.PinTextWatcher;
import app.ui.RecoverAccountListener;

public class LockScreen extends AppCompatActivity {
    public EditText pin1, pin2, pin3, pin4;
    public SharedPreferences prefs;
    public EditText pinView;
    public String origin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        // Holds the stored "mpin", whose presence decides whether the fingerprint button stays.
        prefs = getSharedPreferences("cuevasoft", 0);
        // Set to "splash" when the app starts here; a match then opens home instead of returning.
        origin = getIntent().hasExtra("origin") ? getIntent().getStringExtra("origin") : "";
        pin1 = findViewById(R.id.pin1);
        pin2 = findViewById(R.id.pin2);
        pin3 = findViewById(R.id.pin3);
        pin4 = findViewById(R.id.pin4);
        // A mismatch clears the last box.
        pinView = pin4;
        // Index i matches each box's place in this shared array, 0 for pin1 up to 3 for pin4.
        EditText[] boxes = {pin1, pin2, pin3, pin4};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].addTextChangedListener(new PinTextWatcher(this, i, boxes));
        }
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 2));
        findViewById(R.id.forgot).setOnClickListener(new RecoverAccountListener(this));

        // A fingerprint unlocks as a matching PIN does.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                // Cleared before leaving, so the lock checks in other screens' onResume no longer
                // raise the prompt.
                LockApplication.locked = false;
                if (!origin.equals("")) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // Reply for a caller that opened this screen for a result; only success is
                    // overridden, so a failed or cancelled scan leaves the screen open.
                    setResult(RESULT_OK, new Intent().putExtra("result", "lock_passed"));
                }
                finish();
            }
        });
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Unlock").setNegativeButtonText("Use MPIN").build();
        View fingerprint = findViewById(R.id.fingerprint);
        fingerprint.setOnClickListener(new ConfirmDialogClickListener(biometricPrompt, 1, promptInfo));
        // Offered only once an MPIN is set and the device can check a fingerprint.
        if (prefs.getString("mpin", "").equals("")
                || BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
            // GONE rather than INVISIBLE, so the layout closes the gap the button leaves.
            fingerprint.setVisibility(View.GONE);
        }
    }
}
