/*
 * Collects panna bets from typed digits. add() checks the amount against stored limits, then scans
 * the list extra and queues every panna whose digits all occur among the typed ones, at the typed
 * amount and with the current session's type. The bets live in three parallel lists that
 * DialogHelper.showBets and removeBet redraw into the recycler and total views. The tabs and the
 * submit button get listener objects built with this activity, so they reach its public fields.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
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
import app.ui.FinishOnClickListener;
import app.ui.LockApplication;

import java.util.ArrayList;

/**
 * SP and DP motor: every panna of the list made only of the typed digits is added.
 */
public class SpMotor extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    public String openAvailable;
    public ArrayList<String> list;
    /**
     * Decides the type of bets queued by add(): 0 gives OPEN and any other value gives CLOSE.
     */
    public int session;
    public int totalAmount;
    /**
     * One bet per index: entry i of numbers, amounts and types belong together, so every addition
     * or removal must touch all three lists.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText digitsInput;
    public EditText amountInput;
    public TextView openTab;
    public TextView closeTab;
    public View tabIndicator;
    public TextView submitButton;
    public RecyclerView recycler;
    public View totalLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);
        // registerForActivityResult has to be called while the activity is being created, before
        // it starts, so the launcher is made here even though its result callback does nothing.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing open_av extra counts as "1", so the check at the end of onCreate treats the
        // open session as available.
        openAvailable = getIntent().getStringExtra("open_av") == null ? "1" : getIntent().getStringExtra("open_av");
        list = getIntent().getStringArrayListExtra("list");
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        tabIndicator = findViewById(R.id.tab_indicator);
        submitButton = findViewById(R.id.submit_button);
        digitsInput = findViewById(R.id.digits_input);
        amountInput = findViewById(R.id.amount_input);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(new FinishOnClickListener(this));
        openTab.setOnClickListener(new ClickDispatcher(this, 7));
        closeTab.setOnClickListener(new ActionClickListener2(this, 3));
        findViewById(R.id.add).setOnClickListener(v -> add());
        submitButton.setOnClickListener(new ClickHandler(6, this));
        // With the open session closed, the screen starts on CLOSE, as its OPEN tab would have it.
        if (!openAvailable.equals("1")) closeTab.performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked. The previous prompt is handed to
        // DialogHelper and replaced by the dialog it returns, and that dialog's close button is
        // then bound to it.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 2));
        }
    }

    /**
     * The motor: every panna of the list whose digits all occur in the typed digits is added at
     * the typed amount, for the current session.
     */
    public void add() {
        String digits = digitsInput.getText().toString();
        // Both limits are read as strings from preferences and parsed; an absent key falls back to
        // DialogHelper.attemptLimit for that limit.
        int minBet = Integer.parseInt(getSharedPreferences("cuevasoft", 0).getString("min_bet", DialogHelper.attemptLimit + ""));
        int maxBet = Integer.parseInt(getSharedPreferences("cuevasoft", 0).getString("max_bet", DialogHelper.attemptLimit + ""));
        if (digits.isEmpty()) {
            digitsInput.setError("Enter valid number");
            return;
        }
        // The empty check runs first so parseInt never sees an empty string. The bounds are
        // inclusive: with limits 10 and 1000, 10 and 1000 pass, while 9 and 1001 are rejected.
        if (amountInput.getText().toString().isEmpty() || Integer.parseInt(amountInput.getText().toString()) < minBet
                || Integer.parseInt(amountInput.getText().toString()) > maxBet) {
            amountInput.setError("Enter amount between " + minBet + " - " + maxBet);
            return;
        }
        // A panna matches when each of its characters occurs somewhere in the typed digits, and
        // repeats are checked only for presence. With "138" typed, "138" and "118" match but "128"
        // does not, because 2 is absent.
        for (String panna : list) {
            boolean matches = true;
            for (char digit : panna.toCharArray()) {
                if (digits.indexOf(digit) < 0) {
                    matches = false;
                }
            }
            if (matches) {
                numbers.add(panna);
                amounts.add(amountInput.getText().toString());
                types.add(session == 0 ? "OPEN" : "CLOSE");
            }
        }
        // The whole list and the totals are rebuilt after the scan, and the returned sum replaces
        // totalAmount. Both inputs are then cleared, even if no panna matched.
        totalAmount = DialogHelper.showBets(this, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
        digitsInput.setText("");
        amountInput.setText("");
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
    }

    /**
     * No per-row edits are handled here. In this class totalAmount changes only in add and
     * onDeleteClick.
     */
    @Override
    public void onChanged(int position) {
    }
}
