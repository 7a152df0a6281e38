/*
 * Handles a failed Volley request on the crossing screen by logging the error, dismissing its
 * loading dialog and showing a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.crossing;

public final class CrossingErrorListener implements Response.ErrorListener {

    public final crossing activity;

    public CrossingErrorListener(crossing activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
