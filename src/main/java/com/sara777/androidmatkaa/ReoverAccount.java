package com.sara777.androidmatkaa;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

public class ReoverAccount extends AppCompatActivity {
    public TextView resendText;
    public LoadingDialog loadingDialog;
    public Context context = this;
    public String mobile, otp;
}
