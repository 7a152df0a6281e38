/*
 * Opens the DelhiGames screen for one market row. Each listener keeps the adapter and a row
 * position, and on click reads that position from the adapter's markets and timings lists, which
 * are indexed in step, then passes both values as extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DelhiGames;

public final class MarketClickListener3 implements View.OnClickListener {

    public final ChartMarketAdapter holder;

    public final int position;

    @Override
    public final void onClick(View view) {
        ChartMarketAdapter chartMarketAdapter = this.holder;
        Context context = chartMarketAdapter.context;
        // NEW_TASK is set because the adapter's stored context, rather than an Activity, starts
        // the screen.
        Intent flags = new Intent(this.holder.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChartMarketAdapter chartMarketAdapter2 = this.holder;
        Intent putExtra2 = flags.putExtra("market", chartMarketAdapter2.markets.get(this.position));
        ChartMarketAdapter chartMarketAdapter3 = this.holder;
        context.startActivity(putExtra2.putExtra("timing", chartMarketAdapter3.timings.get(this.position)));
    }

    public MarketClickListener3(ChartMarketAdapter chartMarketAdapter, int i) {
        this.holder = chartMarketAdapter;
        this.position = i;
    }
}
