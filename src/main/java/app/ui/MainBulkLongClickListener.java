/*
 * Long-press handler that appends "1" to main_bulk's entry and returns true, so no ordinary click
 * follows.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener {
    public final main_bulk activity;

    public MainBulkLongClickListener(main_bulk activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.appendDigit("1");
        return true;
    }
}
