/*
 * Click handler on the main activity that opens the withdraw screen with FLAG_ACTIVITY_NEW_TASK,
 * without finishing MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.withdraw;

/** Opens the withdraw screen. */
public final class MainWithdrawClickListener implements android.view.View.OnClickListener {

    /**
     * Serves both as the context of the intent and as the caller of startActivity.
     */
    public final MainActivity activity;

    public MainWithdrawClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, withdraw.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
