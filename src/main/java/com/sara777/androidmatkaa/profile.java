package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

public class profile extends AppCompatActivity {
    public EditText nameInput, emailInput;
    public EditText oldPassword, newPassword;
    public SharedPreferences preferences;
    public LoadingDialog loadingDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
