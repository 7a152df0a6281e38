package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The wallet balance with links to deposit, withdraw, transactions and ledger.
 */
public class Wallet extends AppCompatActivity {

    public static int U;

    public SharedPreferences prefs;
    public TextView walletText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
