/*
 * Starts a betting screen for one game type from the games activity, picked by the action code,
 * but only when the matching session flag is exactly "1". Codes 0 to 2 need closeAvailable and
 * open single patti, double patti or single digit betting; any other code needs openAvailable and
 * opens jodi betting. Each launch clears the shared numberList, calls the activity's add method
 * for that game, and passes the list with the market, a game key and openAvailable as intent
 * extras. When the flag isn't "1", a market-closed dialog shows the stored open and close results
 * instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import com.sara777.androidmatkaa.betting_new;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class GameClickListener implements View.OnClickListener {
    /**
     * 0 is single patti, 1 is double patti, 2 is single digits and any other value is jodi.
     */
    public final int action;
    public final games activity;

    public GameClickListener(games activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        final games activity = this.activity;
        switch (action) {
            // closeAvailable must not be null; a null value throws NullPointerException before
            // either branch runs.
            case 0: {
                // Actions 0–2 check closeAvailable, which must be exactly "1"; anything else,
                // including "0", shows the closed dialog.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    // numberList is one list reused for every game, so it is cleared before the
                    // add call; without this, entries from an earlier choice would still be in it.
                    list.clear();
                    activity.addSinglePatti();
                    // Single patti and double patti both open single_panna_bulk and differ only in
                    // the "game" extra and the add method called.
                    activity.startActivity(new Intent(activity, single_panna_bulk.class).putExtra("market", activity.market).putExtra("game", "singlepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    // The closed dialog is built on activity.context; it shows the market name,
                    // puts openResult into both open fields and closeResult into the close result
                    // field, and hands closeBid to the helper together with closeResult.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) view.findViewById(R.id.open_result);
                    TextView openBid = (TextView) view.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) view.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) view.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) view.findViewById(R.id.market_name);
                    TextView submit = (TextView) view.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeResult.setText(activity.closeResult);
                    AlertDialog dialog = u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Each branch wires its submit view to a different listener and code:
                    // DismissClickListener 12 here, MultiDismissListener 16, ChoiceDismissListener
                    // 5 and ChoiceDismissListener 8 below.
                    submit.setOnClickListener(new DismissClickListener(dialog, 12));
                    return;
                }
            }
            case 1: {
                // Same gate as single patti: closeAvailable must be exactly "1".
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    list.clear();
                    activity.addDoublePatti();
                    activity.startActivity(new Intent(activity, single_panna_bulk.class).putExtra("market", activity.market).putExtra("game", "doublepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) view.findViewById(R.id.open_result);
                    TextView openBid = (TextView) view.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) view.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) view.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) view.findViewById(R.id.market_name);
                    TextView submit = (TextView) view.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeResult.setText(activity.closeResult);
                    AlertDialog dialog = u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new MultiDismissListener(dialog, 16));
                    return;
                }
            }
            case 2: {
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    list.clear();
                    activity.addSingleDigits();
                    // Single digits open betting_new rather than the bulk screen.
                    activity.startActivity(new Intent(activity, betting_new.class).putExtra("market", activity.market).putExtra("game", "single").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) view.findViewById(R.id.open_result);
                    TextView openBid = (TextView) view.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) view.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) view.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) view.findViewById(R.id.market_name);
                    TextView submit = (TextView) view.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeResult.setText(activity.closeResult);
                    AlertDialog dialog = u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new ChoiceDismissListener(dialog, 5));
                    return;
                }
            }
            // Unlike the other three branches, this one tests openAvailable, so a market whose
            // close session is still open but whose open session has ended shows the closed dialog
            // here.
            default: {
                // Jodi needs the open session to be available
                if (activity.openAvailable.equals("1")) {
                    ArrayList<String> list = activity.numberList;
                    list.clear();
                    activity.addJodiDigits();
                    // Jodi opens single_bet with game key "jodi"; open_av is still sent, and on
                    // this path it is always "1" because the branch requires it.
                    activity.startActivity(new Intent(activity, single_bet.class).putExtra("market", activity.market).putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activity.openAvailable));
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View view = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) view.findViewById(R.id.open_result);
                    TextView openBid = (TextView) view.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) view.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) view.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) view.findViewById(R.id.market_name);
                    TextView submit = (TextView) view.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openResult);
                    openBid.setText(activity.openResult);
                    closeResult.setText(activity.closeResult);
                    AlertDialog dialog = u0_2.f(closeBid, activity.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new ChoiceDismissListener(dialog, 8));
                    return;
                }
            }
        }
    }
}
