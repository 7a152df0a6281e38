package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class Videos extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
