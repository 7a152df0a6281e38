package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class thankyou extends AppCompatActivity {
    public String market, isOpen, isClose;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
