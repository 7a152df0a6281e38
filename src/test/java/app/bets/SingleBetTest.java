/*
 * Exercises single_bet, where each row is one typed number and amount for the current session. The
 * rows are submitted together. open() passes the game, open_av and the list 123, 456 and 789; a
 * number outside this list, such as 124, is rejected. add() fills both inputs and clicks add. The
 * tests cover row totals and deletion, input errors and the session switch. They also cover the
 * confirm and cancel steps, the local wallet check and a server refusal, including a reply that is
 * not JSON.
 */
package app.bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sara777.androidmatkaa.single_bet;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.BetScreenTest;

public class SingleBetTest extends BetScreenTest {
    private static single_bet open(String game, String openAv) throws InterruptedException {
        return launch(single_bet.class, extras(game, openAv, "123", "456", "789"));
    }

    private static void add(single_bet screen, String number, String amount) throws InterruptedException {
        type(screen, R.id.number_input, number);
        type(screen, R.id.amount_input, amount);
        click(screen.findViewById(R.id.add));
    }

    @Test
    public void addedRowsUpdateTheTotalsAndCanBeDeleted() throws Exception {
        signIn("6600000101", 500);
        single_bet screen = open("singlepatti", "1");
        // The totals bar stays hidden until the first row is added.
        assertEquals(View.GONE, screen.findViewById(R.id.total_layout).getVisibility());
        add(screen, "123", "20");
        add(screen, "456", "30");
        assertEquals("123 20 OPEN\n456 30 OPEN", rows(screen, R.id.recycler));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.total_layout).getVisibility());
        assertEquals("2", text(screen, R.id.total_bids));
        assertEquals("50", text(screen, R.id.total_amount_view));
        // Both inputs are cleared after a successful add, ready for the next row.
        assertEquals("", text(screen, R.id.number_input));
        assertEquals("", text(screen, R.id.amount_input));

        // Deleting row 0 removes 123, leaving one bid of 30.
        click(row(screen.findViewById(R.id.recycler), 0).findViewById(R.id.delete));
        assertEquals("456 30 OPEN", rows(screen, R.id.recycler));
        assertEquals("1", text(screen, R.id.total_bids));
        assertEquals("30", text(screen, R.id.total_amount_view));
    }

    @Test
    public void badNumberOrSmallAmountGetsAnError() throws Exception {
        signIn("6600000102", 500);
        single_bet screen = open("singlepatti", "1");
        add(screen, "124", "20");
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        add(screen, "123", "5");
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        // An empty amount gets the same range error as 5 or 10001.
        add(screen, "123", "");
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        add(screen, "123", "10001");
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        // Every failed add leaves the number list empty.
        assertTrue(screen.numbers.isEmpty());
    }

    @Test
    public void openAndCloseSwitchTheSession() throws Exception {
        signIn("6600000103", 500);
        // The open session is over (open_av "0"): the screen starts on CLOSE, and choosing OPEN drops the rows.
        single_bet screen = open("singlepatti", "0");
        // Session 1 is CLOSE, as the row tag below shows.
        assertEquals(1, screen.session);
        add(screen, "789", "10");
        assertEquals("789 10 CLOSE", rows(screen, R.id.recycler));
        click(screen.findViewById(R.id.open_button));
        assertEquals(0, screen.session);
        assertTrue(screen.numbers.isEmpty());
        // Back on CLOSE the list is empty, so one add gives one bid of 10 against the wallet of
        // 500.
        click(screen.findViewById(R.id.close_button));
        add(screen, "789", "10");
        click(screen.findViewById(R.id.submit));
        assertEquals("CLOSE", confirm(1, 10, 500).get("types"));

        single_bet jodi = open("jodi", "1");
        add(jodi, "456", "10");
        // For jodi the rows show no session part.
        assertEquals("456 10", rows(jodi, R.id.recycler));
    }

    @Test
    public void confirmedBetIsPlacedAndTheWalletStored() throws Exception {
        signIn("6600000104", 1000);
        single_bet screen = open("singlepatti", "1");
        add(screen, "123", "10");
        // Switching to CLOSE here keeps the OPEN row, so both rows are sent.
        click(screen.findViewById(R.id.close_button));
        add(screen, "789", "20");
        click(screen.findViewById(R.id.submit));
        // 10 plus 20 gives 2 bids totalling 30 against 1000.
        Map<String, String> sent = confirm(2, 30, 1000);
        assertEquals("123,789", sent.get("number"));
        assertEquals("10,20", sent.get("amount"));
        assertEquals(MARKET, sent.get("market"));
        assertEquals("OPEN,CLOSE", sent.get("types"));
        // 1000 minus 30 leaves 970, and the backend wallet drops by the same amount.
        assertPlaced(970);
        assertEquals(970, backend.users.get("6600000104").wallet);
        // The last recorded bet is the second row, kept with its own type and game.
        Map<String, String> last = backend.bets.get(backend.bets.size() - 1);
        assertEquals("789", last.get("number"));
        assertEquals("CLOSE", last.get("type"));
        assertEquals("singlepatti", last.get("game"));
        // Submit on the success dialog finishes the screen.
        click(dialog().findViewById(R.id.submit));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelClosesTheConfirmDialog() throws Exception {
        signIn("6600000105", 1000);
        single_bet screen = open("singlepatti", "1");
        add(screen, "123", "10");
        // Earlier requests are cleared, so a null place_bet can only mean that cancel sent
        // nothing.
        backend.received.clear();
        click(screen.findViewById(R.id.submit));
        click(dialog().findViewById(R.id.cancel));
        assertFalse(dialog().isShowing());
        assertNull(backend.last("place_bet"));
    }

    @Test
    public void totalAboveTheWalletShowsTheErrorDialog() throws Exception {
        // A wallet of 15 is below the 20 the two rows total.
        signIn("6600000106", 15);
        single_bet screen = open("singlepatti", "1");
        add(screen, "123", "10");
        add(screen, "456", "10");
        click(screen.findViewById(R.id.submit));
        assertEquals("Insufficient balance", dialogText(R.id.msg));
        click(dialog().findViewById(R.id.close));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void serverRefusesABetAboveItsWallet() throws Exception {
        signIn("6600000107", 1000);
        // Only the backend wallet is lowered after signIn. The stored wallet still says 1000, so
        // the local check passes and the request reaches the server.
        backend.users.get("6600000107").wallet = 15;
        single_bet screen = open("singlepatti", "1");
        add(screen, "123", "20");
        click(screen.findViewById(R.id.submit));
        confirm(1, 20, 1000);
        // The server's refusal is shown with a bullet. The stored wallet stays at 1000, and the
        // backend wallet stays at 15.
        assertEquals("• Insufficient balance", dialogText(R.id.msg).trim());
        assertEquals("1000", prefs().getString("wallet", null));
        assertEquals(15, backend.users.get("6600000107").wallet);

        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("place_bet");
        // The same row is resubmitted, this time against a reply that is not JSON.
        click(screen.findViewById(R.id.submit));
        confirm();
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }
}
