/*
 * Long-press handler for the bulk-entry screen that appends one digit: mode 0 appends "3" and any
 * other mode appends "7".
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkDigitThreeSevenListener implements View.OnLongClickListener {
    public final main_bulk bulk;
    public final int mode;

    public BulkDigitThreeSevenListener(main_bulk main_bulk, int i) {
        this.mode = i;
        this.bulk = main_bulk;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        main_bulk main_bulk = this.bulk;
        // The mode is fixed at construction, so one class serves two keys.
        switch (this.mode) {
            case 0:
                main_bulk.appendDigit("3");
                return true;
            // Every nonzero mode lands here, and returning true consumes the long press, so no
            // ordinary click follows it.
            default:
                main_bulk.appendDigit("7");
                return true;
        }
    }
}
