/*
 * Click handler for the rate screen that picks one action by the mode given at construction. Modes
 * open the main screen, a help screen, funds, this app's store page or game history. Modes 0 and 4
 * also finish the rate screen.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.rate;

public final class RateClickListener implements View.OnClickListener {
    public final int mode;
    public final rate rate;

    public RateClickListener(rate rate, int i) {
        this.mode = i;
        this.rate = rate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        rate rate = this.rate;
        // Modes 0 to 4 each have their own action, and any other value opens GameHistory.
        switch (this.mode) {
            case 0:
                rate.startActivity(new Intent(rate.getApplicationContext(), MainActivity.class));
                // Finishing after the launch removes this screen, so Back from MainActivity does
                // not return here. Mode 4 does the same for funds.
                rate.finish();
                return;
            case 1:
                rate.startActivity(new Intent(rate, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                rate.startActivity(new Intent(rate, funds.class));
                return;
            case 3:
                // Opens the Play Store app when installed, otherwise the web page
                String str = "https://play.google.com/store/apps/details?id=";
                try {
                    // getPackageInfo throws NameNotFoundException when the store package is
                    // absent. The web URL set above then stays in place.
                    rate.getPackageManager().getPackageInfo("com.android.vending", 0);
                    str = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The chosen prefix is followed by this app's own package name, so the link always
                // points at the running app.
                rate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(androidx.activity.a0.m(str).append(rate.getPackageName()).toString())));
                return;
            case 4:
                rate.startActivity(new Intent(rate.getApplicationContext(), funds.class));
                rate.finish();
                return;
            default:
                rate.startActivity(new Intent(rate, GameHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
