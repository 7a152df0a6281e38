/*
 * Menu and button handler for the my_bids screen: one listener class whose index, fixed at
 * construction, picks the action on each click. Indices 0 to 2 open the game history, wallet and
 * withdraw screens in a new task, 3 opens the lock reset screen, 4 opens a charts web page through
 * ACTION_VIEW, 5 toggles the navigation drawer, and any other value opens funds and closes
 * my_bids.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;

public final class MyBidsMenuListener implements View.OnClickListener {
    public final int index;
    public final my_bids activity;

    public MyBidsMenuListener(my_bids activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // History is opened with a fixed "delhi" value in the "type" extra.
                Intent historyIntent = new Intent(activity, GameHistory.class).putExtra("type", "delhi").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(historyIntent);
                break;
            case 1:
                Intent walletIntent = new Intent(activity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(walletIntent);
                break;
            case 2:
                Intent withdrawIntent = new Intent(activity, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(withdrawIntent);
                break;
            case 3:
                Intent resetIntent = new Intent(activity, LockScreenReset.class);
                activity.startActivity(resetIntent);
                break;
            case 4:
                Uri chartsUri = Uri.parse("https://api-host.example/charts");
                // ACTION_VIEW hands the address to whichever installed app handles it; with no
                // such app, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, chartsUri));
                break;
            case 5:
                // Toggles the drawer: closes it when it is open, otherwise opens it.
                if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.drawerLayout.closeDrawers();
                } else {
                    activity.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            default:
                // The funds intent is built on the application context but started from the
                // activity, which then finishes, so pressing back does not return to my_bids.
                Context context = activity.getApplicationContext();

                Intent myIntent = new Intent(context, funds.class);
                activity.startActivity(myIntent);
                activity.finish();
                break;
        }
    }
}
