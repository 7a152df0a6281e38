/*
 * Shows one row per entry in numbers, each with an amount field. A BetAmountWatcher2 attached at
 * bind time mirrors that field's text into the amounts list, which is indexed like numbers. Every
 * change is then reported through changeListener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class BetEntryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public ArrayList<String> numbers = new ArrayList();
    /**
     * Filled only by onBindViewHolder, one "0" per bind. Watchers write into it with set, so a
     * row's index must already exist before its field changes.
     */
    public final ArrayList<String> amounts = new ArrayList();
    /**
     * Called by each watcher after it has updated amounts.
     */
    public final BetChangeListener changeListener;

    public final class BetEntryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final EditText amountInput;
        public final TextView numberText;

        public BetEntryViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(R.id.number);
            amountInput = (EditText) view.findViewById(R.id.amount);
        }
    }

    public BetEntryAdapter(ArrayList<String> numbers, BetChangeListener changeListener) {
        this.numbers = numbers;
        this.changeListener = changeListener;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.a0.h(parent, R.layout.betlayout1, parent, false);
        return new BetEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder baseHolder, int position) {
        BetEntryViewHolder holder = (BetEntryViewHolder) baseHolder;
        // The placeholder goes in before the watcher is attached, so the first text change has an
        // index to overwrite.
        amounts.add("0");
        holder.numberText.setText(this.numbers.get(position));
        BetAmountWatcher2 watcher = new BetAmountWatcher2(this, position, holder);
        holder.amountInput.addTextChangedListener(watcher);
        // The holder is marked non-recyclable, so a bound row keeps its own watcher instead of
        // being reused for another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // The row count comes from numbers, not from amounts.
        return this.numbers.size();
    }
}
