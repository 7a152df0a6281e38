/*
 * Does the same as MainActivityDepositClickListener: each click starts deposit_money from
 * MainActivity with FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class MainActivityDepositListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityDepositListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, deposit_money.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
