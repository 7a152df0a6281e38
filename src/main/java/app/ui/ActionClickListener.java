package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Click handler whose kind picks the action; kind 3 is the OK button of bid_success, which closes
 * the bet screen behind the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;

    /**
     * context must be an Activity for the click to do anything; with any other Context the click
     * does nothing.
     */
    public ActionClickListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is not passed in, so finishing its host is what closes it.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
