package app.bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.BetScreenTest;

public class BulkBetsTest extends BetScreenTest {
    @Test
    public void mainBulkAddsPerDigitBidsAndSubmitsThem() throws Exception {
        signIn("6600000201", 1000);
        main_bulk screen = launch(main_bulk.class, extras("single", "1"));
        // The amount goes into the digit's own input, and tapping the digit adds the bid.
        type(screen, R.id.digit_input_5, "10");
        click(screen.findViewById(R.id.digit_5));
        type(screen, R.id.digit_input_3, "20");
        // A long click adds a bid just as a click does.
        screen.findViewById(R.id.digit_3).performLongClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bet_summary).getVisibility());
        assertEquals("2", text(screen, R.id.count_view));
        assertEquals("30", text(screen, R.id.total_view));
        // Digit 9 has no amount, so it is rejected and not added.
        click(screen.findViewById(R.id.digit_9));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.digit_input_9));
        // The amount must be from 10 to 10000; 5 is refused and the bid is not added.
        type(screen, R.id.digit_input_1, "5");
        click(screen.findViewById(R.id.digit_1));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.digit_input_1));

        // Two bids of 10 and 20 total 30 against a wallet of 1000, leaving 970. Numbers are sent
        // in the order they were added, 5 then 3.
        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm(2, 30, 1000);
        assertEquals("5,3", sent.get("number"));
        assertEquals("10,20", sent.get("amount"));
        assertEquals("OPEN,OPEN", sent.get("types"));
        assertPlaced(970);
    }

    @Test
    public void mainBulkOpenAndCloseResetTheBids() throws Exception {
        signIn("6600000202", 1000);
        main_bulk screen = launch(main_bulk.class, extras("single", "1"));
        type(screen, R.id.digit_input_7, "10");
        click(screen.findViewById(R.id.digit_7));
        // Switching session drops the bids, empties the inputs and hides the summary.
        click(screen.findViewById(R.id.close_button));
        assertEquals(1, screen.selectedSession);
        assertTrue(screen.numbers.isEmpty());
        assertEquals("", text(screen, R.id.digit_input_7));
        assertEquals(View.GONE, screen.findViewById(R.id.bet_summary).getVisibility());
        type(screen, R.id.digit_input_0, "10");
        click(screen.findViewById(R.id.digit_0));
        // A new bid takes the session that is current when it is added.
        assertEquals("CLOSE", screen.types.get(0));
        click(screen.findViewById(R.id.open_button));
        assertEquals(0, screen.selectedSession);
        assertTrue(screen.numbers.isEmpty());
        assertEquals("0", text(screen, R.id.total_view));
    }

    @Test
    public void singlePannaBulkAddsEveryPannaOfTheDigit() throws Exception {
        signIn("6600000203", 1000);
        // Digit 5 adds the pannas from the list whose digit sum ends in 5: 140 and 230 (5) and 159
        // (15). 123 (6) and 190 (10) are left out.
        single_panna_bulk screen = launch(single_panna_bulk.class,
                extras("singlepatti", "1", "123", "140", "159", "230", "190"));
        click(screen.findViewById(R.id.digit_5));
        type(screen, R.id.amount_input, "5");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("140 10 OPEN\n159 10 OPEN\n230 10 OPEN", rows(screen, R.id.recycler_view));
        assertEquals("3", text(screen, R.id.count_text));
        assertEquals("30", text(screen, R.id.total_text));
        // The amount input is emptied after each add.
        assertEquals("", text(screen, R.id.amount_input));
        click(screen.findViewById(R.id.close_button));
        click(screen.findViewById(R.id.digit_0));
        type(screen, R.id.amount_input, "20");
        click(screen.findViewById(R.id.add));
        // Here switching to CLOSE keeps the earlier rows, so the new row is the fourth. Digit 0
        // adds 190, whose digit sum is 10.
        assertEquals("190 20 CLOSE", rows(screen, R.id.recycler_view).split("\n")[3]);

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm(4, 50, 1000);
        assertEquals("140,159,230,190", sent.get("number"));
        assertEquals("10,10,10,20", sent.get("amount"));
        assertEquals("OPEN,OPEN,OPEN,CLOSE", sent.get("types"));
        assertPlaced(950);

        // The open session is over (open_av "0"): the screen starts on CLOSE.
        single_panna_bulk closed = launch(single_panna_bulk.class, extras("singlepatti", "0", "190"));
        click(closed.findViewById(R.id.digit_0));
        type(closed, R.id.amount_input, "10");
        click(closed.findViewById(R.id.add));
        click(closed.findViewById(R.id.submit));
        assertEquals("CLOSE", confirm(1, 10, 950).get("types"));
    }

    @Test
    public void jodiBulkAddsJodisAndSubmitsThem() throws Exception {
        signIn("6600000204", 1000);
        jodi_bulk screen = launch(jodi_bulk.class, extras("jodi", "1", "12", "34", "56"));
        // 13 is not in the jodi list (12, 34, 56), so it is refused.
        type(screen, R.id.number_input, "13");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        type(screen, R.id.number_input, "12");
        // The amount of 10 is still in its input after the refused add.
        click(screen.findViewById(R.id.add));
        type(screen, R.id.number_input, "56");
        type(screen, R.id.amount_input, "25");
        click(screen.findViewById(R.id.add));
        assertEquals("12 10 \n56 25", rows(screen, R.id.recycler));
        assertEquals("35", text(screen, R.id.total_amount_view));
        // Switching to CLOSE keeps the added rows; both of them are still submitted.
        click(screen.findViewById(R.id.close_button));
        assertEquals(1, screen.session);

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm(2, 35, 1000);
        assertEquals("12,56", sent.get("number"));
        assertEquals("10,25", sent.get("amount"));
        // Jodi bids are sent with an empty type each, so two bids join to ",".
        assertEquals(",", sent.get("types"));
        assertPlaced(965);
        assertEquals("jodi", backend.bets.get(backend.bets.size() - 1).get("game"));
    }

    @Test
    public void jodiBulkOpenDropsTheRowsWhenOpenIsOver() throws Exception {
        signIn("6600000205", 1000);
        // With open_av "0" the screen starts on CLOSE; choosing OPEN then drops the rows.
        jodi_bulk screen = launch(jodi_bulk.class, extras("jodi", "0", "12"));
        type(screen, R.id.number_input, "12");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        click(screen.findViewById(R.id.open_button));
        assertEquals(0, screen.session);
        assertTrue(screen.numbers.isEmpty());
        assertEquals("", rows(screen, R.id.recycler));
    }
}
