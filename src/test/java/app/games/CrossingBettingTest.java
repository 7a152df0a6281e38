/*
 * Tests crossing, betting and betting_new, each launched through extras that carry a game name, an
 * open-session flag and the allowed numbers. crossing and betting post one bet call themselves and
 * then open thankyou. betting_new instead shows the confirmation dialog, and confirm() returns the
 * fields of the request it leads to. Balances are checked in the backend users or in the cached
 * wallet preference.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.betting_new;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.thankyou;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.BetScreenTest;

/** crossing and betting send their own bet request; betting_new goes through bet_confirm. */
public class CrossingBettingTest extends BetScreenTest {

    @Test
    public void crossingDigitsFillThePairGridAndTheTotal() throws Exception {
        signIn("7100000001", 1000);
        crossing screen = launch(crossing.class, extras("crossing", "1"));
        type(screen, R.id.amount_input, "10");
        // Repeated digits are dropped, so 1231 keeps 123; three digits give 3 x 3 = 9 ordered
        // pairs, so the total is 90 at 10 each and 180 at 20.
        type(screen, R.id.digits_view, "1231");
        assertEquals("123", text(screen, R.id.digits_view));
        assertEquals(9, rowCount(screen, R.id.pair_list));
        assertEquals("[11, 12, 13, 21, 22, 23, 31, 32, 33]", screen.pairs.toString());
        assertEquals("90", text(screen, R.id.total_view));
        type(screen, R.id.amount_input, "20");
        assertEquals("180", text(screen, R.id.total_view));
    }

    @Test
    public void crossingSubmitIsBetOrRefusedOrLogsOut() throws Exception {
        signIn("7100000002", 100);
        crossing screen = launch(crossing.class, extras("crossing", "1"));
        // With no digits the digits field is flagged first; once digits are typed, an amount of 5
        // is refused as below the minimum of 10.
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter valid number", error(screen, R.id.digits_view));
        type(screen, R.id.digits_view, "12");
        type(screen, R.id.amount_input, "5");
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));

        // The digits 12 make four pairs: 4 x 30 = 120 exceeds the wallet of 100, while 4 x 20 = 80
        // fits and leaves 20.
        type(screen, R.id.amount_input, "30");
        click(screen.findViewById(R.id.submit));
        assertEquals("Insufficient balance", toast());

        type(screen, R.id.amount_input, "20");
        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = backend.last("bet");
        // Numbers and amounts are sent as parallel comma-joined lists, and a crossing bet is sent
        // with game jodi.
        assertEquals("11,12,21,22", sent.get("number"));
        assertEquals("20,20,20,20", sent.get("amount"));
        assertEquals("KALYAN", sent.get("bazar"));
        assertEquals("80", sent.get("total"));
        assertEquals("jodi", sent.get("game"));
        assertEquals(20, backend.users.get("7100000002").wallet);
        assertEquals(thankyou.class.getName(), nextStarted().getComponent().getClassName());

        // A stale session makes the bet call fail, and the screen must then open login and remove
        // the stored mobile.
        prefs().edit().putString("session", "stale").apply();
        screen = launch(crossing.class, extras("crossing", "1"));
        type(screen, R.id.digits_view, "1");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.submit));
        assertEquals(login.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(prefs().getString("mobile", null));
    }

    @Test
    public void bettingAmountsUpdateTheTotalAndAreSent() throws Exception {
        signIn("7100000003", 1000);
        betting screen = launch(betting.class, extras("bet", "1", "11", "22", "33"));
        // Row amounts update the total as they are typed: 10 + 25 = 35; 20000 is clamped to 10000,
        // giving 10035; clearing that row brings the total back to 35.
        rowAmount(screen, 0).setText("10");
        rowAmount(screen, 2).setText("25");
        assertEquals("35", text(screen, R.id.total_view));
        rowAmount(screen, 1).setText("20000");
        assertEquals("10000", rowAmount(screen, 1).getText().toString());
        assertEquals("10035", text(screen, R.id.total_view));
        rowAmount(screen, 1).setText("");
        assertEquals("35", text(screen, R.id.total_view));

        // Only rows with an amount are sent, so row 1 (22) is left out and the backend takes 35
        // from 1000, leaving 965.
        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = backend.last("bet");
        assertEquals("11,33", sent.get("number"));
        assertEquals("10,25", sent.get("amount"));
        assertEquals("35", sent.get("total"));
        assertEquals("bet", sent.get("game"));
        assertEquals(965, backend.users.get("7100000003").wallet);
        assertEquals(thankyou.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bettingRefusedAboveTheWallet() throws Exception {
        signIn("7100000004", 20);
        betting screen = launch(betting.class, extras("bet", "1", "11", "22"));
        // 15 + 15 = 30 is above the wallet of 20, so the screen shows a toast and starts nothing.
        rowAmount(screen, 0).setText("15");
        rowAmount(screen, 1).setText("15");
        click(screen.findViewById(R.id.submit));
        assertEquals("Insufficient balance", toast());
        assertNull(nextStarted());
    }

    @Test
    public void bettingNewDigitAmountsArePlaced() throws Exception {
        signIn("7100000005", 1000);
        betting_new screen = launch(betting_new.class, extras("single", "1", "0", "1", "2", "3"));
        // Rows 0 and 3 are the digits 0 and 3, and their 10 + 20 = 30 shows in the dialog; both
        // bets go as OPEN, and the cached wallet then reads 970.
        rowAmount(screen, 0).setText("10");
        rowAmount(screen, 3).setText("20");
        assertEquals("30", text(screen, R.id.total_view));
        click(screen.findViewById(R.id.submit));
        assertEquals("30", dialogText(R.id.total_amount));
        Map<String, String> sent = confirm();
        assertEquals("0,3", sent.get("number"));
        assertEquals("10,20", sent.get("amount"));
        assertEquals("KALYAN", sent.get("market"));
        assertEquals("OPEN,OPEN", sent.get("types"));
        assertEquals("970", prefs().getString("wallet", null));
    }
}
