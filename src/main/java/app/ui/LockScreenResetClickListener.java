/*
 * One click handler serves two buttons of the reset screen, chosen by the action code. Code 0 goes
 * back. Any other value opens the link from DialogHelper.getWhatsappLink in an app that handles
 * VIEW intents.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;

public final class LockScreenResetClickListener implements View.OnClickListener {
    public final LockScreenReset activity;
    public final int action;

    public LockScreenResetClickListener(LockScreenReset activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LockScreenReset activity = this.activity;
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(DialogHelper.getWhatsappLink(activity.getApplicationContext()))));
                return;
        }
    }
}
