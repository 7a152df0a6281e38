/*
 * Binds each market card from five parallel lists at the same position, showing the display name,
 * time and result. The status then picks text, colour and the card's click listener. The chart
 * icon gets its listener on every card, whatever the status. getItemCount counts markets only, so
 * the other four lists must be at least that long.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * Delhi markets grid. The five lists come from one "games" reply and are read by the same
 * position: market id, is_open, time, result and the display name (name2).
 */
public final class ChartMarketAdapter extends RecyclerView.Adapter<ChartMarketAdapter.Holder> {
    public final Context context;
    public ArrayList<String> markets;
    public ArrayList<String> statuses;
    public ArrayList<String> timings;
    public ArrayList<String> results;
    public ArrayList<String> marketNames;

    /**
     * The screen is kept only as a Context; this adapter's own methods read it just for resource
     * colours.
     */
    public ChartMarketAdapter(DelhiJodiMarkets context, ArrayList<String> markets, ArrayList<String> statuses, ArrayList<String> timings, ArrayList<String> results, ArrayList<String> marketNames) {
        this.context = context;
        this.markets = markets;
        this.statuses = statuses;
        this.timings = timings;
        this.results = results;
        this.marketNames = marketNames;
    }

    /**
     * Finds the six card views once per inflated row, so recycled rows rebind without searching
     * again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final TextView timeView;
        public final TextView resultView;
        public final TextView statusView;
        public final ImageView chart;

        public Holder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
            timeView = itemView.findViewById(R.id.time);
            resultView = itemView.findViewById(R.id.result);
            statusView = itemView.findViewById(R.id.status);
            chart = itemView.findViewById(R.id.chart);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attach is false because RecyclerView attaches the row; parent is only the root for its
        // layout params.
        return new Holder(androidx.activity.a0.h(parent, R.layout.chart_market_layout, parent, false));
    }

    /**
     * Only the exact status "1" is open: its row opens the market's games, any other row the
     * closed-market popup.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.nameView.setText(marketNames.get(position));
        holder.timeView.setText(timings.get(position));
        holder.resultView.setText(results.get(position));
        // Example: status "1" gives "Running now" in green with the open listener. A status of
        // "0", "" or "1 " gives "Closed for Today" in red.
        if (statuses.get(position).equals("1")) {
            holder.statusView.setText("Running now");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            // The position is captured at bind time; the listeners are rebuilt each bind, so a
            // recycled card gets its new position.
            holder.layout.setOnClickListener(new MarketClickListener3(this, position));
        } else {
            holder.statusView.setText("Closed for Today");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_600));
            holder.layout.setOnClickListener(new MarketCloseClickListener2(this, position));
        }
        // Set outside the branch, so a closed card's chart icon stays clickable.
        holder.chart.setOnClickListener(new ChartClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        // Card count follows markets, even though the displayed name comes from marketNames.
        return markets.size();
    }
}
