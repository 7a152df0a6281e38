/*
 * Collects odd/even bets for one market and game. The open and close tabs set sessionType, and
 * rows are kept in three parallel lists: numbers, amounts and sessions. Adding and submitting are
 * handed to BetClickListener kinds 1 and 0, each given the activity itself, so they see the
 * current tab and lists. A delete goes through DialogHelper.removeBet, whose return becomes
 * totalAmount. onResume raises the lock prompt while LockApplication.locked is true.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import app.ui.BetChangeListener;
import app.ui.BetClickListener;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;

import java.util.ArrayList;

/**
 * Odd and even: the five odd or even digits at one amount each.
 */
public class OddEven extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    /**
     * 0 means the OPEN tab and 1 the CLOSE tab. It starts at 0, and each tab click sets it before
     * any restyling.
     */
    public int sessionType;
    public int totalAmount;
    /**
     * Index i of numbers, amounts and sessions describes one bet row, so every add or remove must
     * change all three together.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText amountInput;
    public CheckBox oddCheck;
    public CheckBox evenCheck;
    public TextView openButton;
    public TextView closeButton;
    public RecyclerView betList;
    public View summaryLayout;
    public TextView totalBids;
    public TextView totalAmountText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        amountInput = findViewById(R.id.amount_input);
        oddCheck = findViewById(R.id.odd_check);
        evenCheck = findViewById(R.id.even_check);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        betList = findViewById(R.id.bet_list);
        summaryLayout = findViewById(R.id.summary_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_amount_text);
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 4));
        openButton.setOnClickListener(v -> {
            sessionType = 0;
            // The OPEN tab leaves its restyling to ClickHandler kind 2, while the CLOSE tab below
            // restyles both buttons inline.
            new ClickHandler(2, this).onClick(v);
        });
        closeButton.setOnClickListener(v -> {
            sessionType = 1;
            // Both buttons are restyled so the highlighted tab matches sessionType 1: the open
            // button turns gray and the close button takes the accent.
            openButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            openButton.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
            closeButton.setTextColor(getResources().getColor(R.color.accent));
            closeButton.setBackground(getResources().getDrawable(R.drawable.login_button_round));
        });
        findViewById(R.id.add).setOnClickListener(new BetClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new BetClickListener(this, 0));
        // With the open session closed, the screen starts on CLOSE, as its OPEN tab would have it.
        if (!"1".equals(getIntent().getStringExtra("open_av"))) closeButton.performClick();
        // The launcher is registered during onCreate because the Activity Result API rejects
        // registration once the activity is started. Its callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals is also false when locked is null, so only an explicit true brings
        // up the prompt.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The old dialog is passed in and the returned one replaces it, and its close button
            // gets DialogActionListener kind 1.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 1));
        }
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, sessions, betList, summaryLayout, totalBids, totalAmountText);
    }

    /**
     * Left empty: a change reported for a row triggers nothing on this screen.
     */
    @Override
    public void onChanged(int position) {
    }
}
