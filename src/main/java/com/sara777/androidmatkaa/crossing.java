/*
 * Crossing bet screen for one market. CrossingTextWatcher and BetAmountWatcher react to typing in
 * the digit and amount fields, and pairs holds the numbers to bid on. submit checks the pairs and
 * the amount against the stored limits. It then joins the pairs, and an equally long run of
 * amounts, into comma strings and sends a BetParamsRequest to the bet endpoint with
 * AppRetryPolicy(0). CrossingStatusListener and CrossingErrorListener handle the reply.
 */
package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.BetAmountWatcher;
import app.ui.BetParamsRequest;
import app.ui.CrossingErrorListener;
import app.ui.CrossingStatusListener;
import app.ui.CrossingTextWatcher;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import network.AppRetryPolicy;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Crossing: the typed digits are paired with each other and every pair is bid at one amount.
 */
public class crossing extends AppCompatActivity {

    public String market;
    /**
     * Starts as an empty string rather than null.
     */
    public String digits = "";
    public ArrayList<String> pairs = new ArrayList<>();
    // Joined for the request: they are put into the form as plain strings.
    public String numbers;
    public String amounts;
    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public EditText digitsView;
    public EditText amountInput;
    public RecyclerView pairList;
    public TextView totalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);
        prefs = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        digitsView = findViewById(R.id.digits_view);
        amountInput = findViewById(R.id.amount_input);
        pairList = findViewById(R.id.pair_list);
        totalView = findViewById(R.id.total_view);
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        digitsView.addTextChangedListener(new CrossingTextWatcher(this));
        amountInput.addTextChangedListener(new BetAmountWatcher(this));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /**
     * Every pair is bid at the typed amount, which must be between min_bet and max_bet.
     */
    public void submit() {
        // Both limits are stored as strings in the cuevasoft preferences; a missing key falls back
        // to DialogHelper.attemptLimit, and a stored non-number makes parseInt throw.
        int minBet = Integer.parseInt(prefs.getString("min_bet", DialogHelper.attemptLimit + ""));
        int maxBet = Integer.parseInt(prefs.getString("max_bet", DialogHelper.attemptLimit + ""));
        // The pair check runs first, so an empty pair list shows only the digits error.
        if (pairs.isEmpty()) {
            digitsView.setError("Enter valid number");
            return;
        }
        String amount = amountInput.getText().toString();
        // isEmpty is tested first so parseInt never sees an empty string; with limits 10 and 1000,
        // "5" fails and "500" passes.
        if (amount.isEmpty() || Integer.parseInt(amount) < minBet || Integer.parseInt(amount) > maxBet) {
            amountInput.setError("Enter amount between " + minBet + " - " + maxBet);
            return;
        }
        numbers = TextUtils.join(",", pairs);
        // One copy of the amount per pair keeps the two strings the same length: pairs 12 and 21
        // at amount 50 give numbers "12,21" and amounts "50,50".
        amounts = TextUtils.join(",", Collections.nCopies(pairs.size(), amount));
        // The dialog is shown before the request is queued; it is not dismissed in this method.
        loadingDialog.show();
        BetParamsRequest request = new BetParamsRequest(this, DialogHelper.API_URL + "bet",
                new CrossingStatusListener(this), new CrossingErrorListener(this));
        request.setRetryPolicy(new AppRetryPolicy(0));
        Volley.newRequestQueue(this).add(request);
    }
}
