/*
 * Runs one of several actions on a host activity when a view is clicked, chosen by the integer
 * actionId given at construction. Cases 0 to 12 each cast the stored activity to one expected
 * screen type, and any other id treats it as starline_timings. The actions are: navigation that
 * starts another screen and sometimes finishes or backs out of the current one; session toggles
 * that set the host's session to 1 and restyle two controls; bet entry that checks an amount
 * against the min_bet and max_bet preferences and adds to the host's numbers, amounts and types
 * lists; a mobile-number check that launches OTP verification; and bet confirmation dialogs. All
 * working state lives on the host activity, whose public fields are read and written directly. The
 * host and actionId must therefore be paired correctly, or the cast in the chosen case throws
 * ClassCastException.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.manual_request;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;
import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds nothing beyond the two final fields, so one instance can stay attached to a view, and each
 * click re-reads the host's current field values.
 */
public final class ActionClickListener2  implements android.view.View.OnClickListener{
    
    /**
     * Activity the action runs against; it must be the type the matching case casts to, for
     * example DelhiGames for 0 or single_bet for 12.
     */
    public final AppCompatActivity target;
    /**
     * Selects the branch in onClick; values 0 to 12 have their own cases, and every other value,
     * negative ones included, falls to the default case.
     */
    public final int actionId;

    public ActionClickListener2( AppCompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
    @Override
    public final void onClick(android.view.View v) {
        AppCompatActivity actionHost = this.target;

        // Each case ends in a break, so one action runs per click; in cases 6 and 7 the break for
        // success sits inside the valid-amount branch, which skips the error message after it.
        switch (this.actionId){
            case 0:
                DelhiGames delhiGames = (DelhiGames) actionHost;
                delhiGames.prepareGame();
                // The extras carry the market name,
                // game list and a fixed "single" game, and prepareGame runs first so the host's
                // fields are set before they are read here.
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1")
                        .putExtra("market", delhiGames.market).putExtra("list", delhiGames.gameList)
                        .putExtra("game", "single").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                LockScreenReset lockScreenReset = (LockScreenReset) actionHost;
                // Starts my_bids from the application context and then finishes LockScreenReset,
                // so the host is removed from the back stack.
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), my_bids.class));
                lockScreenReset.finish();
                break;
            case 2:
                Settings settings = (Settings) actionHost;
                // Same pattern as case 1: open passbook, then finish Settings.
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                break;
            case 3:
                SpMotor spMotor = (SpMotor) actionHost;
                // Selecting the close tab sets session to 1, gives closeTab white text on the
                // primary colour and openTab font-colour text on gray, and paints the indicator
                // primary; nothing is reloaded here.
                spMotor.session = 1;
                spMotor.closeTab.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.closeTab.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.openTab.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.openTab.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.tabIndicator.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                break;
            case 4:
                // The Wallet host serves only as the Context that starts withdraw in a new task;
                // Wallet itself is not finished.
                Context walletContext = (Wallet) actionHost;
                walletContext.startActivity(new Intent(walletContext, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 5:
                choice_pana_spdp choicePana = (choice_pana_spdp) actionHost;
                // Logs the bet total next to the wallet preference read through the host's prefs
                // field, printing null when the key is missing; it does not affect the flow below.
                Log.e("wallet-heck", choicePana.totalAmount + "<=" + choicePana.prefs.getString("wallet", null));
                // With no numbers the click does nothing at all, not even an error dialog; case 12
                // makes the same test with isEmpty.
                if (choicePana.numbers.size() > 0) {
                    // DialogHelper.hasSufficientWallet, given the host and its precomputed
                    // totalAmount, decides between the confirm dialog and the error dialog.
                    if (DialogHelper.hasSufficientWallet(choicePana, choicePana.totalAmount)) {
                        // Both joined strings are cleared and then rebuilt, so they match the
                        // lists at the moment of confirmation; numbers ["123", "456"] gives
                        // numbersText "123,456".
                        choicePana.numbersText = "";
                        choicePana.typesJoined = "";

                        // Join bets with commas
                        String betsAsString = TextUtils.join(",", choicePana.numbers);
                        String amountsAsString = TextUtils.join(",", choicePana.amounts);
                        choicePana.numbersText = betsAsString;
                        choicePana.typesJoined = TextUtils.join(",", choicePana.types);

                        // Create and show the dialog
                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(choicePana);
                        LayoutInflater inflater = LayoutInflater.from(choicePana);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        final android.app.AlertDialog alertDialog = builder.create();

                        // Initialize views from the dialog layout
                        TextView tvTitle = dialogView.findViewById(R.id.title);
                        RecyclerView rvDialog = dialogView.findViewById(R.id.recycler);
                        TextView tvTotalCount = dialogView.findViewById(R.id.total_bid);
                        TextView tvTotalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView tvCancel = dialogView.findViewById(R.id.cancel);
                        TextView tvSubmit = dialogView.findViewById(R.id.submit);
                        TextView tvWalletBeforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView tvWalletAfterDeduction = dialogView.findViewById(R.id.after_deduction);

                        // The title is the market name, a dash, and today's date as day,
                        // abbreviated month and four-digit year, with the month name in the
                        // device's default locale.
                        Date currentDate = Calendar.getInstance().getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = dateFormat.format(currentDate);

                        tvTitle.setText(choicePana.market + " - " + formattedDate);
                        // The count is numbers.size(), one per bet row, while the total is the
                        // host's totalAmount as already computed.
                        tvTotalCount.setText(choicePana.numbers.size() + "");
                        androidx.activity.a0.u(new StringBuilder(), choicePana.totalAmount, "", tvTotalAmount);

                        // Both wallet figures come from the wallet string in the cuevasoft
                        // preferences; the before value is shown exactly as stored.
                        tvWalletBeforeDeduction.setText(choicePana.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
                        // The after value is that string parsed as an int minus totalAmount, so a
                        // wallet of "500" and a total of 120 shows 380.
                        tvWalletAfterDeduction.setText((Integer.parseInt(choicePana.getSharedPreferences("cuevasoft", 0).getString("wallet", "")) - choicePana.totalAmount) + "");


                        // numbers, amounts and types are parallel lists: index i of each describes
                        // one bet, and the adapter shows them row by row.
                        ConfirmBetAdapter confirmAdapter = new ConfirmBetAdapter(choicePana.numbers, choicePana.amounts, choicePana.types);
                        rvDialog.setLayoutManager(new LinearLayoutManager(choicePana));
                        // The listeners attached next are handed alertDialog, which is why
                        // builder.create() runs before them; show() comes last, once the content
                        // and window are set.
                        rvDialog.setAdapter((RecyclerView.Adapter) confirmAdapter);

                        // Set click listener for tvSubmit
                        tvSubmit.setOnClickListener(new ConfirmDialogListener(choicePana, 6, alertDialog));

                        // Set click listener for tvCancel
                        tvCancel.setOnClickListener(new MultiDismissListener(alertDialog, 5));

                        // Transparent background behind the dialog layout
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        // Show the dialog
                        alertDialog.show();
                    } else {

                        // Create and show the dialog
                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(choicePana);
                        LayoutInflater inflater = LayoutInflater.from(choicePana);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);

                        TextView tvClose = dialogView.findViewById(R.id.close);
                        TextView tvMsg = dialogView.findViewById(R.id.msg);

                        // The error dialog is built through a0.g from the builder, the inflated
                        // view and false; tvMsg is looked up but never written, so the message is
                        // whatever msg_dialog_error defines.
                        final android.app.AlertDialog alertDialog = androidx.activity.a0.g(builder, dialogView, false);

                        // The close button gets ChoiceDismissListener with code 3, whereas case
                        // 12's error dialog uses MultiDismissListener with 8; the code picks the
                        // behaviour inside that class.
                        tvClose.setOnClickListener(new ChoiceDismissListener(alertDialog, 3));

                        // A transparent window background leaves the inflated layout to draw the
                        // dialog's look instead of the default dialog frame; it is set before
                        // show().
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        // Show the dialog
                        alertDialog.show();
                    }
                }
                break;
            case 6:
                digit_based_jodi digitJodi = (digit_based_jodi) actionHost;
                // The block runs when u0_2.n returns false for at least one of the two digit
                // fields; when it returns true for both, the error goes to the left field.
                if (!androidx.fragment.app.u0_2.n(digitJodi.leftDigit) || !androidx.fragment.app.u0_2.n(digitJodi.rightDigit)) {
                    if (!androidx.fragment.app.u0_2.n(digitJodi.amountInput)) {
                        // The amount from a0.f is checked against an inclusive range: with min_bet
                        // 10 and max_bet 1000, both 10 and 1000 pass, while 9 and 1001 fail.
                        int digitAmount = androidx.activity.a0.f(digitJodi.amountInput);
                        SharedPreferences digitPrefs = digitJodi.getSharedPreferences("cuevasoft", 0);
                        // The amount must be at least the min_bet preference;
                        // DialogHelper.attemptLimit is the fallback when that key is absent, and at
                        // most the max_bet preference that the error text also shows.
                        if (digitAmount >= androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", digitPrefs, "min_bet") && digitAmount <= Integer.parseInt(digitPrefs.getString("max_bet", "" + DialogHelper.attemptLimit))) {
                            // Every entry of jodiList is tested, so one click can add many bets;
                            // each entry is read at index 0 and 1, so each needs at least two
                            // characters.
                            for (int i = 0; i < digitJodi.jodiList.size(); i++) {
                                // A jodi is added when its first digit matches the left input, otherwise when its second digit matches the right input
                                if (!androidx.fragment.app.u0_2.n(digitJodi.leftDigit) && String.valueOf(digitJodi.jodiList.get(i).charAt(0)).equals(digitJodi.leftDigit.getText().toString())) {
                                    // A left match is tried first: with left "3", every jodi
                                    // starting with 3 is added; numbers and types each gain one
                                    // entry per match, and u0_2.k is called with the amount field
                                    // and amounts at the same step.
                                    digitJodi.numbers.add(digitJodi.jodiList.get(i));
                                    androidx.fragment.app.u0_2.k(digitJodi.amountInput, digitJodi.amounts);
                                    // The type is "" for the jodi game, otherwise OPEN when
                                    // session is 0 and CLOSE for any other session value.
                                    if (digitJodi.game.equals("jodi")) {
                                        digitJodi.types.add("");
                                    } else if (digitJodi.session == 0) {
                                        digitJodi.types.add("OPEN");
                                    } else {
                                        digitJodi.types.add("CLOSE");
                                    }

                                    // The adapter is rebuilt and reattached after every single
                                    // match, so once the loop ends the list reflects all the bets
                                    // added.
                                    BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(digitJodi.numbers, digitJodi.amounts, digitJodi.types, digitJodi);

                                    androidx.activity.a0.p(1, digitJodi.betList);
                                    digitJodi.betList.setAdapter(betHistoryAdapter);

                                    if (digitJodi.numbers.size() > 0) {
                                        // The submit bar appears only once there is at least one bet.
                                        digitJodi.submitLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        digitJodi.submitLayout.setVisibility(View.GONE);
                                    }
                                    androidx.activity.a0.w(digitJodi.numbers, new StringBuilder(), "", digitJodi.totalBids);

                                    // The total is recomputed from scratch over all amounts rather
                                    // than incremented, so amounts "10", "20" and "20" give 50 no
                                    // matter how many of them this click added.
                                    digitJodi.totalAmount = 0;
                                    for (int b = 0; b < digitJodi.amounts.size(); b++) {
                                        digitJodi.totalAmount += Integer.parseInt(digitJodi.amounts.get(b));
                                    }

                                    androidx.activity.a0.u(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountView);
                                } else if (!androidx.fragment.app.u0_2.n(digitJodi.rightDigit) && String.valueOf(digitJodi.jodiList.get(i).charAt(1)).equals(digitJodi.rightDigit.getText().toString())) {
                                    digitJodi.numbers.add(digitJodi.jodiList.get(i));
                                    androidx.fragment.app.u0_2.k(digitJodi.amountInput, digitJodi.amounts);
                                    if (digitJodi.game.equals("jodi")) {
                                        digitJodi.types.add("");
                                    } else if (digitJodi.session == 0) {
                                        digitJodi.types.add("OPEN");
                                    } else {
                                        digitJodi.types.add("CLOSE");
                                    }

                                    BetHistoryAdapter betHistoryAdapter2 = new BetHistoryAdapter(digitJodi.numbers, digitJodi.amounts, digitJodi.types, digitJodi);

                                    androidx.activity.a0.p(1, digitJodi.betList);
                                    digitJodi.betList.setAdapter(betHistoryAdapter2);

                                    if (digitJodi.numbers.size() > 0) {
                                        digitJodi.submitLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        digitJodi.submitLayout.setVisibility(View.GONE);
                                    }
                                    androidx.activity.a0.w(digitJodi.numbers, new StringBuilder(), "", digitJodi.totalBids);

                                    digitJodi.totalAmount = 0;
                                    for (int c = 0; c < digitJodi.amounts.size(); c++) {
                                        digitJodi.totalAmount += Integer.parseInt(digitJodi.amounts.get(c));
                                    }

                                    androidx.activity.a0.u(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountView);
                                }
                            }
                            // Both digits and the amount are cleared for the next add.
                            digitJodi.leftDigit.setText("");
                            // The fields are cleared whenever the amount is valid, even if no jodi
                            // matched; when an error is shown they keep their text.
                            digitJodi.rightDigit.setText("");
                            digitJodi.amountInput.setText("");
                            // This break leaves the whole switch, which stops the range error
                            // below from also being set after a successful add.
                            break;
                        }
                    }
                    // Reached when the amount is empty or outside the range; the upper figure is
                    // max_bet, falling back to attemptLimit, and a non-numeric max_bet makes
                    // parseInt throw.
                    digitJodi.amountInput.setError("Enter amount between " + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", digitJodi.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + Integer.parseInt(digitJodi.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + DialogHelper.attemptLimit)));
                } else {
                    // Reached only when u0_2.n returns true for both digit fields; only the left
                    // field shows the message.
                    digitJodi.leftDigit.setError("Enter valid number");
                }
                break;
            case 7:
                group_jodi groupJodi = (group_jodi) actionHost;
                // The typed number must appear in validNumbers exactly as entered; otherwise
                // numberInput gets the error and the amount is never examined.
                if (!androidx.fragment.app.u0_2.n(groupJodi.numberInput) && groupJodi.validNumbers.contains(groupJodi.numberInput.getText().toString())) {
                    if (!androidx.fragment.app.u0_2.n(groupJodi.amountInput)) {
                        // The same inclusive min_bet to max_bet check as case 6, read from the
                        // cuevasoft preferences.
                        int groupAmount = androidx.activity.a0.f(groupJodi.amountInput);
                        SharedPreferences groupPrefs = groupJodi.getSharedPreferences("cuevasoft", 0);
                        if (groupAmount >= androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", groupPrefs, "min_bet") && groupAmount <= Integer.parseInt(groupPrefs.getString("max_bet", "" + DialogHelper.attemptLimit))) {
                            // The panel games look the number up in the panelGroups map and add
                            // every panel listed for it; a number with no entry adds nothing but
                            // still clears the inputs.
                            if (groupJodi.game.equals("panel_group") || groupJodi.game.equals("Two Digit Panel")) {
                                String number = groupJodi.numberInput.getText().toString();
                                if (groupJodi.panelGroups.get(number) != null) {
                                    // Each panel in the group becomes its own bet and takes the
                                    // same amount field; the map is looked up again on every pass.
                                    for (int i = 0; i < groupJodi.panelGroups.get(number).size(); i++) {
                                        groupJodi.numbers.add(groupJodi.panelGroups.get(number).get(i));
                                        androidx.fragment.app.u0_2.k(groupJodi.amountInput, groupJodi.amounts);
                                        if (groupJodi.game.equals("jodi")) {
                                            groupJodi.types.add("");
                                        } else if (groupJodi.session == 0) {
                                            groupJodi.types.add("OPEN");
                                        } else {
                                            groupJodi.types.add("CLOSE");
                                        }

                                        BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.types, groupJodi);

                                        androidx.activity.a0.p(1, groupJodi.betList);
                                        groupJodi.betList.setAdapter(betHistoryAdapter);

                                        if (groupJodi.numbers.size() > 0) {
                                            groupJodi.submitLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            groupJodi.submitLayout.setVisibility(View.GONE);
                                        }
                                        androidx.activity.a0.w(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBids);

                                        groupJodi.totalAmount = 0;
                                        for (int b = 0; b < groupJodi.amounts.size(); b++) {
                                            groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(b));
                                        }

                                        // Here the total is written straight with setText, not
                                        // through a0.u as in case 6.
                                        groupJodi.totalAmountView.setText(groupJodi.totalAmount + "");
                                    }
                                }
                            } else {
                                // Other games scan every list in digitGroups and add all members
                                // of each list that contains the typed number, the number itself
                                // included; a number found in two lists adds both, so it appears
                                // twice.
                                for (int i = 0; i < groupJodi.digitGroups.size(); i++) {
                                    if (groupJodi.digitGroups.get(i).contains(groupJodi.numberInput.getText().toString())) {
                                        for (int j = 0; j < groupJodi.digitGroups.get(i).size(); j++) {
                                            groupJodi.numbers.add(groupJodi.digitGroups.get(i).get(j));
                                            androidx.fragment.app.u0_2.k(groupJodi.amountInput, groupJodi.amounts);
                                            if (groupJodi.game.equals("jodi")) {
                                                groupJodi.types.add("");
                                            } else if (groupJodi.session == 0) {
                                                groupJodi.types.add("OPEN");
                                            } else {
                                                groupJodi.types.add("CLOSE");
                                            }

                                            BetHistoryAdapter betHistoryAdapter3 = new BetHistoryAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.types, groupJodi);

                                            androidx.activity.a0.p(1, groupJodi.betList);
                                            groupJodi.betList.setAdapter(betHistoryAdapter3);

                                            if (groupJodi.numbers.size() > 0) {
                                                groupJodi.submitLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                groupJodi.submitLayout.setVisibility(View.GONE);
                                            }
                                            androidx.activity.a0.w(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBids);

                                            groupJodi.totalAmount = 0;
                                            for (int c = 0; c < groupJodi.amounts.size(); c++) {
                                                groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(c));
                                            }

                                            groupJodi.totalAmountView.setText(groupJodi.totalAmount + "");
                                        }
                                    }
                                }
                            }

                            // The inputs are cleared after any add with a valid amount, including
                            // one where no group matched.
                            groupJodi.numberInput.setText("");
                            groupJodi.amountInput.setText("");
                            break;
                        }
                    }
                    // Reached when the amount field fails the u0_2.n check or the amount falls
                    // outside the range; the message repeats the same min_bet and max_bet lookups
                    // used by the check.
                    groupJodi.amountInput.setError("Enter amount between " + androidx.fragment.app.u0_2.e(new StringBuilder(), DialogHelper.attemptLimit, "", groupJodi.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + Integer.parseInt(groupJodi.getSharedPreferences("cuevasoft", 0).getString("max_bet", "" + DialogHelper.attemptLimit)));
                } else {
                    groupJodi.numberInput.setError("Enter valid number");
                }
                break;
            case 8:
                jodi_bulk jodiBulk = (jodi_bulk) actionHost;
                // Selecting the close session for bulk jodi entry: session becomes 1, closeButton
                // gets accent text on login_button_round, and openButton gets white text on
                // button_gray_round.
                jodiBulk.session = 1;
                jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 9:

                login loginVar = (login) actionHost;

                // The mobile number must pass the u0_2.n check and be exactly 10 characters; the
                // length is taken from the raw text, so any character counts and digits are not
                // verified.
                if (androidx.fragment.app.u0_2.n(loginVar.mobileInput)) {
                    loginVar.mobileInput.setError("Enter mobile number");
                } else if (loginVar.mobileInput.getText().toString().length() != 10) {
                    loginVar.mobileInput.setError("Enter valid mobile number");
                } else {
                    // OTPVerification is launched through the host's otpLauncher with the number
                    // and user_login set to "yes"; its result goes to the callback the launcher
                    // was registered with.
                    loginVar.otpLauncher.launch(new Intent(loginVar, OTPVerification.class).putExtra("mobile", loginVar.mobileInput.getText().toString()).putExtra("user_login", "yes"));
                }
                break;
            case 10:
                // manual_request and passbook both just call onBackPressed, acting like the system
                // back key.
                ComponentActivity manualRequest = (manual_request) actionHost;
                manualRequest.onBackPressed();
                break;
            case 11:
                ComponentActivity passbookActivity = (passbook) actionHost;
                passbookActivity.onBackPressed();
                break;
            case 12:
                single_bet singleBet = (single_bet) actionHost;
                // The logs in this case only record the total, the wallet value and which branch
                // ran; they do not affect the result.
                Log.e("wallet-heck", singleBet.totalAmount + "<=" + singleBet.prefs.getString("wallet", null));
                if (!singleBet.numbers.isEmpty()) {
                    Log.e("fill", "cjecl");
                    // The same confirm-or-error choice as case 5, but with different listeners:
                    // DialogConfirmListener2 with 7 on submit, ChoiceDismissListener with 10 on
                    // cancel, and MultiDismissListener with 8 on the error close.
                    if (DialogHelper.hasSufficientWallet(singleBet, singleBet.totalAmount)) {

                        Log.e("fill2", "cjecl2");

                        // The joined strings are cleared and rebuilt from the current lists; types
                        // ["OPEN", "CLOSE"] gives typesJoined "OPEN,CLOSE".
                        singleBet.numbersText = "";
                        singleBet.typesJoined = "";

                        // Join bets with commas
                        String betsAsString = TextUtils.join(",", singleBet.numbers);
                        String amountsAsString = TextUtils.join(",", singleBet.amounts);

                        singleBet.numbersText = betsAsString;
                        singleBet.typesJoined = TextUtils.join(",", singleBet.types);

                        // Create and show the dialog
                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(singleBet);
                        LayoutInflater inflater = LayoutInflater.from(singleBet);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        // The dialog is created before its views are filled; since they belong to
                        // dialogView, which the dialog displays, setting them after create() still
                        // takes effect.
                        final android.app.AlertDialog alertDialog = builder.create();

                        // Initialize views from the dialog layout
                        TextView tvTitle = dialogView.findViewById(R.id.title);
                        RecyclerView rvDialog = dialogView.findViewById(R.id.recycler);
                        TextView tvTotalCount = dialogView.findViewById(R.id.total_bid);
                        TextView tvTotalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView tvCancel = dialogView.findViewById(R.id.cancel);
                        TextView tvSubmit = dialogView.findViewById(R.id.submit);
                        TextView tvWalletBeforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView tvWalletAfterDeduction = dialogView.findViewById(R.id.after_deduction);

                        // Get current date
                        Date currentDate = Calendar.getInstance().getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = dateFormat.format(currentDate);

                        // Set values to dialog views
                        tvTitle.setText(singleBet.market + " - " + formattedDate);
                        // The count is numbers.size(), and the total shown is the host's
                        // totalAmount as already computed; it is not summed again here.
                        tvTotalCount.setText(singleBet.numbers.size() + "");
                        androidx.activity.a0.u(new StringBuilder(), singleBet.totalAmount, "", tvTotalAmount);

                        // Calculate and set the initial wallet balance
                        tvWalletBeforeDeduction.setText(singleBet.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));

                        // Calculate and set the updated wallet balance after bet
                        tvWalletAfterDeduction.setText((Integer.parseInt(singleBet.getSharedPreferences("cuevasoft", 0).getString("wallet", "")) - singleBet.totalAmount) + "");

                        // Initialize the adapter for the RecyclerView
                        ConfirmBetAdapter chartAdapter = new ConfirmBetAdapter(singleBet.numbers, singleBet.amounts, singleBet.types);
                        // Each row of the confirm list comes from the same index in numbers,
                        // amounts and types.
                        rvDialog.setLayoutManager(new LinearLayoutManager(singleBet));
                        rvDialog.setAdapter(chartAdapter);

                        // Set click listener for the submit button
                        tvSubmit.setOnClickListener(new DialogConfirmListener2(singleBet, alertDialog, 7));

                        // Set click listener for the cancel button
                        tvCancel.setOnClickListener(new ChoiceDismissListener(alertDialog, 10));

                        // As in case 5, the transparent window leaves the bet_confirm layout to
                        // draw the dialog's look.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        // Show the dialog
                        alertDialog.show();
                    } else {
                        Log.e("fill3", "cjecl3");

                        // Create and show the dialog for insufficient wallet balance
                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(singleBet);
                        LayoutInflater inflater = LayoutInflater.from(singleBet);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);

                        TextView tvClose = dialogView.findViewById(R.id.close);
                        TextView tvMsg = dialogView.findViewById(R.id.msg);

                        // tvMsg is found but not written, so the insufficient-balance text comes
                        // from the msg_dialog_error layout.
                        final android.app.AlertDialog alertDialog = androidx.activity.a0.g(builder, dialogView, false);

                        tvClose.setOnClickListener(new MultiDismissListener(alertDialog, 8));


                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        // Show the dialog
                        alertDialog.show();
                    }
                }
                break;
            // Every actionId outside 0 to 12 lands here and makes starline_timings' detailsLayout
            // visible; nothing in this listener hides it again.
            default:
                ((starline_timings) actionHost).detailsLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
