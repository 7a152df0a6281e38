package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.TransferCoin;

/**
 * Transfer error handling. It ends the progress dialog so the screen does not stay blocked.
 */
public final class TransferCoinErrorListener implements t1.o.a_2 {
    public final TransferCoin activity;

    public TransferCoinErrorListener(TransferCoin transferCoin) {
        this.activity = transferCoin;
    }

    @Override
    public final void g(t1.r_2 error) {
        error.printStackTrace();
        TransferCoin transferCoin = this.activity;
        transferCoin.progressDialog.hideDialog();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(transferCoin, "Check your internet connection", 0).show();
    }
}
