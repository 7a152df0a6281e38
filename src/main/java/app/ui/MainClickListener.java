/*
 * Click handler for the main screen that picks one action by the mode given at construction. Most
 * modes open another screen, one mode flips the dark-mode switch, and one opens a link read from
 * shared preferences. The same class is built once per button with a different mode.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.withdraw;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity mainActivity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        // Modes 0 to 6 each have their own action, and any other value opens the deposit screen,
        // the same as mode 2.
        switch (this.mode) {
            case 0:
                // FLAG_ACTIVITY_NEW_TASK is set on some launches here but not on others, such as
                // modes 3 and 4.
                mainActivity.startActivity(new Intent(mainActivity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                SwitchCompat switchCompat = mainActivity.darkModeSwitch;
                // This only inverts the switch's checked state. Any reaction to the change belongs
                // to whatever listens on that switch.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, LockScreenReset.class));
                return;
            case 4:
                mainActivity.startActivity(new Intent(mainActivity, funds.class));
                return;
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, TransferCoin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 6:
                // The link is the telegram_details value from the cuevasoft preferences, read at
                // each tap, so a new value takes effect on the next click. A missing key gives an
                // empty string.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getSharedPreferences("cuevasoft", 0).getString("telegram_details", ""))));
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
