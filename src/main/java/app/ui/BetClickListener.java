/*
 * Handles two buttons on the OddEven betting screen, picked by the action code given at
 * construction. Action 0 checks the stored wallet balance against the running total, then opens a
 * confirmation dialog listing the pending bets with the balance before and after deduction, or an
 * error dialog when funds fall short. Any other action checks the entered amount against the
 * stored bet limits, then adds odd-digit and/or even-digit entries with OPEN or CLOSE labels to
 * the activity's parallel numbers, amounts and sessions lists, rebuilds the bet list and
 * recomputes the total.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.a0;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.OddEven;
import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class BetClickListener implements View.OnClickListener {
    /**
     * 0 selects the wallet check and confirmation dialog; every other value selects the add-bet
     * path.
     */
    public final int action;
    public final OddEven activity;

    public BetClickListener(OddEven activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        final OddEven activity = this.activity;
        switch (action) {
            // A missing wallet preference reads as "0", so any positive total goes to the error
            // dialog; a stored value that isn't an integer makes parseInt throw. Example: wallet
            // 500 with total 300 confirms, with total 600 it errors.
            case 0: {
                // The wallet has to cover the total of the added bets
                if (Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("wallet", "0")) >= activity.totalAmount) {
                    activity.numbersText = "";
                    activity.typesJoined = "";
                    // numbersText and typesJoined are set to comma-joined strings, so numbers [1,
                    // 3] becomes "1,3".
                    activity.numbersText = TextUtils.join(",", activity.numbers);
                    TextUtils.join(",", activity.amounts);
                    activity.typesJoined = TextUtils.join(",", activity.sessions);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    final View view = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                    builder.setView(view);
                    builder.setCancelable(true);
                    final AlertDialog dialog = builder.create();
                    final TextView title = (TextView) view.findViewById(R.id.title);
                    final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                    final TextView bid = (TextView) view.findViewById(R.id.total_bid);
                    final TextView bidAmount = (TextView) view.findViewById(R.id.total_amount);
                    final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                    final TextView submit = (TextView) view.findViewById(R.id.submit);
                    final TextView wallBalance = (TextView) view.findViewById(R.id.before_deduction);
                    final TextView postBalance = (TextView) view.findViewById(R.id.after_deduction);
                    final Calendar c = Calendar.getInstance();
                    Date date = c.getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = sdf.format(date);
                    // dd-MMM-yyyy gives a two-digit day, the month's short name in the default
                    // locale and a four-digit year, placed after the market name and " - ".
                    title.setText(activity.market + " - " + formattedDate);
                    StringBuilder tag = new StringBuilder();
                    tag.append("");
                    // The bid count is the number of entries in numbers, one per digit entry
                    // rather than one per button press.
                    tag.append(activity.numbers.size());
                    bid.setText(tag.toString());
                    a0.u(new StringBuilder(), activity.totalAmount, "", bidAmount);
                    wallBalance.setText(activity.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
                    StringBuilder builderData = new StringBuilder();
                    // Example: wallet 500 and total 300 show 500 before and 200 after deduction;
                    // the check above keeps the after value at zero or more.
                    int wallet = Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
                    int remaining = wallet - activity.totalAmount;
                    builderData.append("" + remaining);
                    postBalance.setText(builderData.toString());
                    // The dialog's list is backed by the same three list objects the screen uses.
                    final ConfirmBetAdapter confirmBetAdapter = new ConfirmBetAdapter(activity.numbers, activity.amounts, activity.sessions);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(confirmBetAdapter);
                    final OddEven taskActivity6 = activity;
                    DialogConfirmListener listener = new DialogConfirmListener(taskActivity6, 1, dialog);
                    submit.setOnClickListener(listener);
                    final AlertDialog alertDialog2 = dialog;
                    cancel.setOnClickListener(new DismissClickListener(alertDialog2, 2));
                    // A transparent window background lets the inflated layout's own shape show in
                    // place of the default dialog frame.
                    alertDialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog2.show();
                    return;
                } else {
                    // Reached when the wallet is below the total; no bet state is changed on this
                    // path.
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                    View view2 = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                    TextView close = (TextView) view2.findViewById(R.id.close);
                    TextView msg = (TextView) view2.findViewById(R.id.msg);
                    AlertDialog dialog2 = a0.g(builder2, view2, false);
                    final AlertDialog alertDialog3 = dialog2;
                    MultiDismissListener listener2 = new MultiDismissListener(dialog2, 1);
                    close.setOnClickListener(listener2);
                    alertDialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog3.show();
                    return;
                }
            }
            default: {
                // Falls through to the range error when the amount field is empty or outside the
                // range.
                if (!u0_2.n(activity.amountInput)) {
                    // Both bounds are inclusive. Example: with a minimum of 10 and a maximum of
                    // 1000, both 10 and 1000 are accepted, while 9 and 1001 fall through to the
                    // error below.
                    int amount = a0.f(activity.amountInput);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("cuevasoft", 0);
                    int limit = DialogHelper.attemptLimit;
                    // The range comes from the "min_bet" and "max_bet" preferences, with
                    // DialogHelper.attemptLimit used in building the fallbacks.
                    if (amount >= u0_2.e(new StringBuilder(), limit, "", sharedPreferences, "min_bet") && amount <= Integer.parseInt(sharedPreferences.getString("max_bet", "" + DialogHelper.attemptLimit))) {
                        // Entries are appended to the activity's existing lists, so repeated
                        // presses build on one another; with both boxes checked, one press adds
                        // the odd entries and then the even ones.
                        ArrayList<String> numbers = activity.numbers;
                        // Odd digits
                        if (activity.oddCheck.isChecked()) {
                            u0_2.m(numbers, "1", "3", "5", "7");
                            numbers.add("9");
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            // sessionType 0 labels the entries OPEN; any other value labels them
                            // CLOSE.
                            if (activity.sessionType == 0) {
                                u0_2.m(activity.sessions, "OPEN", "OPEN", "OPEN", "OPEN");
                                activity.sessions.add("OPEN");
                            } else {
                                u0_2.m(activity.sessions, "CLOSE", "CLOSE", "CLOSE", "CLOSE");
                                activity.sessions.add("CLOSE");
                            }
                        }
                        // Even digits
                        if (activity.evenCheck.isChecked()) {
                            u0_2.m(numbers, "0", "2", "4", "6");
                            numbers.add("8");
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            u0_2.k(activity.amountInput, activity.amounts);
                            if (activity.sessionType == 0) {
                                u0_2.m(activity.sessions, "OPEN", "OPEN", "OPEN", "OPEN");
                                activity.sessions.add("OPEN");
                            } else {
                                u0_2.m(activity.sessions, "CLOSE", "CLOSE", "CLOSE", "CLOSE");
                                activity.sessions.add("CLOSE");
                            }
                        }
                        // A new adapter over the same lists is made on every add instead of
                        // updating the old one.
                        BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(numbers, activity.amounts, activity.sessions, activity);
                        a0.p(1, activity.betList);
                        activity.betList.setAdapter(betHistoryAdapter);
                        // The summary bar is shown only while at least one entry exists; with
                        // neither box checked and an empty list it stays hidden.
                        if (numbers.size() > 0) {
                            activity.summaryLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.summaryLayout.setVisibility(View.GONE);
                        }
                        a0.w(numbers, new StringBuilder(), "", activity.totalBids);
                        // The total is rebuilt from zero over every amount, not just the new ones,
                        // so it always equals the sum of the whole list. Example: five amounts of
                        // 50 give 250. Each amount must parse as an int or this loop throws.
                        activity.totalAmount = 0;
                        for (int index = 0; index < activity.amounts.size(); index++) {
                            OddEven taskActivity6 = activity;
                            int prev = taskActivity6.totalAmount;
                            taskActivity6.totalAmount = prev + Integer.parseInt(activity.amounts.get(index));
                        }
                        a0.u(new StringBuilder(), activity.totalAmount, "", activity.totalAmountText);
                        return;
                    }
                }
                // The field gets an inline error naming the range, such as "Enter amount between
                // 10 - 1000", and nothing is added; when max_bet is missing, the upper number
                // shown is DialogHelper.attemptLimit.
                TextView amountView = activity.amountInput;
                SharedPreferences prefs = activity.getSharedPreferences("cuevasoft", 0);
                int limit = DialogHelper.attemptLimit;
                StringBuilder builder = new StringBuilder();
                amountView.setError("Enter amount between " + u0_2.e(builder, limit, "", prefs, "min_bet") + " - " + Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("max_bet", String.valueOf(limit))));
                return;
            }
        }
    }
}
