package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;

/**
 * One starline market: its rates, its time slots and its results.
 */
public class starline_timings extends AppCompatActivity {

    public static int initMarker;

    public String market;
    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public TextView singleRateView;
    public TextView singlePanaRateView;
    public TextView doublePanaRateView;
    public TextView triplePanaRateView;
    public RecyclerView timingsList;
    public RecyclerView resultsList;
    public View detailsLayout;
    public SwitchCompat notificationSwitch;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
