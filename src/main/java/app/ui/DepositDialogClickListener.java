/*
 * Button handler for a dialog on the deposit screen. It ignores which button was pressed, starts
 * MainActivity as a new task from the application context and finishes the deposit activity.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class DepositDialogClickListener implements DialogInterface.OnClickListener {

    public final deposit_money depositMoney;

    public DepositDialogClickListener(deposit_money depositMoney) {
        this.depositMoney = depositMoney;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deposit_money activity = this.depositMoney;
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }
}
