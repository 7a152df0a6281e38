/*
 * Hosts a drawer of navigation entries and three history shortcuts. bid_history opens played
 * directly. Every other entry hands this activity and a small code to one of several shared
 * listener classes, and the code tells apart entries of the same class. The dark-mode switch
 * starts from the stored dark_mode preference. onResume shows the lock prompt whenever
 * LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tara567.live.results.R;

import app.ui.DialogActionListener;
import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.HistoryClickListener;
import app.ui.LockApplication;
import app.ui.MyBidsMenuClickListener;
import app.ui.MyBidsMenuListener;

public class my_bids extends AppCompatActivity {
    /**
     * Its checked state mirrors the stored preference only at creation; its clicks go to
     * MyBidsMenuClickListener code 0.
     */
    public SwitchCompat darkModeSwitch;
    public DrawerLayout drawerLayout;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids);
        drawerLayout = findViewById(R.id.drawerLayout);
        darkModeSwitch = findViewById(R.id.dark_mode_switch);
        // "1".equals leaves the switch off for any other stored value, and the default "0" also
        // leaves it off when nothing is stored.
        darkModeSwitch.setChecked("1".equals(getSharedPreferences("cuevasoft", 0).getString("dark_mode", "0")));
        // Registered during onCreate because AndroidX rejects registrations after the activity has
        // started; the callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        // Codes only mean something within their own listener class: MyBidsMenuListener code 5
        // serves this menu button, while MyBidsMenuClickListener code 5 is wired to nav_idea.
        findViewById(R.id.menu).setOnClickListener(new MyBidsMenuListener(this, 5));
        findViewById(R.id.bid_history).setOnClickListener(v -> startActivity(new Intent(this, played.class)));
        findViewById(R.id.starline_history).setOnClickListener(new HistoryClickListener(this, 0));
        findViewById(R.id.delhi_history).setOnClickListener(new MyBidsMenuListener(this, 0));
        darkModeSwitch.setOnClickListener(new MyBidsMenuClickListener(this, 0));
        findViewById(R.id.nav_starline_chart).setOnClickListener(new MyBidsMenuClickListener(this, 1));
        findViewById(R.id.nav_settings).setOnClickListener(new MyBidsMenuClickListener(this, 2));
        findViewById(R.id.nav_withdraw).setOnClickListener(new MyBidsMenuClickListener(this, 3));
        findViewById(R.id.nav_withdraw_history).setOnClickListener(new MyBidsMenuClickListener(this, 4));
        findViewById(R.id.nav_idea).setOnClickListener(new MyBidsMenuClickListener(this, 5));
        findViewById(R.id.nav_passbook).setOnClickListener(new MyBidsMenuClickListener(this, 6));
        findViewById(R.id.nav_my_bids).setOnClickListener(new MyBidsMenuClickListener(this, 7));
        findViewById(R.id.nav_wallet).setOnClickListener(new MyBidsMenuListener(this, 1));
        findViewById(R.id.nav_bank).setOnClickListener(new MyBidsMenuListener(this, 2));
        findViewById(R.id.nav_change_mpin).setOnClickListener(new MyBidsMenuListener(this, 3));
        findViewById(R.id.nav_charts_web).setOnClickListener(new MyBidsMenuListener(this, 4));
        findViewById(R.id.nav_funds).setOnClickListener(new MyBidsMenuListener(this, 6));
        findViewById(R.id.nav_deposit_history).setOnClickListener(new HistoryClickListener(this, 1));
        findViewById(R.id.nav_add_money).setOnClickListener(new HistoryClickListener(this, 2));
        findViewById(R.id.nav_transfer).setOnClickListener(new HistoryClickListener(this, 3));
        findViewById(R.id.nav_videos).setOnClickListener(new HistoryClickListener(this, 4));
        findViewById(R.id.home_passbook).setOnClickListener(new HistoryClickListener(this, 5));
        // This is the only entry whose listener is also handed the preferences, which are read
        // here at creation.
        findViewById(R.id.nav_logout).setOnClickListener(new DialogConfirmListener(this, 9, getSharedPreferences("cuevasoft", 0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag counts as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            // The close listener is attached on every locked resume, to whichever prompt
            // showLockPrompt returned.
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 9));
        }
    }
}
