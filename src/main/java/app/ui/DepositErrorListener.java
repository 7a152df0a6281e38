package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.transactions;

/**
 * On a deposit transactions request error, the loading dialog is hidden and a connection message is shown.
 */
public final class DepositErrorListener implements Response.ErrorListener {
    public final transactions activity;

    public DepositErrorListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        transactions a = activity;
        // The loader is dismissed first. The error is only logged, and the user sees a generic
        // connection message whatever the cause.
        a.loadingDialog.dismiss();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
