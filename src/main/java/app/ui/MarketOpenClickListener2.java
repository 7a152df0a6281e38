/*
 * Opens the starline games screen for one row of MarketTimingAdapter, passing that row's id as
 * "market" and its time as "timing". The row is the position captured at construction, read from
 * the adapter's lists at click time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_games;

public final class MarketOpenClickListener2 implements View.OnClickListener {
    public final MarketTimingAdapter adapter;
    public final int position;

    public MarketOpenClickListener2(MarketTimingAdapter arrayList, int i) {
        this.adapter = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MarketTimingAdapter adapter = this.adapter;
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, starline_games.class);
        // NEW_TASK is needed because the adapter's context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent.putExtra("market", (String) adapter.ids.get(this.position)).putExtra("timing", (String) adapter.times.get(this.position)));
    }
}
