package com.sara777.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Red bracket: ten bracket jodis at one amount each.
 */
public class RedBracket extends AppCompatActivity {

    public static int initFlag;

    public String market;
    public String game;
    public int totalAmount;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public String numbersText;
    public String typesJoined;
    public EditText amountInput;
    public TextView openButton;
    public TextView closeButton;
    public RecyclerView recycler;
    public View totalLayout;
    public TextView totalBids;
    public TextView totalAmountView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
