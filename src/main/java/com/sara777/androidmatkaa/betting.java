/*
 * Gives one amount box for each number in the list extra, through BetEntryAdapter. The adapter
 * reports edits to onChanged, which re-sums every amount into the total view. submit() keeps the
 * rows whose amount is positive, joins their numbers and amounts with commas, stores those strings
 * in fields, and queues a BettingRequest to the bet endpoint with its own retry policy. The
 * request and its listeners are given this activity.
 */
package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.BetChangeListener;
import app.ui.BetEntryAdapter;
import app.ui.BettingErrorListener;
import app.ui.BettingRequest;
import app.ui.BettingResponseListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import network.AppRetryPolicy;

import java.util.ArrayList;

/**
 * Betting: an amount box for every number of the list, with a running total.
 */
public class betting extends AppCompatActivity implements BetChangeListener {

    public String market;
    public String game;
    public ArrayList<String> list;
    // Joined numbers and amounts of the rows with an amount, and their total, for the request.
    public String number;
    public String amount;
    public int total;
    public SharedPreferences prefs;
    public LoadingDialog progressDialog;
    public RecyclerView recycler;
    public BetEntryAdapter adapter;
    public TextView totalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);
        prefs = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        list = getIntent().getStringArrayListExtra("list");
        recycler = findViewById(R.id.recycler);
        totalView = findViewById(R.id.total_view);
        progressDialog = new LoadingDialog(this);
        // The adapter keeps the parallel numbers and amounts lists read below, and calls back
        // through BetChangeListener.
        adapter = new BetEntryAdapter(list, this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /**
     * The rows with an amount are sent as one bet; with none the tap does nothing.
     */
    public void submit() {
        ArrayList<String> numbers = new ArrayList<>();
        ArrayList<String> amounts = new ArrayList<>();
        total = 0;
        // The loop stops at the shorter of the two adapter lists. For example, numbers [1, 2, 3]
        // with amounts [0, 50, 20] give number "2,3", amount "50,20" and total 70.
        for (int i = 0; i < adapter.amounts.size() && i < adapter.numbers.size(); i++) {
            if (Integer.parseInt(adapter.amounts.get(i)) > 0) {
                numbers.add(adapter.numbers.get(i));
                amounts.add(adapter.amounts.get(i));
                total += Integer.parseInt(adapter.amounts.get(i));
            }
        }
        // With no positive amounts nothing is sent and no dialog is shown.
        if (numbers.isEmpty()) {
            return;
        }
        number = TextUtils.join(",", numbers);
        amount = TextUtils.join(",", amounts);
        progressDialog.show();
        BettingRequest request = new BettingRequest(this, DialogHelper.API_URL + "bet",
                new BettingResponseListener(this), new BettingErrorListener(this));
        // Replaces Volley's default retry policy with an AppRetryPolicy built with 0.
        request.setRetryPolicy(new AppRetryPolicy(0));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Rows are fixed by the list extra, so deletion does nothing on this screen.
     */
    @Override
    public void onDeleteClick(int position) {
    }

    /**
     * An amount box changed: the total is summed again from the adapter's amounts.
     */
    @Override
    public void onChanged(int position) {
        // Every adapter amount is summed, not only the positive ones. Amounts 10, 0 and 25 show
        // 35.
        total = 0;
        for (int i = 0; i < adapter.amounts.size(); i++) {
            total += Integer.parseInt(adapter.amounts.get(i));
        }
        totalView.setText(total + "");
    }
}
