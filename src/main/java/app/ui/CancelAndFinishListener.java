/*
 * Dialog button handler that cancels the dialog and then finishes the activity held by its
 * CancelDialogOwner, closing the screen behind it.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelAndFinishListener implements DialogInterface.OnClickListener {

    public final CancelDialogOwner parent;

    public CancelAndFinishListener(CancelDialogOwner parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        parent.activity.finish();
    }
}
