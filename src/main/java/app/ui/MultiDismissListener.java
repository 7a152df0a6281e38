/*
 * Shared close-button listener that dismisses the AlertDialog it holds; DialogHelper and
 * MarketCloseDialogListener create it with different index values.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class MultiDismissListener implements View.OnClickListener {
    /**
     * Callers here pass 0, 9 or 11, and the value is read only by the switch in onClick.
     */
    public final int index;
    public final AlertDialog dialog;

    public MultiDismissListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // All nineteen cases and the default call dismiss, so the index has no effect on behavior;
        // any value, including negative or out-of-range ones, dismisses the dialog.
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                this.dialog.dismiss();
                break;
            case 7:
                this.dialog.dismiss();
                break;
            case 8:
                this.dialog.dismiss();
                break;
            case 9:
                this.dialog.dismiss();
                break;
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
