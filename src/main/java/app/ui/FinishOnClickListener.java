/*
 * Closes the SpMotor activity it holds whenever the clicked view is tapped.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.SpMotor;

/** Finishes the activity on click. */
public final class FinishOnClickListener implements View.OnClickListener {
    public final SpMotor activity;
    public FinishOnClickListener(SpMotor activity) {this.activity = activity;}
    @Override public void onClick(View v) { activity.finish(); }
}
