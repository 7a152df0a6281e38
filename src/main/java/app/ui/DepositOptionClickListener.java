/*
 * Click handler for the deposit screen whose option code picks the action: 0 starts payment
 * through the activity's payWithApp with "gpay", and any other value calls onBackPressed.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

public final class DepositOptionClickListener implements View.OnClickListener {
    public final deposit_money activity;
    public final int option;

    public DepositOptionClickListener(deposit_money activity, int option) {
        this.option = option;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Every option other than 0 falls to default, so the second code need not be exactly 1.
        switch (option) {
            case 0:
                SecureRandom secureRandom = deposit_money.random;
                activity.payWithApp("gpay");
                break;
            default:
                SecureRandom secureRandom2 = deposit_money.random;
                activity.onBackPressed();
                break;
        }
    }
}
