/*
 * Dispatches deposit-screen clicks by a fixed action code. Codes 0 and 1 pass a payment-app key to
 * the screen's payWithApp, and any other code opens the manual deposit screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.manual_deposit;

public final class DepositClickListener implements View.OnClickListener {
    public final int action;
    public final deposit_money activity;

    public DepositClickListener(deposit_money activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        deposit_money a = this.activity;
        switch (action) {
            case 0:
                a.payWithApp("paytm");
                break;

            case 1:
                a.payWithApp("phonepe");
                break;

            default:
                // The manual deposit screen opens only when the screen's amount check passes. The
                // typed amount text is sent under the "amount" extra.
                if(a.isAmountValid()){
                    a.startActivity(new Intent(a,manual_deposit.class).putExtra("amount", a.amountInput.getText().toString()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
        }
    }
}
