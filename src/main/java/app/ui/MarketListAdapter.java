/*
 * Binds one row per market name from three parallel lists. marketName is fixed for the whole
 * adapter, so every open row launches the same game type. Binding compares the status at the row's
 * index with "1" and swaps text, colour and click listener. getItemCount counts names, so statuses
 * must be at least as long. results is not read by this adapter's own methods; it is held for the
 * listeners that receive the adapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * Markets for one game type (marketName: "fullsangam", "halfsangam", "crossing" or a betting
 * game). An open row starts that game's screen with results as its number list; a closed row only
 * says so.
 */
public final class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.Holder> {
    public final Context context;
    public final String marketName;
    public ArrayList<String> names;
    /**
     * "1" means the market is open for betting.
     */
    public ArrayList<String> statuses;
    public ArrayList<String> results;

    /**
     * The lists are stored as passed, with no length check between them.
     */
    public MarketListAdapter(Context context, String marketName, ArrayList<String> names, ArrayList<String> statuses, ArrayList<String> results) {
        this.context = context;
        this.marketName = marketName;
        this.names = names;
        this.statuses = statuses;
        this.results = results;
    }

    /**
     * Finds the three row views once per inflated row, so recycled rows rebind cheaply.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final TextView statusView;

        public Holder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
            statusView = itemView.findViewById(R.id.status);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attach is false because RecyclerView attaches the row itself.
        return new Holder(androidx.activity.a0.h(parent, R.layout.market_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.nameView.setText(names.get(position));
        // Example: "1" shows "Running now" in green with a listener that gets this row's position.
        // "0" or "" shows "Closed for Today" in red.
        if (statuses.get(position).equals("1")) {
            holder.statusView.setText("Running now");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            holder.layout.setOnClickListener(new MarketClickListener4(this, position));
        } else {
            holder.statusView.setText("Closed for Today");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_600));
            // The closed listener gets only the adapter, with no position.
            holder.layout.setOnClickListener(new MarketClosedClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from names, not from statuses or results.
        return names.size();
    }
}
