package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;

/**
 * The Delhi jodi markets with their rates and results.
 */
public class DelhiJodiMarkets extends AppCompatActivity {

    public static int counter;

    public LoadingDialog loadingDialog;
    public TextView singleRateText;
    public TextView jodiRateText;
    public RecyclerView marketsList;
    public RecyclerView resultsList;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
