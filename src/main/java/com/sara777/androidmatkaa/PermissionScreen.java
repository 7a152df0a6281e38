/*
 * Shows the permission screen layout and gives its back button to ClickHandler kind 3 with this
 * activity.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ClickHandler;

public class PermissionScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(3, this));
    }
}
