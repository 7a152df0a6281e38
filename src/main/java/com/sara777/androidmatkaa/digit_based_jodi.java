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
 * Digit based jodi: a left or right digit adds every jodi that has it there.
 */
public class digit_based_jodi extends AppCompatActivity implements BetChangeListener {

    public static int counter;

    public String market;
    public String game;
    public int session;
    public int totalAmount;
    public ArrayList<String> jodiList;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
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

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, types, this);
        androidx.activity.a0.p(1, betList);
        betList.setAdapter(adapter);
        if (numbers.size() > 0) {
            submitLayout.setVisibility(View.VISIBLE);
        } else {
            submitLayout.setVisibility(View.GONE);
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
