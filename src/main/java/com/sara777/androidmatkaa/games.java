package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The game tiles of one market. Each tile fills numberList for its game and opens the game screen.
 */
public class games extends AppCompatActivity {

    public static int initFlag;

    public Context context = this;
    public String market;
    public String openAvailable;
    public String closeAvailable;
    public String openResult;
    public String closeResult;
    public ArrayList<String> numberList = new ArrayList<>();
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Appends the 120 single pattis: three different digits in ascending order, with 0 ranked
     * after 9 (for example "123", "190").
     */
    public void addSinglePatti() {
        for (int a = 1; a <= 10; a++) {
            for (int b = a + 1; b <= 10; b++) {
                for (int c = b + 1; c <= 10; c++) {
                    numberList.add("" + (a % 10) + (b % 10) + (c % 10));
                }
            }
        }
    }

    /**
     * Appends the 90 double pattis: one digit twice and another once, in the same order as the
     * single pattis (for example "112", "100").
     */
    public void addDoublePatti() {
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    if ((a == b) != (b == c)) {
                        numberList.add("" + (a % 10) + (b % 10) + (c % 10));
                    }
                }
            }
        }
    }

    public void addTriplePatti() {
        for (int i = 0; i <= 9; i++) {
            numberList.add("" + i + i + i);
        }
    }

    public void addSingleDigits() {
        for (int i = 0; i <= 9; i++) {
            numberList.add("" + i);
        }
    }

    public void addJodiDigits() {
        for (int i = 0; i <= 99; i++) {
            numberList.add((i < 10 ? "0" : "") + i);
        }
    }
}
