package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.DialogHelper;

import java.util.ArrayList;

/**
 * Single digit bulk: an amount box per digit 0 to 9; tapping a digit adds a bid at its amount.
 */
public class main_bulk extends AppCompatActivity {

    public static int initMarker;

    public SharedPreferences prefs;
    public String market;
    public String game;
    public String openAvailable;
    public int selectedSession;
    public int totalAmount;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText digitInput0;
    public EditText digitInput1;
    public EditText digitInput2;
    public EditText digitInput3;
    public EditText digitInput4;
    public EditText digitInput5;
    public EditText digitInput6;
    public EditText digitInput7;
    public EditText digitInput8;
    public EditText digitInput9;
    public View betSummaryView;
    public TextView countView;
    public TextView totalView;
    public TextView openButton;
    public TextView closeButton;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Adds a bid on digit d at the amount typed in that digit's box, typed OPEN or CLOSE by the
     * selected session. An empty box or an amount below min_bet gets the range error instead.
     */
    public void appendDigit(String d) {
        EditText[] inputs = {digitInput0, digitInput1, digitInput2, digitInput3, digitInput4,
                digitInput5, digitInput6, digitInput7, digitInput8, digitInput9};
        EditText input = inputs[Integer.parseInt(d)];
        SharedPreferences sharedPreferences = getSharedPreferences("cuevasoft", 0);
        if (!androidx.fragment.app.u0_2.n(input)
                && androidx.activity.a0.f(input) >= androidx.fragment.app.u0_2.e(new StringBuilder(),
                        DialogHelper.attemptLimit, "", sharedPreferences, "min_bet")) {
            numbers.add(d);
            androidx.fragment.app.u0_2.k(input, amounts);
            types.add(selectedSession == 0 ? "OPEN" : "CLOSE");
            betSummaryView.setVisibility(View.VISIBLE);
            androidx.activity.a0.w(numbers, new StringBuilder(), "", countView);
            totalAmount = 0;
            for (int i = 0; i < amounts.size(); i++) {
                totalAmount += Integer.parseInt(amounts.get(i));
            }
            androidx.activity.a0.u(new StringBuilder(), totalAmount, "", totalView);
        } else {
            input.setError("Enter amount between "
                    + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", sharedPreferences, "min_bet") + " - "
                    + Integer.parseInt(sharedPreferences.getString("max_bet", "" + DialogHelper.attemptLimit)));
        }
    }
}
