/*
 * Binds home market rows from six parallel lists, all read at the row's position.
 * onCreateViewHolder inflates home_market_layout, and onBindViewHolder fills in the name and
 * result. The two session states then pick a running or closed look and a matching set of three
 * click listeners. Each listener gets this adapter and, except the closed play button's, the
 * position. getItemCount counts only markets, so the other five lists must be at least as long, or
 * binding a row throws IndexOutOfBoundsException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Home market list. The six lists are MainActivity's, kept by reference, so its refill shows on
 * the next notifyDataSetChanged; they are read by the same position.
 */
public final class BettingHost extends RecyclerView.Adapter<BettingHost.Holder> {
    public final Context context;
    /**
     * Taken once, so the dialogs' weekday is the day the list was built.
     */
    public final Calendar calendar = Calendar.getInstance();
    public ArrayList<String> markets;
    public ArrayList<String> results;
    /**
     * "1" means that session is open for betting.
     */
    public ArrayList<String> openStates;
    public ArrayList<String> closeStates;
    public ArrayList<String> openTimes;
    public ArrayList<String> closeTimes;

    /**
     * The references are stored as given, and their lengths are not checked against each other
     * here.
     */
    public BettingHost(Context context, ArrayList<String> markets, ArrayList<String> results, ArrayList<String> openStates, ArrayList<String> closeStates, ArrayList<String> openTimes, ArrayList<String> closeTimes) {
        this.context = context;
        this.markets = markets;
        this.results = results;
        this.openStates = openStates;
        this.closeStates = closeStates;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
    }

    /**
     * Looks up the five row views once per inflated row, so rebinding a recycled row does not
     * search the layout again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView resultView;
        public final TextView statusView;
        public final ImageView timeInfo;
        public final ImageView play;

        public Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            resultView = itemView.findViewById(R.id.result);
            statusView = itemView.findViewById(R.id.status);
            timeInfo = itemView.findViewById(R.id.time_info);
            play = itemView.findViewById(R.id.play);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is the inflate root with attach false: the row gets RecyclerView layout params,
        // but RecyclerView attaches it itself.
        return new Holder(androidx.activity.a0.h(parent, R.layout.home_market_layout, parent, false));
    }

    /**
     * A market is running while either session is open (the rule MarketCloseDialogListener uses).
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.nameView.setText(markets.get(position));
        holder.resultView.setText(results.get(position));
        // Only the exact string "1" counts. With open "0" and close "1", the row shows running,
        // because the close session alone is enough. With both "0", or a value like " 1", it shows
        // closed.
        if (openStates.get(position).equals("1") || closeStates.get(position).equals("1")) {
            holder.statusView.setText("Betting is Running");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            // New listeners are made on every bind, so a recycled row drops the ones for its
            // previous position.
            holder.play.setOnClickListener(new MarketOpenClickListener(position, 0, this));
            holder.timeInfo.setOnClickListener(new MarketTimeClickListener(this, position));
            holder.itemView.setOnClickListener(new ShowTimeDialogListener(this, position));
        } else {
            holder.statusView.setText("Betting is Closed");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_600));
            // The closed play button's listener gets no position, only the adapter.
            holder.play.setOnClickListener(new BettingCloseClickListener(this));
            holder.timeInfo.setOnClickListener(new TimeClickListener(this, position));
            holder.itemView.setOnClickListener(new MarketCloseDialogListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from markets alone, even though every bind also reads the other five
        // lists.
        return markets.size();
    }
}
