package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetChangeListener;
import app.ui.BetHistoryAdapter;

import java.util.ArrayList;

/**
 * SP and DP motor: every panna of the list made only of the typed digits is added.
 */
public class SpMotor extends AppCompatActivity implements BetChangeListener {

    public static int counter;

    public String market;
    public String game;
    public String openAvailable;
    public ArrayList<String> list;
    public int session;
    public int totalAmount;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText digitsInput;
    public EditText amountInput;
    public TextView openTab;
    public TextView closeTab;
    public View tabIndicator;
    public TextView submitButton;
    public RecyclerView recycler;
    public View totalLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, types, this);
        androidx.activity.a0.p(1, recycler);
        recycler.setAdapter(adapter);
        if (numbers.size() > 0) {
            totalLayout.setVisibility(View.VISIBLE);
        } else {
            totalLayout.setVisibility(View.GONE);
        }
        androidx.activity.a0.w(numbers, new StringBuilder(), "", totalBids);
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        androidx.activity.a0.u(new StringBuilder(), totalAmount, "", totalAmountView);
    }

    @Override
    public void onChanged(int position) {
    }
}
