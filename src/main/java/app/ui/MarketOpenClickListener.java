/*
 * Opens the games screen for one market row, copying its name, open and close flags, and open and
 * close times from a BettingHost's parallel lists at the stored position. Both branches build the
 * same intent and differ only in how the BettingHost is reached.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.games;

public final class MarketOpenClickListener implements View.OnClickListener {
    public final Object holder; // Adapter or click listener reference
    public final int position;
    /**
     * For 0 the holder is cast to BettingHost; any other value casts it to
     * MarketTimeClickListener.
     */
    public final int action; // 0 for the adapter itself, otherwise a MarketTimeClickListener

    /**
     * Arguments arrive in the order position, action, holder. The position is fixed here, so the
     * click sends whatever entry sits at that index when it happens.
     */
    public MarketOpenClickListener(int position, int action, Object holder) {
        this.holder = holder;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BettingHost adapter = (BettingHost) holder;
                // Besides the raw times, "timing" joins them with a dash, so "10:00" and "11:00"
                // give "10:00-11:00". The time entries are cast to String, so a non-String entry
                // throws ClassCastException.
                adapter.context.startActivity(new Intent(adapter.context, games.class)
                        .putExtra("market", adapter.markets.get(position))
                        .putExtra("is_open", adapter.openStates.get(position))
                        .putExtra("is_close", adapter.closeStates.get(position))
                        .putExtra("open_time", (String) adapter.openTimes.get(position))
                        .putExtra("close_time", (String) adapter.closeTimes.get(position))
                        .putExtra("timing", (String) adapter.openTimes.get(position) + "-"
                                + (String) adapter.closeTimes.get(position)));
                break;

            default:
                // In this branch, the MarketTimeClickListener's adapter field supplies the
                // BettingHost.
                BettingHost mainAdapter = ((MarketTimeClickListener) holder).adapter;
                mainAdapter.context.startActivity(new Intent(mainAdapter.context, games.class)
                        .putExtra("market", mainAdapter.markets.get(position))
                        .putExtra("is_open", mainAdapter.openStates.get(position))
                        .putExtra("is_close", mainAdapter.closeStates.get(position))
                        .putExtra("open_time", (String) mainAdapter.openTimes.get(position))
                        .putExtra("close_time", (String) mainAdapter.closeTimes.get(position))
                        .putExtra("timing", (String) mainAdapter.openTimes.get(position) + "-"
                                + (String) mainAdapter.closeTimes.get(position)));
                break;
        }
    }
}
