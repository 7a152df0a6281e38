/*
 * Click listener that closes the group_jodi activity it was built with by calling its finish
 * method whenever the bound view is tapped.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.group_jodi;

public final class FinishClickListener2 implements View.OnClickListener {
    public final group_jodi activity;

    public FinishClickListener2(group_jodi activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
