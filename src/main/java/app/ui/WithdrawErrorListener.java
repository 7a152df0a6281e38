/*
 * Handles a failed network request from WithdrawRequests: prints the stack trace, closes the
 * activity's progress dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WithdrawRequests;

/** WithdrawRequests request error — hide progress and show the network message. */
public final class WithdrawErrorListener implements Response.ErrorListener {
    public final WithdrawRequests activity;
    public WithdrawErrorListener(WithdrawRequests activity) {this.activity = activity;}
    @Override public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Volley delivers this callback on the main thread by default, so the dialog and the toast
        // can be touched directly.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
