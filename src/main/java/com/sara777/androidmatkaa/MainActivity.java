package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import app.ui.BettingHost;
import app.ui.ImageSliderAdapter;

public class MainActivity extends AppCompatActivity {
    public static int stateCode;
    public SharedPreferences prefs;
    public TextView walletText;
    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> marketResults = new ArrayList<>();
    public ArrayList<String> openStatuses = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> closeStatuses = new ArrayList<>();
    public BettingHost marketAdapter;
    public ImageSliderAdapter sliderAdapter;
    public SliderView sliderView;
    public SwipeRefreshLayout swipeRefresh;
    public View loadingView;
    public SwitchCompat darkModeSwitch;
    public DrawerLayout drawerLayout;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
