/*
 * Click listener that dismisses the AlertDialog it was built with; the index given to the
 * constructor is kept in a field and only selects a branch of the switch.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class ChoiceDismissListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public ChoiceDismissListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every case, including default, calls dismiss, so the index does not change the outcome;
        // any int, negative or above 10, still dismisses the dialog.
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
