/*
 * Click handler for the wallet screen: mode 0 opens the deposit screen, and any other mode opens
 * the transactions screen. Both launches use FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.transactions;

public final class WalletNavListener implements View.OnClickListener {
    public final int mode;
    public final Wallet wallet;

    public WalletNavListener(Wallet wallet, int i) {
        this.mode = i;
        this.wallet = wallet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        // Any nonzero value opens transactions.
        switch (this.mode) {
            case 0:
                wallet.startActivity(new Intent(wallet, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
