/*
 * Click handler that finishes the held SpDpTp activity, so the screen below it in the back stack
 * is shown again.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.SpDpTp;

/** Back/close handler: finishes the screen. */
public final class CloseActivityClickListener implements View.OnClickListener {

    public final SpDpTp activity;

    public CloseActivityClickListener(SpDpTp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
