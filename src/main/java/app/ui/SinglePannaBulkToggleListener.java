/*
 * Second button handler for the single panna bulk screen. It sets the close session with the
 * matching button styles, finishes the screen, or selects the digit "5", depending on the option
 * fixed at construction.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;
import com.tara567.live.results.R;

/**
 * One listener per button; {@code option} selects the action.
 */
public final class SinglePannaBulkToggleListener implements View.OnClickListener {

    public final int option;
    public final single_panna_bulk activity;

    public SinglePannaBulkToggleListener(single_panna_bulk activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        single_panna_bulk activity = this.activity;
        switch (option) {
            case 0:
                // Session 1 marks the close half. Unlike option 0 of the click listener, this
                // branch does not check availability or clear the bet lists.
                activity.session = 1;
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 1: // Back
                activity.finish();
                break;
            // Every option other than 0 and 1, including negative values, selects the digit "5".
            default:
                activity.selectDigit("5");
                break;
        }
    }
}
