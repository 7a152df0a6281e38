/*
 * Click handler for a market's time button. It inflates the time dialog, fills it with that
 * market's name, open and close times and today's weekday from the host's calendar, then shows it.
 * The close icon dismisses the dialog through DismissClickListener. "Play Now" hands this listener
 * and position to MarketClickListener, which starts the games screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time dialog: shows the selected market's timings plus a "Play Now"
 * button that hands off to {@link MarketClickListener} with the same position.
 */
public final class ShowTimeDialogListener implements View.OnClickListener {

    public final BettingHost game;
    public final int position;

    public ShowTimeDialogListener(BettingHost game, int position) {
        this.game = game;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        BettingHost game = this.game;
        AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
        View view = LayoutInflater.from(game.context).inflate(R.layout.time_layout, null);
        ImageView close = view.findViewById(R.id.close);
        TextView marketName = view.findViewById(R.id.market_name);
        TextView status = view.findViewById(R.id.status);
        TextView day = view.findViewById(R.id.day);
        TextView opTimeT = view.findViewById(R.id.op_time);
        TextView closeTimeT = view.findViewById(R.id.cl_time);
        TextView clTime1 = view.findViewById(R.id.cl_time1);
        TextView opTime1 = view.findViewById(R.id.op_time1);
        TextView play = view.findViewById(R.id.play);

        AlertDialog alertDialog = androidx.activity.a0.g(builder, view, true);
        // The transparent window background is set before show(), so only the inflated layout's
        // own background is drawn.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // "EEEE" gives the full weekday name in the device locale, for example "Friday" in
        // English. It is taken from the host's calendar, not from the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
        String dayName = sdf.format(game.calendar.getTime());

        day.setText(dayName);
        // Each time is written to two views, op_time and op_time1 for the open time and cl_time
        // and cl_time1 for the close time, and both read the same list entry at position.
        opTime1.setText(game.openTimes.get(position));
        opTimeT.setText(game.openTimes.get(position));
        closeTimeT.setText(game.closeTimes.get(position));
        clTime1.setText(game.closeTimes.get(position));
        marketName.setText(game.markets.get(position));

        play.setText("Play Now");

        // The status text and its green colour are fixed and do not depend on the market's open or
        // close state.
        status.setText("Betting is Running for today");
        status.setTextColor(game.context.getResources().getColor(R.color.md_green_800));

        alertDialog.show();

        // The listeners are attached after show(). Code 6 selects the dismiss behaviour of
        // DismissClickListener.
        close.setOnClickListener(new DismissClickListener(alertDialog, 6));
        play.setOnClickListener(new MarketClickListener(this, position));
    }
}
