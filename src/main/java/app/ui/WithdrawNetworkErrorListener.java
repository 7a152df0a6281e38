package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;

/**
 * Network error handler for the withdraw screen.
 */
public final class WithdrawNetworkErrorListener implements t1.o.a_2 {
    public final WithdrawDetails withdrawActivity;

    public WithdrawNetworkErrorListener(WithdrawDetails activity) {
        this.withdrawActivity = activity;
    }

    /**
     * Closes the loading dialog, then shows the connection toast on the withdraw screen.
     */
    @Override
    public final void g(t1.r_2 error) {
        error.printStackTrace();
        WithdrawDetails main = withdrawActivity;
        main.loadingDialog.dismiss();
        Toast.makeText(main, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
