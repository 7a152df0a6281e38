/*
 * Registers a new account after an OTP check. The user enters a mobile number, a name and a
 * password. When the OTP activity returns RESULT_OK, register posts these fields through Volley to
 * the register endpoint, together with the device id and a short device description. A successful
 * JSON reply stores the session token, mobile and name in the "cuevasoft" preferences, opens
 * MainActivity as a fresh task and finishes this screen. A failed reply goes to the shared error
 * dialog, and a network error shows a toast.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ui.ClickDispatcher;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;

public class signup extends AppCompatActivity {
    public EditText mobileInput, nameInput, passwordInput;
    /**
     * Registered in onCreate because an activity-result launcher must be registered before the
     * activity is started, not later from a click.
     */
    public ActivityResultLauncher<Intent> otpLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        // A verified mobile is registered.
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code, such as the user backing out of the verification screen,
            // registers nothing.
            if (result.getResultCode() == RESULT_OK) {
                register();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 16));
    }

    /**
     * Registers the account; on success stores session, mobile and name in "cuevasoft" and opens
     * MainActivity.
     */
    public void register() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Mobile and name are read once here, so the values stored on success match the ones sent;
        // the password is read later, when Volley asks for the parameters.
        String mobile = mobileInput.getText().toString();
        String name = nameInput.getText().toString();
        StringRequest request = new StringRequest(Request.Method.POST, DialogHelper.API_URL + "register", response -> {
            loadingDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optBoolean yields false when "success" is missing or not a boolean, so such
                // replies take the error branch.
                if (jsonObject.optBoolean("success")) {
                    getSharedPreferences("cuevasoft", 0).edit()
                            .putString("session", jsonObject.getString("session"))
                            .putString("mobile", mobile)
                            .putString("name", name)
                            .apply();
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back
                    // from MainActivity cannot return to sign-up.
                    startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    DialogHelper.showErrorDialog(this, jsonObject);
                }
            } catch (JSONException e) {
                // A malformed reply, or a success reply without "session", is only logged; the
                // loading dialog is already dismissed and the user stays on this screen.
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            loadingDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body and sends these pairs
                // form-encoded.
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("name", name);
                params.put("pass", passwordInput.getText().toString());
                params.put("deviceid", android.provider.Settings.Secure.getString(getContentResolver(), "android_id"));
                // The parts are joined with single spaces, e.g. maker "A", model "B" and release
                // "13" give "A B 13".
                params.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
                return params;
            }
        };
        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(request);
    }
}
