/*
 * Moves focus along a row of single-character PIN fields. Each field has its own watcher, which
 * knows its index in the shared array.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PinDigitWatcher implements TextWatcher {
    public final int index;
    public final EditText[] fields;

    public PinDigitWatcher(int index, EditText[] fields) {
        this.index = index;
        this.fields = fields;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // When a field holds one character, focus moves to the next field unless this is the last
        // one. When a field is emptied, focus returns to the previous field unless this is the
        // first one. With four fields, typing in index 3 keeps focus there.
        if (s.length() == 1 && index < fields.length - 1) {
            fields[index + 1].requestFocus();
        } else if (s.length() == 0 && index > 0) {
            fields[index].clearFocus();
            fields[index - 1].requestFocus();
        }
    }
}
