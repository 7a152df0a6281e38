/*
 * Caps and records the bet amount typed into one row of BetEntryAdapter. It stores the amount in
 * the adapter's amounts list at the row's position, then tells the adapter's change listener. Only
 * onTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class BetAmountWatcher2 implements TextWatcher {
    public final BetEntryAdapter adapter;
    public final int position;
    public final BetEntryAdapter.BetEntryViewHolder holder;

    public BetAmountWatcher2(BetEntryAdapter adapter, int position, BetEntryAdapter.BetEntryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A cleared field stores "0". A value over the cap rewrites the field to "10000", which
        // fires this watcher again with an in-range value, so typing "12000" leaves both the field
        // and the list at "10000".
        if (!s.toString().isEmpty()) {
            if (Integer.parseInt(s.toString()) <= 10000) {
                adapter.amounts.set(position, s.toString());
            } else {
                holder.amountInput.setText("10000");
                adapter.amounts.set(position, "10000");
            }
        } else {
            adapter.amounts.set(position, "0");
        }
        // Reports the holder's current adapter position, not the position captured at bind time.
        this.adapter.changeListener.onChanged(holder.getAdapterPosition());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
