package com.sara777.androidmatkaa;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    public SharedPreferences prefs;
}
