/*
 * Handles a failed Volley request on the starline_markets screen. It logs the error, closes its
 * loading dialog and shows a short toast asking the user to check their connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.starline_markets;

public final class StarlineErrorListener implements Response.ErrorListener {

    public final starline_markets activity;

    public StarlineErrorListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
