package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.ReoverAccount;

/**
 * Volley error for account recovery. It hides the progress dialog and shows a connectivity toast.
 */
public final class ReoverAccountErrorListener implements t1.o.a_2 {
    public final ReoverAccount account;

    public ReoverAccountErrorListener(ReoverAccount account) {
        this.account = account;
    }

    @Override
    public final void g(t1.r_2 error) {
        error.printStackTrace();
        ReoverAccount account = this.account;
        account.progressDialog.hideDialog();
        // Every error shows the same message, whatever its cause.
        Toast.makeText(account.context, "Check your internet connection", 0).show();
    }
}
