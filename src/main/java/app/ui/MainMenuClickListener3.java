/*
 * Click handler for the main screen's buttons and menu entries, using one class for all of them.
 * Each instance is bound to an action code and to the MainActivity whose views and preferences it
 * uses. An action either starts another screen, opens the dialer with a stored number, toggles the
 * navigation drawer, or flips the stored dark-mode flag and recreates the activity so the new
 * theme applies.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.rate;

import androidx.appcompat.app.AppCompatDelegate;

public final class MainMenuClickListener3 implements View.OnClickListener {
    /**
     * 0 to 6 select the branches below; every other value opens the howot screen.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener3(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Toggle between light and dark theme and remember the choice
                SharedPreferences.Editor editor;
                // The flag is stored as the string "1" for dark. An absent key defaults to "0", so
                // the first press on a fresh install switches to dark.
                if (mainActivity.getSharedPreferences("cuevasoft", 0).getString("dark_mode", "0").equals("1")) {
                    // 1 is MODE_NIGHT_NO and 2 below is MODE_NIGHT_YES. The switch is set to match
                    // so it shows the new state even before recreation.
                    AppCompatDelegate.setDefaultNightMode(1);
                    mainActivity.darkModeSwitch.setChecked(false);
                    editor = mainActivity.getSharedPreferences("cuevasoft", 0).edit().putString("dark_mode", "0");
                } else {
                    AppCompatDelegate.setDefaultNightMode(2);
                    mainActivity.darkModeSwitch.setChecked(true);
                    editor = mainActivity.getSharedPreferences("cuevasoft", 0).edit().putString("dark_mode", "1");
                }
                editor.apply();
                // apply() writes to disk asynchronously but updates the in-memory preferences at
                // once, so the recreated activity already reads the new flag.
                mainActivity.recreate();
                return;
            }
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2: {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is involved.
                String callNumber = mainActivity.getSharedPreferences("cuevasoft", 0).getString("call_number", null);
                mainActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", callNumber, null)));
                return;
            }
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, funds.class));
                return;
            case 4:
                mainActivity.startActivity(new Intent(mainActivity, my_bids.class));
                return;
            case 5: {
                // Open or close the navigation drawer
                boolean open = mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START);
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                if (open) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            }
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
