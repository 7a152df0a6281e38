/*
 * Collects panna bets that must appear in a list passed by the launching intent. add checks the
 * typed number against that list and the amount against min_bet and max_bet. It then appends to
 * the parallel numbers, amounts and types lists and lets DialogHelper.showBets redraw the rows and
 * return the total, and deletes go through DialogHelper.removeBet the same way. SubmitListener
 * stops on an empty list or a short wallet. Otherwise it stores comma-joined numbers and types on
 * the activity and opens the confirm dialog.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetChangeListener;
import app.ui.CloseActivityClickListener;
import app.ui.ConfirmDialogClickListener;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * SP DP TP: pannas from the list with amounts.
 */
public class SpDpTp extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    public String openAvailable;
    public ArrayList<String> validNumbers;
    public int totalAmount;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText numberInput;
    public EditText amountInput;
    public RecyclerView recycler;
    public View totalLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_tp);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing open_av counts as "1", so bets default to OPEN.
        openAvailable = getIntent().getStringExtra("open_av") == null ? "1" : getIntent().getStringExtra("open_av");
        // The list extra must be present: add calls contains on validNumbers with no null check.
        validNumbers = getIntent().getStringArrayListExtra("list");
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(new CloseActivityClickListener(this));
        findViewById(R.id.add).setOnClickListener(v -> add());
        findViewById(R.id.submit).setOnClickListener(new SubmitListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 3, lockPrompt));
        }
    }

    /**
     * Adds the typed panna at the typed amount. The screen has no session tabs, so the bet is OPEN
     * while the open session is available and CLOSE after.
     */
    public void add() {
        // Both limits are read again on every add. When absent, each falls back to attemptLimit,
        // which makes min equal max, so only an amount equal to attemptLimit passes.
        int minBet = Integer.parseInt(getSharedPreferences("cuevasoft", 0).getString("min_bet", DialogHelper.attemptLimit + ""));
        int maxBet = Integer.parseInt(getSharedPreferences("cuevasoft", 0).getString("max_bet", DialogHelper.attemptLimit + ""));
        // The number must match a list entry exactly as a string, so spaces or a dropped leading
        // digit fail. In the amount test, the empty check runs first so parseInt never sees "",
        // though other non-digit text would still make it throw.
        if (!validNumbers.contains(numberInput.getText().toString())) {
            numberInput.setError("Enter valid number");
        } else if (amountInput.getText().toString().isEmpty() || Integer.parseInt(amountInput.getText().toString()) < minBet
                || Integer.parseInt(amountInput.getText().toString()) > maxBet) {
            amountInput.setError("Enter amount between " + minBet + " - " + maxBet);
        } else {
            numbers.add(numberInput.getText().toString());
            amounts.add(amountInput.getText().toString());
            // Every row gets the same type, fixed by open_av when the screen was opened.
            types.add(openAvailable.equals("1") ? "OPEN" : "CLOSE");
            // showBets redraws from the full lists and its return replaces totalAmount, so the
            // total always covers every row.
            totalAmount = DialogHelper.showBets(this, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
            // The fields are cleared only after a successful add, so rejected input stays in place
            // for correction.
            numberInput.setText("");
            amountInput.setText("");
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
     * Left empty: a change reported for a row triggers nothing on this screen.
     */
    @Override
    public void onChanged(int position) {
    }

    /**
     * Submit button: shows the bet_confirm dialog, whose submit places the bet
     * (DialogActionListener kind 3).
     */
    public final class SubmitListener implements View.OnClickListener {
        /**
         * Holds the activity so the click can read its lists and total and store the joined
         * strings on it.
         */
        public final SpDpTp outer;

        public SubmitListener(SpDpTp outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            // With no bets the click does nothing.
            if (outer.numbers.size() == 0) {
                return;
            }
            // The wallet is checked against the whole accumulated total, so three rows of 10 need
            // 30.
            if (!DialogHelper.hasSufficientWallet(outer, outer.totalAmount)) {
                DialogHelper.showInsufficientBalance(outer);
                return;
            }
            // Numbers "123" and "456" become "123,456", and types become "OPEN,OPEN" in the same
            // order.
            outer.numbersText = TextUtils.join(",", outer.numbers);
            outer.typesJoined = TextUtils.join(",", outer.types);
            AlertDialog dialog = DialogHelper.showBetConfirm(outer, outer.market, outer.numbers, outer.amounts, outer.types, outer.totalAmount);
            // The confirm dialog's submit listener is given this SubmitListener and the dialog,
            // not the activity.
            dialog.findViewById(R.id.submit).setOnClickListener(new DialogActionListener(this, dialog, 3));
        }
    }
}
