package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.chart_menu;

/** chart_menu request error — hide progress and show the network message. */
public final class ChartErrorListener implements t1.o.a_2 {
    public final chart_menu activity;
    public ChartErrorListener(chart_menu activity) {this.activity = activity;}
    /**
     * Prints the error, hides the progress dialog and shows the network-error toast; the request
     * is not retried.
     */
    @Override public void g(t1.r_2 error) {
        error.printStackTrace();
        activity.progressDialog.a();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
