/*
 * Long-press handler for the bulk-entry screen that appends one digit: mode 0 appends "4" and any
 * other mode appends "8".
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkDigitFourEightListener implements View.OnLongClickListener {
    public final main_bulk bulk;
    public final int mode;

    public BulkDigitFourEightListener(main_bulk main_bulk, int i) {
        this.mode = i;
        this.bulk = main_bulk;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        main_bulk main_bulk = this.bulk;
        // The mode is fixed when the listener is built, so one class serves two keys.
        switch (this.mode) {
            case 0:
                main_bulk.appendDigit("4");
                return true;
            default:
                // Every nonzero mode lands here, and returning true consumes the long press, so no
                // ordinary click follows it.
                main_bulk.appendDigit("8");
                return true;
        }
    }
}
