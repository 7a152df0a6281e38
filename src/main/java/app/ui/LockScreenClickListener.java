/*
 * Handles clicks on the PIN reset screen by action code. Code 0 opens the passbook screen and
 * finishes this one, and any other code tries to change the stored MPIN. That attempt compares the
 * first input with the "mpin" preference. On a match it saves the second input as the new PIN and
 * shows a success dialog; on a mismatch it shows an error dialog and clears the first input.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.passbook;
import com.tara567.live.results.R;

public final class LockScreenClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenReset activity;

    public LockScreenClickListener(LockScreenReset activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        LockScreenReset a = this.activity;
        switch (action) {
            case 0:
                a.startActivity(new Intent(a.getApplicationContext(), passbook.class));
                a.finish();
                break;

            default:
                
                // new_mpin holds the text of oldPinInput, and that is the value checked against
                // the stored PIN. The replacement PIN is read from newPinInput.
                String new_mpin = a.oldPinInput.getText().toString();
                // Both inputs must be exactly four characters long. If either is not, the click
                // does nothing and no dialog appears.
                if(new_mpin.length()==4 && a.newPinInput.getText().toString().length()==4){
                    // A missing "mpin" preference defaults to the empty string, which never equals
                    // a four-character entry, so the error branch runs.
                    if(a.prefs.getString("mpin", "").equals(new_mpin)){
                        // The static locked flag on LockApplication is cleared before the new PIN
                        // is saved and is_pin_asked is set to "true".
                        LockApplication.locked = false;
                        a.prefs.edit().putString("mpin", a.newPinInput.getText().toString()).apply();
                        a.prefs.edit().putString("is_pin_asked", "true").apply();
                        a.newPinInput.setText("");
                        a.oldPinInput.setText("");
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(a);
                        View v = LayoutInflater.from(a).inflate(R.layout.msg_dialog_success, null);

                        builder.setView(v);
                        // Because the dialog is not cancelable, back presses and outside taps
                        // leave it open, and the close button is the way out.
                        builder.setCancelable(false);

                        TextView close_bt = v.findViewById(R.id.close);
                        TextView message = v.findViewById(R.id.msg);

                        message.setText("MPIN Updated successfully");
                        android.app.AlertDialog msgAlertDialog = builder.create();
                        // The close button is routed to MultiDismissListener with code 1 and this
                        // dialog.
                        close_bt.setOnClickListener(new MultiDismissListener(msgAlertDialog, 1));
                        msgAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        msgAlertDialog.show();
                    }else{
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(a);
                        View v = LayoutInflater.from(a).inflate(R.layout.msg_dialog_error, null);

                        builder.setView(v);
                        builder.setCancelable(false);

                        TextView close_bt = v.findViewById(R.id.close);
                        TextView message = v.findViewById(R.id.msg);

                        message.setText("Wrong pin entered");
                        android.app.AlertDialog msgAlertDialog = builder.create();
                        // The error dialog's close button uses DismissClickListener with code 1,
                        // while the success path uses MultiDismissListener.
                        close_bt.setOnClickListener(new DismissClickListener(msgAlertDialog, 1));
                        msgAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        msgAlertDialog.show();
                        // Only the first input is cleared after a wrong PIN, so the typed
                        // replacement PIN stays for the next try.
                        a.oldPinInput.setText("");
                    }
                }
                
                break;
        }
    }
}
