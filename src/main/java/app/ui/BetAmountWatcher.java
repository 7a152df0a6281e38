/*
 * Recomputes a bet total each time the amount field changes and writes it to the host screen's
 * total view, using the length of the screen's digits text as the multiplier.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.sara777.androidmatkaa.crossing;

public final class BetAmountWatcher implements TextWatcher {
    public final crossing activity;

    public BetAmountWatcher(crossing activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        crossing a = activity;

        // The total is computed only when both the amount text and the digits text are non-empty;
        // otherwise it is cleared. The total is the amount times the square of the digit count, so
        // amount 10 with digits "123" gives 10 * (3 * 3) = 90. parseInt throws
        // NumberFormatException if the amount text is not a plain integer.
        if (s != null && s.length() > 0 && a.digits != null && a.digits.length() > 0) {
            int amount = Integer.parseInt(s.toString());
            int digitCount = a.digits.length();
            a.totalView.setText(""+amount * (digitCount * a.digits.length()));
        } else {
            a.totalView.setText("");
        }
    }
}
