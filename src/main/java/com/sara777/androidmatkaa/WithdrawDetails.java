package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

/**
 * The bank details that withdrawals are paid to.
 */
public class WithdrawDetails extends AppCompatActivity {

    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public EditText accountNumberView;
    public EditText nameView;
    public EditText ifscView;
    public EditText bankView;
    public EditText branchView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
