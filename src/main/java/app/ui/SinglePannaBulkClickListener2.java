/*
 * Handles taps on the single panna bulk screen. Index 0 validates the entered amount. It then adds
 * every panna whose digit sum ends in the selected digit, recomputes the bid count and total, and
 * clears the input. Index 1 and any other index select the digits 1 and 6. The number, amount and
 * session lists are activity fields and are not cleared here, so each valid tap adds to the bids
 * already listed.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.a0;
import androidx.fragment.app.u0_2;

import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

public final class SinglePannaBulkClickListener2 implements View.OnClickListener {
    public final single_panna_bulk activity;
    public final int index;

    public SinglePannaBulkClickListener2(single_panna_bulk bulkActivity, int index) {
        this.index = index;
        this.activity = bulkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        single_panna_bulk bulkActivity = this.activity;
        switch (index) {
            case 0:
                // Index 0 adds bets only if the input is not empty and the amount passes the range
                // check below. Any other input falls through to the error message after the block.
                if (!u0_2.n(bulkActivity.amountInput)) {
                    int amount = a0.f(bulkActivity.amountInput);
                    SharedPreferences sharedPreferences = bulkActivity.getSharedPreferences("cuevasoft", 0);
                    // The amount must lie within min_bet to max_bet inclusive. For example, with
                    // limits of 10 and 1000, an amount of 5 or 1500 fails and gets the error.
                    if (amount >= u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", sharedPreferences, "min_bet") && amount <= Integer.parseInt(sharedPreferences.getString("max_bet", "" + DialogHelper.attemptLimit))) {
                        ArrayList<String> amountList = bulkActivity.amounts;
                        ArrayList<String> sessionList = bulkActivity.types;
                        ArrayList<String> numberList = bulkActivity.numbers;
                        // Every panna of the list whose digit sum ends in the selected digit is
                        // added with the entered amount.
                        for (String panna : bulkActivity.list) {
                            int sum = 0;
                            for (int d = 0; d < panna.length(); d++) {
                                // Each character is treated as a digit; for example "123" sums to
                                // 1+2+3 = 6.
                                sum += panna.charAt(d) - '0';
                            }
                            // Only the last digit of the sum counts: "127" sums to 10, gives 0,
                            // and matches only when the selected digit is "0".
                            if (!String.valueOf(sum % 10).equals(bulkActivity.selectedDigit)) {
                                continue;
                            }
                            numberList.add(panna);
                            // Called once for each added panna, so amountList stays in step with
                            // numberList.
                            u0_2.k(bulkActivity.amountInput, amountList);
                            // Jodi bets carry an empty session. Other games get OPEN when session
                            // is 0 and CLOSE for any other value.
                            if (bulkActivity.game.equals("jodi")) {
                                sessionList.add("");
                            } else {
                                sessionList.add(bulkActivity.session == 0 ? "OPEN" : "CLOSE");
                            }
                        }
                        // A new adapter is built over the full lists on each valid tap, so the
                        // view shows every bet added so far.
                        BetHistoryAdapter betAdapter = new BetHistoryAdapter(numberList, amountList, sessionList, bulkActivity);
                        a0.p(1, bulkActivity.recyclerView);
                        bulkActivity.recyclerView.setAdapter(betAdapter);
                        // The total bar is shown only when at least one bet exists. It stays
                        // hidden if no panna matched and no earlier bets were added.
                        if (numberList.size() > 0) {
                            bulkActivity.totalLayout.setVisibility(View.VISIBLE);
                        } else {
                            bulkActivity.totalLayout.setVisibility(View.GONE);
                        }
                        TextView countText = bulkActivity.countText;
                        a0.w(numberList, new StringBuilder(), "", countText);
                        // total of all entered amounts
                        bulkActivity.totalAmount = 0;
                        for (int i = 0; i < amountList.size(); i++) {
                            bulkActivity.totalAmount = Integer.parseInt(amountList.get(i)) + bulkActivity.totalAmount;
                        }
                        TextView totalText = bulkActivity.totalText;
                        a0.u(new StringBuilder(), bulkActivity.totalAmount, "", totalText);
                        // The input is cleared only after a valid amount was used, so on error it
                        // keeps the rejected value.
                        bulkActivity.amountInput.setText("");
                        return;
                    }
                }
                TextView textView = bulkActivity.amountInput;
                SharedPreferences sharedPreferences = bulkActivity.getSharedPreferences("cuevasoft", 0);
                StringBuilder builder = new StringBuilder();
                int limit = DialogHelper.attemptLimit;
                // The message shows min_bet and max_bet, both defaulting to attemptLimit, as
                // checked above.
                String str2 = "Enter amount between " + u0_2.e(builder, limit, "", sharedPreferences, "min_bet") + " - " + Integer.parseInt(bulkActivity.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + limit));
                // The error appears on the amount field itself, naming the allowed range.
                textView.setError(str2);
                return;
            case 1:
                // Index 1 selects the digit 1.
                bulkActivity.selectDigit("1");
                return;
            default:
                // Any index other than 0 and 1 selects the digit 6.
                bulkActivity.selectDigit("6");
                return;
        }
    }
}
