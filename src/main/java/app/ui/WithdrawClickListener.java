/*
 * Click handler for the withdraw screen. Code 0 checks the typed amount and, if it passes, shows a
 * loading dialog and sends a WithdrawRulesRequest to the "withdraw" endpoint. The checks run in
 * order and stop at the first failure, each one setting an error on amountInput. Any other code
 * opens the link DialogHelper builds.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.withdraw;

import network.AppRetryPolicy;

public final class WithdrawClickListener implements View.OnClickListener {
    public final withdraw activity;
    public final int which;

    public WithdrawClickListener(withdraw activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                // Rejects an empty field or exactly "0".
                if (androidx.fragment.app.u0_2.n(activity.amountInput) || activity.amountInput.getText().toString().equals("0")) {
                    activity.amountInput.setError("Enter valid amount");
                    return;
                }
                int amountValue = androidx.activity.a0.f(activity.amountInput);
                // The minimum comes from "min_withdraw" (default "1000") and the balance from
                // "wallet" (default "0"). With a minimum of 500 and a wallet of 2000, 300 fails
                // the minimum, 2500 fails the balance and 1000 is sent.
                if (amountValue < Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_withdraw", "1000"))) {
                    activity.amountInput.setError("amount must be more than " + activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_withdraw", String.valueOf(DialogHelper.delayMillis)));
                    return;
                } else if (androidx.activity.a0.f(activity.amountInput) > Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0"))) {
                    activity.amountInput.setError("You don't have enough balance");
                    return;
                } else {
                    String amount = activity.amountInput.getText().toString();
                    // A new LoadingDialog is stored on the activity, replacing any earlier one.
                    activity.loadingDialog = new LoadingDialog(activity);
                    activity.loadingDialog.show();
                    // A new request queue is created on each submit.
                    RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
                    WithdrawRulesRequest request = new WithdrawRulesRequest(activity, DialogHelper.API_URL + "withdraw", new WithdrawResponseListener2(activity), new WithdrawErrorListener2(activity), amount);
                    request.setRetryPolicy(new AppRetryPolicy(0));
                    queue.add(request);
                    return;
                }
            // Reached only for codes other than 0, because every path in case 0 returns.
            default:
                Uri uri = Uri.parse(DialogHelper.getWhatsappLink(activity.getApplicationContext()));
                // ACTION_VIEW lets the system choose which app handles the link.
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
        }
    }
}
