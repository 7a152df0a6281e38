/*
 * Verifies a mobile number with a four-digit code. onCreate wires four digit boxes and a verify
 * button, then calls sendOtp, which draws the code on the device, posts it with the mobile to
 * send_otp.php and, on a Success status, runs a 60-second countdown on the resend text. The otp
 * field is shared by both paths: each sendOtp call replaces it, so only the latest code passes the
 * check.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.ui.ClickDispatcher;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.OtpErrorListener;
import app.ui.PinDigitWatcher;

public class OTPVerification extends AppCompatActivity {
    public TextView resendText;
    public LoadingDialog progressDialog;
    public Context context = this;
    public String mobile, otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        mobile = getIntent().getStringExtra("mobile");
        resendText = findViewById(R.id.resend);
        resendText.setOnClickListener(new ClickDispatcher(this, 3));
        EditText[] boxes = {findViewById(R.id.otp1), findViewById(R.id.otp2), findViewById(R.id.otp3), findViewById(R.id.otp4)};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].addTextChangedListener(new PinDigitWatcher(i, boxes));
        }
        // The typed code must be the one sent; the verified mobile goes back to the caller.
        findViewById(R.id.verify).setOnClickListener(v -> {
            // The four boxes are joined in order, and an empty box adds nothing. A partly filled
            // entry gives a shorter string, which can never equal the four-character otp.
            String code = boxes[0].getText().toString() + boxes[1].getText() + boxes[2].getText() + boxes[3].getText();
            if (code.equals(otp)) {
                setResult(RESULT_OK, new Intent().putExtra("mobile", mobile));
                finish();
            } else {
                boxes[0].setError("Invalid OTP");
            }
        });
        sendOtp();
    }

    /**
     * Sends a new 4-digit OTP to the mobile; on "Success" starts the 60 s resend countdown.
     */
    public void sendOtp() {
        // nextInt(10000) gives 0 to 9999 and %04d pads it to four digits, so 42 becomes "0042".
        otp = String.format("%04d", new Random().nextInt(10000));
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, DialogHelper.API_URL + "send_otp.php", response -> {
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Any other status shows no toast and starts no countdown. A body that is not
                // JSON, or that has no Status key, throws JSONException, which is only printed.
                if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                    Toast.makeText(context, "OTP Sent", Toast.LENGTH_SHORT).show();
                    // The timer runs 60000 ms with 1000 ms ticks, so the text counts "wait N sec"
                    // down from about 60 before onFinish puts the resend label back.
                    new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            resendText.setText("wait " + millisUntilFinished / 1000 + " sec");
                        }

                        @Override
                        public void onFinish() {
                            resendText.setText(getString(R.string.resend_otp));
                        }
                    }.start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new OtpErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it encodes the POST body, so mobile and otp are read
                // then, not when the request is built.
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("code", "YOUR_APP_CODE");
                params.put("otp", otp);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }
}
