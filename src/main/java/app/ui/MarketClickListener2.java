/*
 * Routes a tap on one of the games screen's game buttons either to a bet screen or to a
 * market-closed dialog. Kinds 0 and 1 open single_bet or SpDpTp only when closeAvailable is "1".
 * Kind 2 opens halfsangam, and every other kind opens RedBracket, only when openAvailable is "1".
 * Otherwise the same dialog is built from the market_close layout, filled from host's market and
 * result fields, shown on a transparent window and closed by its submit view.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.single_bet;
import com.tara567.live.results.R;

import java.util.ArrayList;

/** Opens the bet screen for a game, or the market-closed dialog when betting is not available. */
public final class MarketClickListener2 implements View.OnClickListener {
    /**
     * 0 and 1 gate on closeAvailable; 2 and every other value gate on openAvailable.
     */
    public final int kind;
    public final games host;
    public MarketClickListener2(games host, int kind){ this.kind = kind; this.host = host; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0:
                // Only the exact string "1" opens the game. "0", "" or any other text shows the
                // closed dialog, and a null field throws NullPointerException.
                if (host.closeAvailable.equals("1")) {
                    ArrayList<String> list = host.numberList;
                    // numberList lives on host and is reused across taps; it is cleared before
                    // addSinglePatti runs so entries from an earlier tap do not carry into this
                    // launch.
                    list.clear();
                    host.addSinglePatti();
                    Intent intent = new Intent(host, single_bet.class);
                    // The bet screen receives the extras market, game, list and open_av, with game
                    // fixed to singlepatti. setFlags replaces any earlier flags with
                    // FLAG_ACTIVITY_NEW_TASK.
                    host.startActivity(intent.putExtra("market", host.market).putExtra("game","singlepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",host.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                    View view = LayoutInflater.from(host.context).inflate(R.layout.market_close, null);
                    TextView openResult = view.findViewById(R.id.open_result);

                    TextView openTime = view.findViewById(R.id.open_bid);
                    TextView closeResult = view.findViewById(R.id.close_result);
                    TextView closeTime = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    // Values are read from host at tap time, so the dialog reflects whatever host
                    // last loaded.
                    marketName.setText(host.market);
                    openResult.setText(host.openResult);
                    openTime.setText(host.openResult);
                    closeResult.setText(host.closeResult);

                    AlertDialog dialog = androidx.fragment.app.u0_2.f(closeTime, host.closeResult, builder, view, true);
                    // The transparent window background is set before show() so the layout's own
                    // shape replaces the default dialog frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // Dismiss the dialog when the "submit" TextView is clicked
                    submit.setOnClickListener(_v -> dialog.dismiss());
                }
                break;

            case 1:
                if (host.closeAvailable.equals("1")) {
                    ArrayList<String> list = host.numberList;
                    list.clear();
                    host.addSinglePatti();
                    // Kind 1 builds the same list and sends the same singlepatti extras as kind 0,
                    // but opens SpDpTp instead of single_bet.
                    Intent intent = new Intent(host, SpDpTp.class);
                    host.startActivity(intent.putExtra("market", host.market).putExtra("game","singlepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",host.openAvailable));
                } else {
                    // The closed dialog here is built exactly as in kind 0.
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                    View view = LayoutInflater.from(host.context).inflate(R.layout.market_close, null);
                    TextView openResult = view.findViewById(R.id.open_result);

                    TextView openTime = view.findViewById(R.id.open_bid);
                    TextView closeResult = view.findViewById(R.id.close_result);
                    TextView closeTime = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    marketName.setText(host.market);
                    openResult.setText(host.openResult);
                    openTime.setText(host.openResult);
                    closeResult.setText(host.closeResult);

                    AlertDialog dialog = androidx.fragment.app.u0_2.f(closeTime, host.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // Dismiss the dialog when the "submit" TextView is clicked
                    submit.setOnClickListener(_v -> dialog.dismiss());
                }
                break;

            case 2:
                // Kind 2 checks openAvailable, not closeAvailable as kinds 0 and 1 do.
                if (host.openAvailable.equals("1")) {
                    Intent intent = new Intent(host, halfsangam.class);
                    // numberList is passed without clearing or refilling, so it carries whatever
                    // host holds at tap time. A fixed type of "1" is added and open_av is not
                    // sent.
                    host.startActivity(intent.putExtra("market", host.market).putExtra("game","halfsangam").putExtra("type","1").putExtra("list", host.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                    View view = LayoutInflater.from(host.context).inflate(R.layout.market_close, null);
                    TextView openResult = view.findViewById(R.id.open_result);
                    TextView openTime = view.findViewById(R.id.open_bid);
                    TextView closeResult = view.findViewById(R.id.close_result);
                    TextView closeTime = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    marketName.setText(host.market);
                    openResult.setText(host.openResult);
                    openTime.setText(host.openResult);
                    closeResult.setText(host.closeResult);

                    AlertDialog dialog = androidx.fragment.app.u0_2.f(closeTime, host.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // Closing the dialog is the submit view's only action; nothing opens from the
                    // closed state.
                    submit.setOnClickListener(_v -> dialog.dismiss());
                }
                break;

            default:
                // Any kind above 2, or below 0, lands here.
                if (host.openAvailable.equals("1")) {
                    ArrayList<String> list = host.numberList;
                    // Cleared before addJodiDigits runs, as in kinds 0 and 1; the list is then
                    // sent with game set to jodi.
                    list.clear();
                    host.addJodiDigits();
                    Intent intent = new Intent(host, RedBracket.class);
                    host.startActivity(intent.putExtra("market", host.market).putExtra("game","jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",host.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                    View view = LayoutInflater.from(host.context).inflate(R.layout.market_close, null);
                    TextView openResult = view.findViewById(R.id.open_result);

                    TextView openTime = view.findViewById(R.id.open_bid);
                    TextView closeResult = view.findViewById(R.id.close_result);
                    TextView closeTime = view.findViewById(R.id.close_bid);
                    TextView marketName = view.findViewById(R.id.market_name);
                    TextView submit = view.findViewById(R.id.submit);

                    marketName.setText(host.market);
                    openResult.setText(host.openResult);
                    openTime.setText(host.openResult);
                    closeResult.setText(host.closeResult);

                    AlertDialog dialog = androidx.fragment.app.u0_2.f(closeTime, host.closeResult, builder, view, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // Dismiss the dialog when the "submit" TextView is clicked
                    submit.setOnClickListener(_v -> dialog.dismiss());
                }
                break;
        }
    }
}
