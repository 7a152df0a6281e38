/*
 * Opens a timing dialog for one market row of a BettingHost, found by the position given at
 * construction. It fills the dialog with a weekday name and the row's market name, open time and
 * close time, taken from parallel lists on the host. It always states in red that betting is
 * closed for today, and sets the play text to "Ok". The close icon and the Ok button are both
 * wired to dismiss listeners holding the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.a0;

import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeClickListener implements View.OnClickListener {
    public final BettingHost details;
    public final int position;

    public TimeClickListener(BettingHost details, int position) {
        this.details = details;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(details.context);
        View view = LayoutInflater.from(details.context).inflate(R.layout.time_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.close);
        final TextView marketName = (TextView) view.findViewById(R.id.market_name);
        final TextView status = (TextView) view.findViewById(R.id.status);
        final TextView day = (TextView) view.findViewById(R.id.day);
        final TextView openTime = (TextView) view.findViewById(R.id.op_time);
        final TextView closeTime = (TextView) view.findViewById(R.id.cl_time);
        final TextView closeTime1 = (TextView) view.findViewById(R.id.cl_time1);
        final TextView openTime1 = (TextView) view.findViewById(R.id.op_time1);
        TextView play = (TextView) view.findViewById(R.id.play);
        final AlertDialog dialog = a0.g(builder, view, true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        // EEEE gives the full weekday name in the default locale, taken from the host's calendar
        // field rather than a new Calendar made at click time.
        day.setText(simpleDateFormat.format(details.calendar.getTime()));
        // Each time appears in two views, and position indexes openTimes, closeTimes and markets
        // alike, so all three lists must hold that index.
        openTime1.setText(details.openTimes.get(position));
        openTime.setText(details.openTimes.get(position));
        closeTime.setText(details.closeTimes.get(position));
        closeTime1.setText(details.closeTimes.get(position));
        marketName.setText(details.markets.get(position));
        play.setText("Ok");
        status.setText("Betting is closed for today");
        status.setTextColor(details.context.getResources().getColor(R.color.md_red_600));
        dialog.show();
        imageView.setOnClickListener(new ChoiceDismissListener(dialog, 2));
        play.setOnClickListener(new MultiDismissListener(dialog, 1));
    }
}
