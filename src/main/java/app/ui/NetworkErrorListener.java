/*
 * Shared Volley error callback: it prints the error, closes the given loading dialog, and shows
 * the same short connectivity toast for every kind of VolleyError, including server errors and
 * timeouts.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NetworkErrorListener implements Response.ErrorListener {

    public final LoadingDialog loadingDialog;
    public final Context context;

    public NetworkErrorListener(LoadingDialog loadingDialog, Context context) {
        this.loadingDialog = loadingDialog;
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.loadingDialog.dismiss();
        Toast.makeText(this.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
