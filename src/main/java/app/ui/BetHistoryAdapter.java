/*
 * Shows the bet history as a list whose rows come from three parallel string lists (dates,
 * amounts, remarks), all read at the same position. The row count follows the dates list, so the
 * other two must be at least as long. Each row's delete icon gets a ConfirmDialogListener with
 * action 0, which hands the row's position at click time to the BetChangeListener. This class
 * itself never removes entries from the lists.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class BetHistoryAdapter extends RecyclerView.Adapter<BetHistoryAdapter.BetHistoryViewHolder> {

    public final BetChangeListener listener;
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();

    /**
     * The three lists are kept by reference, not copied, so edits the caller makes later show up
     * at the next bind.
     */
    public BetHistoryAdapter(ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks,
            BetChangeListener listener) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // If amounts or remarks hold fewer items than dates, binding the extra rows throws
        // IndexOutOfBoundsException.
        return this.dates.size();
    }

    @Override
    public void onBindViewHolder(BetHistoryViewHolder holder, int position) {
        // The same position indexes all three lists; for example, position 2 shows dates[2],
        // remarks[2] and amounts[2].
        String date = dates.get(position);
        holder.dateView.setText(date);

        String remark = remarks.get(position);
        holder.remarkView.setText(remark);

        String amount = amounts.get(position);
        holder.amountView.setText(amount);

        // Delete button reports the holder's position to the listener
        holder.deleteButton.setOnClickListener(
                new ConfirmDialogListener(this, /* action= */ 0, holder));
    }

    @Override
    public BetHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use R.layout.single_bets, which must contain the date, amount, remark and delete
        // ids the holder looks up.
        View layout = androidx.activity.a0.h(parent, R.layout.single_bets, parent, false);
        return new BetHistoryViewHolder(layout);
    }

    /**
     * Looks up the four child views once per row view, so rebinding only sets text and the click
     * handler.
     */
    public final class BetHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView dateView;
        public final ImageView deleteButton;
        public final TextView remarkView;

        public BetHistoryViewHolder(View view) {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.amountView = view.findViewById(R.id.amount);
            this.remarkView = view.findViewById(R.id.remark);
            this.deleteButton = view.findViewById(R.id.delete);
        }
    }
}
