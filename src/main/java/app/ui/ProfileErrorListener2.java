/*
 * Volley error callback for the profile screen. It prints the error, hides the profile's loading
 * dialog and shows a connection toast, so that dialog must be showing before the request goes out.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.profile;

public final class ProfileErrorListener2 implements Response.ErrorListener {
    public final profile profile;

    public ProfileErrorListener2(profile profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.profile.loadingDialog.dismiss();
        Toast.makeText(this.profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
