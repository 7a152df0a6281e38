/*
 * Takes jodi bets one at a time: each typed jodi must be one of the numbers passed in the intent's
 * "list", and its amount must fall within the min/max bet read from preferences. Valid rows go
 * into the parallel numbers, amounts and types lists, and DialogHelper redraws them and returns
 * the total kept in totalAmount. The open, close and submit buttons are handled by listener
 * objects that receive this activity, and onDeleteClick removes rows again.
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
import app.ui.DialogConfirmListener2;
import app.ui.DialogHelper;
import app.ui.LockApplication;

import java.util.ArrayList;

/**
 * Jodi bulk (Delhi markets): jodis with amounts, OPEN or CLOSE.
 */
public class jodi_bulk extends AppCompatActivity implements BetChangeListener {

    public SharedPreferences preferences;
    public String market;
    public String game;
    public String openAvailable;
    public int session;
    public int totalAmount;
    public ArrayList<String> validNumbers;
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
        setContentView(R.layout.activity_jodi_bulk);
        // Preferences are opened once here and read by addBet for the bet limits.
        preferences = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // Without an "open_av" extra the open session counts as available ("1").
        openAvailable = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "1";
        // Typed text is matched against this list exactly, so if it holds "07", typing "7" is
        // rejected.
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
        findViewById(R.id.back).setOnClickListener(v -> finish());
        openButton.setOnClickListener(new ClickDispatcher(this, 13));
        closeButton.setOnClickListener(new ActionClickListener2(this, 8));
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(12, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 5));
        }
    }

    /**
     * Adds the typed jodi at the typed amount, as single_bet's add does: the jodi must be in the
     * list and the amount between min_bet and max_bet, otherwise the field gets the error.
     */
    public void addBet() {
        // The empty check runs first and gives the same error as an unknown jodi.
        if (numberInput.getText().toString().isEmpty() || !validNumbers.contains(numberInput.getText().toString())) {
            numberInput.setError("Enter valid number");
        } else if (!androidx.fragment.app.u0_2.n(amountInput)
                && androidx.activity.a0.f(amountInput) >= androidx.fragment.app.u0_2.e(new StringBuilder(),
                        DialogHelper.attemptLimit, "", preferences, "min_bet")
                && androidx.activity.a0.f(amountInput) <= Integer.parseInt(preferences.getString("max_bet", "" + DialogHelper.attemptLimit))) {
            // The number and its amount are appended in the same step, keeping row i of every list
            // on the same bet.
            numbers.add(numberInput.getText().toString());
            androidx.fragment.app.u0_2.k(amountInput, amounts);
            // The plain "jodi" game stores an empty type; any other game tags the row "OPEN" for
            // session 0 and "CLOSE" for any other value.
            if (game.equals("jodi")) {
                types.add("");
            } else {
                types.add(session == 0 ? "OPEN" : "CLOSE");
            }
            // The returned total replaces totalAmount rather than being added to it, so
            // totalAmount follows whatever the helper computes from the current rows.
            totalAmount = DialogHelper.showBets(this, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
            // Both inputs clear only after a row is added, so a rejected entry stays for
            // correction.
            numberInput.setText("");
            amountInput.setText("");
        } else {
            // Any amount failure, including an empty field, shows the full allowed range, built
            // from the same preference keys and fallback as the check.
            amountInput.setError("Enter amount between "
                    + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", preferences, "min_bet") + " - "
                    + Integer.parseInt(preferences.getString("max_bet", "" + DialogHelper.attemptLimit)));
        }
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
    }

    /**
     * Empty, so a row change triggers nothing in this activity.
     */
    @Override
    public void onChanged(int position) {
    }
}
