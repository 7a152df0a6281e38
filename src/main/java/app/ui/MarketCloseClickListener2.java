/*
 * Shows a cancelable dialog for one row of a ChartMarketAdapter. It fills the dialog with that
 * row's market name and result, taken from the adapter's lists at the stored position.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tara567.live.results.R;

public final class MarketCloseClickListener2 implements View.OnClickListener {
    public final ChartMarketAdapter adapter;
    public final int position;

    public MarketCloseClickListener2(ChartMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ChartMarketAdapter chartAdapter = adapter;

        AlertDialog.Builder alert = new AlertDialog.Builder(chartAdapter.context);
                        View view = LayoutInflater.from(chartAdapter.context).inflate(R.layout.market_close_starline, null);

                        TextView open_result = view.findViewById(R.id.open_result);
                        TextView open_bid = view.findViewById(R.id.open_bid);
                        TextView market_name = view.findViewById(R.id.market_name);
                        TextView submit = view.findViewById(R.id.submit);

                        // position indexes marketNames and results together, so both lists need an
                        // entry at that index or get throws IndexOutOfBoundsException.
                        market_name.setText(chartAdapter.marketNames.get(position));
                        open_result.setText(chartAdapter.results.get(position));
                        // The open_bid view shows the same results entry as open_result.
                        open_bid.setText(chartAdapter.results.get(position));

                        alert.setView(view);
                        alert.setCancelable(true);
                        AlertDialog msgAlertDialog = alert.create();
                        // The window exists only after create(), so its background is made
                        // transparent between create() and show().
                        msgAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        msgAlertDialog.show();

                        // The submit listener is attached after show(). A click can only arrive
                        // once the dialog is visible, and it is routed to MultiDismissListener
                        // with code 7 and this dialog.
                        submit.setOnClickListener(new MultiDismissListener(msgAlertDialog, 7));
    }
}
