/*
 * Two buttons of the starline timings screen share this handler, chosen by the action code. Code 0
 * finishes the screen. Any other value opens the chart screen with the starline chart URL under
 * DialogHelper.API_URL as the "href" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineTimingsClickListener implements View.OnClickListener {
    public final starline_timings activity;
    public final int action;

    public StarlineTimingsClickListener(starline_timings activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        starline_timings activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                Intent intent = new Intent(activity, charts.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent.putExtra("href", DialogHelper.API_URL + "chart/starline"));
                return;
        }
    }
}
