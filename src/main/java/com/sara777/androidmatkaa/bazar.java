/*
 * Lists the markets for one game. The game extra becomes the title, and MarketListAdapter receives
 * the game together with the names, statuses and list extras. The adapter, not this activity,
 * decides what tapping a row does. While locked, each resume shows the lock prompt.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import app.ui.MarketListAdapter;

/**
 * The markets of one game type, started by a home tile: an open row starts the game's screen, a
 * closed row only says so.
 */
public class bazar extends AppCompatActivity {

    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazar);
        // The launcher must be registered during creation, before the activity starts; the result
        // is not used.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        findViewById(R.id.back).setOnClickListener(v -> finish());
        String game = getIntent().getStringExtra("game");
        ((TextView) findViewById(R.id.title)).setText(game);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The three list extras are passed as they arrive, with no size check here, so they are
        // expected to line up index by index.
        recyclerView.setAdapter(new MarketListAdapter(this, game, getIntent().getStringArrayListExtra("names"),
                getIntent().getStringArrayListExtra("statuses"), getIntent().getStringArrayListExtra("list")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals makes a null flag mean unlocked; the close button gets
        // DialogConfirmListener kind 3 bound to the returned prompt.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 3, lockPrompt));
        }
    }
}
