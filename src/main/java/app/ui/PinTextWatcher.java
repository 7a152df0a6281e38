/*
 * Watches one of the lock screen's four PIN fields, moving focus as characters are typed or
 * erased, and acts once the four fields together hold four characters. With no stored "mpin" the
 * entry becomes the PIN. Otherwise a mismatch shows an error dialog, and a match either opens
 * MainActivity or returns lock_passed, clearing LockApplication.locked and finishing the screen.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.tara567.live.results.R;

public final class PinTextWatcher implements TextWatcher {

    public final LockScreen screen;
    public final int index;
    public final EditText[] inputs;

    public PinTextWatcher(LockScreen screen, int index, EditText[] inputs) {
        this.screen = screen;
        this.index = index;
        this.inputs = inputs;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder sb = new StringBuilder();
        LockScreen screen = this.screen;
        sb.append(screen.pin1.getText().toString());
        sb.append(screen.pin2.getText().toString());
        sb.append(screen.pin3.getText().toString());
        // The combined text is checked for length 4 rather than each field separately. With one
        // digit per field, "1","2","3","4" gives "1234".
        String mPin = sb.append(screen.pin4.getText().toString()).toString();
        Log.e("pin34", String.valueOf(mPin.length()));
        // Typing a character advances focus unless this is the last field, and emptying a field
        // steps back unless it is the first.
        if (s.length() == 1 && index < inputs.length - 1) {
            inputs[index + 1].requestFocus();
        } else if (s.length() == 0 && index > 0) {
            inputs[index].clearFocus();
            inputs[index - 1].requestFocus();
        }

        if (mPin.length() == 4) {
            // An empty stored value means no PIN is set yet, so this first full entry becomes the
            // PIN without confirmation.
            if (screen.prefs.getString("mpin", "").equals("")) {
                LockApplication.locked = false;
                screen.prefs.edit().putString("mpin", mPin).apply();
                screen.prefs.edit().putString("is_pin_asked", "true").apply();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "lock_passed");
                screen.setResult(Activity.RESULT_OK, returnIntent);
            } else {
                if (!screen.prefs.getString("mpin", "").equals(mPin)) {

                    AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(screen);
                    LayoutInflater inflater = LayoutInflater.from(screen);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView txtMsg = dialogView.findViewById(R.id.msg);
                    TextView Close = dialogView.findViewById(R.id.close);
                    txtMsg.setText("MPin does not match !!");
                    AlertDialog alertDialog = alertDialog1.create();
                    alertDialog.setView(dialogView);
                    alertDialog.setCancelable(false);
                    Close.setOnClickListener(new DismissClickListener(alertDialog, 0));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    alertDialog.show();
                    // Clears pinView and returns before finish, so the screen stays open for
                    // another try.
                    screen.pinView.setText("");
                    return;
                } else {
                    // With a non-empty origin the user is sent to MainActivity instead of a result
                    // being returned to whatever started this screen.
                    if (!screen.origin.equals("")) {
                        LockApplication.locked = false;
                        Intent i = new Intent(screen.getApplicationContext(), MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        screen.startActivity(i);
                    } else {
                        LockApplication.locked = false;
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", "lock_passed");
                        screen.setResult(Activity.RESULT_OK, returnIntent);
                    }
                }
            }
            // Reached on the new-PIN path and on a match. Finishing after setResult delivers the
            // result to the caller.
            screen.finish();

        }


    }
}
