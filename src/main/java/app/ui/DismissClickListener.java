/*
 * Click handler that closes the AlertDialog it was constructed with; PinTextWatcher wires it to a
 * close view with source 0. The source number picks a case in onClick, but no case reads any other
 * state. Callers may therefore pass any int, and negatives or values above 15 simply reach
 * default.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.jodi_bulk;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Caller tag, stored but used only as the switch key.
     */
    public final int source;
    /**
     * The dialog must be created before this listener so it can be passed in; showing it can
     * happen afterwards.
     */
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int source) {
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // every source only closes the dialog
        switch (source) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                {
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    dialog.dismiss();
                    return;
                }
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                {
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    dialog.dismiss();
                    return;
                }
            case 11:
                {
                    dialog.dismiss();
                    return;
                }
            case 12:
                {
                    dialog.dismiss();
                    return;
                }
            case 13:
                {
                    dialog.dismiss();
                    return;
                }
            case 14:
                dialog.dismiss();
                return;
            case 15:
                {
                    dialog.dismiss();
                    return;
                }
            // Unlisted source values land here and behave like the numbered cases.
            default:
                dialog.dismiss();
                return;
        }
    }
}
