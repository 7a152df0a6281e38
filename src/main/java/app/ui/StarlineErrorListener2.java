/*
 * Handles any failed request from the starline_timings screen. It prints the error's stack trace,
 * closes the screen's loading dialog and shows a short connection toast, without checking the kind
 * of error.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineErrorListener2 implements Response.ErrorListener {
    public final starline_timings activity;

    public StarlineErrorListener2(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        starline_timings a = activity;
        // The loading dialog must already be set on the screen, because it is dismissed without a
        // null check.
        a.loadingDialog.dismiss();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
