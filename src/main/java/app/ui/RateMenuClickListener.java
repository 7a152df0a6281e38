/*
 * Click handler for menu items on the rate screen, with the action code picking the step. Code 0
 * opens deposit, 1 opens coin transfer and 2 opens videos. Code 3 logs out by setting the lock
 * flag, restarting at splash in a cleared task and finishing this screen. Any other code toggles
 * the navigation drawer.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.splash;

public final class RateMenuClickListener implements View.OnClickListener {

    public final int action;
    public final rate activity;

    public RateMenuClickListener(rate activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                rate activity = this.activity;
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 1:
                activity = this.activity;
                activity.startActivity(new Intent(activity, TransferCoin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 2:
                activity = this.activity;
                activity.startActivity(new Intent(activity, Videos.class));
                break;

            case 3:
                activity = this.activity;
                // The shared lock flag is set before the splash screen starts.
                LockApplication.locked = Boolean.TRUE;
                Intent logoutIntent = new Intent(activity.getApplicationContext(), splash.class);
                // Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK adds NEW_TASK together with CLEAR_TASK, so no earlier screen stays.
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // NEW_TASK is already set by the line above, so adding it again changes nothing.
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(logoutIntent);
                activity.finish();
                break;

            // Any code other than 0 to 3 toggles the drawer. If the start-edge drawer is open, all
            // drawers close; otherwise the start drawer opens.
            default:
                activity = this.activity;
                if (activity.drawer.isDrawerOpen(GravityCompat.START)) {
                    activity.drawer.closeDrawers();
                } else {
                    activity.drawer.openDrawer(GravityCompat.START);
                }
                break;
        }
    }
}
