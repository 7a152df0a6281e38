/*
 * Click handler for the time dialog's "Play Now" button. It opens the games screen for the market
 * at the stored position, reading that index from the host's parallel market, state and time
 * lists.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.games;

/**
 * Time-dialog "Play Now" button: starts the games screen for the chosen market.
 */
public final class MarketClickListener implements View.OnClickListener {

    public final ShowTimeDialogListener dialogListener;
    public final int position;

    public MarketClickListener(ShowTimeDialogListener dialogListener, int position) {
        this.dialogListener = dialogListener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The host is reached through the dialog listener, so this button always uses the same
        // host and position that built the dialog.
        BettingHost game = dialogListener.game;

        Context context = game.context;
        // All five lists must have an entry at position, or get throws IndexOutOfBoundsException.
        // timing joins open and close times with a hyphen, for example "10:00 AM" and "11:00 AM"
        // give "10:00 AM-11:00 AM".
        Intent intent = new Intent(game.context, games.class)
                .putExtra("market", game.markets.get(position))
                .putExtra("is_open", game.openStates.get(position))
                .putExtra("is_close", game.closeStates.get(position))
                .putExtra("open_time", game.openTimes.get(position))
                .putExtra("close_time", game.closeTimes.get(position))
                .putExtra("timing", game.openTimes.get(position) + "-" + game.closeTimes.get(position));
        context.startActivity(intent);
    }
}
