package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class passbook extends AppCompatActivity {
    public static int counter;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
