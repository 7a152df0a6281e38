package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.CountDownTimer;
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

import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.OtpErrorListener;

public class OTPVerification extends AppCompatActivity {
    public TextView resendText;
    public LoadingDialog progressDialog;
    public Context context = this;
    public String mobile, otp;

    /**
     * Sends a new 4-digit OTP to the mobile; on "Success" starts the 60 s resend countdown.
     */
    public void sendOtp() {
        otp = String.format("%04d", new Random().nextInt(10000));
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, DialogHelper.API_URL + "send_otp.php", response -> {
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                    Toast.makeText(context, "OTP Sent", Toast.LENGTH_SHORT).show();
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
