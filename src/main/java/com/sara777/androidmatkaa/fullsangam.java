/*
 * Screen for full sangam bets on one market and game. The add button is wired to ClickDispatcher
 * kind 11. Bets live in the parallel numbers, amounts and types lists, with their sum in
 * totalAmount. The inner SubmitClickListener checks that bets exist and that the wallet covers the
 * total, joins the numbers and opens the bet_confirm dialog, handing its submit button to
 * ConfirmDialogListener kind 7. onDeleteClick keeps the lists and totals in step when a row is
 * removed.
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
import app.ui.ClickDispatcher;
import app.ui.ConfirmDialogListener;
import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * Full sangam: an open panna with a close panna.
 */
public class fullsangam extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    /**
     * Sum of the bet amounts; replaced by removeBet's return value on each delete.
     */
    public int totalAmount;
    /**
     * Parallel lists, one entry per bet at the same index; a delete removes that index from all
     * three.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    /**
     * Comma-joined numbers, set on each submit tap; this screen keeps no joined types string.
     */
    public String numbersText;
    public EditText firstSelection;
    public EditText secondSelection;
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
        setContentView(R.layout.activity_fullsangam);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        firstSelection = findViewById(R.id.first_selection);
        secondSelection = findViewById(R.id.second_selection);
        amountInput = findViewById(R.id.amount_input);
        recycler = findViewById(R.id.recycler);
        totalLayout = findViewById(R.id.total_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(this, 11));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            // The previous prompt is passed in and the returned one is kept, so the next resume
            // hands it back; a null flag counts as unlocked.
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 5, lockPrompt));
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

    /**
     * Submit button: shows the bet_confirm dialog, whose submit places the bet
     * (ConfirmDialogListener kind 7).
     */
    public final class SubmitClickListener implements View.OnClickListener {
        /**
         * The activity, through which the listener reads the bet lists and writes numbersText.
         */
        public final fullsangam outer;

        public SubmitClickListener(fullsangam outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            // With no bets the click does nothing.
            if (outer.numbers.size() == 0) {
                return;
            }
            // The whole total is checked at once; a short wallet shows the insufficient balance
            // notice, and no dialog opens.
            if (!DialogHelper.hasSufficientWallet(outer, outer.totalAmount)) {
                DialogHelper.showInsufficientBalance(outer);
                return;
            }
            // Joined just before the dialog opens, so it reflects the lists at this tap: rows "a"
            // and "b" give "a,b".
            outer.numbersText = TextUtils.join(",", outer.numbers);
            AlertDialog dialog = DialogHelper.showBetConfirm(outer, outer.market, outer.numbers, outer.amounts, outer.types, outer.totalAmount);
            dialog.findViewById(R.id.submit).setOnClickListener(new ConfirmDialogListener(this, 7, dialog));
        }
    }
}
