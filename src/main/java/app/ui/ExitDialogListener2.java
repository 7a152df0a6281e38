/*
 * Dialog button handler that closes the dialog and then finishes the deposit_money activity it was
 * built with, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

public final class ExitDialogListener2 implements DialogInterface.OnClickListener {
    public final deposit_money activity;

    public ExitDialogListener2(deposit_money deposit_money) {
        this.activity = deposit_money;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SecureRandom secureRandom = deposit_money.random;
        deposit_money deposit_money = this.activity;
        // The dialog is cancelled before finish() so it is gone before the activity that owns it
        // finishes.
        dialogInterface.cancel();
        deposit_money.finish();
    }
}
