package app.ui;

import android.app.Activity;

/**
 * Holds the screen that CancelAndFinishListener closes after its dialog.
 */
public final class CancelDialogOwner {
    /**
     * The screen that is closed once the dialog's button is pressed.
     */
    public final Activity activity;

    public CancelDialogOwner(Activity activity) {
        this.activity = activity;
    }
}
