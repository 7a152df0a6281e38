/*
 * Opens a timing dialog for one market row: its name, the current weekday, the open and close
 * times, and a fixed running status. The dialog offers two actions: a close icon that dismisses it
 * and a Play Now button. The row data comes from parallel lists on the BettingHost, read at the
 * stored position.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.a0;

import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds one row position, so each row of the market list gets its own instance.
 */
public final class MarketTimeClickListener implements View.OnClickListener {
    public final BettingHost adapter;
    /**
     * Index into the host's openTimes, closeTimes and markets lists. All three must have an entry
     * at this index, or get throws IndexOutOfBoundsException.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View vie) {
        BettingHost bettingHost = this.adapter;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(bettingHost.context);
        LayoutInflater li = LayoutInflater.from(bettingHost.context);
        View design = li.inflate(R.layout.time_layout, (ViewGroup) null);
        ImageView close = (ImageView) design.findViewById(R.id.close);
        TextView market_name = (TextView) design.findViewById(R.id.market_name);
        TextView status = (TextView) design.findViewById(R.id.status);
        TextView day = (TextView) design.findViewById(R.id.day);
        TextView op_time = (TextView) design.findViewById(R.id.op_time);
        TextView cl_time = (TextView) design.findViewById(R.id.cl_time);
        TextView cl_time1 = (TextView) design.findViewById(R.id.cl_time1);
        TextView op_time1 = (TextView) design.findViewById(R.id.op_time1);
        TextView play = (TextView) design.findViewById(R.id.play);
        // The dialog is created before any text is set; the views are filled afterwards and it is
        // shown only at the end.
        AlertDialog create = a0.g(alertDialog, design, true);
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The "EEEE" pattern gives the full weekday name of the host's calendar time in the device
        // locale, for example "Monday".
        day.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(bettingHost.calendar.getTime()));
        // The same open time fills two views, and the close time is likewise written into two
        // views below.
        op_time1.setText(bettingHost.openTimes.get(this.position));
        op_time.setText(bettingHost.openTimes.get(this.position));
        cl_time.setText(bettingHost.closeTimes.get(this.position));
        cl_time1.setText(bettingHost.closeTimes.get(this.position));
        market_name.setText(bettingHost.markets.get(this.position));
        play.setText("Play Now");
        // The status text and its green color are fixed here, whatever the market's actual times
        // are.
        status.setText("Betting is Running for today");
        status.setTextColor(bettingHost.context.getResources().getColor(R.color.md_green_800));
        create.show();
        // The close icon dismisses the dialog.
        close.setOnClickListener(new ChoiceDismissListener(create, 1));
        // Play Now hands the same position, plus this listener, to MarketOpenClickListener, which
        // carries the action on from there.
        play.setOnClickListener(new MarketOpenClickListener(this.position, 1, this));
    }

    public MarketTimeClickListener(BettingHost adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
