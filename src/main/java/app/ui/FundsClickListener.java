/*
 * Turns taps on the funds screen into navigation, with the action fixed per button at
 * construction. Actions 0 to 3 open withdraw details, deposit history, rates and how-to-play with
 * FLAG_ACTIVITY_NEW_TASK. Action 4 opens the funds screen again without flags, and action 5 shares
 * a referral message. Any other value returns to MainActivity and finishes the current screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.rate;
import com.tara567.live.results.R;

/**
 * Click handler for the funds screen; the action index selects what is opened.
 */
public final class FundsClickListener implements View.OnClickListener {
    public final funds fundsActivity;
    public final int action;

    /**
     * Apart from these two values the listener keeps no state, so one instance per button serves
     * every click.
     */
    public FundsClickListener(funds activity, int action) {
        this.fundsActivity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: // Withdraw details
                Intent intent = new Intent(fundsActivity, WithdrawDetails.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fundsActivity.startActivity(intent);
                break;

            case 1: // Deposit history
                fundsActivity.startActivity(
                        new Intent(fundsActivity, DepositHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 2: // Rates
                fundsActivity
                        .startActivity(new Intent(fundsActivity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 3: // How to play
                fundsActivity
                        .startActivity(new Intent(fundsActivity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 4: // Reopen funds
                fundsActivity.startActivity(new Intent(fundsActivity, funds.class));
                break;

            // Both values are read from the "cuevasoft" preferences. A missing share link falls
            // back to DialogHelper.BASE_URL. A missing code is concatenated as the text "null".
            case 5: // Share referral code
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String appLink = (fundsActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                        .getString("share_link", DialogHelper.BASE_URL));
                // For example, with code "AB12" the text reads "Use this referral code AB12 at
                // signup, Download ", then the app name, then " and earn money at home, Download
                // link - ", then the share link.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Use this referral code "
                                + fundsActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("code", null)
                                + " at signup, Download " + fundsActivity.getString(R.string.app_name)
                                + " and earn money at home, Download link - " + appLink);
                // The MIME type text/plain limits the apps the system offers to those that accept
                // plain text.
                sendIntent.setType("text/plain");
                fundsActivity.startActivity(sendIntent);
                break;

            default: // Back/Home
                // MainActivity is started from the application context, and finish then removes
                // the funds screen so Back does not return to it.
                fundsActivity.startActivity(new Intent(fundsActivity.getApplicationContext(), MainActivity.class));
                fundsActivity.finish();
                break;
        }
    }
}
