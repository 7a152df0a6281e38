package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.betting;

/**
 * Error listener for bet submission: hides the progress dialog and shows the
 * network error message.
 */
public final class BettingErrorListener implements Response.ErrorListener {

    public final betting activity;

    public BettingErrorListener(betting activity) {
        this.activity = activity;
    }

    /**
     * Always hides the progress dialog first, so a failed submission never leaves the spinner
     * blocking the screen.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The activity must have created progressDialog before the request was queued, or this
        // throws.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
