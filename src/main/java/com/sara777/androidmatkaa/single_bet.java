/*
 * Screen for single-number bids in one market and game. The market, game and list of valid numbers
 * come from the intent. The rows live in three parallel lists of numbers, amounts and types, and
 * their sum is kept in totalAmount. onCreate binds the inputs and the OPEN/CLOSE tabs and hands
 * OPEN, add, submit and back to shared listener classes, identified by index. Deleting a row goes
 * through DialogHelper.removeBet, and the total it returns is kept here. On each resume while the
 * app is locked, a lock prompt is shown.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import app.ui.ActionClickListener2;
import app.ui.BetChangeListener;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import app.ui.SingleBetCloseListener;

import java.util.ArrayList;

/**
 * One number at a time: single patti, triple patti or jodi, each with its own amount.
 */
public class single_bet extends AppCompatActivity implements BetChangeListener {

    public SharedPreferences prefs;
    public String market;
    public String game;
    public String openAvailable;
    /**
     * The CLOSE tab sets this to 1; it stays at the int default of 0 until a tab sets it.
     */
    public int session;
    /**
     * Replaced by the value removeBet returns after each deletion.
     */
    public int totalAmount;
    public ArrayList<String> validNumbers;
    /**
     * numbers, amounts and types are parallel: index i of each describes one row, so all three
     * must be changed together, as removeBet does.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText numberInput;
    public EditText amountInput;
    public TextView openButton;
    public TextView closeButton;
    public RecyclerView recycler;
    public View totalLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bet);
        prefs = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing open_av extra counts as "1"; any other value moves the screen to the CLOSE tab
        // below.
        openAvailable = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "1";
        // Null when the intent carries no "list" extra.
        validNumbers = getIntent().getStringArrayListExtra("list");
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new SingleBetCloseListener(this));
        openButton.setOnClickListener(new ClickHandler(14, this));
        closeButton.setOnClickListener(v -> {
            // Sets session to 1 and swaps colours and backgrounds, so CLOSE is highlighted and
            // OPEN turns grey.
            session = 1;
            closeButton.setTextColor(getResources().getColor(R.color.accent));
            closeButton.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            openButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            openButton.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(this, 17));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener2(this, 12));
        // With the open session closed, the screen starts on CLOSE, as its OPEN tab would have it.
        if (!openAvailable.equals("1")) closeButton.performClick();
        // The callback ignores the result; the launcher is registered here because registration
        // must happen before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The previous prompt is passed in and the returned one is stored, so the next resume
            // hands it back again.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogListener(this, 9, lockPrompt));
        }
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        // The new total returned by removeBet replaces the old one.
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
    }

    /**
     * Left empty, so change events from a row do nothing on this screen.
     */
    @Override
    public void onChanged(int position) {
    }
}
