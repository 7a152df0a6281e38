package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

public class ForgotPassword extends AppCompatActivity {
    public EditText mobileInput, passwordInput;
    public boolean withPassword = false;
    public LoadingDialog loadingDialog;
}
