/*
 * One starline slot's game list. The title is built from the market and timing extras, and the
 * single digit button goes to ClickHandler with index 15. loadNumbers fills numberList with the
 * ten digits "0" to "9", replacing its earlier contents. On each resume while the app is locked, a
 * lock prompt is shown.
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

import app.ui.ClickHandler;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;

/**
 * The games of one starline slot (single digit only).
 */
public class starline_games extends AppCompatActivity {

    public String market;
    public String timing;
    public ArrayList<String> numberList = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText(market + " " + timing);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.single_digit).setOnClickListener(new ClickHandler(15, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one kept for the next resume.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 11));
        }
    }

    public void loadNumbers() {
        // Cleared first, so calling this twice still leaves ten entries, not twenty.
        numberList.clear();
        for (int i = 0; i <= 9; i++) {
            // "" + i turns 0 to 9 into "0" to "9".
            numberList.add("" + i);
        }
    }
}
