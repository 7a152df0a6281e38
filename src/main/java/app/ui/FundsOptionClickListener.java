/*
 * Handles a second set of funds screen buttons, each bound to a fixed action. Action 0 lists
 * deposit transactions and action 1 opens the link from DialogHelper.getWhatsappLink in a viewing
 * app. Actions 2 and 3 both open deposit_money, action 4 opens Videos, and any other value goes
 * back to MainActivity and finishes the screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.transactions;

/**
 * Second click handler for the funds screen; the action index selects what is
 * opened.
 */
public final class FundsOptionClickListener implements View.OnClickListener {
    public final funds fundsActivity;
    public final int action;

    public FundsOptionClickListener(funds activity, int action) {
        this.fundsActivity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: // Deposit transactions
                fundsActivity.startActivity(new Intent(fundsActivity, transactions.class)
                        .putExtra("type", "deposit")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 1: // External link from DialogHelper
                // Uri.parse does not validate the string; if no installed app can view the
                // resulting URI, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse(DialogHelper.getWhatsappLink(fundsActivity.getApplicationContext()));
                fundsActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case 2: // Deposit
                fundsActivity
                        .startActivity(new Intent(fundsActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 3: // Deposit
                fundsActivity
                        .startActivity(new Intent(fundsActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 4: // Videos
                // Unlike the other targets, Videos is started without FLAG_ACTIVITY_NEW_TASK.
                fundsActivity.startActivity(new Intent(fundsActivity, Videos.class));
                break;

            default: // Back/Home
                // This is the same exit as FundsClickListener's default: MainActivity is started
                // from the application context, then this screen finishes.
                fundsActivity.startActivity(new Intent(fundsActivity.getApplicationContext(), MainActivity.class));
                fundsActivity.finish();
                break;
        }
    }
}
