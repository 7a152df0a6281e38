/*
 * Each click opens the deposit_money screen from MainActivity with FLAG_ACTIVITY_NEW_TASK; the
 * listener keeps no state beyond the activity reference.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class MainActivityDepositClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityDepositClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, deposit_money.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
