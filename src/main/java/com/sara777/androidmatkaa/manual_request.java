package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

/**
 * Manual deposit request: amount, transaction id and note.
 */
public class manual_request extends AppCompatActivity {

    public EditText amountInput;
    public EditText transactionIdInput;
    public EditText noteInput;
    // Nothing sets it, so no image is sent.
    public String image;
    public LoadingDialog loadingDialog;
}
