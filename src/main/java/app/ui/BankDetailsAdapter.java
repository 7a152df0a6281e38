/*
 * Shows bank records in a RecyclerView from four parallel lists, where index i in every list
 * belongs to the same row. Each row view gets a holder that keeps its four text views, and binding
 * copies one index from each list into them.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.a0;
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class BankDetailsAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces these defaults with the caller's own list objects rather than
     * copies, so edits the caller makes to those lists show up after the adapter is refreshed.
     */
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> holders = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountView;
        public final TextView dateView;
        public final TextView holderView;
        public final TextView ifscView;

        public BankViewHolder(View view) {
            super(view);
            this.dateView = (TextView) view.findViewById(R.id.date);
            this.holderView = (TextView) view.findViewById(R.id.holder);
            this.ifscView = (TextView) view.findViewById(R.id.ifsc);
            this.accountView = (TextView) view.findViewById(R.id.ac);
        }
    }

    public BankDetailsAdapter(ArrayList accountNumbers, ArrayList holders, ArrayList ifscCodes, ArrayList dates) {
        this.accountNumbers = accountNumbers;
        this.holders = holders;
        this.ifscCodes = ifscCodes;
        this.dates = dates;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BankViewHolder holder = (BankViewHolder) viewHolder;
        holder.dateView.setText(dates.get(position));
        holder.accountView.setText(accountNumbers.get(position));
        holder.holderView.setText(holders.get(position));
        holder.ifscView.setText(ifscCodes.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankViewHolder(a0.h(parent, R.layout.bank_details, parent, false));
    }

    @Override
    public final int getItemCount() {
        // The row count comes from dates alone, so the other three lists must be at least as long
        // as dates or binding throws IndexOutOfBoundsException; a null dates list fails here.
        return this.dates.size();
    }
}
