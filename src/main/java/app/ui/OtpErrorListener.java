package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.OTPVerification;

/** OTPVerification request error — hide progress and show the network message. */
public final class OtpErrorListener implements t1.o.a_2 {
    public final OTPVerification activity;
    public OtpErrorListener(OTPVerification activity) {this.activity = activity;}
    /**
     * Prints the error, hides the progress dialog and shows a short network-error toast; no retry
     * is made.
     */
    @Override public void g(t1.r_2 error) {
        error.printStackTrace();
        // The progress dialog is hidden first, so it does not stay up behind the toast.
        activity.progressDialog.a();
        Toast.makeText(activity.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
