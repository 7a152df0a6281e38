/*
 * Builds red-bracket jodi bets for one market and game. The open and close tabs set the bracket
 * field. addBracket then appends ten rows for that bracket to the parallel numbers, amounts and
 * types lists and rebuilds the adapter and both totals from the full lists. Submitting goes to
 * ClickDispatcher kind 5 and back to BracketCloseListener, both given this activity. onResume
 * raises the lock prompt while LockApplication.locked is true.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import app.ui.BracketCloseListener;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.ConfirmBetAdapter;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;

import java.util.ArrayList;

/**
 * Red bracket: ten bracket jodis at one amount each.
 */
public class RedBracket extends AppCompatActivity {

    public String market;
    public String game;
    public int totalAmount;
    /**
     * Index i of numbers, amounts and types is one row, so the three lists always grow by the same
     * ten entries together.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText amountInput;
    public TextView openButton;
    public TextView closeButton;
    public RecyclerView recycler;
    public View totalLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;
    /** 0 while open_button is selected (00, 11 … 99), 1 for close_button (05, 16 … 94). */
    public int bracket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        amountInput = findViewById(R.id.amount_input);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new BracketCloseListener(this));
        openButton.setOnClickListener(v -> {
            bracket = 0;
            // The open tab leaves its restyling to ClickHandler kind 4, while the close tab
            // restyles both buttons inline.
            new ClickHandler(4, this).onClick(v);
        });
        closeButton.setOnClickListener(v -> {
            bracket = 1;
            closeButton.setTextColor(getResources().getColor(R.color.accent));
            closeButton.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            openButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            openButton.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        findViewById(R.id.add).setOnClickListener(v -> addBracket());
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 5));
        // Registered in onCreate, as the Activity Result API requires, before the activity is
        // started. The result is ignored.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals is also false for a null flag. The previous dialog is passed in and
        // replaced by the returned one.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 2));
        }
    }

    /**
     * Adds the ten jodis of the selected bracket at the typed amount, with no type. The amount
     * stays in its field for the other bracket.
     */
    public void addBracket() {
        // Both bet limits come from the cuevasoft preferences. max_bet falls back to
        // DialogHelper.attemptLimit as a string, and the same limit is passed to the min_bet
        // lookup.
        SharedPreferences prefs = getSharedPreferences("cuevasoft", 0);
        // Rows are added only when this check passes. Otherwise the field shows the min–max range
        // and the lists stay as they were. A stored max_bet that is not an integer makes parseInt
        // throw.
        if (!androidx.fragment.app.u0_2.n(amountInput)
                && androidx.activity.a0.f(amountInput) >= androidx.fragment.app.u0_2.e(new StringBuilder(),
                        DialogHelper.attemptLimit, "", prefs, "min_bet")
                && androidx.activity.a0.f(amountInput) <= Integer.parseInt(prefs.getString("max_bet", "" + DialogHelper.attemptLimit))) {
            for (int i = 0; i <= 9; i++) {
                // The open bracket repeats the digit, so i=3 gives "33". The close bracket pairs
                // it with the digit five higher mod 10, so i=7 gives (7+5)%10=2, "72", and i=9
                // gives "94".
                numbers.add("" + i + (bracket == 0 ? i : (i + 5) % 10));
                androidx.fragment.app.u0_2.k(amountInput, amounts);
                // An empty type per row keeps types the same length as numbers and amounts.
                types.add("");
            }
            // A new layout manager and ConfirmBetAdapter are set on every add, so the list shows
            // all accumulated rows, not only the ten just added.
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(new ConfirmBetAdapter(numbers, amounts, types));
            totalLayout.setVisibility(View.VISIBLE);
            androidx.activity.a0.w(numbers, new StringBuilder(), "", totalBids);
            // The total is recomputed from every stored amount rather than added to. For example,
            // adding both brackets at 10 gives 20 rows and 200.
            totalAmount = 0;
            for (int i = 0; i < amounts.size(); i++) {
                totalAmount += Integer.parseInt(amounts.get(i));
            }
            androidx.activity.a0.u(new StringBuilder(), totalAmount, "", totalAmountView);
        } else {
            amountInput.setError("Enter amount between "
                    + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", prefs, "min_bet") + " - "
                    + Integer.parseInt(prefs.getString("max_bet", "" + DialogHelper.attemptLimit)));
        }
    }
}
