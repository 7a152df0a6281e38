/*
 * Handles a failed request from the ReoverAccount screen. It prints the stack trace, closes the
 * loading dialog and shows a short toast asking the user to check the connection, whatever kind of
 * error occurred.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.ReoverAccount;

public final class ReoverAccountErrorListener implements Response.ErrorListener {
    public final ReoverAccount account;

    public ReoverAccountErrorListener(ReoverAccount account) {
        this.account = account;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        ReoverAccount account = this.account;
        account.loadingDialog.dismiss();
        Toast.makeText(account.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
