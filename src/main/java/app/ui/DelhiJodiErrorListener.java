package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

/**
 * On a network error, dismisses the loadingDialog of the markets screen and shows a short toast.
 */
public final class DelhiJodiErrorListener implements Response.ErrorListener {
    public final DelhiJodiMarkets markets;

    public DelhiJodiErrorListener(DelhiJodiMarkets delhiJodiMarkets) {
        this.markets = delhiJodiMarkets;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        DelhiJodiMarkets delhiJodiMarkets = this.markets;
        delhiJodiMarkets.loadingDialog.dismiss();
        Toast.makeText(delhiJodiMarkets, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
