/*
 * Opens one of several screens from the my_bids activity, picked by the action code given at
 * construction. Codes 0 to 4 start starline game history, deposit transactions, deposit money,
 * coin transfer or videos; any other code opens the passbook and finishes my_bids.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.transactions;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final my_bids activity;

    public HistoryClickListener(my_bids activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        my_bids activity = this.activity;
        switch (action) {
            case 0:
                // Codes 0 to 3 set FLAG_ACTIVITY_NEW_TASK, and the history and transactions
                // screens also get a "type" extra, "starline" or "deposit".
                activity.startActivity(new Intent(activity, GameHistory.class).putExtra("type", "starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                activity.startActivity(new Intent(activity, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 2:
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                activity.startActivity(new Intent(activity, TransferCoin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 4:
                activity.startActivity(new Intent(activity, Videos.class));
                return;
            default:
                // Only this branch finishes my_bids, so Back from the passbook does not come here;
                // it also starts from the application context instead of the activity.
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                return;
        }
    }
}
