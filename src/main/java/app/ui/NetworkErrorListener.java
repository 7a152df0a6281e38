package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shared network error handler that closes the given loading dialog and asks the user to check the
 * connection.
 */
public final class NetworkErrorListener implements t1.o.a_2 {

    public final LoadingDialog loadingDialog;
    public final Context context;

    public NetworkErrorListener(LoadingDialog loadingDialog, Context context) {
        this.loadingDialog = loadingDialog;
        this.context = context;
    }

    /**
     * The dialog is dismissed before the toast, so the screen is not left blocked.
     */
    @Override
    public final void g(t1.r_2 error) {
        error.printStackTrace();
        this.loadingDialog.dismiss();
        Toast.makeText(this.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
