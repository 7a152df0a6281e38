package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetChangeListener;
import app.ui.BetEntryAdapter;
import app.ui.LoadingDialog;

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
    public void onDeleteClick(int position) {
    }

    /**
     * An amount box changed: the total is summed again from the adapter's amounts.
     */
    @Override
    public void onChanged(int position) {
        total = 0;
        for (int i = 0; i < adapter.amounts.size(); i++) {
            total += Integer.parseInt(adapter.amounts.get(i));
        }
        totalView.setText(total + "");
    }
}
