package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.splash;

/**
 * Click handler for the lock-reset screen.
 */
public final class LockScreenClickHandler implements View.OnClickListener {

    /* 0 opens the main screen, anything else clears the stored data and restarts at the splash screen. */
    public final int action;

    public final LockScreenReset screen;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.screen.startActivity(new Intent(this.screen.getApplicationContext(), MainActivity.class));
                this.screen.finish();
                return;
            default:
                // Clears every stored preference, so the user starts over from splash.
                this.screen.prefs.edit().clear().apply();
                // Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK combines CLEAR_TASK and NEW_TASK, so the old task's screens are
                // dropped; the second NEW_TASK is already included.
                this.screen.startActivity(new Intent(this.screen.getApplicationContext(), splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                this.screen.finish();
                return;
        }
    }

    public LockScreenClickHandler(LockScreenReset lockScreenReset, int i) {
        this.action = i;
        this.screen = lockScreenReset;
    }
}
