/*
 * Asks for a username after the mobile step: the "mobile" extra is stored in K, and submit goes to
 * ClickHandler kind 1 with this activity.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ClickHandler;

public class LoginUsername extends AppCompatActivity {
    public EditText usernameInput;
    // mobile number, posted by RegisterRequest
    public String K;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_username);
        // Null when the intent carries no "mobile" extra.
        K = getIntent().getStringExtra("mobile");
        usernameInput = findViewById(R.id.username);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(1, this));
    }
}
