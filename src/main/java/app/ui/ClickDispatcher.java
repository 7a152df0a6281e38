/*
 * Routes a tapped view to one of several screen actions, picked by the integer given at
 * construction. One listener type serves many activities: onClick casts the stored activity to the
 * class that the case expects, then reads and changes that activity's public fields. Most
 * bet-entry cases keep three lists on the activity (numbers, amounts, types) side by side, rebuild
 * a BetHistoryAdapter over them and recompute the shown totals. Other cases start activities, show
 * dialogs, check and store a PIN in shared preferences, or queue Volley requests with a fresh
 * queue and an AppRetryPolicy(0). Explicit cases cover 0 to 18, and every other value falls to the
 * default case, which expects a withdraw activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;
import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import network.AppRetryPolicy;

/**
 * Click listener that runs the action selected by index on the given activity.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * The activity that each case casts and then works on. Its runtime class must match the class
     * that the chosen case casts to, or onClick throws ClassCastException.
     */
    public final AppCompatActivity target;
    /**
     * Selects the branch in onClick. Values 0 to 18 have their own cases, and any other value,
     * negative ones included, runs the default case.
     */
    public final int index;

    /**
     * Neither argument is checked here, so a wrong pairing of index and activity only shows up
     * when the view is tapped.
     */
    public ClickDispatcher(AppCompatActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Each case casts target to one activity class and reads that class's fields directly, so
        // renaming or retyping such a field on the activity breaks the matching case here.
        switch (index) {
        case 0: {
            // Clearing jodiList before loadJodiList means the list passed to the next screen
            // holds only what loadJodiList adds on this click, never entries left over from an
            // earlier click.
            DelhiGames activity = (DelhiGames) target;
            // list is the same object as activity.jodiList, so the clear and the load both act on
            // the field itself.
            ArrayList<String> list = activity.jodiList;
            list.clear();
            activity.loadJodiList();
            // The list is put into the extras while it
            // is still the activity's own field object.
            activity.startActivity(new Intent(activity, group_jodi.class).putExtra("market", activity.market)
                    .putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("open_av", "1"));
            break;
        }
        case 1: {
            DepositHistory activity = (DepositHistory) target;
            // Tapping here behaves like the system back button on the deposit history screen.
            activity.onBackPressed();
            break;
        }
        case 2: {
            LockScreen activity = (LockScreen) target;
            StringBuilder builder = new StringBuilder();
            // The first three digit fields feed the same builder in order, and pin4 is appended
            // last, so field order defines PIN order.
            androidx.activity.a0.r(activity.pin1, builder);
            androidx.activity.a0.r(activity.pin2, builder);
            androidx.activity.a0.r(activity.pin3, builder);
            // pin4 is read directly from its text rather than through the helper, but its text
            // still ends up at the end of the same builder.
            String pin = builder.append(activity.pin4.getText().toString()).toString();
            // Only an entry of exactly four characters goes on. Anything shorter or longer, for
            // example three digits, falls through to break with no message, and the screen stays
            // open.
            if (pin.length() == 4) {
                Intent intent;
                // getString returns the default "" when "mpin" was never saved, so an empty value
                // means this is the first PIN, and the entry is stored rather than checked.
                if (activity.prefs.getString("mpin", "").equals("")) {
                    // No PIN stored yet: save the entered one
                    LockApplication.locked = Boolean.FALSE;
                    // The PIN and the is_pin_asked flag are written by two separate edit().apply()
                    // calls, so each is saved on its own.
                    activity.prefs.edit().putString("mpin", pin).apply();
                    activity.prefs.edit().putString("is_pin_asked", "true").apply();
                    intent = new Intent();
                    intent.putExtra("result", "lock_passed");
                    // -1 is Activity.RESULT_OK, and the "result" extra "lock_passed" goes back to
                    // whoever started this screen for a result.
                    activity.setResult(-1, intent);
                } else {
                    // On a mismatch the method returns before finish(), so the lock screen stays
                    // up and LockApplication.locked keeps its earlier value.
                    if (!activity.prefs.getString("mpin", "").equals(pin)) {
                        // The mismatch dialog is built from the msg_dialog_error layout with the
                        // fixed text "MPin does not match !!" and is set not cancelable through
                        // the false argument. Its close view dismisses it through
                        // DismissClickListener with index 0.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) dialogView.findViewById(R.id.close);
                        AlertDialog dialog = androidx.fragment.app.u0_2.f((TextView) dialogView.findViewById(R.id.msg),
                                "MPin does not match !!", dialogBuilder, dialogView, false);
                        close.setOnClickListener(new DismissClickListener(dialog, 0));
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible around the dialog content.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // pinView is set to empty text before the early return, so the user starts
                        // the next attempt from a cleared view.
                        activity.pinView.setText("");
                        return;
                    }
                    // A non-empty origin sends the user on to MainActivity. An empty origin
                    // returns a result to the caller instead.
                    if (!activity.origin.equals("")) {
                        LockApplication.locked = Boolean.FALSE;
                        // MainActivity is started with the application context, and NEW_TASK is
                        // among the flags added to this intent.
                        Intent mainIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
                        // Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP is FLAG_ACTIVITY_NEW_TASK combined with
                        // FLAG_ACTIVITY_CLEAR_TOP.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(mainIntent);
                    } else {
                        // This branch matches the first-save path: locked is cleared and RESULT_OK
                        // is returned with "lock_passed", but nothing is written to preferences.
                        LockApplication.locked = Boolean.FALSE;
                        intent = new Intent();
                        intent.putExtra("result", "lock_passed");
                        activity.setResult(-1, intent);
                    }
                }
                // finish() closes the lock screen after a first save and after any matching PIN. A
                // mismatch never reaches this line because of the return above.
                activity.finish();
            }
            break;
        }
        case 3: {
            OTPVerification activity = (OTPVerification) target;
            // A resend is allowed only while the resendText label reads exactly the resend_otp
            // string. Any other label text gives the "Wait before resend" toast instead.
            if (activity.resendText.getText().toString().equals(activity.getString(com.tara567.live.results.R.string.resend_otp))) {
                    activity.sendOtp();
                } else {
                    Toast.makeText(activity, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
            break;
        }
        case 4: {
            OddEven activity = (OddEven) target;
            // The odd-even screen just closes, with no result set here.
            activity.finish();
            break;
        }
        case 5: {
            RedBracket activity = (RedBracket) target;
            // The wallet must cover the total of the added bets. For example, twenty bets of 10
            // need at least 200.
            if (Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("wallet", "0")) >= activity.totalAmount) {
                    ArrayList numbers = activity.numbers;
                    // The numbers are joined with commas and stored in numbersText, so a list of
                    // 12 and 34 becomes "12,34". typesJoined below is built the same way from
                    // types.
                    activity.numbersText = TextUtils.join(",", numbers);
                    ArrayList<String> amounts = activity.amounts;
                    TextUtils.join(",", amounts);
                    ArrayList<String> types = activity.types;
                    activity.typesJoined = TextUtils.join(",", types);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    // setCancelable(true) lets back or an outside tap close the confirmation
                    // without reaching submit or cancel.
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recycler = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    TextView totalBid = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView totalAmount = (TextView) dialogView.findViewById(R.id.total_amount);
                    TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    TextView beforeDeduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                    TextView afterDeduction = (TextView) dialogView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    // The dialog title is the market name, a dash, and today's date as day, short
                    // month name and four-digit year in the device's default locale.
                    String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    title.setText(activity.market + " - " + date);
                    // The total bid count is the size of numbers, so it counts entries, not
                    // amounts.
                    totalBid.setText("" + numbers.size());
                    androidx.activity.a0.u(new StringBuilder(), activity.totalAmount, "", totalAmount);
                    // The before value shows the stored wallet string as it is, with "" as the
                    // default here rather than "0".
                    beforeDeduction.setText(activity.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
                    // The after value is wallet minus totalAmount. For example, a wallet of 500
                    // with bets totalling 200 shows 300.
                    afterDeduction.setText("" + (Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0)
                            .getString("wallet", "")) - activity.totalAmount));
                    // The confirmation list gets the same numbers, amounts and types objects that
                    // the activity holds, so it shows the bets exactly as they were added.
                    ConfirmBetAdapter adapter = new ConfirmBetAdapter(numbers, amounts, types);
                    recycler.setLayoutManager(new LinearLayoutManager(activity));
                    recycler.setAdapter(adapter);
                    // Submit hands the activity and this dialog to DialogConfirmListener with
                    // index 2, and cancel dismisses through MultiDismissListener with index 3.
                    submit.setOnClickListener(new DialogConfirmListener(activity, 2, dialog));
                    cancel.setOnClickListener(new MultiDismissListener(dialog, 3));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                } else {
                    // Insufficient balance: an error dialog from the msg_dialog_error layout is
                    // shown, not cancelable through the false argument, and closed through
                    // MultiDismissListener with index 2.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                    TextView close = (TextView) dialogView.findViewById(R.id.close);
                    TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                    AlertDialog dialog = androidx.activity.a0.g(builder, dialogView, false);
                    close.setOnClickListener(new MultiDismissListener(dialog, 2));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
            break;
        }
        case 6: {
            ReoverAccount activity = (ReoverAccount) target;
            // Same label rule as the OTP verification case: the request is sent only when
            // resendText shows the resend_otp string.
            if (activity.resendText.getText().toString().equals(activity.getString(com.tara567.live.results.R.string.resend_otp))) {
                    // The loading dialog is kept in the activity's loadingDialog field and shown
                    // before the request is queued.
                    activity.loadingDialog = new LoadingDialog(activity);
                    activity.loadingDialog.show();
                    // A new RequestQueue is made on every tap, from the application context.
                    RequestQueue requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
                    // The request targets the send_otp.php path under DialogHelper.API_URL. The
                    // success and error listeners each receive the activity so they can act on it
                    // when the response arrives.
                    OtpRequest otpRequest = new OtpRequest(activity,
                            DialogHelper.API_URL + "send_otp.php",
                            new OtpResponseListener2(activity),
                            new ReoverAccountErrorListener(activity));
                    // The request is given a fresh AppRetryPolicy(0) before it is queued, so the assignment
                    // must stay ahead of requestQueue.add.
                    otpRequest.setRetryPolicy(new AppRetryPolicy(0));
                    requestQueue.add(otpRequest);
                } else {
                    Toast.makeText(activity, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
            break;
        }
        case 7: {
            SpMotor activity = (SpMotor) target;
            // Session 0 selects the open tab. The open tab gets white text on the primary colour,
            // the close tab gets the font colour on gray, and submit is set to primary.
            activity.session = 0;
            activity.openTab.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.md_white_1000));
            activity.openTab.setBackgroundColor(activity.getResources().getColor(com.tara567.live.results.R.color.primary));
            activity.closeTab.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.font));
            activity.closeTab.setBackgroundColor(activity.getResources().getColor(com.tara567.live.results.R.color.gray));
            activity.submitButton.setBackgroundColor(activity.getResources().getColor(com.tara567.live.results.R.color.primary));

            // When openAvailable is "1", only the styling above happens. Any other value clears
            // the bets and turns submit into a disabled-looking "Bidding closed" button.
            if (!activity.openAvailable.equals("1")) {
                    ArrayList<String> numbers = activity.numbers;
                    numbers.clear();
                    ArrayList<String> amounts = activity.amounts;
                    amounts.clear();
                    ArrayList<String> types = activity.types;
                    types.clear();
                    // A new adapter is built over the three lists that were just emptied, so the
                    // recycler shows no rows.
                    BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, types, activity);
                    androidx.activity.a0.p(1, activity.recycler);
                    activity.recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // The lists were cleared a few lines above, so this check always hides
                    // totalLayout on this path.
                    if (numbers.size() > 0) {
                        activity.totalLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.totalLayout.setVisibility(View.GONE);
                    }

                    androidx.activity.a0.w(numbers, new StringBuilder(), "", activity.totalBids);
                    activity.submitButton.setText("Bidding closed");
                    // This gray overrides the primary colour set on submit earlier in the case, so
                    // the order of these two calls decides the final colour.
                    activity.submitButton.setBackgroundColor(activity.getResources().getColor(com.tara567.live.results.R.color.gray));
                }
            break;
        }
        case 8: {
            WithdrawDetails activity = (WithdrawDetails) target;

            // The loading dialog is created and shown before the request is built, and it stays in
            // the activity's loadingDialog field.
            activity.loadingDialog = new LoadingDialog(activity);
            activity.loadingDialog.show();

            RequestQueue requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
            // The withdraw details request targets the withdraw-details-update path under
            // DialogHelper.API_URL, with a success listener and a network-error listener that both
            // hold the activity.
            WithdrawRequest withdrawRequest = new WithdrawRequest(activity,
                    DialogHelper.API_URL + "withdraw-details-update",
                    new WithdrawSuccessListener(activity),
                    new WithdrawNetworkErrorListener(activity));
            // Like the OTP request, this request is given AppRetryPolicy(0) before
            // requestQueue.add queues it.
            withdrawRequest.setRetryPolicy(new AppRetryPolicy(0));
            requestQueue.add(withdrawRequest);
            break;
        }
        case 9: {
            choice_pana_spdp activity = (choice_pana_spdp) target;
            // When u0_2.n holds for all three digit fields, the only effect is an error on digit1,
            // and no bets are added.
            if (androidx.fragment.app.u0_2.n(activity.digit1) && androidx.fragment.app.u0_2.n(activity.digit2) && androidx.fragment.app.u0_2.n(activity.digit3)) {
                    activity.digit1.setError("Enter valid number");
                } else if (!androidx.fragment.app.u0_2.n(activity.amountInput)
                        && androidx.activity.a0.f(activity.amountInput) >= androidx.fragment.app.u0_2.e(new StringBuilder(),
                                DialogHelper.attemptLimit, "", activity.getSharedPreferences("cuevasoft", 0), "min_bet")
                        && androidx.activity.a0.f(activity.amountInput) <= Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + DialogHelper.attemptLimit))) {
                    // Each digit field for which u0_2.n holds adds "*" to the pattern, and
                    // otherwise adds its own text. With digit1 "1", digit2 matching u0_2.n and
                    // digit3 "3", the pattern is "1*3".
                    String str = "";
                    if (androidx.fragment.app.u0_2.n(activity.digit1)) {
                        str = "*";
                    } else {
                        str = activity.digit1.getText().toString();
                    }

                    Log.e("getPan", str);

                    StringBuilder builder;
                    if (androidx.fragment.app.u0_2.n(activity.digit2)) {
                        builder = androidx.activity.a0.n(str, "*");
                    } else {
                        builder = androidx.activity.a0.m(str);
                        androidx.activity.a0.r(activity.digit2, builder);
                    }
                    str = builder.toString();

                    Log.e("getPan", str);

                    if (androidx.fragment.app.u0_2.n(activity.digit3)) {
                        builder = androidx.activity.a0.n(str, "*");
                    } else {
                        builder = androidx.activity.a0.m(str);
                        androidx.activity.a0.r(activity.digit3, builder);
                    }
                    str = builder.toString();

                    Log.e("getPan", str);
                    Log.e("getPan", str);

                    // A pattern of three stars adds nothing: no list is scanned and the totals are
                    // not touched.
                    if (!str.equals("***")) {
                        // Short patterns are padded before splitting. "5" becomes "55**" and is
                        // read as 5, 5, *. "57" becomes "5757*" and is read as 5, 7, 5.
                        if (str.length() == 1) {
                            StringBuilder padded = new StringBuilder();
                            padded.append(str);
                            padded.append(str);
                            padded.append("**");
                            str = padded.toString();
                        } else if (str.length() == 2) {
                            StringBuilder padded = new StringBuilder();
                            padded.append(str);
                            padded.append(str);
                            padded.append("*");
                            str = padded.toString();
                        }

                        // Only the first three characters are used, one for each position. A "*"
                        // in any position matches every entry.
                        String str2 = str.substring(0, 1);
                        String str3 = str.substring(1, 2);
                        String str4 = str.substring(2, 3);
                        Log.e("firstDigit", str2);
                        Log.e("SecondDigit", str3);
                        Log.e("thirdDigit", str4);

                        // Each spList entry must match the pattern in all three positions to be
                        // added. For example, pattern "1*3" keeps an entry such as "123" and skips
                        // "124". Entries need at least three characters for these substring calls.
                        if (activity.spCheck.isChecked()) {
                            for (int i = 0; i < activity.spList.size(); i++) {
                                if (str2.equals("*") || activity.spList.get(i).substring(0, 1).equals(str2)) {
                                    if (str3.equals("*") || activity.spList.get(i).substring(1, 2).equals(str3)) {
                                        if (str4.equals("*") || activity.spList.get(i).substring(2, 3).equals(str4)) {
                                            activity.numbers.add(activity.spList.get(i));
                                            androidx.fragment.app.u0_2.k(activity.amountInput, activity.amounts);
                                            // The type follows the session chosen on the screen: 0
                                            // gives OPEN and any other value gives CLOSE.
                                            if (activity.session == 0) {
                                                activity.types.add("OPEN");
                                            } else {
                                                activity.types.add("CLOSE");
                                            }
                                        } else {
                                            // A mismatch only writes a log line made of the
                                            // pattern character, a dash and the entry's character,
                                            // for example "3-4". Nothing is added.
                                            String str5 = androidx.activity.a0.n(str4, "-").append(activity.spList.get(i).substring(2, 3)).toString();
                                            Log.e("spchec3", str5);
                                        }
                                    } else {
                                        String str6 = androidx.activity.a0.n(str3, "-").append(activity.spList.get(i).substring(1, 2)).toString();
                                        Log.e("spchec2", str6);
                                    }
                                } else {
                                    String str7 = androidx.activity.a0.n(str2, "-").append(activity.spList.get(i).substring(0, 1)).toString();
                                    Log.e("spchec", str7);
                                }
                            }
                        }

                        // The dp and tp checks run independently after the sp check, so with
                        // several boxes ticked, the matches are appended list by list in sp, dp,
                        // tp order.
                        if (activity.dpCheck.isChecked()) {
                            for (int j = 0; j < activity.dpList.size(); j++) {
                                if (str2.equals("*") || activity.dpList.get(j).substring(0, 1).equals(str2)) {
                                    if (str3.equals("*") || activity.dpList.get(j).substring(1, 2).equals(str3)) {
                                        if (str4.equals("*") || activity.dpList.get(j).substring(2, 3).equals(str4)) {
                                            activity.numbers.add(activity.dpList.get(j));
                                            androidx.fragment.app.u0_2.k(activity.amountInput, activity.amounts);
                                            if (activity.session == 0) {
                                                activity.types.add("OPEN");
                                            } else {
                                                activity.types.add("CLOSE");
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (activity.tpCheck.isChecked()) {
                            for (int k = 0; k < activity.tpList.size(); k++) {
                                if (str2.equals("*") || activity.tpList.get(k).substring(0, 1).equals(str2)) {
                                    if (str3.equals("*") || activity.tpList.get(k).substring(1, 2).equals(str3)) {
                                        if (str4.equals("*") || activity.tpList.get(k).substring(2, 3).equals(str4)) {
                                            activity.numbers.add(activity.tpList.get(k));
                                            androidx.fragment.app.u0_2.k(activity.amountInput, activity.amounts);
                                            if (activity.session == 0) {
                                                activity.types.add("OPEN");
                                            } else {
                                                activity.types.add("CLOSE");
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The adapter is rebuilt over the activity's growing lists, so earlier
                        // bets stay and the new matches appear after them.
                        BetHistoryAdapter adapter = new BetHistoryAdapter(activity.numbers, activity.amounts, activity.types, activity);
                        androidx.activity.a0.p(1, activity.recycler);
                        activity.recycler.setAdapter(adapter);
                        if (activity.numbers.size() > 0) {
                            activity.totalLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.totalLayout.setVisibility(View.GONE);
                        }
                        androidx.activity.a0.w(activity.numbers, new StringBuilder(), "", activity.totalBids);
                        // totalAmount is reset and summed again from every amount string. For
                        // example, amounts "10", "20" and "10" give 40, and repeated taps never
                        // count a bet twice.
                        activity.totalAmount = 0;
                        for (int l = 0; l < activity.amounts.size(); l++) {
                            activity.totalAmount += Integer.parseInt(activity.amounts.get(l));
                        }
                        androidx.activity.a0.u(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);
                    }

                } else {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("cuevasoft", 0);
                    // The error text shows the same min_bet and max_bet bounds that the accept
                    // check used, for example "Enter amount between 10 - 10000".
                    activity.amountInput.setError("Enter amount between "
                            + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", sharedPreferences, "min_bet") + " - "
                            + Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + DialogHelper.attemptLimit)));
                }
            break;
        }
        case 10: {
            digit_based_jodi activity = (digit_based_jodi) target;
            // Session 1 selects close: the close tab gets the accent text and the rounded button
            // drawable, and the open tab is greyed. Nothing else changes in this case.
            activity.session = 1;
            activity.closeTab.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.accent));
            activity.closeTab.setBackground(activity.getResources().getDrawable(com.tara567.live.results.R.drawable.login_button_round));
            activity.openTab.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.md_white_1000));
            activity.openTab.setBackground(activity.getResources().getDrawable(com.tara567.live.results.R.drawable.button_gray_round));
            break;
        }
        case 11: {
            fullsangam activity = (fullsangam) target;
            // If either selection's text contains "Line", the bet is refused with a toast. Only
            // after that are the amount and the selections checked.
            if (!activity.firstSelection.getText().toString().contains("Line") && !activity.secondSelection.getText().toString().contains("Line")) {
                    if (androidx.fragment.app.u0_2.n(activity.amountInput)) {
                        activity.amountInput.setError("Enter valid amount");
                    } else if (!activity.firstSelection.getText().toString().isEmpty() && !activity.secondSelection.getText().toString().isEmpty()) {
                        ArrayList list = activity.numbers;
                        // A full sangam entry joins both selections with " - ", so "123" and "456"
                        // become "123 - 456".
                        list.add(activity.firstSelection.getText().toString() + " - " + activity.secondSelection.getText().toString());

                        androidx.fragment.app.u0_2.k(activity.amountInput, activity.amounts);
                        // Full sangam entries carry an empty type rather than OPEN or CLOSE.
                        activity.types.add("");

                        BetHistoryAdapter adapter = new BetHistoryAdapter(list, activity.amounts, activity.types, activity);
                        androidx.activity.a0.p(1, activity.recycler);
                        activity.recycler.setAdapter(adapter);

                        if (list.size() > 0) {
                            activity.totalLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.totalLayout.setVisibility(View.GONE);
                        }

                        androidx.activity.a0.w(list, new StringBuilder(), "", activity.totalBids);

                        // totalAmount is recomputed from all amounts after each add, the same way
                        // as in the other bet screens.
                        activity.totalAmount = 0;
                        for (int i = 0; i < activity.amounts.size(); i++) {
                            activity.totalAmount += Integer.parseInt(activity.amounts.get(i));
                        }

                        androidx.activity.a0.u(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);

                        // Only the amount is cleared after adding, and both selections keep their
                        // text for the next bet.
                        activity.amountInput.setText("");

                    } else {
                        Toast.makeText(activity, "Enter valid number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Please select A valid number", Toast.LENGTH_SHORT).show();
                }
            break;
        }
        case 12: {
            group_jodi activity = (group_jodi) target;
            // Switching to close keeps the existing bets. It only restyles the tabs and refreshes
            // the submit area and the totals from the current lists.
            activity.session = 1;
            activity.closeTab.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.accent));
            activity.closeTab.setBackground(activity.getResources().getDrawable(com.tara567.live.results.R.drawable.login_button_round));
            activity.openTab.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.md_white_1000));
            activity.openTab.setBackground(activity.getResources().getDrawable(com.tara567.live.results.R.drawable.button_gray_round));

            // submitLayout is shown only when at least one bet exists.
            if (activity.numbers.size() > 0) {
                    activity.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.submitLayout.setVisibility(View.GONE);
                }

                androidx.activity.a0.w(activity.numbers, new StringBuilder(), "", activity.totalBids);

                // The total is rebuilt by summing every amount string, so a non-numeric entry in
                // amounts would throw NumberFormatException here.
                activity.totalAmount = 0;
                for (int i = 0; i < activity.amounts.size(); i++) {
                    activity.totalAmount += Integer.parseInt(activity.amounts.get(i));
                }

                androidx.activity.a0.u(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);
            break;
        }
        case 13: {
            jodi_bulk activity = (jodi_bulk) target;
            // Session 0 selects open for the bulk jodi screen, highlighting openButton and greying
            // closeButton.
            activity.session = 0;
            activity.openButton.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.accent));
            activity.openButton.setBackground(activity.getResources().getDrawable(com.tara567.live.results.R.drawable.login_button_round));
            activity.closeButton.setTextColor(activity.getResources().getColor(com.tara567.live.results.R.color.md_white_1000));
            activity.closeButton.setBackground(activity.getResources().getDrawable(com.tara567.live.results.R.drawable.button_gray_round));

            // As on the motor screen, when openAvailable is anything but "1" all three lists are
            // cleared and the recycler is reset. This screen does not change the submit label.
            if (!activity.openAvailable.equals("1")) {
                    ArrayList<String> numbers = activity.numbers;
                    numbers.clear();
                    ArrayList<String> amounts = activity.amounts;
                    amounts.clear();
                    ArrayList<String> types = activity.types;
                    types.clear();
                    BetHistoryAdapter adapter = new BetHistoryAdapter(numbers, amounts, types, activity);
                    androidx.activity.a0.p(1, activity.recycler);
                    activity.recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            break;
        }
        case 14: {
            login activity = (login) target;
            // The link from DialogHelper.getWhatsappLink is opened with ACTION_VIEW, so the system
            // picks an app that can handle that URI.
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(DialogHelper.getWhatsappLink(activity.getApplicationContext()))));
            break;
        }
        case 15: {
            manual_deposit activity = (manual_deposit) target;
            activity.onBackPressed();
            break;
        }
        case 16: {
            signup activity = (signup) target;
            // Checks run in order: a mobile number of exactly 10 characters, then name, then
            // password. The first failure sets an error on its field and stops the rest.
            if (androidx.fragment.app.u0_2.n(activity.mobileInput) || activity.mobileInput.getText().toString().length() != 10) {
                    activity.mobileInput.setError("Enter valid mobile number");
                } else if (androidx.fragment.app.u0_2.n(activity.nameInput)) {
                    activity.nameInput.setError("Enter name");
                } else if (androidx.fragment.app.u0_2.n(activity.passwordInput)) {
                    activity.passwordInput.setError("Enter valid password");
                } else if (activity.getSharedPreferences("cuevasoft", 0).getString("otp_verification", "0").equals("1")) {
                    Intent intent = new Intent(activity, OTPVerification.class)
                            .putExtra("mobile", activity.mobileInput.getText().toString());
                    // The OTP screen is started through otpLauncher, so its outcome comes back to
                    // the signup activity's launcher callback rather than to this listener.
                    activity.otpLauncher.launch(intent);
                } else {
                    activity.register();
                }
            break;
        }
        case 17: {
            single_bet activity = (single_bet) target;
            // The number must be non-empty and must appear in validNumbers exactly as typed, so "
            // 5" or "05" is refused unless that exact string is in the list.
            if (activity.numberInput.getText().toString().isEmpty() || !activity.validNumbers.contains(activity.numberInput.getText().toString())) {
                    activity.numberInput.setError("Enter valid number");
                } else if (!androidx.fragment.app.u0_2.n(activity.amountInput)
                        && androidx.activity.a0.f(activity.amountInput) >= androidx.fragment.app.u0_2.e(new StringBuilder(),
                                DialogHelper.attemptLimit, "", activity.getSharedPreferences("cuevasoft", 0), "min_bet")
                        && androidx.activity.a0.f(activity.amountInput) <= Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + DialogHelper.attemptLimit))) {

                    activity.numbers.add(activity.numberInput.getText().toString());

                    androidx.fragment.app.u0_2.k(activity.amountInput, activity.amounts);

                    // Jodi bets carry an empty type. Every other game gets OPEN for session 0 and
                    // CLOSE otherwise.
                    if (activity.game.equals("jodi")) {
                        activity.types.add("");
                    } else {
                        if (activity.session == 0) {
                            activity.types.add("OPEN");
                        } else {
                            activity.types.add("CLOSE");
                        }
                    }

                    BetHistoryAdapter adapter = new BetHistoryAdapter(activity.numbers, activity.amounts, activity.types, activity);
                    androidx.activity.a0.p(1, activity.recycler);
                    activity.recycler.setAdapter(adapter);

                    if (activity.numbers.size() > 0) {
                        activity.totalLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.totalLayout.setVisibility(View.GONE);
                    }

                    androidx.activity.a0.w(activity.numbers, new StringBuilder(), "", activity.totalBids);

                    // The sum starts at 0 each time and covers every stored amount, so it always
                    // equals the total of the bets that are listed.
                    activity.totalAmount = 0;
                    for (int i = 0; i < activity.amounts.size(); i++) {
                        activity.totalAmount += Integer.parseInt(activity.amounts.get(i));
                    }

                    androidx.activity.a0.u(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);

                    // Both inputs are cleared after a successful add, ready for the next number.
                    activity.numberInput.setText("");
                    activity.amountInput.setText("");

                } else {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("cuevasoft", 0);
                    activity.amountInput.setError("Enter amount between "
                            + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", sharedPreferences, "min_bet") + " - "
                            + Integer.parseInt(activity.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + DialogHelper.attemptLimit)));
                }
            break;
        }
        case 18: {
            ((starline_timings) target).detailsLayout.setVisibility(View.GONE);
            break;
        }
        default: {
            // Every index not matched above lands here, so a listener created with an unused index
            // must be given a withdraw activity, or the cast fails.
            withdraw activity = (withdraw) target;
            activity.finish();
            break;
        }
        }
    }
}
