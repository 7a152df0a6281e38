package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

/**
 * Withdraw request.
 */
public class withdraw extends AppCompatActivity {

    public static int counter;

    public EditText amountInput;
    public LoadingDialog loadingDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
