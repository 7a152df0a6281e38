/*
 * Row tap handler for ChartAdapter that opens the charts activity in a new task, passing the link
 * at its row position as the "href" extra; the link is read from the adapter's list at tap time,
 * not at bind time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;

public final class ChartClickListener implements View.OnClickListener {
    public final ChartAdapter adapter;
    public final int position;

    public ChartClickListener(ChartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", adapter.links.get(position)));
    }
}
