package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;

import java.util.ArrayList;

/**
 * Crossing: the typed digits are paired with each other and every pair is bid at one amount.
 */
public class crossing extends AppCompatActivity {

    public String market;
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
}
