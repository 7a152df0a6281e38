/*
 * Builds the bet groups for a group game from the number list passed in the intent, then lets the
 * user add grouped bets and submit them. For "Two Digit Panel" each jodi maps in panelGroups to
 * every panna holding both its digits; for any other game the list is split into families kept in
 * digitGroups. numbers, amounts and types are kept parallel, one row per bet, and are shown in
 * betList, with totalAmount taken from the helper after each change. Tapping the open tab sets
 * session to 0; submit then joins the lists and opens the confirm dialog.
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
import app.ui.FinishClickListener2;
import app.ui.LockApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Group games (jodi families, panel group, two digit panel): a number adds its whole group.
 */
public class group_jodi extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    public int session;
    public int totalAmount;
    public ArrayList<String> validNumbers;
    public Map<String, ArrayList<String>> panelGroups = new HashMap<>();
    public ArrayList<ArrayList<String>> digitGroups = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText numberInput;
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
        setContentView(R.layout.activity_group_jodi);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // The list must be present and, for Two Digit Panel, every entry at least two characters
        // long, since charAt(0) and charAt(1) are read.
        validNumbers = getIntent().getStringArrayListExtra("list");
        if (game.equals("Two Digit Panel")) {
            // Each jodi "ab" groups every panna that holds both its digits.
            for (String jodi : validNumbers) {
                ArrayList<String> panels = new ArrayList<>();
                // Same non-decreasing 1..10 loop as the full panna list, printing 10 as 0, so all
                // 220 pannas are tested for each jodi.
                for (int a = 1; a <= 10; a++) {
                    for (int b = a; b <= 10; b++) {
                        for (int c = b; c <= 10; c++) {
                            String panna = "" + (a % 10) + (b % 10) + (c % 10);
                            // The first digit's occurrence is cut out before looking for the
                            // second, so a doubled jodi needs that digit twice: for "11", "112"
                            // leaves "12" and matches, while "123" leaves "23" and does not.
                            int first = panna.indexOf(jodi.charAt(0));
                            if (first >= 0 && (panna.substring(0, first) + panna.substring(first + 1)).indexOf(jodi.charAt(1)) >= 0) {
                                panels.add(panna);
                            }
                        }
                    }
                }
                panelGroups.put(jodi, panels);
            }
        } else {
            // A family is every number of the list that follows from one of them by putting d+5
            // (mod 10) for any digit d: the numbers whose digits mod 5 are the same (for a panna in
            // any order, for a jodi in place).
            Map<String, ArrayList<String>> families = new HashMap<>();
            for (String number : validNumbers) {
                // Each digit becomes its value mod 5, so 0 and 5, 1 and 6, and so on share a key
                // digit; "67" gives key "12".
                char[] key = new char[number.length()];
                for (int i = 0; i < key.length; i++) {
                    key[i] = (char) ('0' + (number.charAt(i) - '0') % 5);
                }
                if (number.length() == 3) {
                    // Only three-digit numbers sort their key, so a panna's digit order does not
                    // matter: "128" and "173" both give "123".
                    Arrays.sort(key);
                }
                // A new key creates its family list once and appends that same list object to
                // digitGroups, so numbers later added through the map also appear there, in
                // first-seen key order.
                if (!families.containsKey(new String(key))) {
                    families.put(new String(key), new ArrayList<>());
                    digitGroups.add(families.get(new String(key)));
                }
                // Jodi example: "12", "17", "62" and "67" all map to key "12" and land in one
                // family, provided each is in the passed list.
                families.get(new String(key)).add(number);
            }
        }
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBids = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount_view);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener2(this));
        closeTab.setOnClickListener(new ClickDispatcher(this, 12));
        // The open tab takes the highlighted colours and the close tab the grey ones; the close
        // tab's own handling is in ClickDispatcher.
        openTab.setOnClickListener(v -> {
            session = 0;
            openTab.setTextColor(getResources().getColor(R.color.accent));
            openTab.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            closeTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            closeTab.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        findViewById(R.id.add).setOnClickListener(new ActionClickListener2(this, 7));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 4));
        }
    }

    /**
     * Shows the bet_confirm dialog, whose submit places the bet (ConfirmDialogClickListener kind
     * 11); with no bets the tap does nothing.
     */
    public void submit() {
        if (numbers.size() == 0) {
            return;
        }
        // The wallet check runs before any strings are built, so an unaffordable total only shows
        // the balance message and keeps every row.
        if (!DialogHelper.hasSufficientWallet(this, totalAmount)) {
            DialogHelper.showInsufficientBalance(this);
            return;
        }
        // Comma-joined copies are stored on the activity before the dialog opens, e.g. numbers
        // ["12","17"] gives "12,17"; types are joined the same way.
        numbersText = TextUtils.join(",", numbers);
        typesJoined = TextUtils.join(",", types);
        AlertDialog dialog = DialogHelper.showBetConfirm(this, market, numbers, amounts, types, totalAmount);
        dialog.findViewById(R.id.submit).setOnClickListener(new ConfirmDialogClickListener(this, 11, dialog));
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        totalAmount = DialogHelper.removeBet(this, position, numbers, amounts, types, betList, submitLayout, totalBids, totalAmountView);
    }

    /**
     * Empty, so a row change triggers nothing in this activity.
     */
    @Override
    public void onChanged(int position) {
    }
}
