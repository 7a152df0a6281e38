/*
 * Restores a saved account once a four-digit code matches. onCreate parses the recover extra,
 * draws the code and wires the digit boxes, and its resend click goes to ClickDispatcher kind 6
 * with this activity. A matching entry writes mobile, name and session into the cuevasoft
 * preferences, removes mpin, clears LockApplication.locked and opens MainActivity in a new task.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

import app.ui.ClickDispatcher;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.PinDigitWatcher;

public class ReoverAccount extends AppCompatActivity {
    public TextView resendText;
    public LoadingDialog loadingDialog;
    public Context context = this;
    public String mobile, otp;
    // The account to restore: {mobile, name, session}
    private JSONObject recover = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reover_account);
        try {
            // A recover extra that is not valid JSON only prints the exception. recover stays the
            // empty object, so each optString below returns "".
            recover = new JSONObject(getIntent().getStringExtra("recover"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mobile = recover.optString("mobile");
        // Drawn before the resend click fires. It is 0 to 9999 padded to four digits, so 7 becomes
        // "0007".
        otp = String.format("%04d", new Random().nextInt(10000));
        resendText = findViewById(R.id.resend);
        resendText.setOnClickListener(new ClickDispatcher(this, 6));
        EditText[] boxes = {findViewById(R.id.otp1), findViewById(R.id.otp2), findViewById(R.id.otp3), findViewById(R.id.otp4)};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].addTextChangedListener(new PinDigitWatcher(i, boxes));
        }
        // The right code restores the account without its MPIN and opens home.
        findViewById(R.id.verify).setOnClickListener(v -> {
            // Empty boxes add nothing, so a partial entry is shorter than four characters and
            // never matches.
            String code = boxes[0].getText().toString() + boxes[1].getText() + boxes[2].getText() + boxes[3].getText();
            if (code.equals(otp)) {
                getSharedPreferences("cuevasoft", 0).edit()
                        .putString("mobile", mobile)
                        .putString("name", recover.optString("name"))
                        .putString("session", recover.optString("session"))
                        .remove("mpin")
                        .apply();
                // With locked false, the Boolean.TRUE.equals checks in other screens' onResume no
                // longer show the lock prompt.
                LockApplication.locked = false;
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so back from
                // home cannot return to this screen.
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            } else {
                boxes[0].setError("Invalid OTP");
            }
        });
        // The first OTP goes out at once.
        resendText.performClick();
    }
}
