/*
 * Routes clicks from many unrelated screens through one listener. The constructor stores an action
 * code and a target object, and onClick switches on the code, casts the target to the screen class
 * that code expects, and runs that screen's behaviour. The branches open other activities, check
 * input and queue Volley requests, restyle the open and close session buttons, and build bet
 * confirmation dialogs from the target's matching numbers, amounts and types lists. Code and
 * target must be created as a matching pair, because a mismatch only shows up as a
 * ClassCastException when the view is clicked.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.withdraw;
import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import network.AppRetryPolicy;

/**
 * Each instance is bound to one action and target pair for its whole life, since both fields are
 * final and set only in the constructor.
 */
public final class ClickHandler implements View.OnClickListener {

    /* Selects which screen's click behaviour runs. */
    public final int action;

    /**
     * Typed as Object and cast in each branch; nothing checks that its type fits the action until
     * a click arrives.
     */
    public final Object target;

    /**
     * Every branch ends in a return, so at most one screen's behaviour runs per click.
     */
    @Override
    public final void onClick(View view) {
        // These two locals are used only by case 16, which picks one of two intents before a
        // shared startActivity call.
        thankyou activity;
        Intent putExtra;
        // Any action value not listed falls through to the default branch, which expects a
        // withdraw target.
        switch (this.action) {
            // Clears the shared jodiList and refills it with loadJodiList, then passes that same
            // list as the "list" extra, so the next screen gets freshly loaded contents.
            case 0:
                DelhiGames delhiGames = (DelhiGames) this.target;
                ArrayList<String> jodiList = delhiGames.jodiList;
                jodiList.clear();
                delhiGames.loadJodiList();
                // setFlags replaces any flags set earlier on this intent.
                delhiGames.startActivity(new Intent(delhiGames, jodi_bulk.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", jodiList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            case 1:
                LoginUsername loginUsername = (LoginUsername) this.target;
                // Trimming drops leading and trailing spaces before the letter check, so " abc "
                // passes as "abc".
                String trim = loginUsername.usernameInput.getText().toString().trim();
                if (androidx.fragment.app.u0_2.n(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                    return;
                } else if (!trim.matches("^[a-zA-Z]+$")) {
                    loginUsername.usernameInput.setError("Username can only contain letters");
                    return;
                } else {
                    // The same loading dialog goes to both the success and the error listener, so
                    // either outcome has access to it.
                    LoadingDialog loadingDialog = new LoadingDialog(loginUsername);
                    loadingDialog.show();
                    // A new request queue is created on every valid click.
                    RequestQueue registerQueue = Volley.newRequestQueue(loginUsername.getApplicationContext());
                    // The endpoint is the shared API base URL with "register" appended.
                    RegisterRequest registerRequest = new RegisterRequest(loginUsername, DialogHelper.API_URL + "register", new LoginResponseListener(loginUsername, loadingDialog), new LoginErrorListener(loginUsername, loadingDialog));
                    // The request's retry policy is set before it is queued.
                    registerRequest.setRetryPolicy(new AppRetryPolicy(0));
                    registerQueue.add(registerRequest);
                    return;
                }
            // Highlights the open button and greys the close button; only the styling changes
            // here.
            case 2:
                OddEven oddEven = (OddEven) this.target;
                oddEven.closeButton.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.closeButton.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.openButton.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.openButton.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            // Delegates to the screen's own back handling.
            case 3:
                PermissionScreen permissionScreen = (PermissionScreen) this.target;
                permissionScreen.onBackPressed();
                return;
            // Applies the same highlight-open, grey-close styling as case 2, casting the target
            // again for each step.
            case 4:
                RedBracket redBracket = (RedBracket) this.target;
                redBracket.openButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                RedBracket redBracket2 = (RedBracket) this.target;
                redBracket2.openButton.setBackground(redBracket2.getResources().getDrawable(R.drawable.login_button_round));
                RedBracket redBracket3 = (RedBracket) this.target;
                redBracket3.closeButton.setTextColor(redBracket3.getResources().getColor(R.color.md_white_1000));
                RedBracket redBracket4 = (RedBracket) this.target;
                redBracket4.closeButton.setBackground(redBracket4.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            // Finishing Settings after starting funds keeps Settings off the back stack.
            case 5:
                ((Settings) this.target).startActivity(new Intent(((Settings) this.target).getApplicationContext(), funds.class));
                ((Settings) this.target).finish();
                return;
            // A click with no numbers entered does nothing.
            case 6:
                SpMotor spMotor = (SpMotor) this.target;
                if (spMotor.numbers.size() <= 0) {
                    return;
                }
                // The confirmation dialog is built only when DialogHelper.hasSufficientWallet
                // accepts the current totalAmount; otherwise an error dialog is shown.
                if (DialogHelper.hasSufficientWallet(spMotor, spMotor.totalAmount)) {
                    // The two fields are reset and then filled with comma-joined lists, e.g.
                    // numbers ["123","456"] become "123,456".
                    spMotor.numbersText = "";
                    spMotor.typesJoined = "";
                    spMotor.numbersText = TextUtils.join(",", spMotor.numbers);
                    // The joined amounts are not stored.
                    TextUtils.join(",", spMotor.amounts);
                    spMotor.typesJoined = TextUtils.join(",", spMotor.types);
                    AlertDialog.Builder builder = new AlertDialog.Builder(spMotor);
                    View inflate = LayoutInflater.from(spMotor).inflate(R.layout.bet_confirm, null);
                    builder.setView(inflate);
                    builder.setCancelable(true);
                    AlertDialog create = builder.create();
                    TextView textView = (TextView) inflate.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.total_bid);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.total_amount);
                    TextView textView4 = (TextView) inflate.findViewById(R.id.cancel);
                    TextView textView5 = (TextView) inflate.findViewById(R.id.submit);
                    TextView textView6 = (TextView) inflate.findViewById(R.id.before_deduction);
                    TextView textView7 = (TextView) inflate.findViewById(R.id.after_deduction);
                    // The title is the market name followed by today's date in dd-MMM-yyyy form,
                    // with month names from the default locale.
                    textView.setText(spMotor.market + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                    textView2.setText(spMotor.numbers.size() + "");
                    textView3.setText(spMotor.totalAmount + "");
                    // The before-deduction figure is the wallet string exactly as stored.
                    textView6.setText(spMotor.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
                    // The after-deduction figure is the wallet minus the total, e.g. wallet "500"
                    // and total 120 show "380"; this assumes the stored wallet is a whole number,
                    // as parseInt throws on anything else, including the empty default.
                    textView7.setText((Integer.parseInt(spMotor.getSharedPreferences("cuevasoft", 0).getString("wallet", "")) - spMotor.totalAmount) + "");
                    // The adapter receives the three lists that the screen maintains in step with
                    // one another.
                    ConfirmBetAdapter confirmBetAdapter = new ConfirmBetAdapter(spMotor.numbers, spMotor.amounts, spMotor.types);
                    recyclerView.setLayoutManager(new LinearLayoutManager(spMotor));
                    recyclerView.setAdapter(confirmBetAdapter);
                    // Submit receives both the screen and the dialog, and cancel receives the
                    // dialog, each with its own action code.
                    textView5.setOnClickListener(new ConfirmDialogClickListener(spMotor, 4, create));
                    textView4.setOnClickListener(new MultiDismissListener(create, 0));
                    // The transparent window lets the layout's own rounded background show.
                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create.show();
                    return;
                }
                // Insufficient-wallet branch: shows a message dialog whose close button is wired
                // to a MultiDismissListener with code 5.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(spMotor);
                View inflate2 = LayoutInflater.from(spMotor).inflate(R.layout.msg_dialog_error, null);
                TextView textView8 = (TextView) inflate2.findViewById(R.id.close);
                TextView textView9 = (TextView) inflate2.findViewById(R.id.msg);
                AlertDialog create2 = androidx.activity.a0.g(builder2, inflate2, false);
                textView8.setOnClickListener(new MultiDismissListener(create2, 5));
                create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create2.show();
                return;
            // An empty idea field stops the submission with an error message.
            case 7:
                SubmitIdea submitIdea = (SubmitIdea) this.target;
                if (androidx.fragment.app.u0_2.n(submitIdea.ideaInput)) {
                    submitIdea.ideaInput.setError("Enter idea");
                    return;
                }
                // The loading dialog is kept on the screen rather than in a local, because both
                // listeners are built with only the screen.
                submitIdea.loadingDialog = new LoadingDialog(submitIdea);
                submitIdea.loadingDialog.show();
                RequestQueue queue = Volley.newRequestQueue(submitIdea.getApplicationContext());
                // Posts to the API base URL with "submit_idea.php" appended.
                IdeaSubmitRequest ideaSubmitRequest = new IdeaSubmitRequest(submitIdea, DialogHelper.API_URL + "submit_idea.php", new IdeaSubmitSuccessListener(submitIdea), new SubmitErrorListener(submitIdea));
                ideaSubmitRequest.setRetryPolicy(new AppRetryPolicy(0));
                queue.add(ideaSubmitRequest);
                return;
            case 8:
                // Same back delegation as case 3, for the withdraw requests screen.
                WithdrawRequests withdrawRequests = (WithdrawRequests) this.target;
                withdrawRequests.onBackPressed();
                return;
            // Session 0 selects the open session: the open button is highlighted and the close
            // button greyed.
            case 9:
                ((choice_pana_spdp) this.target).session = 0;
                ((choice_pana_spdp) this.target).openButton.setTextColor(((choice_pana_spdp) this.target).getResources().getColor(R.color.accent));
                ((choice_pana_spdp) this.target).openButton.setBackground(((choice_pana_spdp) this.target).getResources().getDrawable(R.drawable.login_button_round));
                ((choice_pana_spdp) this.target).closeButton.setTextColor(((choice_pana_spdp) this.target).getResources().getColor(R.color.md_white_1000));
                ((choice_pana_spdp) this.target).closeButton.setBackground(((choice_pana_spdp) this.target).getResources().getDrawable(R.drawable.button_gray_round));
                // When the open session is available ("1"), the click stops after restyling and
                // the entered bets are kept.
                if (((choice_pana_spdp) this.target).openAvailable.equals("1")) {
                    return;
                }
                ((choice_pana_spdp) this.target).numbers.clear();
                ((choice_pana_spdp) this.target).amounts.clear();
                ((choice_pana_spdp) this.target).types.clear();
                // A new adapter is built over the now-empty lists and the screen itself, then
                // attached to the recycler.
                BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(((choice_pana_spdp) this.target).numbers, ((choice_pana_spdp) this.target).amounts, ((choice_pana_spdp) this.target).types, (choice_pana_spdp) this.target);
                androidx.activity.a0.p(1, ((choice_pana_spdp) this.target).recycler);
                ((choice_pana_spdp) this.target).recycler.setAdapter(betHistoryAdapter);
                betHistoryAdapter.notifyDataSetChanged();
                // Since the lists were just cleared, this hides totalLayout.
                if (((choice_pana_spdp) this.target).numbers.size() > 0) {
                    ((choice_pana_spdp) this.target).totalLayout.setVisibility(View.VISIBLE);
                } else {
                    ((choice_pana_spdp) this.target).totalLayout.setVisibility(View.GONE);
                }
                androidx.activity.a0.w(((choice_pana_spdp) this.target).numbers, new StringBuilder(), "", ((choice_pana_spdp) this.target).totalBids);
                ((choice_pana_spdp) this.target).totalAmount = 0;
                // Sums each amount string as an int, e.g. ["10","25"] gives 35; after the clear
                // above the loop has no entries and the total stays 0.
                for (int i = 0; i < ((choice_pana_spdp) this.target).amounts.size(); i++) {
                    int amount = ((choice_pana_spdp) this.target).totalAmount;
                    choice_pana_spdp choice_pana_spdpVar = (choice_pana_spdp) this.target;
                    choice_pana_spdpVar.totalAmount = amount + Integer.parseInt(choice_pana_spdpVar.amounts.get(i));
                }
                ((choice_pana_spdp) this.target).totalAmountView.setText(((choice_pana_spdp) this.target).totalAmount + "");
                return;
            // Starts payment with the argument "all".
            case 10:
                ((deposit_money) this.target).payWithApp("all");
                return;
            // Swaps which input offers digits and which offers panas, based on the current
            // session.
            case 11:
                halfsangam halfsangamVar = (halfsangam) this.target;
                Log.e("clice", "cl");
                // With session 1, the open input gets digitList and the close input gets panaList;
                // with any other value the two lists are swapped between the inputs.
                if (halfsangamVar.session == 1) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(halfsangamVar, R.layout.simple_list_item_3, halfsangamVar.digitList);
                    halfsangamVar.openInput.setAdapter(arrayAdapter);
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(halfsangamVar, R.layout.simple_list_item_3, halfsangamVar.panaList);
                    halfsangamVar.closeInput.setAdapter(arrayAdapter2);
                    // Both branches end by flipping the session, so the next click swaps the inputs back.
                    halfsangamVar.session = 1 - halfsangamVar.session; return;
                }
                ArrayAdapter arrayAdapter3 = new ArrayAdapter(halfsangamVar, R.layout.simple_list_item_3, halfsangamVar.digitList);
                halfsangamVar.closeInput.setAdapter(arrayAdapter3);
                ArrayAdapter arrayAdapter4 = new ArrayAdapter(halfsangamVar, R.layout.simple_list_item_3, halfsangamVar.panaList);
                halfsangamVar.openInput.setAdapter(arrayAdapter4);
                halfsangamVar.session = 1 - halfsangamVar.session; return;
            // Follows the same bet confirmation flow as case 6, but for jodi_bulk, with different
            // action codes on the dialog buttons.
            case 12:
                jodi_bulk jodi_bulkVar = (jodi_bulk) this.target;
                // Logs the total against the wallet; a missing wallet preference is logged as
                // "null".
                Log.e("wallet-heck", jodi_bulkVar.totalAmount + "<=" + jodi_bulkVar.preferences.getString("wallet", null));
                if (jodi_bulkVar.numbers.size() <= 0) {
                    return;
                }
                // The confirmation dialog is shown only when the total passes the wallet check;
                // otherwise the error dialog below is shown.
                if (DialogHelper.hasSufficientWallet(jodi_bulkVar, jodi_bulkVar.totalAmount)) {
                    jodi_bulkVar.numbersText = "";
                    jodi_bulkVar.typesJoined = "";
                    jodi_bulkVar.numbersText = TextUtils.join(",", jodi_bulkVar.numbers);
                    TextUtils.join(",", jodi_bulkVar.amounts);
                    jodi_bulkVar.typesJoined = TextUtils.join(",", jodi_bulkVar.types);
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(jodi_bulkVar);
                    View inflate3 = LayoutInflater.from(jodi_bulkVar).inflate(R.layout.bet_confirm, null);
                    builder3.setView(inflate3);
                    builder3.setCancelable(true);
                    AlertDialog create3 = builder3.create();
                    TextView textView10 = (TextView) inflate3.findViewById(R.id.title);
                    RecyclerView recyclerView2 = (RecyclerView) inflate3.findViewById(R.id.recycler);
                    TextView textView11 = (TextView) inflate3.findViewById(R.id.total_bid);
                    TextView textView12 = (TextView) inflate3.findViewById(R.id.total_amount);
                    TextView textView13 = (TextView) inflate3.findViewById(R.id.cancel);
                    TextView textView14 = (TextView) inflate3.findViewById(R.id.submit);
                    TextView textView15 = (TextView) inflate3.findViewById(R.id.before_deduction);
                    TextView textView16 = (TextView) inflate3.findViewById(R.id.after_deduction);
                    textView10.setText(jodi_bulkVar.market + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                    textView11.setText(jodi_bulkVar.numbers.size() + "");
                    textView12.setText(jodi_bulkVar.totalAmount + "");
                    textView15.setText(jodi_bulkVar.getSharedPreferences("cuevasoft", 0).getString("wallet", ""));
                    // Same wallet-minus-total figure as in case 6, under the same whole-number
                    // assumption.
                    textView16.setText((Integer.parseInt(jodi_bulkVar.getSharedPreferences("cuevasoft", 0).getString("wallet", "")) - jodi_bulkVar.totalAmount) + "");
                    ConfirmBetAdapter confirmBetAdapter2 = new ConfirmBetAdapter(jodi_bulkVar.numbers, jodi_bulkVar.amounts, jodi_bulkVar.types);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(jodi_bulkVar));
                    recyclerView2.setAdapter(confirmBetAdapter2);
                    // Submit uses DialogActionListener with code 8, and cancel uses
                    // MultiDismissListener with code 18.
                    textView14.setOnClickListener(new DialogActionListener(jodi_bulkVar, create3, 8));
                    textView13.setOnClickListener(new MultiDismissListener(create3, 18));
                    create3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create3.show();
                    return;
                }
                AlertDialog.Builder builder4 = new AlertDialog.Builder(jodi_bulkVar);
                View inflate4 = LayoutInflater.from(jodi_bulkVar).inflate(R.layout.msg_dialog_error, null);
                TextView textView17 = (TextView) inflate4.findViewById(R.id.close);
                TextView textView18 = (TextView) inflate4.findViewById(R.id.msg);
                AlertDialog create4 = androidx.activity.a0.g(builder4, inflate4, false);
                // The error dialog's close button uses DismissClickListener with code 15, unlike
                // case 6.
                textView17.setOnClickListener(new DismissClickListener(create4, 15));
                create4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create4.show();
                return;
            // Appends the digit "2" through the screen's appendDigit.
            case 13:
                ((main_bulk) this.target).appendDigit("2");
                return;
            // Same reset as case 9 for single_bet: select open, restyle, and clear bets unless the
            // open session is available; totals are not recalculated here.
            case 14:
                ((single_bet) this.target).session = 0;
                ((single_bet) this.target).openButton.setTextColor(((single_bet) this.target).getResources().getColor(R.color.accent));
                ((single_bet) this.target).openButton.setBackground(((single_bet) this.target).getResources().getDrawable(R.drawable.login_button_round));
                ((single_bet) this.target).closeButton.setTextColor(((single_bet) this.target).getResources().getColor(R.color.md_white_1000));
                ((single_bet) this.target).closeButton.setBackground(((single_bet) this.target).getResources().getDrawable(R.drawable.button_gray_round));
                if (((single_bet) this.target).openAvailable.equals("1")) {
                    return;
                }
                ((single_bet) this.target).numbers.clear();
                ((single_bet) this.target).amounts.clear();
                ((single_bet) this.target).types.clear();
                BetHistoryAdapter betHistoryAdapter2 = new BetHistoryAdapter(((single_bet) this.target).numbers, ((single_bet) this.target).amounts, ((single_bet) this.target).types, (single_bet) this.target);
                androidx.activity.a0.p(1, ((single_bet) this.target).recycler);
                ((single_bet) this.target).recycler.setAdapter(betHistoryAdapter2);
                betHistoryAdapter2.notifyDataSetChanged();
                return;
            case 15:
                starline_games starlineGames = (starline_games) this.target;
                // loadNumbers runs first so that numberList is filled before it is passed as an
                // extra.
                starlineGames.loadNumbers();
                // Opens main_bulk in single mode with the market, number list and timing, and
                // marks the open session as unavailable ("0").
                starlineGames.startActivity(new Intent(starlineGames, main_bulk.class).putExtra("market", starlineGames.market).putExtra("game", "single").putExtra("list", starlineGames.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("timing", starlineGames.timing).putExtra("open_av", "0"));
                return;
            case 16:
                // An empty market goes back to MainActivity; any other value reopens games for
                // that market with its is_open and is_close flags.
                if (((thankyou) this.target).market.equals("")) {
                    activity = (thankyou) this.target;
                    putExtra = new Intent(activity, MainActivity.class);
                } else {
                    activity = (thankyou) this.target;
                    putExtra = new Intent(activity, games.class).putExtra("is_open", ((thankyou) this.target).isOpen).putExtra("is_close", ((thankyou) this.target).isClose).putExtra("market", ((thankyou) this.target).market);
                }
                // Both targets start with NEW_TASK and the thank-you screen is finished, so it
                // does not stay on the back stack.
                activity.startActivity(putExtra.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                ((thankyou) this.target).finish();
                return;
            // Opens the passbook and finishes the withdraw screen.
            case 17:
                ((withdraw) this.target).startActivity(new Intent(((withdraw) this.target).getApplicationContext(), passbook.class));
                ((withdraw) this.target).finish();
                return;
            default:
                // Default case assumes a withdraw target and opens the contact URL in a
                // viewer.
                Context context = (withdraw) this.target;
                // Opens the link from DialogHelper.getWhatsappLink with a generic ACTION_VIEW
                // intent, leaving the system to choose the handling app.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(DialogHelper.getWhatsappLink(context.getApplicationContext()))));
                return;
        }
    }

    /**
     * Arguments come in the order action, then target.
     */
    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
