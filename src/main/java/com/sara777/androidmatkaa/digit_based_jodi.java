/*
 * Screen for digit based jodi bets on one market and game, using the jodi list passed in the list
 * extra. The add button is wired to ActionClickListener2 kind 6, and bets are kept in the shared
 * numbers, amounts and types lists with their sum in totalAmount. submit checks the wallet, joins
 * the lists and opens the confirmation dialog, whose submit button ConfirmDialogClickListener kind
 * 9 handles. The open tab sets session to 0 here, and the close tab is wired to ClickDispatcher
 * kind 10.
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

import com.tara567.live.results.R;

import app.ui.ActionClickListener2;
import app.ui.BetChangeListener;
import app.ui.ClickDispatcher;
import app.ui.ConfirmDialogClickListener;
import app.ui.DialogConfirmListener2;
import app.ui.DialogHelper;
import app.ui.LockApplication;

import java.util.ArrayList;

/**
 * Digit based jodi: a left or right digit adds every jodi that has it there.
 */
public class digit_based_jodi extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    /**
     * 0 for open; it holds the int default 0 until a tab changes it.
     */
    public int session;
    public int totalAmount;
    /**
     * Taken as passed in the intent; null when the list extra is absent.
     */
    public ArrayList<String> jodiList;
    /**
     * Parallel lists, one entry per bet at the same index; onDeleteClick removes an index from all
     * three.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    /**
     * Comma-joined copies of numbers and types, refreshed on each submit just before the dialog
     * opens.
     */
    public String numbersText;
    public String typesJoined;
    public EditText leftDigit;
    public EditText rightDigit;
    public EditText amountInput;
    public TextView openTab;
    public TextView closeTab;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digit_based_jodi);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        jodiList = getIntent().getStringArrayListExtra("list");
        leftDigit = findViewById(R.id.left_digit);
        rightDigit = findViewById(R.id.right_digit);
        amountInput = findViewById(R.id.amount_input);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        closeTab.setOnClickListener(new ClickDispatcher(this, 10));
        // Sets session 0 and styles OPEN as selected and CLOSE as unselected.
        openTab.setOnClickListener(v -> {
            session = 0;
            openTab.setTextColor(getResources().getColor(R.color.accent));
            openTab.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            closeTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            closeTab.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        findViewById(R.id.add).setOnClickListener(new ActionClickListener2(this, 6));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 3));
        }
    }

    /**
     * Shows the bet_confirm dialog, whose submit places the bet (ConfirmDialogClickListener kind
     * 9); with no bets the tap does nothing.
     */
    public void submit() {
        // With no bets the tap returns before any wallet check.
        if (numbers.size() == 0) {
            return;
        }
        // The wallet is checked against the whole totalAmount, so a short balance blocks every bet
        // at once.
        if (!DialogHelper.hasSufficientWallet(this, totalAmount)) {
            DialogHelper.showInsufficientBalance(this);
            return;
        }
        // Joined before the dialog opens, so the strings match the lists as they stand at this
        // tap.
        numbersText = TextUtils.join(",", numbers);
        typesJoined = TextUtils.join(",", types);
        AlertDialog dialog = DialogHelper.showBetConfirm(this, market, numbers, amounts, types, totalAmount);
        dialog.findViewById(R.id.submit).setOnClickListener(new ConfirmDialogClickListener(this, 9, dialog));
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        // The returned total replaces totalAmount, so the next submit sees the reduced sum.
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, betList, submitLayout, totalBids, totalAmountView);
    }

    /**
     * Required by BetChangeListener; a changed row needs no action on this screen.
     */
    @Override
    public void onChanged(int position) {
    }
}
