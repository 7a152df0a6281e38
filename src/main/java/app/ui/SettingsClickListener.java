/*
 * Click handler for the Settings screen: code 0 goes back, and any other code opens MainActivity
 * and finishes Settings.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;
    public final int which;

    public SettingsClickListener(Settings settings, int which) {
        this.which = which;
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                settings.onBackPressed();
                break;
            default:
                settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class));
                // Finishing removes Settings from the back stack, so Back from MainActivity does
                // not return to it.
                settings.finish();
                break;
        }
    }
}
