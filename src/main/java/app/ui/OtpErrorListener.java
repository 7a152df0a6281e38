/*
 * Handles a failed network request from OTPVerification: prints the stack trace, closes the
 * activity's progress dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.OTPVerification;

/** OTPVerification request error — hide progress and show the network message. */
public final class OtpErrorListener implements Response.ErrorListener {
    public final OTPVerification activity;
    public OtpErrorListener(OTPVerification activity) {this.activity = activity;}
    @Override public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.dismiss();
        // The toast uses the activity's context field rather than the activity itself, unlike the
        // chart and withdraw error listeners.
        Toast.makeText(activity.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
