package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetChangeListener;
import app.ui.BetHistoryAdapter;

import java.util.ArrayList;

/**
 * Odd and even: the five odd or even digits at one amount each.
 */
public class OddEven extends AppCompatActivity implements BetChangeListener {

    public static int initFlag;

    public String market;
    public String game;
    public int sessionType;
    public int totalAmount;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText amountInput;
    public CheckBox oddCheck;
    public CheckBox evenCheck;
    public TextView openButton;
    public TextView closeButton;
    public RecyclerView betList;
    public View summaryLayout;
    public TextView totalBids;
    public TextView totalAmountText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, sessions, this);
        androidx.activity.a0.p(1, betList);
        betList.setAdapter(adapter);
        if (numbers.size() > 0) {
            summaryLayout.setVisibility(View.VISIBLE);
        } else {
            summaryLayout.setVisibility(View.GONE);
        }
        androidx.activity.a0.w(numbers, new StringBuilder(), "", totalBids);
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        androidx.activity.a0.u(new StringBuilder(), totalAmount, "", totalAmountText);
    }

    @Override
    public void onChanged(int position) {
    }
}
