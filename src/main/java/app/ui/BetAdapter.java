/*
 * Shows a list of strings as read-only rows in a RecyclerView, one row per entry, each value
 * placed in the amount field of the inflated bet layout. onCreateViewHolder inflates a row and
 * BetViewHolder finds its two views once. onBindViewHolder then hides the number view and fills
 * and locks the amount field.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.a0;
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class BetAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> bindLog = new ArrayList<>();
    public ArrayList<String> items = new ArrayList<>();

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show here once
     * the adapter is notified.
     */
    public BetAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BetViewHolder myViewHolder = (BetViewHolder) viewHolder;
        bindLog.add("0");
        final TextView textView = myViewHolder.numberView;
        // The number column is hidden in every row, so only the single value from the list is
        // visible.
        textView.setVisibility(View.GONE);


        // Rows are read-only: the amount field only displays the generated pair
        EditText linearLayout = myViewHolder.amountView;
        linearLayout.setFocusable(false);
        linearLayout.setEnabled(false);
        linearLayout.setClickable(false);
        linearLayout.setText((String) this.items.get(i));
        // With recycling turned off, each position keeps its own holder, so the hidden and
        // disabled state set above never carries over to another row.
        myViewHolder.setIsRecyclable(false);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = a0.h(viewGroup, R.layout.betlayout, viewGroup, false);

        return new BetViewHolder(inflate);
    }

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final EditText amountView;


        public BetViewHolder(View view) {
            super(view);

            this.numberView = (TextView) view.findViewById(R.id.number);
            this.amountView = (EditText) view.findViewById(R.id.amount);
        }

    }
}
