/*
 * Volley error handler for the SubmitIdea screen: it prints the failure's stack trace, closes the
 * activity's loading dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.SubmitIdea;

public final class SubmitErrorListener implements Response.ErrorListener {
    public final SubmitIdea idea;

    public SubmitErrorListener(SubmitIdea idea) {
        this.idea = idea;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        SubmitIdea idea = this.idea;
        // Every VolleyError ends in this same message, including error status replies from the
        // server.
        idea.loadingDialog.dismiss();
        Toast.makeText(idea, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
