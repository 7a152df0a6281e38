/*
 * Network error callback for the withdraw screen. It logs the error, closes the loading dialog and
 * shows a short toast asking the user to check the internet connection, whatever kind of error
 * occurred.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.withdraw;

public final class WithdrawErrorListener2 implements Response.ErrorListener {

    public final withdraw activity;

    public WithdrawErrorListener2(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        withdraw context = this.activity;
        context.loadingDialog.dismiss();
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
