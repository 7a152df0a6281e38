/*
 * Gives a single-digit amount box for each number in the list extra, through BetEntryAdapter, and
 * onChanged keeps a running total. The submit listener rebuilds the parallel numbers, amounts and
 * types lists from the rows with a positive amount. It then checks the wallet and shows the bet
 * confirm dialog, whose own submit button carries on from there. All state is kept in public
 * fields, so the inner listener and DialogHelper can reach it.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetChangeListener;
import app.ui.BetEntryAdapter;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * Single digit: an amount box for each digit 0 to 9, with a running total.
 */
public class betting_new extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    public String openAvailable;
    public ArrayList<String> list;
    public int totalAmount;
    /**
     * Parallel lists: index i in numbers, amounts and types is one bet, filled only by
     * SubmitListener.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public RecyclerView recycler;
    public BetEntryAdapter adapter;
    public TextView totalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_new);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // A missing open_av extra is taken as "1", which makes every bet OPEN.
        openAvailable = getIntent().getStringExtra("open_av") == null ? "1" : getIntent().getStringExtra("open_av");
        list = getIntent().getStringArrayListExtra("list");
        recycler = findViewById(R.id.recycler);
        totalView = findViewById(R.id.total_view);
        adapter = new BetEntryAdapter(list, this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit).setOnClickListener(new SubmitListener(this));
    }

    /**
     * The rows come from the list extra, so deletion is ignored.
     */
    @Override
    public void onDeleteClick(int position) {
    }

    /**
     * An amount box changed: the total is summed again from the adapter's amounts.
     */
    @Override
    public void onChanged(int position) {
        // The total is rebuilt from scratch on each change. Amounts 5, 0 and 20 display 25.
        totalAmount = 0;
        for (int i = 0; i < adapter.amounts.size(); i++) {
            totalAmount += Integer.parseInt(adapter.amounts.get(i));
        }
        totalView.setText(totalAmount + "");
    }

    /**
     * Submit button: takes the rows with an amount and shows the bet_confirm dialog, whose submit
     * places the bet (DialogActionListener kind 5).
     */
    public final class SubmitListener implements View.OnClickListener {
        /**
         * Keeps the activity so the listener can work on its lists and totals.
         */
        public final betting_new outer;

        public SubmitListener(betting_new outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            // The rows with an amount become the bets; all of them are OPEN when the open session
            // is available, otherwise CLOSE.
            outer.numbers.clear();
            // The lists are cleared on each tap, so repeated taps never accumulate earlier bets.
            outer.amounts.clear();
            outer.types.clear();
            outer.totalAmount = 0;
            // The loop is bounded by both adapter lists. For example, amounts [0, 30, 0, 10] over
            // numbers 0 to 3 queue digits 1 and 3 with a total of 40.
            for (int i = 0; i < outer.adapter.amounts.size() && i < outer.adapter.numbers.size(); i++) {
                int amount = Integer.parseInt(outer.adapter.amounts.get(i));
                if (amount > 0) {
                    outer.numbers.add(outer.adapter.numbers.get(i));
                    outer.amounts.add(outer.adapter.amounts.get(i));
                    outer.types.add(outer.openAvailable.equals("1") ? "OPEN" : "CLOSE");
                    outer.totalAmount += amount;
                }
            }
            // With no bets the click does nothing.
            if (outer.numbers.size() == 0) {
                return;
            }
            // The wallet is checked against the whole total, and only after empty submissions have
            // already returned.
            if (!DialogHelper.hasSufficientWallet(outer, outer.totalAmount)) {
                DialogHelper.showInsufficientBalance(outer);
                return;
            }
            // The joined strings are stored before the dialog opens, so they hold this tap's bets
            // when its submit is pressed.
            outer.numbersText = TextUtils.join(",", outer.numbers);
            outer.typesJoined = TextUtils.join(",", outer.types);
            AlertDialog dialog = DialogHelper.showBetConfirm(outer, outer.market, outer.numbers, outer.amounts, outer.types, outer.totalAmount);
            // The DialogActionListener receives this SubmitListener, not the activity, along with
            // the dialog it must act on.
            dialog.findViewById(R.id.submit).setOnClickListener(new DialogActionListener(this, dialog, 5));
        }
    }
}
