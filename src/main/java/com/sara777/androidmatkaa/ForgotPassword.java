/*
 * Runs a two-step password reset: each submit with a 10-character mobile posts to
 * "forgot_password", StringResponseListener first reveals passwordInput and sets withPassword, and
 * the following submit carries the new password as well.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.DialogHelper;
import app.ui.ForgotPasswordRequest;
import app.ui.LoadingDialog;
import app.ui.StringResponseListener;
import app.ui.VolleyErrorListener;

public class ForgotPassword extends AppCompatActivity {
    public EditText mobileInput, passwordInput;
    /**
     * Starts false for the mobile-only step; StringResponseListener sets it once the server
     * accepts the mobile.
     */
    public boolean withPassword = false;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mobileInput = findViewById(R.id.mobile);
        // Hidden in the layout until the server accepts the mobile.
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Only the length is checked: "12345" is refused, while any ten characters pass.
            if (mobileInput.getText().toString().length() != 10) {
                mobileInput.setError("Enter valid mobile number");
            } else {
                // A new dialog is made per submit; the listeners dismiss whichever one this field
                // holds when they run.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                Volley.newRequestQueue(this).add(new ForgotPasswordRequest(this, DialogHelper.API_URL + "forgot_password",
                        new StringResponseListener(this), new VolleyErrorListener(this)));
            }
        });
    }
}
