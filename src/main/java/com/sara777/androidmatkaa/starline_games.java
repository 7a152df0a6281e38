package com.sara777.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The games of one starline slot (single digit only).
 */
public class starline_games extends AppCompatActivity {

    public String market;
    public String timing;
    public ArrayList<String> numberList = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    public void loadNumbers() {
        numberList.clear();
        for (int i = 0; i <= 9; i++) {
            numberList.add("" + i);
        }
    }
}
