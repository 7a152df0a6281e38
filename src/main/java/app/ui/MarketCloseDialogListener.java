/*
 * Row click handler that pops up the market_close dialog for one market of a BettingHost, reading
 * every value from the host's parallel lists at the stored position. It fills the weekday, the
 * market name, the open and close times and a running or closed status line, then shows the dialog
 * and wires its submit button to dismiss it.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MarketCloseDialogListener implements View.OnClickListener {
    public final BettingHost adapter;
    public final int position;

    public MarketCloseDialogListener(BettingHost adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder rowDialog = new AlertDialog.Builder(adapter.context);
        View layout = LayoutInflater.from(adapter.context).inflate(R.layout.market_close, null);
        TextView openResult = layout.findViewById(R.id.open_result);
        TextView openBid = layout.findViewById(R.id.open_bid);
        TextView closeResult = layout.findViewById(R.id.close_result);
        TextView closeBid = layout.findViewById(R.id.close_bid);
        TextView marketName = layout.findViewById(R.id.market_name);
        TextView market_close_popup = layout.findViewById(R.id.submit);
        TextView d = layout.findViewById(R.id.day);
        TextView b = layout.findViewById(R.id.betting_status);
        // The weekday name uses the default locale and the device date at tap time.
        String day = new SimpleDateFormat("EEEE").format(new Date());
        d.setText(day);
        marketName.setText(adapter.markets.get(position));
        // The same open time fills both open_result and open_bid, and the same close time fills
        // both close fields.
        openResult.setText(adapter.openTimes.get(position));
        openBid.setText(adapter.openTimes.get(position));
        closeResult.setText(adapter.closeTimes.get(position));
        closeBid.setText(adapter.closeTimes.get(position));
        // Betting counts as running when either the open or the close state is "1"; only when
        // neither is "1" is the line red and closed, e.g. open "0" and close "1" still shows
        // running.
        if (adapter.openStates.get(position).equals("1") || adapter.closeStates.get(position).equals("1")) {
            b.setText("Betting Is Running For Today");
            b.setTextColor(adapter.context.getResources().getColor(R.color.md_green_800));
        } else {
            b.setText("Betting Is Closed For Today");
            b.setTextColor(adapter.context.getResources().getColor(R.color.md_red_600));
        }
        rowDialog.setView(layout);
        rowDialog.setCancelable(true);
        AlertDialog changeCurrentDialog = rowDialog.create();
        changeCurrentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        changeCurrentDialog.show();
        // The listener is attached after show(); index 9 only selects a switch branch, and the
        // click dismisses the dialog.
        market_close_popup.setOnClickListener(new MultiDismissListener(changeCurrentDialog, 9));

    }
}
