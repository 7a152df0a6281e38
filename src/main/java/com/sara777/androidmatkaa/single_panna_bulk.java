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
 * Single or double patti bulk: pick a digit and an amount, and every panna of the list whose digit
 * sum ends in that digit is added.
 */
public class single_panna_bulk extends AppCompatActivity implements BetChangeListener {

    public static int counter;

    public String market;
    public String game;
    public String openAvailable;
    public ArrayList<String> list;
    public String selectedDigit;
    public int session;
    public int totalAmount;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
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

    public void selectDigit(String d) {
        selectedDigit = d;
    }

    /**
     * Removes the row from the three lists and rebuilds the list and the totals.
     */
    @Override
    public void onDeleteClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, types, this);
        androidx.activity.a0.p(1, recyclerView);
        recyclerView.setAdapter(adapter);
        if (numbers.size() > 0) {
            totalLayout.setVisibility(View.VISIBLE);
        } else {
            totalLayout.setVisibility(View.GONE);
        }
        androidx.activity.a0.w(numbers, new StringBuilder(), "", countText);
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        androidx.activity.a0.u(new StringBuilder(), totalAmount, "", totalText);
    }

    @Override
    public void onChanged(int position) {
    }
}
