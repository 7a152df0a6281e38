/*
 * Runs when the Okay button of the manual request success dialog is pressed. It cancels the
 * dialog, starts MainActivity, and finishes the manual_request activity so that screen is gone
 * from the back stack.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final ManualRequestResponseListener owner;

    public ExitDialogListener(ManualRequestResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ManualRequestResponseListener manualRequestActivity = this.owner;
        Intent intent = new Intent(manualRequestActivity.manualRequestActivity.getApplicationContext(),
                MainActivity.class);
        // With CLEAR_TOP, if a MainActivity already exists in the task, the activities above it
        // are cleared and it is brought to the front instead of a second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manualRequestActivity.manualRequestActivity.startActivity(intent);
        manualRequestActivity.manualRequestActivity.finish();
    }
}
