package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The funds menu: tiles to the deposit, withdraw and history screens.
 */
public class funds extends AppCompatActivity {
}
