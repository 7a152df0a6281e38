/*
 * Handles a failed request from the TransferCoin screen. It prints the stack trace, dismisses the
 * progress dialog and shows a short connection toast, with the activity as the toast context,
 * whatever kind of error occurred.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.TransferCoin;

public final class TransferCoinErrorListener implements Response.ErrorListener {
    public final TransferCoin activity;

    public TransferCoinErrorListener(TransferCoin transferCoin) {
        this.activity = transferCoin;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        TransferCoin transferCoin = this.activity;
        transferCoin.progressDialog.dismiss();
        Toast.makeText(transferCoin, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
