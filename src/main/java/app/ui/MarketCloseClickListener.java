/*
 * Shows a cancelable dialog for one row of MarketTimingAdapter and closes it from the submit view.
 * The dialog gets the row's name, with its time placed in both the result field and the bid field.
 * The position is fixed when the listener is made, so it must still be a valid index into the
 * adapter's lists when the click comes.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tara567.live.results.R;

public final class MarketCloseClickListener implements View.OnClickListener {
    public final MarketTimingAdapter adapter;
    public final int position;

    public MarketCloseClickListener(MarketTimingAdapter arrayList, int i) {
        this.adapter = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MarketTimingAdapter adapter2 = this.adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter2.context);
        View inflate = LayoutInflater.from(adapter2.context).inflate(R.layout.market_close_starline, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(R.id.open_result);
        TextView textView2 = (TextView) inflate.findViewById(R.id.open_bid);
        TextView textView3 = (TextView) inflate.findViewById(R.id.market_name);
        View submitView = (TextView) inflate.findViewById(R.id.submit);
        textView3.setText((CharSequence) adapter2.names.get(this.position));
        // Both fields get the time for this position; the adapter's results are not read here.
        textView.setText((CharSequence) adapter2.times.get(this.position));
        textView2.setText((CharSequence) adapter2.times.get(this.position));
        builder.setView(inflate);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // With a transparent window, only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The submit listener is attached only after the dialog is created, because it needs that
        // dialog to close it.
        submitView.setOnClickListener(new DismissClickListener(dialog, 8));
    }
}
