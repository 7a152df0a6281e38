/*
 * Collects half-sangam bets: a pair made of one single digit and one panna, each typed in its own
 * autocomplete input, plus an amount. onCreate builds digitList (ten digits) and panaList (220
 * pannas), reads the starting session from the "type" extra and triggers the swap handler once.
 * add validates each input against whichever list it currently takes, appends to the parallel
 * numbers, amounts and types lists and redraws the totals, and SubmitListener runs the wallet
 * check and opens the confirm dialog. onDeleteClick keeps the lists and totals in step when a row
 * is removed.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetChangeListener;
import app.ui.ClickHandler;
import app.ui.DialogActionListener;
import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * Half sangam: an open digit with a close panna, or the other way round after a swap.
 */
public class halfsangam extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    // 1 puts digits on the open input and pannas on the close input; 0 the other way round.
    public int session;
    public int totalAmount;
    public ArrayList<String> digitList = new ArrayList<>();
    public ArrayList<String> panaList = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public AutoCompleteTextView openInput;
    public AutoCompleteTextView closeInput;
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
        setContentView(R.layout.activity_halfsangam);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing "type" extra is read as "0".
        session = Integer.parseInt(getIntent().getStringExtra("type") == null ? "0" : getIntent().getStringExtra("type"));
        for (int i = 0; i <= 9; i++) {
            digitList.add("" + i);
        }
        // Every panna: digits in ascending order with 0 ranked after 9.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // Non-decreasing a<=b<=c over 1..10 allows repeated digits, so single, double
                    // and triple pannas are all included: 120 + 90 + 10 = 220 entries.
                    panaList.add("" + (a % 10) + (b % 10) + (c % 10));
                }
            }
        }
        openInput = findViewById(R.id.open_input);
        closeInput = findViewById(R.id.close_input);
        amountInput = findViewById(R.id.amount_input);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        View swap = findViewById(R.id.swap);
        swap.setOnClickListener(new ClickHandler(11, this));
        // The swap sets the inputs' lists for the session it starts from.
        swap.performClick();
        findViewById(R.id.add).setOnClickListener(v -> add());
        findViewById(R.id.submit).setOnClickListener(new SubmitListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 7));
        }
    }

    /**
     * Adds "open - close" at the typed amount. The swap flips session after setting the lists, so
     * session 0 means the open input now takes a digit and the close input a panna.
     */
    public void add() {
        // Session 0 checks the open input against the ten digits and the close input against the
        // pannas; any other session reverses the two.
        ArrayList<String> openList = session == 0 ? digitList : panaList;
        ArrayList<String> closeList = session == 0 ? panaList : digitList;
        // Both limits are stored as strings; when either is missing it falls back to
        // DialogHelper.attemptLimit, so with neither stored the minimum and maximum are equal.
        int minBet = Integer.parseInt(getSharedPreferences("cuevasoft", 0).getString("min_bet", DialogHelper.attemptLimit + ""));
        int maxBet = Integer.parseInt(getSharedPreferences("cuevasoft", 0).getString("max_bet", DialogHelper.attemptLimit + ""));
        // Checks stop at the first failure, so only one field shows an error per tap and nothing
        // is added; the text must match a list entry exactly, so "5" is accepted but "05" is not.
        if (!openList.contains(openInput.getText().toString())) {
            openInput.setError("Enter valid number");
        } else if (!closeList.contains(closeInput.getText().toString())) {
            closeInput.setError("Enter valid number");
        } else if (amountInput.getText().toString().isEmpty() || Integer.parseInt(amountInput.getText().toString()) < minBet
                || Integer.parseInt(amountInput.getText().toString()) > maxBet) {
            // Reached for an empty amount, which is tested first so parseInt never sees "", or one
            // outside min_bet..max_bet inclusive; with limits 10 and 1000, "5" lands here while
            // "10" passes.
            amountInput.setError("Enter amount between " + minBet + " - " + maxBet);
        } else {
            // A valid pair is stored as one string joined by " - ", e.g. "5 - 128", and its type
            // column stays empty.
            numbers.add(openInput.getText().toString() + " - " + closeInput.getText().toString());
            amounts.add(amountInput.getText().toString());
            types.add("");
            // showBets redraws the rows and returns the new total, kept in totalAmount for the
            // wallet check on submit.
            totalAmount = DialogHelper.showBets(this, numbers, amounts, types, recycler, totalLayout, totalBids, totalAmountView);
            // The inputs clear only after a successful add, so a rejected entry stays on screen
            // for correction.
            openInput.setText("");
            closeInput.setText("");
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

    @Override
    public void onChanged(int position) {
    }

    /**
     * Submit button: shows the bet_confirm dialog, whose submit places the bet
     * (DialogConfirmListener kind 7).
     */
    public final class SubmitListener implements View.OnClickListener {
        /**
         * Holds the activity so the click can read its lists and its total.
         */
        public final halfsangam outer;

        public SubmitListener(halfsangam outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            // With no bets the click does nothing.
            if (outer.numbers.size() == 0) {
                return;
            }
            // An insufficient balance shows a message and leaves the bets as they are.
            if (!DialogHelper.hasSufficientWallet(outer, outer.totalAmount)) {
                DialogHelper.showInsufficientBalance(outer);
                return;
            }
            // Only the numbers are joined, e.g. "5 - 128,3 - 450"; types stay unjoined here, and
            // every row's type is empty anyway.
            outer.numbersText = TextUtils.join(",", outer.numbers);
            AlertDialog dialog = DialogHelper.showBetConfirm(outer, outer.market, outer.numbers, outer.amounts, outer.types, outer.totalAmount);
            dialog.findViewById(R.id.submit).setOnClickListener(new DialogConfirmListener(this, 7, dialog));
        }
    }
}
