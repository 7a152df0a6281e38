package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.rate;

/**
 * On a game rates request error, the loading dialog is hidden and a connection message is shown.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final rate activity;

    public ErrorHandler(rate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        rate a = activity;
        // The loader is dismissed before the toast. The error detail goes only to the log.
        a.loadingDialog.dismiss();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
