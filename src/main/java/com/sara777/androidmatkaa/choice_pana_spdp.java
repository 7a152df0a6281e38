/*
 * Screen for choice pana bets on one market and game. onCreate builds the single, double and
 * triple panna lists, wires the digit, amount and SP/DP/TP inputs, and hands the add and submit
 * buttons to ClickDispatcher kind 9 and ActionClickListener2 kind 5. These work on this activity's
 * shared numbers, amounts and types lists and totalAmount. The session field tells OPEN (0) from
 * CLOSE (1): the close tab sets 1 here, and the open tab is wired to ClickHandler kind 9. As a
 * BetChangeListener it rebuilds the list and totals when a row is deleted.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.ui.ActionClickListener2;
import app.ui.BetChangeListener;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.FinishClickListener;
import app.ui.LockApplication;

import java.util.ArrayList;

/**
 * Choice pana: a digit pattern with SP, DP and TP boxes adds every matching panna.
 */
public class choice_pana_spdp extends AppCompatActivity implements BetChangeListener {

    public SharedPreferences prefs;
    public String market;
    public String game;
    public String openAvailable;
    /**
     * 0 for open and 1 after the close tab is tapped; it holds the int default 0 until a tab
     * changes it.
     */
    public int session;
    /**
     * Replaced by removeBet's return value on each delete.
     */
    public int totalAmount;
    /**
     * Filled by the loop in onCreate: 120 single, 90 double and 10 triple pannas, 220 in all.
     */
    public ArrayList<String> spList = new ArrayList<>();
    public ArrayList<String> dpList = new ArrayList<>();
    public ArrayList<String> tpList = new ArrayList<>();
    /**
     * Parallel lists holding one entry per added bet at the same index; onDeleteClick removes that
     * index from all three.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText digit1;
    public EditText digit2;
    public EditText digit3;
    public EditText amountInput;
    public CheckBox spCheck;
    public CheckBox dpCheck;
    public CheckBox tpCheck;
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
        setContentView(R.layout.activity_choice_pana_spdp);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        prefs = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing open_av extra counts as "1", so the open session is taken as available.
        openAvailable = getIntent().getStringExtra("open_av") == null ? "1" : getIntent().getStringExtra("open_av");
        // The pannas as the games screen lists them: digits in ascending order with 0 ranked
        // after 9; single pannas have three different digits, double pannas one digit twice.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // a % 10 turns 10 into 0, which is why 0 sorts last: a=1, b=2, c=10 gives
                    // "120", and a=b=c=10 gives "000".
                    String panna = "" + (a % 10) + (b % 10) + (c % 10);
                    if (a == b && b == c) {
                        tpList.add(panna);
                    } else if (a == b || b == c) {
                        dpList.add(panna);
                    } else {
                        spList.add(panna);
                    }
                }
            }
        }
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        amountInput = findViewById(R.id.amount_input);
        spCheck = findViewById(R.id.sp_check);
        dpCheck = findViewById(R.id.dp_check);
        tpCheck = findViewById(R.id.tp_check);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        openButton.setOnClickListener(new ClickHandler(9, this));
        // This is the only listener here that sets session to 1; it swaps the tab colours and
        // backgrounds so CLOSE looks selected.
        closeButton.setOnClickListener(v -> {
            session = 1;
            closeButton.setTextColor(getResources().getColor(R.color.accent));
            closeButton.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            openButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            openButton.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(this, 9));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener2(this, 5));
        // With the open session closed, the screen starts on CLOSE, as its OPEN tab would have it.
        if (!openAvailable.equals("1")) closeButton.performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 4, lockPrompt));
        }
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        // The returned total replaces totalAmount, so the next submit sees the reduced sum.
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
    }

    /**
     * Required by BetChangeListener; a changed row needs no action on this screen.
     */
    @Override
    public void onChanged(int position) {
    }
}
