package app.bets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.AppTest;

/** What the bet screens' tests share: the start extras, typing, reading views, the confirm step. */
abstract class BetScreenTest extends AppTest {
    static final String MARKET = "KALYAN";

    /** A logged-in user with the bet limits a splash reply leaves in "cuevasoft". */
    static void user(String mobile, int wallet) {
        logIn(mobile, wallet);
        prefs().edit().putString("min_bet", "10").putString("max_bet", "10000").apply();
    }

    static Intent start(Class<?> screen, String game, String openAv, String... list) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", MARKET)
                .putExtra("game", game).putExtra("open_av", openAv)
                .putExtra("list", new ArrayList<>(Arrays.asList(list)));
    }

    /** Lays a row list out tall enough to show every row, and returns row i. */
    static View row(Activity screen, int id, int i) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    /** The texts of a shown row list, one "number amount type" line per row. */
    static String rows(Activity screen, int id) {
        StringBuilder lines = new StringBuilder();
        row(screen, id, 0);
        RecyclerView list = screen.findViewById(id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            lines.append(((TextView) row.findViewById(R.id.date)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.amount)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.remark)).getText()).append('\n');
        }
        return lines.toString().trim();
    }

    /** Checks the confirm dialog's figures, taps its Submit and returns what place_bet received. */
    static Map<String, String> confirm(int count, int total, int wallet) throws InterruptedException {
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(MARKET + " - " + today, dialogText(R.id.title));
        assertEquals("" + count, dialogText(R.id.total_bid));
        assertEquals("" + total, dialogText(R.id.total_amount));
        assertEquals("" + wallet, dialogText(R.id.before_deduction));
        assertEquals("" + (wallet - total), dialogText(R.id.after_deduction));
        AlertDialog confirmDialog = dialog();
        click(confirmDialog.findViewById(R.id.submit));
        // The reply shows the next dialog (bid_success or the error); a busy machine may need more time.
        for (int i = 0; i < 100 && dialog() == confirmDialog; i++) settle();
        return backend.last("place_bet");
    }

    /** The bid_success dialog shows and the wallet the server kept is stored. */
    static void assertPlaced(int wallet) {
        assertEquals("OK", dialogText(R.id.submit));
        assertEquals("" + wallet, prefs().getString("wallet", null));
    }
}
