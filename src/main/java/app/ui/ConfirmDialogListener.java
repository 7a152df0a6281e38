/*
 * Routes clicks from many screens through one class: the action fixed at construction decides how
 * owner and extra are cast and what happens. Action 0 forwards a history row's delete to its
 * adapter's listener. Actions 1, 3, 4, 5, 8 and any other value dismiss a dialog and launch
 * LockScreen through the owner's lockScreenLauncher. Action 2 closes the app's task, and actions 6
 * and 7 join the pending numbers and amounts with commas and submit them through
 * BetPlacer.placeBet.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.single_bet;

/**
 * Shared click handler; the action index selects how the owner and the extra
 * object are used.
 */
public final class ConfirmDialogListener implements View.OnClickListener {
    public final int action; // Action type identifier
    public final Object owner; // Activity or adapter
    public final Object extra; // Dialog or ViewHolder

    /**
     * Nothing is checked here; owner and extra must match the types the chosen action casts to, or
     * onClick throws ClassCastException.
     */
    public ConfirmDialogListener(Object owner, int action, Object extra) {
        this.owner = owner;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // History adapter: delete button
                BetHistoryAdapter adapter = (BetHistoryAdapter) owner;
                BetHistoryAdapter.BetHistoryViewHolder holder = (BetHistoryAdapter.BetHistoryViewHolder) extra;
                if (adapter.listener != null) {
                    // The position is read at click time rather than captured at bind, so a row
                    // that moved since binding reports its current index. It is
                    // RecyclerView.NO_POSITION (-1) when the holder has no adapter position, and
                    // that value is passed on unchanged.
                    int idx = holder.getAdapterPosition();
                    adapter.listener.onDeleteClick(idx);
                }
                break;

            case 1: // DelhiGames: open lock screen
                DelhiGames delhi = (DelhiGames) owner;
                AlertDialog logoutDialog = (AlertDialog) extra;
                // Each dialog case dismisses its AlertDialog first, so the dialog is closed before
                // the screen changes.
                logoutDialog.dismiss();
                Intent delhiIntent = new Intent(delhi, LockScreen.class);
                delhi.lockScreenLauncher.launch(delhiIntent);
                break;

            case 2: // MainActivity: Exit
                MainActivity main = (MainActivity) owner;
                AlertDialog exitDialog = (AlertDialog) extra;
                exitDialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                main.finishAffinity();
                break;

            case 3: // Wallet: open lock screen
                Wallet wallet = (Wallet) owner;
                AlertDialog walletDialog = (AlertDialog) extra;
                walletDialog.dismiss();
                Intent walletIntent = new Intent(wallet, LockScreen.class);
                wallet.lockScreenLauncher.launch(walletIntent);
                break;

            case 4: // WithdrawDetails: open lock screen
                WithdrawDetails wd = (WithdrawDetails) owner;
                AlertDialog wdDialog = (AlertDialog) extra;
                wdDialog.dismiss();
                Intent wdIntent = new Intent(wd, LockScreen.class);
                wd.lockScreenLauncher.launch(wdIntent);
                break;

            case 5: // chart_menu: open lock screen
                chart_menu chartMenu = (chart_menu) owner;
                AlertDialog chartDialog = (AlertDialog) extra;
                chartDialog.dismiss();
                Intent cmIntent = new Intent(chartMenu, LockScreen.class);
                chartMenu.lockScreenLauncher.launch(cmIntent);
                break;

            case 6: // choice_pana_spdp: Place bet
                choice_pana_spdp pana = (choice_pana_spdp) owner;
                AlertDialog panaDialog = (AlertDialog) extra;
                panaDialog.dismiss();
                // The numbers are stored back on the activity as one comma-separated string, so
                // ["123","450"] becomes "123,450". The amounts are joined the same way, so
                // ["10","20"] becomes "10,20", and that string is passed as the third argument.
                pana.numbersText = TextUtils.join(",", pana.numbers);
                String panaRemark = TextUtils.join(",", pana.amounts);
                BetPlacer.placeBet(pana, pana.numbersText, panaRemark, pana.market, pana.typesJoined, pana.game);
                break;

            case 7: // fullsangam: Place sangam bet
                fullsangam.SubmitClickListener fb = (fullsangam.SubmitClickListener) owner;
                AlertDialog sangamDialog = (AlertDialog) extra;
                sangamDialog.dismiss();
                // Here the owner is the submit listener, not the activity; the fullsangam activity
                // is reached through the listener's outer field.
                fullsangam sangam = fb.outer;
                sangam.numbersText = TextUtils.join(",", sangam.numbers);
                String srem = TextUtils.join(",", sangam.amounts);
                // Unlike action 6, an empty string is passed in place of the joined types.
                BetPlacer.placeBet(sangam, sangam.numbersText, srem, sangam.market, "", sangam.game);
                break;

            case 8: // played: open lock screen
                played playedAct = (played) owner;
                AlertDialog pdDialog = (AlertDialog) extra;
                pdDialog.dismiss();
                Intent pdIntent = new Intent(playedAct, LockScreen.class);
                playedAct.lockScreenLauncher.launch(pdIntent);
                break;

            default: // single_bet: open lock screen
                // Every action outside 0 to 8 ends here, so in that case the owner must be a
                // single_bet.
                single_bet sb = (single_bet) owner;
                AlertDialog sbDialog = (AlertDialog) extra;
                sbDialog.dismiss();
                Intent sbIntent = new Intent(sb, LockScreen.class);
                sb.lockScreenLauncher.launch(sbIntent);
                break;
        }
    }
}
