package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class LockScreenReset extends AppCompatActivity {
    public static int initMarker;
    public EditText oldPinInput, newPinInput;
    public SharedPreferences prefs;
}
