package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class my_bids extends AppCompatActivity {
    public SwitchCompat darkModeSwitch;
    public DrawerLayout drawerLayout;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
