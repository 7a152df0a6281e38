package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.LoadingDialog;

public class rate extends AppCompatActivity {
    public static int z0;
    public LoadingDialog loadingDialog;
    public TextView singleRate, jodiRate, singlePannaRate, doublePannaRate, triplePannaRate, halfSangamRate, fullSangamRate;
    public TextView starSingleRate, starSinglePannaRate, starDoublePannaRate, starTriplePannaRate;
    public TextView delhiSingleRate, delhiJodiRate;
    public DrawerLayout drawer;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
