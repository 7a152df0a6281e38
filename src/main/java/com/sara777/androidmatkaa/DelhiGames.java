package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The games of one Delhi market: single, jodi and jodi bulk.
 */
public class DelhiGames extends AppCompatActivity {

    public String market;
    public ArrayList<String> jodiList = new ArrayList<>();
    public ArrayList<String> gameList = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    public void loadJodiList() {
        for (int i = 0; i <= 99; i++) {
            jodiList.add((i < 10 ? "0" : "") + i);
        }
    }

    public void prepareGame() {
        gameList.clear();
        for (int i = 0; i <= 9; i++) {
            gameList.add("" + i);
        }
    }
}
