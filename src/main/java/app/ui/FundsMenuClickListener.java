/*
 * Maps a button index fixed at construction to a screen opened from the funds activity, with one
 * instance per button. Every branch starts a new activity, and only the passbook branch also
 * closes the funds screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

/**
 * One listener per button; {@code option} selects the screen to open.
 */
public final class FundsMenuClickListener implements View.OnClickListener {

    public final int option;
    public final funds activity;

    public FundsMenuClickListener(funds activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        funds activity = this.activity;
        // Options 2 and 5 both open the withdraw screen. Option 4 is the only one that starts
        // without FLAG_ACTIVITY_NEW_TASK. Any value outside 0 to 5, including negative ones, falls
        // through to the passbook branch.
        switch (option) {
            case 0:
                activity.startActivity(new Intent(activity, WithdrawRequests.class)
                        .putExtra("type", "withdraw")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                activity.startActivity(new Intent(activity, Settings.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 2:
            case 5:
                activity.startActivity(new Intent(activity, withdraw.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 3:
                activity.startActivity(new Intent(activity, TransferCoin.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 4:
                activity.startActivity(new Intent(activity, SubmitIdea.class));
                break;
            default: // passbook: opens passbook and closes funds
                // Unlike the other branches, this one builds its intent from the application
                // context and then finishes funds, so pressing back on the passbook does not
                // return to this screen.
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                break;
        }
    }
}
