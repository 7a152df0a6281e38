/*
 * Click handler for the funds screen. One class serves several buttons: each instance is fixed to
 * an action code at construction, and onClick switches on that code to open the matching screen
 * from the funds activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;

public final class FundsClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each open one screen, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int action;
    public final funds funds;

    public FundsClickListener2(funds fundsActivity, int i) {
        this.action = i;
        this.funds = fundsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        funds fundsActivity = this.funds;
        switch (this.action) {
            case 0:
                fundsActivity.startActivity(new Intent(fundsActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                fundsActivity.startActivity(new Intent(fundsActivity, bank_history.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                fundsActivity.startActivity(new Intent(fundsActivity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                fundsActivity.startActivity(new Intent(fundsActivity, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            // This branch, the browser branch and the default one start their activity without
            // FLAG_ACTIVITY_NEW_TASK, so the new screen joins the current task like a normal
            // launch.
            case 4:
                fundsActivity.startActivity(new Intent(fundsActivity, LockScreenReset.class));
                return;
            case 5: {
                // Hands a fixed chart address to whichever app handles ACTION_VIEW for web links;
                // if no such app is installed, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse("https://results.example/charts");
                fundsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 6:
                fundsActivity.startActivity(new Intent(fundsActivity, passbook.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            // The only branch that also finishes the funds activity, so going back from the bids
            // screen skips the funds screen.
            default: {
                Context applicationContext = fundsActivity.getApplicationContext();
                fundsActivity.startActivity(new Intent(applicationContext, my_bids.class));
                fundsActivity.finish();
                return;
            }
        }
    }
}
