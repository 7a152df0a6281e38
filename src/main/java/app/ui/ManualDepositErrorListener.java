package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.manual_deposit;

/**
 * On a payment details request error, the loading dialog is hidden and a connection message is shown.
 */
public final class ManualDepositErrorListener implements Response.ErrorListener {
    public final manual_deposit activity;

    public ManualDepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        manual_deposit a = activity;
        // The loader is dismissed first. Every failure shows the same connection message, and the
        // error is only logged.
        a.loadingDialog.dismiss();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
