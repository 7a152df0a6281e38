package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

/**
 * Transfer coins to another user by mobile number.
 */
public class TransferCoin extends AppCompatActivity {

    public EditText amountInput;
    public EditText mobileInput;
    public EditText passwordInput;
    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
