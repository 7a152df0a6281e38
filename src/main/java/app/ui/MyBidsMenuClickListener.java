/*
 * Handles the menu and drawer items of the bids screen, chosen by the index each listener is built
 * with. Index 0 toggles dark mode. The stored choice lives under dark_mode in the "cuevasoft"
 * preferences, and the screen is recreated so the change shows. Indexes 1 to 6 start other
 * screens. Any other index reloads the bids screen itself.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

public final class MyBidsMenuClickListener implements View.OnClickListener {
    public final my_bids activity;
    public final int index;

    /**
     * The index is fixed at construction, so the same class serves every menu entry.
     */
    public MyBidsMenuClickListener(my_bids bidsActivity, int index) {
        this.index = index;
        this.activity = bidsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        my_bids bidsActivity = this.activity;
        switch (index) {
            case 0:
                // A missing dark_mode entry reads as "0", so the first tap always switches dark
                // mode on.
                String value = bidsActivity.getSharedPreferences("cuevasoft", 0).getString("dark_mode", "0");
                SharedPreferences.Editor edit_dark_light;
                if (value.equals("1")) {
                    // With "1" stored, night mode is set to 1 (MODE_NIGHT_NO), the switch is
                    // unchecked and "0" is stored, turning dark mode off.
                    AppCompatDelegate.setDefaultNightMode(1);
                    bidsActivity.darkModeSwitch.setChecked(false);
                    edit_dark_light = bidsActivity.getSharedPreferences("cuevasoft", 0).edit().putString("dark_mode", "0");
                } else {
                    // Any value other than "1" sets night mode 2 (MODE_NIGHT_YES), checks the
                    // switch and stores "1".
                    AppCompatDelegate.setDefaultNightMode(2);
                    bidsActivity.darkModeSwitch.setChecked(true);
                    edit_dark_light = bidsActivity.getSharedPreferences("cuevasoft", 0).edit().putString("dark_mode", "1");
                }
                // The preference is written before recreate(), so the rebuilt activity reads the
                // new value.
                edit_dark_light.apply();
                // recreate() rebuilds the screen so it is drawn with the new theme.
                bidsActivity.recreate();
                return;
            case 1:
                Intent intent = new Intent(bidsActivity, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The charts screen receives the page to show through the href extra.
                bidsActivity.startActivity(intent.putExtra("href", "https://charts.example/starline-chart"));
                return;
            case 2:
                bidsActivity.startActivity(new Intent(bidsActivity, Settings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                bidsActivity.startActivity(new Intent(bidsActivity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 4:
                // The requests screen is told which list to show through the "type" extra, here
                // "withdraw".
                bidsActivity.startActivity(new Intent(bidsActivity, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 5:
                // This is the only launch in the menu that does not set FLAG_ACTIVITY_NEW_TASK.
                bidsActivity.startActivity(new Intent(bidsActivity, SubmitIdea.class));
                return;
            case 6:
                bidsActivity.startActivity(new Intent(bidsActivity, passbook.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // Any other index starts a fresh my_bids from the application context and finishes
                // this one, so the screen reloads.
                bidsActivity.startActivity(new Intent(bidsActivity.getApplicationContext(), my_bids.class));
                bidsActivity.finish();
                return;
        }
    }
}
