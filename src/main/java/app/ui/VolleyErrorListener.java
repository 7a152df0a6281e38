package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.ForgotPassword;

/**
 * On a forgot password request error, the loading dialog is hidden and a connection message is shown.
 */
public final class VolleyErrorListener implements Response.ErrorListener {
    public final ForgotPassword activity;

    public VolleyErrorListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        ForgotPassword a = activity;
        // ForgotPassword creates loadingDialog just before each request, so it is set whenever
        // this runs.
        a.loadingDialog.dismiss();
        // Every Volley error, including a server error status, shows this same text.
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
