/*
 * Handles any failed request from the profile screen. It prints the error, closes the screen's
 * loading dialog and shows a connection toast, without checking the kind of error.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.profile;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final profile activity;

    public ProfileErrorListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        profile a = activity;
        a.loadingDialog.dismiss();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
