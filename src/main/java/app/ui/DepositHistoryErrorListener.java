package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.DepositHistory;

/**
 * On a deposit history request error, the loading dialog is hidden and a connection message is shown.
 */
public final class DepositHistoryErrorListener implements Response.ErrorListener {
    public final DepositHistory activity;

    public DepositHistoryErrorListener(DepositHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        DepositHistory a = activity;
        // The loader is dismissed first. The actual error is only logged, and every failure shows
        // the same connection message.
        a.loadingDialog.dismiss();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
