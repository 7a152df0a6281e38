package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class login extends AppCompatActivity {
    public EditText mobileInput;
    public ActivityResultLauncher<Intent> otpLauncher;
}
