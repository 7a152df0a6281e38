/*
 * Performs one confirm-button action chosen by kind. Most kinds dismiss the AlertDialog held in
 * payload and launch LockScreen through the target activity's lockScreenLauncher; kind 0 also
 * finishes that activity. Kinds 1, 2 and 7 join a bet screen's number and amount lists and pass
 * them to BetPlacer.placeBet. Kind 9 instead treats payload as SharedPreferences, clears it, sets
 * LockApplication.locked and restarts at splash in a fresh task.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.transactions;

/** Click handler for dialog buttons and logout; {@code kind} selects the action. */
public final class DialogConfirmListener implements View.OnClickListener {
    /**
     * Cases exist for 0 to 13; every other value runs the transactions branch.
     */
    public final int kind;
    /**
     * payload's type depends on kind. It is an AlertDialog for every case except 9, where it must
     * be the SharedPreferences to wipe; a mismatch throws ClassCastException at click time.
     */
    public final Object target, payload;
    /**
     * Argument order differs from DialogActionListener: target comes first, then kind, then
     * payload.
     */
    public DialogConfirmListener(Object target, int kind, Object payload){ this.kind = kind; this.target = target; this.payload = payload; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                GameHistory activity = (GameHistory) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                // GameHistory is finished right after the launch, unlike the other LockScreen
                // kinds, which leave their screen open beneath it.
                activity.finish();
                break;
            }
            // Kind 1 joins OddEven's numbers and amounts with commas, in matching order, and
            // passes its joined types.
            case 1: {
                OddEven activity = (OddEven) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                activity.numbersText = TextUtils.join(",", activity.numbers);
                String passChange = TextUtils.join(",", activity.amounts);
                // With numbers ["1","3"] and amounts ["5","10"], the call gets "1,3" and "5,10";
                // empty lists give two empty strings.
                BetPlacer.placeBet(activity,activity.numbersText, passChange, activity.market, activity.typesJoined, activity.game);
                break;
            }
            case 2: {
                RedBracket activity = (RedBracket) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                activity.numbersText = TextUtils.join(",", activity.numbers);
                String passChange = TextUtils.join(",", activity.amounts);
                // RedBracket sends an empty string in the types position instead of a joined types
                // value.
                BetPlacer.placeBet(activity, activity.numbersText, passChange, activity.market, "", activity.game);
                break;
            }
            case 3: {
                bazar activity = (bazar) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 4: {
                choice_pana_spdp activity = (choice_pana_spdp) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 5: {
                fullsangam activity = (fullsangam) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 6: {
                games activity = (games) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 7: {
                // target is halfsangam's SubmitListener. The lists live on its outer screen, and
                // types is again sent as an empty string.
                halfsangam.SubmitListener listener = (halfsangam.SubmitListener) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                listener.outer.numbersText = TextUtils.join(",", listener.outer.numbers);
                String passChange = TextUtils.join(",", listener.outer.amounts);
                BetPlacer.placeBet(listener.outer, listener.outer.numbersText, passChange, listener.outer.market, "", listener.outer.game);
                break;
            }
            case 8: {
                ledger activity = (ledger) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 9: {
                my_bids activity = (my_bids) target;
                // No dialog is dismissed in this kind, because payload carries the preferences,
                // not a dialog.
                SharedPreferences prefs = (SharedPreferences) payload;
                // apply() empties the in-memory preferences at once and writes to disk later, so
                // splash already sees no stored values.
                prefs.edit().clear().apply();
                // The static flag is raised before the restart, so anything reading
                // LockApplication.locked afterwards sees true.
                LockApplication.locked = true;
                // The intent is built on the application context, while startActivity is still
                // called on the activity.
                Context context = activity.getApplicationContext();
                Intent dialogIntent = new Intent(context, splash.class);
                // CLEAR_TASK drops the logged-in screens, so none stays behind splash.
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(dialogIntent);
                // my_bids is finished explicitly after the start call.
                activity.finish();
                break;
            }
            case 10: {
                notice activity = (notice) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 11: {
                rate activity = (rate) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 12: {
                single_panna_bulk activity = (single_panna_bulk) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 13: {
                starline_timings activity = (starline_timings) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            // Fallback for every unlisted kind; a target that is not a transactions activity fails
            // the cast here.
            default: {
                transactions activity = (transactions) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
        }
    }
}
