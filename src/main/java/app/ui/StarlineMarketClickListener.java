/*
 * Handles a tap on one starline market row: it takes the item at its stored position from the
 * adapter's list and starts starline_timings with it as the "market" extra, using the adapter's
 * context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_timings;

/**
 * Opens the starline slots of the tapped starline market.
 */
public final class StarlineMarketClickListener implements View.OnClickListener {
    public final StarlineMarketAdapter adapter;
    public final int position;

    public StarlineMarketClickListener(StarlineMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, starline_timings.class)
                .putExtra("market", adapter.items.get(position));
        // setFlags replaces any flags on the intent with NEW_TASK, which Android requires when the
        // starting context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
