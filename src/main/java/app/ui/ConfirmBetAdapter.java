/*
 * Lists the bets awaiting confirmation from the same three parallel lists as BetHistoryAdapter,
 * using R.layout.single_bets_confirm. Rows are display-only, with no delete control and no
 * listener. The row count comes from dates, so amounts and remarks must be at least as long or
 * binding throws IndexOutOfBoundsException.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * Adapter for the list of bets shown for confirmation.
 */
public final class ConfirmBetAdapter extends RecyclerView.Adapter<ConfirmBetAdapter.ConfirmBetViewHolder> {
    public final ArrayList<String> amounts;
    public final ArrayList<String> dates;
    public final ArrayList<String> remarks;

    /**
     * Stores the caller's lists without copying; the fields are final, so the adapter always shows
     * these list objects, though their contents may change.
     */
    public ConfirmBetAdapter(ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    @Override
    public void onBindViewHolder(ConfirmBetViewHolder holder, int position) {
        // One position indexes all three lists; for example, position 1 shows dates[1], remarks[1]
        // and amounts[1].
        String date = dates.get(position);
        holder.dateView.setText(date);

        String remark = remarks.get(position);
        holder.remarkView.setText(remark);

        String amount = amounts.get(position);
        holder.amountView.setText(amount);
    }

    @Override
    public ConfirmBetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = androidx.activity.a0.h(parent, R.layout.single_bets_confirm, parent,
                false);
        return new ConfirmBetViewHolder(layout);
    }

    public final class ConfirmBetViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView dateView;
        public final TextView remarkView;

        public ConfirmBetViewHolder(View view) {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.amountView = view.findViewById(R.id.amount);
            this.remarkView = view.findViewById(R.id.remark);
        }
    }
}
