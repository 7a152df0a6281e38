/*
 * Handles taps on the game tiles of the games screen: each listener is built with the games
 * activity and a tile index, and onClick switches on that index. If the market flag that gates
 * that game equals "1", it rebuilds the activity's shared numberList with the matching number sets
 * and opens the betting screen for that game. Otherwise it shows the market_close dialog with the
 * market's name and results. Every branch reads its state (market, flags, results, numberList,
 * context) straight from the games activity, so those fields must be set before any tile can be
 * tapped.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.single_bet;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * One instance is attached per tile, and the index it carries picks the case in onClick: 0 is
 * Panel Group, 1 is double patti, 2 is triple patti, 3 is single digit, and any other value is
 * jodi.
 */
public final class GameOpenClickListener implements View.OnClickListener {
    /**
     * Source of every value the listener reads and the context used to start activities and build
     * dialogs.
     */
    public final games activity;
    /**
     * Chooses the switch case, so an unexpected value does not fail; it falls to the jodi branch.
     */
    public final int index;

    public GameOpenClickListener(games gamesActivity, int index) {
        this.index = index;
        this.activity = gamesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        games gamesActivity = this.activity;
        switch (index) {
            case 0:
                // Panel Group is gated by openAvailable; the tile opens only when the flag is
                // exactly "1", and any other value shows the closed dialog.
                if (gamesActivity.openAvailable.equals("1")) {
                    ArrayList<String> list = gamesActivity.numberList;
                    // numberList is shared by all tiles and filled by the add calls, so it is
                    // cleared first; without this, a second tap would send the numbers of earlier
                    // games along with the new ones.
                    list.clear();
                    // Panel Group is the only game whose list combines three sets, added in the
                    // order single, double, triple.
                    gamesActivity.addSinglePatti();
                    gamesActivity.addDoublePatti();
                    gamesActivity.addTriplePatti();
                    // The target screen receives the market name, a game label it can branch on,
                    // the filled list and the open flag. FLAG_ACTIVITY_NEW_TASK is set on every
                    // launch in this class.
                    gamesActivity.startActivity(new Intent(gamesActivity, group_jodi.class).putExtra("market", gamesActivity.market).putExtra("game", "Panel Group").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                // Closed-market path: builds a dialog from the market_close layout that shows the
                // market's current open and close results instead of opening a game.
                AlertDialog.Builder block_dialog = new AlertDialog.Builder(gamesActivity.context);
                View block_dialog_layout = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView open_result = (TextView) block_dialog_layout.findViewById(R.id.open_result);
                TextView open_bid = (TextView) block_dialog_layout.findViewById(R.id.open_bid);
                TextView close_result = (TextView) block_dialog_layout.findViewById(R.id.close_result);
                TextView close_bid = (TextView) block_dialog_layout.findViewById(R.id.close_bid);
                TextView market_name = (TextView) block_dialog_layout.findViewById(R.id.market_name);
                TextView submit = (TextView) block_dialog_layout.findViewById(R.id.submit);
                // The dialog's text views are filled from the activity's market, openResult and
                // closeResult fields.
                market_name.setText(gamesActivity.market);
                open_result.setText(gamesActivity.openResult);
                open_bid.setText(gamesActivity.openResult);
                close_result.setText(gamesActivity.closeResult);
                AlertDialog dialog = u0_2.f(close_bid, gamesActivity.closeResult, block_dialog, block_dialog_layout, true);
                // A transparent window background means only the inflated layout's own drawing is
                // visible around the content.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The submit button is wired after show(). Each closed branch gives its dismiss
                // listener a different class and number (6, 6, 15, 3, 11).
                submit.setOnClickListener(new MultiDismissListener(dialog, 6));
                return;
            case 1:
                // Unlike case 0, double patti is gated by closeAvailable, yet the intent still
                // carries openAvailable as open_av.
                if (gamesActivity.closeAvailable.equals("1")) {
                    ArrayList<String> list2 = gamesActivity.numberList;
                    // Cleared for the same reason as in case 0, so the list holds only the double
                    // patti set.
                    list2.clear();
                    gamesActivity.addDoublePatti();
                    // Double patti opens the SpMotor screen with the game label "doublepatti".
                    gamesActivity.startActivity(new Intent(gamesActivity, SpMotor.class).putExtra("market", gamesActivity.market).putExtra("game", "doublepatti").putExtra("list", list2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder block_dialog2 = new AlertDialog.Builder(gamesActivity.context);
                View block_dialog_layout2 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView open_result2 = (TextView) block_dialog_layout2.findViewById(R.id.open_result);
                TextView open_bid2 = (TextView) block_dialog_layout2.findViewById(R.id.open_bid);
                TextView close_result2 = (TextView) block_dialog_layout2.findViewById(R.id.close_result);
                TextView close_bid2 = (TextView) block_dialog_layout2.findViewById(R.id.close_bid);
                TextView market_name2 = (TextView) block_dialog_layout2.findViewById(R.id.market_name);
                TextView submit2 = (TextView) block_dialog_layout2.findViewById(R.id.submit);
                market_name2.setText(gamesActivity.market);
                open_result2.setText(gamesActivity.openResult);
                open_bid2.setText(gamesActivity.openResult);
                close_result2.setText(gamesActivity.closeResult);
                AlertDialog dialog2 = u0_2.f(close_bid2, gamesActivity.closeResult, block_dialog2, block_dialog_layout2, true);
                dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog2.show();
                submit2.setOnClickListener(new ChoiceDismissListener(dialog2, 6));
                return;
            case 2:
                // Triple patti also checks closeAvailable before opening.
                if (gamesActivity.closeAvailable.equals("1")) {
                    ArrayList<String> list3 = gamesActivity.numberList;
                    list3.clear();
                    gamesActivity.addTriplePatti();
                    // Triple patti opens the single_bet screen with the game label "triplepatti".
                    gamesActivity.startActivity(new Intent(gamesActivity, single_bet.class).putExtra("market", gamesActivity.market).putExtra("game", "triplepatti").putExtra("list", list3).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder block_dialog3 = new AlertDialog.Builder(gamesActivity.context);
                View block_dialog_layout3 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView open_result3 = (TextView) block_dialog_layout3.findViewById(R.id.open_result);
                TextView open_bid3 = (TextView) block_dialog_layout3.findViewById(R.id.open_bid);
                TextView close_result3 = (TextView) block_dialog_layout3.findViewById(R.id.close_result);
                TextView close_bid3 = (TextView) block_dialog_layout3.findViewById(R.id.close_bid);
                TextView market_name3 = (TextView) block_dialog_layout3.findViewById(R.id.market_name);
                TextView submit3 = (TextView) block_dialog_layout3.findViewById(R.id.submit);
                market_name3.setText(gamesActivity.market);
                open_result3.setText(gamesActivity.openResult);
                open_bid3.setText(gamesActivity.openResult);
                close_result3.setText(gamesActivity.closeResult);
                AlertDialog dialog3 = u0_2.f(close_bid3, gamesActivity.closeResult, block_dialog3, block_dialog_layout3, true);
                dialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog3.show();
                // The closed-dialog submit button for this case is built with the number 15.
                submit3.setOnClickListener(new MultiDismissListener(dialog3, 15));
                return;
            case 3:
                // The single digit game is gated by closeAvailable as well.
                if (gamesActivity.closeAvailable.equals("1")) {
                    ArrayList<String> list4 = gamesActivity.numberList;
                    list4.clear();
                    // Only the single digit set goes into the cleared list.
                    gamesActivity.addSingleDigits();
                    // Single digits open the OddEven screen under the game label "single".
                    gamesActivity.startActivity(new Intent(gamesActivity, OddEven.class).putExtra("market", gamesActivity.market).putExtra("game", "single").putExtra("list", list4).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder block_dialog4 = new AlertDialog.Builder(gamesActivity.context);
                View block_dialog_layout4 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView open_result4 = (TextView) block_dialog_layout4.findViewById(R.id.open_result);
                TextView open_bid4 = (TextView) block_dialog_layout4.findViewById(R.id.open_bid);
                TextView close_result4 = (TextView) block_dialog_layout4.findViewById(R.id.close_result);
                TextView close_bid4 = (TextView) block_dialog_layout4.findViewById(R.id.close_bid);
                TextView market_name4 = (TextView) block_dialog_layout4.findViewById(R.id.market_name);
                TextView submit4 = (TextView) block_dialog_layout4.findViewById(R.id.submit);
                market_name4.setText(gamesActivity.market);
                open_result4.setText(gamesActivity.openResult);
                open_bid4.setText(gamesActivity.openResult);
                close_result4.setText(gamesActivity.closeResult);
                AlertDialog dialog4 = u0_2.f(close_bid4, gamesActivity.closeResult, block_dialog4, block_dialog_layout4, true);
                dialog4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog4.show();
                submit4.setOnClickListener(new MultiDismissListener(dialog4, 3));
                return;
            default:
                // The default branch covers every index other than 0 to 3 and is gated by
                // openAvailable, like Panel Group.
                if (gamesActivity.openAvailable.equals("1")) {
                    ArrayList<String> list5 = gamesActivity.numberList;
                    list5.clear();
                    // The jodi set is added to the cleared list.
                    gamesActivity.addJodiDigits();
                    // Jodi shares the group_jodi screen with Panel Group; the two are told apart
                    // only by the "game" extra.
                    gamesActivity.startActivity(new Intent(gamesActivity, group_jodi.class).putExtra("market", gamesActivity.market).putExtra("game", "jodi").putExtra("list", list5).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder block_dialog5 = new AlertDialog.Builder(gamesActivity.context);
                View block_dialog_layout5 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView open_result5 = (TextView) block_dialog_layout5.findViewById(R.id.open_result);
                TextView open_bid5 = (TextView) block_dialog_layout5.findViewById(R.id.open_bid);
                TextView close_result5 = (TextView) block_dialog_layout5.findViewById(R.id.close_result);
                TextView close_bid5 = (TextView) block_dialog_layout5.findViewById(R.id.close_bid);
                TextView market_name5 = (TextView) block_dialog_layout5.findViewById(R.id.market_name);
                TextView submit5 = (TextView) block_dialog_layout5.findViewById(R.id.submit);
                market_name5.setText(gamesActivity.market);
                open_result5.setText(gamesActivity.openResult);
                open_bid5.setText(gamesActivity.openResult);
                close_result5.setText(gamesActivity.closeResult);
                AlertDialog dialog5 = u0_2.f(close_bid5, gamesActivity.closeResult, block_dialog5, block_dialog_layout5, true);
                dialog5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog5.show();
                // The jodi closed dialog is the only one that uses DismissClickListener, with the
                // number 11.
                submit5.setOnClickListener(new DismissClickListener(dialog5, 11));
                return;
        }
    }
}
