/*
 * Click listener that closes the choice_pana_spdp screen it was built with by calling finish, so
 * Back lands on the previous screen.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

public final class FinishClickListener implements View.OnClickListener {
    public final choice_pana_spdp activity;

    public FinishClickListener(choice_pana_spdp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
