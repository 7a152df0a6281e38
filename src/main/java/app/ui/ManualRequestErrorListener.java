package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.manual_request;

/**
 * Error listener for the manual deposit: hides the progress dialog and shows
 * the network error message.
 */
public final class ManualRequestErrorListener implements Response.ErrorListener {

    public final manual_request activity;

    public ManualRequestErrorListener(manual_request activity) {
        this.activity = activity;
    }

    /**
     * Always hides the progress dialog before the toast, so a failed deposit never leaves the
     * spinner blocking the screen.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The activity must have created progressDialog before the request was queued, or this
        // throws.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
