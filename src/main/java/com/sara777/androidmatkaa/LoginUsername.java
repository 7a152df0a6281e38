package com.sara777.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class LoginUsername extends AppCompatActivity {
    public EditText usernameInput;
    // mobile number, posted by RegisterRequest
    public String K;
}
