/*
 * Collects single-digit bids for one market into three parallel lists: numbers, amounts and types.
 * appendDigit checks the tapped digit's box against bounds read from the min_bet and max_bet
 * preferences, appends the bid, and refreshes the count and total views. The other digit buttons
 * and the submit button hand this activity to listeners built with different codes. onResume shows
 * the lock prompt whenever LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.BulkDigitFourEightListener;
import app.ui.BulkDigitThreeSevenListener;
import app.ui.ClickHandler;
import app.ui.DialogHelper;
import app.ui.FinishClickListener3;
import app.ui.LockApplication;
import app.ui.MainBulkButtonClickListener;
import app.ui.MainBulkClickListener;
import app.ui.MainBulkClickListener2;
import app.ui.MainBulkDigitLongClickListener;
import app.ui.MainBulkLongClickListener;
import app.ui.MainBulkOptionClickListener;

import java.util.ArrayList;

/**
 * Single digit bulk: an amount box per digit 0 to 9; tapping a digit adds a bid at its amount.
 */
public class main_bulk extends AppCompatActivity {

    public SharedPreferences prefs;
    public String market;
    public String game;
    public String openAvailable;
    /**
     * Defaults to 0, so bids are typed OPEN until it is set to any other value, which types them
     * CLOSE.
     */
    public int selectedSession;
    /**
     * Rebuilt from scratch over amounts on each accepted bid rather than added to incrementally.
     */
    public int totalAmount;
    /**
     * Each accepted bid appends one entry to each of these three lists, so they stay the same
     * length and index i describes one bid.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    /**
     * One box per digit; appendDigit picks a box by the tapped digit's value.
     */
    public EditText digitInput0;
    public EditText digitInput1;
    public EditText digitInput2;
    public EditText digitInput3;
    public EditText digitInput4;
    public EditText digitInput5;
    public EditText digitInput6;
    public EditText digitInput7;
    public EditText digitInput8;
    public EditText digitInput9;
    public View betSummaryView;
    public TextView countView;
    public TextView totalView;
    public TextView openButton;
    public TextView closeButton;
    /**
     * Registered with an empty callback, so a result from the launched screen changes nothing
     * here.
     */
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bulk);
        // Mode 0 is Context.MODE_PRIVATE; appendDigit opens the same "cuevasoft" file again on
        // every tap.
        prefs = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // Without an open_av extra, the open session counts as available.
        openAvailable = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "1";
        digitInput0 = findViewById(R.id.digit_input_0);
        digitInput1 = findViewById(R.id.digit_input_1);
        digitInput2 = findViewById(R.id.digit_input_2);
        digitInput3 = findViewById(R.id.digit_input_3);
        digitInput4 = findViewById(R.id.digit_input_4);
        digitInput5 = findViewById(R.id.digit_input_5);
        digitInput6 = findViewById(R.id.digit_input_6);
        digitInput7 = findViewById(R.id.digit_input_7);
        digitInput8 = findViewById(R.id.digit_input_8);
        digitInput9 = findViewById(R.id.digit_input_9);
        betSummaryView = findViewById(R.id.bet_summary);
        countView = findViewById(R.id.count_view);
        totalView = findViewById(R.id.total_view);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener3(this));
        // Both session buttons share one listener class and differ only by the code passed in.
        openButton.setOnClickListener(new MainBulkButtonClickListener(this, 1));
        closeButton.setOnClickListener(new MainBulkButtonClickListener(this, 2));
        findViewById(R.id.digit_0).setOnClickListener(new MainBulkOptionClickListener(this, 1));
        findViewById(R.id.digit_1).setOnClickListener(v -> appendDigit("1"));
        findViewById(R.id.digit_2).setOnClickListener(new ClickHandler(13, this));
        findViewById(R.id.digit_3).setOnClickListener(new MainBulkButtonClickListener(this, 3));
        findViewById(R.id.digit_4).setOnClickListener(new MainBulkClickListener2(this, 2));
        findViewById(R.id.digit_5).setOnClickListener(new MainBulkOptionClickListener(this, 2));
        findViewById(R.id.digit_6).setOnClickListener(new MainBulkButtonClickListener(this, 0));
        findViewById(R.id.digit_7).setOnClickListener(new MainBulkClickListener2(this, 0));
        findViewById(R.id.digit_8).setOnClickListener(new MainBulkOptionClickListener(this, 0));
        findViewById(R.id.digit_9).setOnClickListener(v -> appendDigit("9"));
        findViewById(R.id.digit_1).setOnLongClickListener(new MainBulkLongClickListener(this));
        findViewById(R.id.digit_2).setOnLongClickListener(new MainBulkDigitLongClickListener(this, 0));
        findViewById(R.id.digit_6).setOnLongClickListener(new MainBulkDigitLongClickListener(this, 1));
        findViewById(R.id.digit_3).setOnLongClickListener(new BulkDigitThreeSevenListener(this, 0));
        findViewById(R.id.digit_7).setOnLongClickListener(new BulkDigitThreeSevenListener(this, 1));
        findViewById(R.id.digit_4).setOnLongClickListener(new BulkDigitFourEightListener(this, 0));
        findViewById(R.id.digit_8).setOnLongClickListener(new BulkDigitFourEightListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new MainBulkClickListener2(this, 1));
        // With the open session closed, the screen starts on CLOSE, as its OPEN tab would have it.
        if (!openAvailable.equals("1")) closeButton.performClick();
        // Registered in onCreate because AndroidX launchers must be registered before the activity
        // starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The previous prompt is passed in and the returned one is kept, so the field holds
            // the latest prompt, whose close button then gets its listener.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new MainBulkClickListener(this, lockPrompt, 0));
        }
    }

    /**
     * Adds a bid on digit d at the amount typed in that digit's box, typed OPEN or CLOSE by the
     * selected session. An empty box or an amount outside min_bet to max_bet gets the range error instead.
     */
    public void appendDigit(String d) {
        // The box order matches the digit value, so d must be "0" to "9"; any other string throws
        // from parseInt or from the array access.
        EditText[] inputs = {digitInput0, digitInput1, digitInput2, digitInput3, digitInput4,
                digitInput5, digitInput6, digitInput7, digitInput8, digitInput9};
        EditText input = inputs[Integer.parseInt(d)];
        SharedPreferences sharedPreferences = getSharedPreferences("cuevasoft", 0);
        // Both bounds are read from preferences again on every tap, so changed values apply at
        // once. DialogHelper.attemptLimit, turned into a string, is the fallback when max_bet is
        // not stored.
        if (!androidx.fragment.app.u0_2.n(input)
                && androidx.activity.a0.f(input) >= androidx.fragment.app.u0_2.e(new StringBuilder(),
                        DialogHelper.attemptLimit, "", sharedPreferences, "min_bet")
                && androidx.activity.a0.f(input) <= Integer.parseInt(sharedPreferences.getString("max_bet", "" + DialogHelper.attemptLimit))) {
            numbers.add(d);
            androidx.fragment.app.u0_2.k(input, amounts);
            types.add(selectedSession == 0 ? "OPEN" : "CLOSE");
            // Made visible on the first accepted bid and left visible after that.
            betSummaryView.setVisibility(View.VISIBLE);
            androidx.activity.a0.w(numbers, new StringBuilder(), "", countView);
            // Reset before the loop because the sum is rebuilt from every stored amount. For
            // example, amounts ["50", "20"] give totalAmount 70. Each entry must parse as an int,
            // or parseInt throws.
            totalAmount = 0;
            for (int i = 0; i < amounts.size(); i++) {
                totalAmount += Integer.parseInt(amounts.get(i));
            }
            androidx.activity.a0.u(new StringBuilder(), totalAmount, "", totalView);
        } else {
            // The message builds both bounds the same way as the check, so it shows the range
            // actually enforced.
            input.setError("Enter amount between "
                    + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", sharedPreferences, "min_bet") + " - "
                    + Integer.parseInt(sharedPreferences.getString("max_bet", "" + DialogHelper.attemptLimit)));
        }
    }
}
