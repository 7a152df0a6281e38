/*
 * Changes the MPIN and links to other screens: onCreate loads the stored preferences and the old
 * and new PIN boxes, then hands each button a listener built around this activity. Buttons that
 * share a listener class are told apart only by the int passed with it; submit uses
 * LockScreenClickListener kind 1.
 */
package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ActionClickListener2;
import app.ui.LockScreenClickHandler;
import app.ui.LockScreenClickListener;
import app.ui.LockScreenResetClickListener;

public class LockScreenReset extends AppCompatActivity {
    public EditText oldPinInput, newPinInput;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_reset);
        // The same preference file LockScreen reads for "mpin".
        prefs = getSharedPreferences("cuevasoft", 0);
        oldPinInput = findViewById(R.id.old_pin);
        newPinInput = findViewById(R.id.new_pin);
        findViewById(R.id.back).setOnClickListener(new LockScreenResetClickListener(this, 0));
        findViewById(R.id.whatsapp).setOnClickListener(new LockScreenResetClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new LockScreenClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new LockScreenClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new LockScreenClickHandler(this, 0));
        findViewById(R.id.logout).setOnClickListener(new LockScreenClickHandler(this, 1));
        findViewById(R.id.bids).setOnClickListener(new ActionClickListener2(this, 1));
    }
}
