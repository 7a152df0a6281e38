package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

/**
 * On a network error, calls a() on field K of the markets screen and shows a short toast.
 */
public final class DelhiJodiErrorListener implements t1.o.a_2 {
    public final DelhiJodiMarkets markets;

    public DelhiJodiErrorListener(DelhiJodiMarkets delhiJodiMarkets) {
        this.markets = delhiJodiMarkets;
    }

    @Override // t1.o.a_2
    public final void g(t1.r_2 error) {
        error.printStackTrace();
        DelhiJodiMarkets delhiJodiMarkets = this.markets;
        delhiJodiMarkets.K.a();
        Toast.makeText(delhiJodiMarkets, "Check your internet connection", 0).show();
    }
}
