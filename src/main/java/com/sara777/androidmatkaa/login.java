/*
 * Signs a user in by mobile number. The submit and WhatsApp buttons hand this activity to shared
 * click listeners. A RESULT_OK on otpLauncher opens LoginUsername with the number in the mobile
 * box. Sign-up and forgotten-password buttons open their own screens, and a "recover" extra
 * received at start opens ReoverAccount on top.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ActionClickListener2;
import app.ui.ClickDispatcher;

public class login extends AppCompatActivity {
    public EditText mobileInput;
    public ActivityResultLauncher<Intent> otpLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileInput = findViewById(R.id.mobile);
        // A verified mobile goes on to choose its username.
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                startActivity(new Intent(this, LoginUsername.class).putExtra("mobile", mobileInput.getText().toString()));
                // finish() removes the login screen, so Back from LoginUsername does not return
                // here.
                finish();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener2(this, 9));
        findViewById(R.id.whatsapp).setOnClickListener(new ClickDispatcher(this, 14));
        findViewById(R.id.signup).setOnClickListener(v -> startActivity(new Intent(this, signup.class)));
        findViewById(R.id.forgot).setOnClickListener(v -> startActivity(new Intent(this, ForgotPassword.class)));
        // The splash reply's account to recover goes to ReoverAccount.
        if (getIntent().hasExtra("recover")) {
            // The login screen is not finished here, so it stays beneath ReoverAccount.
            startActivity(new Intent(this, ReoverAccount.class).putExtra("recover", getIntent().getStringExtra("recover")));
        }
    }
}
