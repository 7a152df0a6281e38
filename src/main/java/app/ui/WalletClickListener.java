/*
 * Click handler for the wallet screen: mode 0 acts like the back button, and any other mode opens
 * the ledger screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.ledger;

public final class WalletClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallet wallet;

    public WalletClickListener(Wallet wallet, int i) {
        this.mode = i;
        this.wallet = wallet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        // Any value other than 0 opens the ledger.
        switch (this.mode) {
            case 0:
                wallet.onBackPressed();
                return;
            default:
                // The ledger is launched with FLAG_ACTIVITY_NEW_TASK.
                wallet.startActivity(new Intent(wallet, ledger.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
