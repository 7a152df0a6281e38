package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class LockScreen extends AppCompatActivity {
    public EditText pin1, pin2, pin3, pin4;
    public SharedPreferences prefs;
    public EditText pinView;
    public String origin;
}
