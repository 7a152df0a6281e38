package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class Settings extends AppCompatActivity {
    public static int counter;
    public SharedPreferences preferences;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
