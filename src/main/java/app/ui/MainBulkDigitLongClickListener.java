/*
 * Long-press handler for the main_bulk keypad that appends a fixed digit chosen by the code: 0
 * appends "2", and any other value appends "6".
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkDigitLongClickListener implements View.OnLongClickListener {
    public final int digit;
    public final main_bulk activity;

    public MainBulkDigitLongClickListener(main_bulk activity, int digit) {
        this.digit = digit;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (digit) {
            case 0:
                activity.appendDigit("2");
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            default:
                activity.appendDigit("6");
                return true;
        }
    }
}
