package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

public class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;
    public LoadingDialog loadingDialog;
}
