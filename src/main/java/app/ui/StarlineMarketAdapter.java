/*
 * RecyclerView adapter that shows one row per market name from the list handed in by the starline
 * markets activity. Each row's layout gets a click listener that carries the adapter and that
 * row's position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.starline_markets;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class StarlineMarketAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor's list, so the adapter shares that list object with the caller,
     * and changes the caller makes appear only when rows are bound again.
     */
    public ArrayList<String> items = new ArrayList<>();
    public final Context context;

    public StarlineMarketAdapter(starline_markets activity, ArrayList arrayList) {
        this.context = activity;
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        String str = this.items.get(i);
        marketViewHolder.nameView.setText(str);
        // The listener keeps the position at bind time; if items are inserted or removed without a
        // rebind, the stored index no longer matches the row.
        marketViewHolder.layout.setOnClickListener(new StarlineMarketClickListener(this, i));
        // Keeps this holder out of the recycled-view pool, so rows that scroll off are not reused
        // and new holders are created instead.
        marketViewHolder.setIsRecyclable(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Passes the row layout resource together with the parent and wraps the resulting view in
        // a MarketViewHolder.
        return new MarketViewHolder(androidx.activity.a0.h(recyclerView, R.layout.market_starline_layout, recyclerView, false));
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;

        public MarketViewHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.layout);
            this.nameView = (TextView) view.findViewById(R.id.name);
            TextView timeView = (TextView) view.findViewById(R.id.time);
        }
    }
}
