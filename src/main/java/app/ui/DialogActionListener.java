/*
 * Runs one dialog-button action, chosen by kind, when the button is clicked. Every branch first
 * dismisses the held dialog and then does one of three things. It launches LockScreen through the
 * target activity's lockScreenLauncher, or joins a bet screen's lists and hands them to
 * BetPlacer.placeBet, or, for kind 6, wipes the cuevasoft preferences and starts splash. target
 * must be the exact type that the chosen kind casts to; a mismatch throws ClassCastException when
 * clicked, not when constructed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.AdminMessage;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.betting_new;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.withdraw;

/** Click handler for dialog buttons; {@code kind} selects the screen it acts for. */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Values 0 to 13 have their own cases; any other value, negatives included, falls to the
     * withdraw branch.
     */
    public final int kind;
    /**
     * Typed as Object because each kind casts it differently: an activity, a SubmitListener whose
     * outer field holds the bet screen, or a plain Context for kind 6.
     */
    public final Object target;
    /**
     * Dismissed first in every branch, so the dialog is gone before any screen opens or any bet
     * call runs.
     */
    public final AlertDialog dialog;

    /**
     * Nothing is checked here; pairing kind with a matching target is the caller's duty.
     */
    public DialogActionListener(Object target, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override public void onClick(View p) {
        switch (kind) {
            case 0: {
                AdminMessage activity = (AdminMessage) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                // Goes through the activity's lockScreenLauncher rather than startActivity, so
                // whatever that launcher was registered with handles the return.
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 1: {
                OddEven activity = (OddEven) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 2: {
                RedBracket activity = (RedBracket) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 3: {
                // Here target is the SubmitListener, not the activity; its outer field is the
                // SpDpTp screen whose lists are read.
                SpDpTp.SubmitListener listener = (SpDpTp.SubmitListener) target;
                dialog.dismiss();
                // numbersText is written back to the screen before the call, so it keeps the exact
                // string sent. With numbers ["12","34"] and amounts ["10","20"], the joined
                // strings are "12,34" and "10,20". Positions line up only if both lists hold the
                // same count in the same order.
                listener.outer.numbersText = TextUtils.join(",", listener.outer.numbers);
                String passChange = TextUtils.join(",", listener.outer.amounts);
                // typesJoined is passed through unchanged in the fifth position.
                BetPlacer.placeBet(listener.outer, listener.outer.numbersText, passChange, listener.outer.market, listener.outer.typesJoined, listener.outer.game);
                break;
            }
            case 4: {
                Videos activity = (Videos) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 5: {
                // Same flow as kind 3, with betting_new's SubmitListener supplying outer.
                betting_new.SubmitListener listener = (betting_new.SubmitListener) target;
                dialog.dismiss();
                listener.outer.numbersText = TextUtils.join(",", listener.outer.numbers);
                String passChange = TextUtils.join(",", listener.outer.amounts);
                BetPlacer.placeBet(listener.outer, listener.outer.numbersText, passChange, listener.outer.market, listener.outer.typesJoined, listener.outer.game);
                break;
            }
            case 6: {
                Context context = (Context) target;
                dialog.dismiss();
                // apply() empties the in-memory preferences at once and writes to disk later, so
                // splash, started next, already sees no stored values.
                context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                context.startActivity(new Intent(context, splash.class));
                break;
            }
            case 7: {
                halfsangam activity = (halfsangam) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 8: {
                jodi_bulk activity = (jodi_bulk) target;
                dialog.dismiss();
                // Kind 8 casts straight to jodi_bulk, because its own lists and fields are read
                // with no SubmitListener in between.
                activity.numbersText = TextUtils.join(",", activity.numbers);
                String passChange = TextUtils.join(",", activity.amounts);
                BetPlacer.placeBet(activity,activity.numbersText,passChange, activity.market, activity.typesJoined, activity.game);
                break;
            }
            case 9: {
                my_bids activity = (my_bids) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 10: {
                profile activity = (profile) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 11: {
                starline_games activity = (starline_games) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 12: {
                starline_markets activity = (starline_markets) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            case 13: {
                thankyou activity = (thankyou) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
            // Reached by every kind not listed above; any target that is not a withdraw activity
            // fails the cast here.
            default: {
                withdraw activity = (withdraw) target;
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                break;
            }
        }
    }

    /**
     * Constructor for the preference-clearing action: it fixes kind at 6, so context can be any
     * Context.
     */
    public DialogActionListener(AlertDialog dialog, Context context) {
        this.kind = 6;
        this.dialog = dialog;
        this.target = context;
    }
}
