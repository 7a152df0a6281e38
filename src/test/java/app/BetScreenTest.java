package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/** What the bet screens' tests share: a user, the start extras, reading rows, the confirm step. */
public abstract class BetScreenTest extends AppTest {
    protected static final String MARKET = "KALYAN";

    /** A logged-in user whose prefs hold the bet limits as the splash leaves them. */
    protected static void signIn(String mobile, int wallet) {
        logIn(mobile, wallet);
        // Taken from the backend's settings, so the screen checks the same limits the server
        // holds.
        prefs().edit().putString("min_bet", backend.settings.get("min_bet"))
                .putString("max_bet", backend.settings.get("max_bet")).apply();
    }

    /** The extras the games menu starts a bet screen with. */
    protected static Intent extras(String game, String openAv, String... list) {
        // list goes as an ArrayList so it travels as a Serializable extra.
        return new Intent().putExtra("market", MARKET).putExtra("game", game).putExtra("open_av", openAv)
                .putExtra("list", new ArrayList<>(Arrays.asList(list)));
    }

    /** Lays a list out tall enough to show every row, and returns the row at a position. */
    protected static View row(RecyclerView list, int position) {
        // Without this explicit measure and layout the RecyclerView has no child views. 1080 x
        // 4000 px fits every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Child index matches adapter position only while the list is unscrolled.
        return list.getChildAt(position);
    }

    /** The texts of a shown row list, one "number amount type" line per row. */
    protected static String rows(Activity screen, int id) {
        StringBuilder lines = new StringBuilder();
        RecyclerView list = screen.findViewById(id);
        // Called only for its layout; the returned row is not used.
        row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            lines.append(((TextView) row.findViewById(R.id.date)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.amount)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.remark)).getText()).append('\n');
        }
        // trim drops the trailing newline.
        return lines.toString().trim();
    }

    protected static int rowCount(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        // A list with no adapter yet counts as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The amount box of one BetEntryAdapter row. */
    protected static TextView rowAmount(Activity activity, int position) {
        return row(activity.findViewById(R.id.recycler), position).findViewById(R.id.amount);
    }

    /** Taps Submit on the shown confirm dialog and returns what place_bet received. */
    protected static Map<String, String> confirm() throws InterruptedException {
        click(dialog().findViewById(R.id.submit));
        return backend.last("place_bet");
    }

    /** Checks the confirm dialog's figures, then confirms. */
    protected static Map<String, String> confirm(int count, int total, int wallet) throws InterruptedException {
        // Today's date in the default locale; this fails if the day changes between showing the
        // dialog and this check.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(MARKET + " - " + today, dialogText(R.id.title));
        assertEquals("" + count, dialogText(R.id.total_bid));
        assertEquals("" + total, dialogText(R.id.total_amount));
        assertEquals("" + wallet, dialogText(R.id.before_deduction));
        // For example, wallet 500 and total 120 must show 380.
        assertEquals("" + (wallet - total), dialogText(R.id.after_deduction));
        return confirm();
    }

    /** The bid_success dialog shows and the wallet the server kept is stored. */
    protected static void assertPlaced(int wallet) {
        assertEquals("OK", dialogText(R.id.submit));
        assertEquals("" + wallet, prefs().getString("wallet", null));
    }

    protected static String[] allPannas() {
        ArrayList<String> pannas = new ArrayList<>();
        // Digits never decrease, and 10 is written as 0. That gives 220 pannas; for example 1,2,10
        // gives "120" and 10,10,10 gives "000".
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++) pannas.add("" + a % 10 + b % 10 + c % 10);
        return pannas.toArray(new String[0]);
    }

    protected static String[] jodis() {
        String[] jodis = new String[100];
        // Always two digits: "00" to "99".
        for (int i = 0; i < 100; i++) jodis[i] = (i < 10 ? "0" : "") + i;
        return jodis;
    }
}
