/*
 * Error callback for withdraw requests: it prints the error, closes the screen's loading dialog,
 * and shows the same connectivity toast as NetworkErrorListener, using the activity as the
 * context.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawNetworkErrorListener implements Response.ErrorListener {
    public final WithdrawDetails withdrawActivity;

    public WithdrawNetworkErrorListener(WithdrawDetails activity) {
        this.withdrawActivity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        WithdrawDetails main = withdrawActivity;
        main.loadingDialog.dismiss();
        Toast.makeText(main, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
