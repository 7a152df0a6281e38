/*
 * onCreate looks up thirteen rate views and the drawer. It wires the menu, back, bottom navigation
 * and drawer entries to three listener classes, told apart by code. It then shows the loading
 * dialog and queues a game_rates request whose reply and error listeners receive this activity.
 * onResume shows the lock prompt when LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.ErrorHandler;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.RateActionListener;
import app.ui.RateClickListener;
import app.ui.RateMenuClickListener;
import app.ui.RateResponseListener;
import app.ui.RateSessionRequest;

/**
 * The game rates: main, starline and Delhi, with the screen's own drawer.
 */
public class rate extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    /**
     * Seven main-game rate views; the next two field lines hold the four starline and two Delhi
     * ones.
     */
    public TextView singleRate, jodiRate, singlePannaRate, doublePannaRate, triplePannaRate, halfSangamRate, fullSangamRate;
    public TextView starSingleRate, starSinglePannaRate, starDoublePannaRate, starTriplePannaRate;
    public TextView delhiSingleRate, delhiJodiRate;
    /**
     * Looked up along with the rate views, so it is set before any click listener can run.
     */
    public DrawerLayout drawer;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        singleRate = findViewById(R.id.singleRate);
        jodiRate = findViewById(R.id.jodiRate);
        singlePannaRate = findViewById(R.id.singlePannaRate);
        doublePannaRate = findViewById(R.id.doublePannaRate);
        triplePannaRate = findViewById(R.id.triplePannaRate);
        halfSangamRate = findViewById(R.id.halfSangamRate);
        fullSangamRate = findViewById(R.id.fullSangamRate);
        starSingleRate = findViewById(R.id.starSingleRate);
        starSinglePannaRate = findViewById(R.id.starSinglePannaRate);
        starDoublePannaRate = findViewById(R.id.starDoublePannaRate);
        starTriplePannaRate = findViewById(R.id.starTriplePannaRate);
        delhiSingleRate = findViewById(R.id.delhiSingleRate);
        delhiJodiRate = findViewById(R.id.delhiJodiRate);
        drawer = findViewById(R.id.drawer);

        // Codes only mean something within their class: RateMenuClickListener code 4 serves the
        // menu button, while codes 0 to 3 of the same class serve drawer entries.
        findViewById(R.id.menu).setOnClickListener(new RateMenuClickListener(this, 4));
        findViewById(R.id.back).setOnClickListener(new RateClickListener(this, 0));
        // RateActionListener codes 0 to 4 cover five nav entries, but not in view order: home is 2
        // and rates is 0.
        findViewById(R.id.nav_home).setOnClickListener(new RateActionListener(this, 2));
        findViewById(R.id.nav_rates).setOnClickListener(new RateActionListener(this, 0));
        findViewById(R.id.nav_how_to_play).setOnClickListener(new RateActionListener(this, 1));
        findViewById(R.id.nav_share).setOnClickListener(new RateActionListener(this, 3));
        findViewById(R.id.nav_support).setOnClickListener(new RateActionListener(this, 4));
        // nav_funds sits among the nav entries but uses RateClickListener code 4, the class that
        // also handles back and four drawer entries.
        findViewById(R.id.nav_funds).setOnClickListener(new RateClickListener(this, 4));
        findViewById(R.id.drawer_how_to_play).setOnClickListener(new RateClickListener(this, 1));
        findViewById(R.id.drawer_funds).setOnClickListener(new RateClickListener(this, 2));
        findViewById(R.id.drawer_rate_app).setOnClickListener(new RateClickListener(this, 3));
        findViewById(R.id.drawer_history).setOnClickListener(new RateClickListener(this, 5));
        findViewById(R.id.drawer_add_money).setOnClickListener(new RateMenuClickListener(this, 0));
        findViewById(R.id.drawer_transfer).setOnClickListener(new RateMenuClickListener(this, 1));
        findViewById(R.id.drawer_videos).setOnClickListener(new RateMenuClickListener(this, 2));
        findViewById(R.id.drawer_logout).setOnClickListener(new RateMenuClickListener(this, 3));

        // Still within onCreate, as AndroidX requires; its callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        loadingDialog = new LoadingDialog(this);
        // Shown before the request is queued, so it is up while the rates load.
        loadingDialog.show();
        // All views above are assigned before this, so they exist when Volley delivers the reply
        // on the main thread.
        Volley.newRequestQueue(this).add(new RateSessionRequest(this, DialogHelper.API_URL + "game_rates", new RateResponseListener(this), new ErrorHandler(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // Each locked resume passes back the last prompt and keeps the one returned.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 11, lockPrompt));
        }
    }
}
