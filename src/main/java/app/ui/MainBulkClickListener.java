/*
 * Handles the two buttons of a confirmation dialog on the bulk bet screen, and both dismiss the
 * dialog first. Action 0 starts LockScreen through the activity's lockScreenLauncher, so its
 * result returns to that launcher's callback. Any other action joins the numbers and amounts with
 * commas and passes them to BetPlacer.placeBet with the market, joined types and game.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final main_bulk activity;
    public final int action;

    public MainBulkClickListener(main_bulk activity, AlertDialog dialog, int i) {
        this.action = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        main_bulk activity = this.activity;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            default:
                dialog.dismiss();
                // numbersText is stored on the activity as well as passed on, while the amounts
                // are joined only into a local; for example ["1","2"] becomes "1,2".
                activity.numbersText = TextUtils.join((CharSequence) ",", activity.numbers);
                String join = TextUtils.join((CharSequence) ",", activity.amounts);
                BetPlacer.placeBet(activity, activity.numbersText, join, activity.market, activity.typesJoined, activity.game);
                return;
        }
    }
}
