/*
 * Volley error callback for the username login screen. It prints the error, hides the loader it
 * was given and shows a connection toast. The loader must already have been shown, since dismiss
 * closes the dialog built by its show.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.LoginUsername;

public final class LoginErrorListener implements Response.ErrorListener {
    
    public final LoginUsername activity;
    public final LoadingDialog loader;

    public LoginErrorListener(LoginUsername activity, LoadingDialog loader) {
        this.activity = activity;
        this.loader = loader;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.loader.dismiss();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
