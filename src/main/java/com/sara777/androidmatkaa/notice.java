package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadingDialog;

public class notice extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public TextView noticeText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
