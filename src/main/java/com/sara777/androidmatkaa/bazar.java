package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain titled screen; nothing in the app starts it.
 */
public class bazar extends AppCompatActivity {

    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
