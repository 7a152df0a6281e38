/*
 * Shows one Delhi market's game choices: the market name arrives as the "market" extra and becomes
 * the title, and the single, jodi and jodi-bulk buttons each get a listener built around this
 * activity. loadJodiList and prepareGame fill the public jodiList and gameList, and onResume
 * raises the lock prompt while the app is locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import java.util.ArrayList;

import app.ui.ActionClickListener2;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;

/**
 * The games of one Delhi market: single, jodi and jodi bulk.
 */
public class DelhiGames extends AppCompatActivity {

    /**
     * Null when the intent carries no "market" extra.
     */
    public String market;
    public ArrayList<String> jodiList = new ArrayList<>();
    public ArrayList<String> gameList = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_games);
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.single).setOnClickListener(new ActionClickListener2(this, 0));
        findViewById(R.id.jodi).setOnClickListener(new ClickDispatcher(this, 0));
        findViewById(R.id.jodi_bulk).setOnClickListener(new ClickHandler(0, this));
        // Registered during onCreate, as AndroidX requires before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogListener(this, 1, lockPrompt));
        }
    }

    /**
     * Appends the 100 two-digit jodis "00" to "99" without clearing first, so each call adds
     * another 100 entries.
     */
    public void loadJodiList() {
        for (int i = 0; i <= 99; i++) {
            // Numbers below 10 get a leading zero: 7 becomes "07", while 42 stays "42".
            jodiList.add((i < 10 ? "0" : "") + i);
        }
    }

    public void prepareGame() {
        // Cleared first, so repeated calls leave exactly the ten digits "0" to "9".
        gameList.clear();
        for (int i = 0; i <= 9; i++) {
            gameList.add("" + i);
        }
    }
}
