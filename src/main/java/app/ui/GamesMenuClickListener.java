/*
 * Handles the game-type buttons on the games screen, where the option fixed at construction picks
 * Two Digit Panel, Single Panna, back, Single Digit or Jodi. For a game, it first checks the
 * market's open or close availability flag. When the flag is "1", it refills the activity's shared
 * number list with that game's digits and starts the game screen with the market, game name, list
 * and open flag. Otherwise it builds and shows the market-closed dialog from the activity's result
 * fields, and that dialog's submit button gets its own dismiss listener. The four game branches
 * repeat the same dialog steps and differ only in the flag they test, the list they build, the
 * target screen and the dismiss code.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.main_bulk;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * One listener per game-type button; {@code option} selects the game screen
 * to open, or the market-closed dialog is shown when the market is not open.
 */
public final class GamesMenuClickListener implements View.OnClickListener {

    public final int option;
    public final games activity;

    public GamesMenuClickListener(games activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        games activity = this.activity;
        // Options 0 and anything above 3 test openAvailable, while 1 and 3 test closeAvailable.
        // Only an exact "1" counts as available, so "0", "" or "true" all lead to the closed
        // dialog.
        switch (option) {
            case 0: // Two Digit Panel
                if (activity.openAvailable.equals("1")) {
                    // The list is the activity's own field, reused on every tap. Clearing it
                    // before addJodiDigits keeps digits from an earlier tap from piling up in what
                    // is sent.
                    ArrayList<String> digitMapList = activity.numberList;
                    digitMapList.clear();
                    activity.addJodiDigits();
                    // The game name goes out as the literal "Two Digit Panel", while the other
                    // branches send short keys such as "singlepatti", "single" and "jodi". The
                    // receiving screen reads whichever string is sent here.
                    Intent intent = new Intent(activity, group_jodi.class)
                            .putExtra("market", activity.market)
                            .putExtra("game", "Two Digit Panel")
                            .putExtra("list", digitMapList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAvailable);
                    activity.startActivity(intent);
                } else {
                    // The dialog is built on activity.context rather than on the listener's
                    // activity reference. The market_close layout must supply every id looked up
                    // below, or findViewById returns null and the setText calls fail.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openRes = view.findViewById(R.id.open_result);
                    TextView openBid = view.findViewById(R.id.open_bid);
                    TextView closeRes = view.findViewById(R.id.close_result);
                    TextView closeBid = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    // Market name and open and close results come straight from the activity's
                    // fields as loaded for this market. The close bid view is handed to the call
                    // below with the close result instead of being set here.
                    marketName.setText(activity.market);
                    openRes.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeRes.setText(activity.closeResult);

                    // The final argument true is passed along with the builder and the inflated
                    // view, and the returned dialog is what gets styled, shown and later
                    // dismissed.
                    AlertDialog alertDialog = androidx.fragment.app.u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    // The window background is made transparent before show(), so only the
                    // inflated layout's own background is drawn around the content.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    // The submit button is wired only after show(). The code 9 here, 10 and 11 in
                    // the other MultiDismissListener branches, and 7 for the single-digit branch,
                    // distinguish the listener instances.
                    submit.setOnClickListener(new MultiDismissListener(alertDialog, 9));
                }
                break;
            case 1: // Single Panna
                // Single Panna is gated on closeAvailable even though the intent still carries
                // openAvailable as open_av, so the target screen receives the open flag, not the
                // flag checked here.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> digitMapList = activity.numberList;
                    digitMapList.clear();
                    // addSinglePatti fills the freshly cleared shared list, which SpMotor then
                    // receives as the list extra.
                    activity.addSinglePatti();
                    Intent intent = new Intent(activity, SpMotor.class)
                            .putExtra("market", activity.market)
                            .putExtra("game", "singlepatti")
                            .putExtra("list", digitMapList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAvailable);
                    activity.startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openRes = view.findViewById(R.id.open_result);
                    TextView openBid = view.findViewById(R.id.open_bid);
                    TextView closeRes = view.findViewById(R.id.close_result);
                    TextView closeBid = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    marketName.setText(activity.market);
                    openRes.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeRes.setText(activity.closeResult);

                    AlertDialog alertDialog = androidx.fragment.app.u0_2.f(closeBid, activity.closeResult, builder, view, true);

                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    submit.setOnClickListener(new MultiDismissListener(alertDialog, 10));
                }
                break;
            case 2: // Back
                // Back needs no availability check. It only finishes the games screen.
                activity.finish();
                break;
            case 3: // Single Digit
                // Single Digit shares the close-availability gate with Single Panna, but it fills
                // the list with addSingleDigits and opens main_bulk.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> digitMapList = activity.numberList;
                    digitMapList.clear();
                    activity.addSingleDigits();
                    Intent intent = new Intent(activity, main_bulk.class)
                            .putExtra("market", activity.market)
                            .putExtra("game", "single")
                            .putExtra("list", digitMapList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAvailable);
                    activity.startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openRes = view.findViewById(R.id.open_result);
                    TextView openBid = view.findViewById(R.id.open_bid);
                    TextView closeRes = view.findViewById(R.id.close_result);
                    TextView closeBid = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    marketName.setText(activity.market);
                    openRes.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeRes.setText(activity.closeResult);

                    AlertDialog alertDialog = androidx.fragment.app.u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    // Only this branch uses ChoiceDismissListener rather than
                    // MultiDismissListener.
                    submit.setOnClickListener(new ChoiceDismissListener(alertDialog, 7));
                }
                break;
            default: // Jodi
                // The default branch handles Jodi and any option above 3. Like Two Digit Panel it
                // checks openAvailable and uses addJodiDigits, but it opens digit_based_jodi with
                // the game key "jodi".
                if (activity.openAvailable.equals("1")) {
                    ArrayList<String> digitMapList = activity.numberList;
                    digitMapList.clear();
                    activity.addJodiDigits();
                    Intent intent = new Intent(activity, digit_based_jodi.class)
                            .putExtra("market", activity.market)
                            .putExtra("game", "jodi")
                            .putExtra("list", digitMapList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAvailable);
                    activity.startActivity(intent);
                } else {
                    // The closed-market dialog here is the same as in the other branches. Only the
                    // dismiss code given to the submit listener differs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);

                    TextView openRes = view.findViewById(R.id.open_result);
                    TextView openBid = view.findViewById(R.id.open_bid);
                    TextView closeRes = view.findViewById(R.id.close_result);
                    TextView closeBid = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    marketName.setText(activity.market);
                    openRes.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeRes.setText(activity.closeResult);

                    AlertDialog alertDialog = androidx.fragment.app.u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    submit.setOnClickListener(new MultiDismissListener(alertDialog, 11));
                }
                break;
        }
    }
}
