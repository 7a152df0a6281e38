/*
 * Finishes the single_bet activity on click, which returns to the screen beneath it; no result is
 * set here.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.single_bet;

/**
 * Closes the single bet screen.
 */
public final class SingleBetCloseListener implements View.OnClickListener {
    public final single_bet singleBetActivity;

    public SingleBetCloseListener(single_bet activity) {
        this.singleBetActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        singleBetActivity.finish();
    }
}
