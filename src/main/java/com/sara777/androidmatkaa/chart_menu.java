package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

public class chart_menu extends AppCompatActivity {
    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
