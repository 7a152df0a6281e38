/*
 * Bulk patti screen. The user picks a digit, which is stored in selectedDigit, enters an amount,
 * and adds rows to three parallel lists of numbers, amounts and types; their sum is kept in
 * totalAmount. The ten digit buttons, the OPEN/CLOSE tabs, back and add are wired either to
 * listener classes by index or straight to selectDigit. submit is handled here: it opens the
 * shared confirm dialog only when rows exist and the wallet covers the total. Deleting a row goes
 * through DialogHelper.removeBet, which returns the new total. On each resume while the app is
 * locked, a lock prompt is shown.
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

import app.ui.BetChangeListener;
import app.ui.DialogConfirmListener;
import app.ui.DialogConfirmListener2;
import app.ui.DialogHelper;
import app.ui.LockApplication;
import app.ui.SinglePannaBulkClickListener;
import app.ui.SinglePannaBulkClickListener2;
import app.ui.SinglePannaBulkToggleListener;

import java.util.ArrayList;

/**
 * Single or double patti bulk: pick a digit and an amount, and every panna of the list whose digit
 * sum ends in that digit is added.
 */
public class single_panna_bulk extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    public String openAvailable;
    /**
     * The pannas passed in the "list" extra; null when the extra is missing.
     */
    public ArrayList<String> list;
    /**
     * Holds one digit as a string once a digit button is tapped; null before that.
     */
    public String selectedDigit;
    /**
     * Starts at the int default of 0; it is not assigned in this class.
     */
    public int session;
    public int totalAmount;
    /**
     * numbers, amounts and types are parallel, so index i of each is one row, and they are changed
     * together.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    /**
     * Set by submit to the comma-joined numbers; typesJoined holds the same join of types.
     */
    public String numbersText;
    public String typesJoined;
    public EditText amountInput;
    public TextView openButton;
    public TextView closeButton;
    public RecyclerView recyclerView;
    public View totalLayout;
    public TextView countText;
    public TextView totalText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_panna_bulk);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing open_av extra counts as "1"; any other value makes the screen start on CLOSE.
        openAvailable = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "1";
        list = getIntent().getStringArrayListExtra("list");
        amountInput = findViewById(R.id.amount_input);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        recyclerView = findViewById(R.id.recycler_view);
        totalLayout = findViewById(R.id.total_layout);
        countText = findViewById(R.id.count_text);
        totalText = findViewById(R.id.total_text);
        ((TextView) findViewById(R.id.title)).setText(market);
        openButton.setOnClickListener(new SinglePannaBulkClickListener(this, 0));
        closeButton.setOnClickListener(new SinglePannaBulkToggleListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new SinglePannaBulkToggleListener(this, 1));
        // Digits 0, 1, 4, 5, 6 and 9 go through listener classes with an index, while 2, 3, 7 and
        // 8 call selectDigit directly.
        findViewById(R.id.digit_0).setOnClickListener(new SinglePannaBulkClickListener(this, 1));
        findViewById(R.id.digit_1).setOnClickListener(new SinglePannaBulkClickListener2(this, 1));
        findViewById(R.id.digit_2).setOnClickListener(v -> selectDigit("2"));
        findViewById(R.id.digit_3).setOnClickListener(v -> selectDigit("3"));
        findViewById(R.id.digit_4).setOnClickListener(new SinglePannaBulkClickListener(this, 2));
        findViewById(R.id.digit_5).setOnClickListener(new SinglePannaBulkToggleListener(this, 2));
        findViewById(R.id.digit_6).setOnClickListener(new SinglePannaBulkClickListener2(this, 2));
        findViewById(R.id.digit_7).setOnClickListener(v -> selectDigit("7"));
        findViewById(R.id.digit_8).setOnClickListener(v -> selectDigit("8"));
        findViewById(R.id.digit_9).setOnClickListener(new SinglePannaBulkClickListener(this, 3));
        findViewById(R.id.add).setOnClickListener(new SinglePannaBulkClickListener2(this, 0));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        // With the open session closed, the screen starts on CLOSE, as its OPEN tab would have it.
        if (!openAvailable.equals("1")) closeButton.performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one kept, so later resumes reuse
            // it.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 12, lockPrompt));
        }
    }

    public void selectDigit(String d) {
        selectedDigit = d;
    }

    /**
     * Shows the confirm dialog for the rows when the wallet covers the total, otherwise the
     * insufficient balance dialog. Nothing happens without rows.
     */
    public void submit() {
        // With no rows, nothing happens: no dialog and no message.
        if (numbers.isEmpty()) {
            return;
        }
        // The wallet check uses the total of all rows, not the amount of one row.
        if (DialogHelper.hasSufficientWallet(this, totalAmount)) {
            // Joined before the dialog opens, e.g. numbers ["128","137"] become "128,137"; types
            // are joined the same way.
            numbersText = TextUtils.join(",", numbers);
            typesJoined = TextUtils.join(",", types);
            AlertDialog dialog = DialogHelper.showBetConfirm(this, market, numbers, amounts, types, totalAmount);
            // The dialog's submit button gets DialogConfirmListener2, which receives the dialog
            // itself and index 8.
            dialog.findViewById(R.id.submit).setOnClickListener(new DialogConfirmListener2(this, dialog, 8));
        } else {
            DialogHelper.showInsufficientBalance(this);
        }
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        // removeBet returns the recomputed total, which replaces the old one.
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, recyclerView, totalLayout, countText, totalText);
    }

    /**
     * Left empty, so change events from a row do nothing here.
     */
    @Override
    public void onChanged(int position) {
    }
}
