/*
 * Shows one market's game menu. onCreate reads the market name, its open/close availability flags
 * and its result times from the launching intent, titles the screen and binds each game tile to a
 * listener object that receives this activity and a kind index, so those listeners can reach the
 * public fields. The add* methods append generated number sets to the shared numberList without
 * clearing it first, so calling one twice duplicates its entries. onResume raises the lock prompt
 * whenever the app-wide lock flag is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.GameClickListener;
import app.ui.GameOpenClickListener;
import app.ui.GamesMenuClickListener;
import app.ui.LockApplication;
import app.ui.MarketClickListener2;

import java.util.ArrayList;

/**
 * The game tiles of one market. Each tile fills numberList for its game and opens the game screen.
 */
public class games extends AppCompatActivity {

    public Context context = this;
    public String market;
    public String openAvailable;
    public String closeAvailable;
    public String openResult;
    public String closeResult;
    public ArrayList<String> numberList = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        // Each extra is null when the launching intent omits it; closeAvailable is later compared
        // against "1" by the Choice Pana tile.
        market = getIntent().getStringExtra("market");
        openAvailable = getIntent().getStringExtra("is_open");
        closeAvailable = getIntent().getStringExtra("is_close");
        openResult = getIntent().getStringExtra("open_time");
        closeResult = getIntent().getStringExtra("close_time");
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new GamesMenuClickListener(this, 2));
        findViewById(R.id.single_patti_bulk).setOnClickListener(new GameClickListener(this, 0));
        findViewById(R.id.double_patti_bulk).setOnClickListener(new GameClickListener(this, 1));
        findViewById(R.id.single_digit).setOnClickListener(new GameClickListener(this, 2));
        findViewById(R.id.jodi_digit).setOnClickListener(new GameClickListener(this, 3));
        findViewById(R.id.panel_group).setOnClickListener(new GameOpenClickListener(this, 0));
        findViewById(R.id.dp_motor).setOnClickListener(new GameOpenClickListener(this, 1));
        findViewById(R.id.triple_patti).setOnClickListener(new GameOpenClickListener(this, 2));
        findViewById(R.id.odd_even).setOnClickListener(new GameOpenClickListener(this, 3));
        findViewById(R.id.group_jodi).setOnClickListener(new GameOpenClickListener(this, 4));
        findViewById(R.id.two_digit_panel).setOnClickListener(new GamesMenuClickListener(this, 0));
        findViewById(R.id.sp_motor).setOnClickListener(new GamesMenuClickListener(this, 1));
        findViewById(R.id.single_digit_bulk).setOnClickListener(new GamesMenuClickListener(this, 3));
        findViewById(R.id.digit_based_jodi).setOnClickListener(new GamesMenuClickListener(this, 4));
        findViewById(R.id.single_patti).setOnClickListener(new MarketClickListener2(this, 0));
        findViewById(R.id.sp_dp_tp).setOnClickListener(new MarketClickListener2(this, 1));
        findViewById(R.id.half_sangam).setOnClickListener(new MarketClickListener2(this, 2));
        findViewById(R.id.red_bracket).setOnClickListener(new MarketClickListener2(this, 3));
        // Choice Pana starts as SP DP TP does; a closed market gets that tile's market-closed dialog.
        findViewById(R.id.choice_pana).setOnClickListener(v -> {
            // Only the exact string "1" opens choice_pana_spdp, with game "singlepatti" and the
            // open flag forwarded as open_av; any other value takes the else branch.
            if (closeAvailable.equals("1")) {
                startActivity(new Intent(this, choice_pana_spdp.class).putExtra("market", market).putExtra("game", "singlepatti").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", openAvailable));
            } else {
                new MarketClickListener2(this, 1).onClick(v);
            }
        });
        // Launchers must be registered before the activity is started, which is why this happens
        // in onCreate; the result callback does nothing.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null lock flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The previous prompt is passed in and the returned dialog stored, so each resume
            // works from the last dialog shown, and its close button gets a fresh listener.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 6, lockPrompt));
        }
    }

    /**
     * Appends the 120 single pattis: three different digits in ascending order, with 0 ranked
     * after 9 (for example "123", "190").
     */
    public void addSinglePatti() {
        // Indices run 1..10 and print as value % 10, so 10 becomes 0 and sorts last; strictly
        // increasing a<b<c gives C(10,3) = 120 entries, e.g. a=1, b=9, c=10 yields "190".
        for (int a = 1; a <= 10; a++) {
            for (int b = a + 1; b <= 10; b++) {
                for (int c = b + 1; c <= 10; c++) {
                    numberList.add("" + (a % 10) + (b % 10) + (c % 10));
                }
            }
        }
    }

    /**
     * Appends the 90 double pattis: one digit twice and another once, in the same order as the
     * single pattis (for example "112", "100").
     */
    public void addDoublePatti() {
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // True when exactly one adjacent pair matches (a=b<c or a<b=c); a triple gives
                    // true==true and a single gives false==false, so both are skipped. Example:
                    // a=1, b=10, c=10 yields "100"; 10 doubled digits times 9 other digits gives
                    // 90.
                    if ((a == b) != (b == c)) {
                        numberList.add("" + (a % 10) + (b % 10) + (c % 10));
                    }
                }
            }
        }
    }

    /**
     * Appends the ten triple pattis "000" through "999", with 0 first, unlike the patti sets
     * above.
     */
    public void addTriplePatti() {
        for (int i = 0; i <= 9; i++) {
            numberList.add("" + i + i + i);
        }
    }

    /**
     * Appends the ten single digits "0" to "9".
     */
    public void addSingleDigits() {
        for (int i = 0; i <= 9; i++) {
            numberList.add("" + i);
        }
    }

    /**
     * Fills this activity's numberList through the static overload.
     */
    public void addJodiDigits() {
        addJodiDigits(numberList);
    }

    /**
     * Appends the 100 jodis "00" to "99" to the list and returns it.
     */
    public static ArrayList<String> addJodiDigits(ArrayList<String> list) {
        for (int i = 0; i <= 99; i++) {
            // Zero-pads values below 10, so 7 becomes "07" and every jodi has two characters.
            list.add((i < 10 ? "0" : "") + i);
        }
        // Returns the same list that was passed in, now 100 entries longer.
        return list;
    }
}
