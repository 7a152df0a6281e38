/*
 * Adapter for the played-bids list. It binds eight parallel string lists, one per column, into
 * each row of the played layout. Row i shows entry i of every list.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class PlayedBidsAdapter extends RecyclerView.Adapter {
    /**
     * Each list holds one column, and all must line up by index.
     */
    public ArrayList<String> amounts;
    public ArrayList<String> bazars;
    public ArrayList<String> bets;
    public ArrayList<String> bidIds;
    public ArrayList<String> bidStatuses;
    public ArrayList<String> dates;
    public ArrayList<String> games;
    public ArrayList<String> times;

    public final class PlayedBidViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView bazarText;
        public final TextView betText;
        public final TextView bidIdText;
        public final TextView bidStatusText;
        public final TextView dateText;
        public final TextView gameText;
        public final TextView timeText;

        public PlayedBidViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.date);
            this.bazarText = (TextView) view.findViewById(R.id.bazar);
            this.amountText = (TextView) view.findViewById(R.id.amount);
            this.betText = (TextView) view.findViewById(R.id.bet);
            this.timeText = (TextView) view.findViewById(R.id.time);
            this.bidIdText = (TextView) view.findViewById(R.id.bid_id);
            this.gameText = (TextView) view.findViewById(R.id.game);
            this.bidStatusText = (TextView) view.findViewById(R.id.bid_status);
        }
    }

    /**
     * The arguments are taken in the order dates, bazars, amounts, bets, times, bidIds, games,
     * bidStatuses, so swapping two arguments swaps the columns shown.
     */
    public PlayedBidsAdapter(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4, ArrayList<String> arrayList5, ArrayList<String> arrayList6, ArrayList<String> arrayList7, ArrayList<String> arrayList8) {
        this.dates = new ArrayList<>();
        this.bazars = new ArrayList<>();
        this.amounts = new ArrayList<>();
        this.bets = new ArrayList<>();
        this.times = new ArrayList<>();
        this.bidIds = new ArrayList<>();
        this.games = new ArrayList<>();
        this.bidStatuses = new ArrayList<>();
        // The empty lists created just above are replaced here by the caller's lists. The adapter
        // holds the caller's references, so it reflects later changes to them once notified.
        this.dates = arrayList;
        this.bazars = arrayList2;
        this.amounts = arrayList3;
        this.bets = arrayList4;
        this.times = arrayList5;
        this.bidIds = arrayList6;
        this.games = arrayList7;
        this.bidStatuses = arrayList8;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes from dates only; every other list must be at least this long, or
        // onBindViewHolder() throws for the extra rows.
        return this.dates.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new PlayedBidViewHolder(androidx.activity.a0.h(recyclerView, R.layout.played, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlayedBidViewHolder playedBidViewHolder = (PlayedBidViewHolder) viewHolder;
        // Every column is set on every bind, so a recycled holder never shows text left over from
        // another row.
        playedBidViewHolder.dateText.setText(this.dates.get(i));
        playedBidViewHolder.bazarText.setText(this.bazars.get(i));
        playedBidViewHolder.amountText.setText(this.amounts.get(i));
        playedBidViewHolder.betText.setText(this.bets.get(i));
        playedBidViewHolder.timeText.setText(this.times.get(i));
        // Every "=" is removed from the bid id before display, so "ab12==" shows as "ab12". The
        // stored list keeps the original.
        playedBidViewHolder.bidIdText.setText(this.bidIds.get(i).replace("=", ""));
        playedBidViewHolder.gameText.setText(this.games.get(i));
        playedBidViewHolder.bidStatusText.setText(this.bidStatuses.get(i));
    }
}
