/*
 * Covers OddEven and RedBracket, two screens where one add appends a whole set of numbers at a
 * single amount. An add first checks the amount against the range 10 to 10000, then appends the
 * rows and updates the bid count and total. Submit compares the total with the wallet before the
 * confirm step sends the bets. OddEven draws its digits from the list extra and tags each row with
 * its session. RedBracket sends empty types. The wallet tests fund the user below the total to
 * reach the insufficient-balance dialog.
 */
package app.bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.BetScreenTest;

public class OddEvenBracketTest extends BetScreenTest {
    private static OddEven oddEven() throws InterruptedException {
        // The list extra holds the ten digits 0 to 9; the odd and even checkboxes pick their five
        // from these.
        return launch(OddEven.class, extras("single", "1", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
    }

    @Test
    public void oddEvenAddsItsDigitsAndSubmitsThem() throws Exception {
        signIn("6600000301", 1000);
        OddEven screen = oddEven();
        ((android.widget.CheckBox) screen.findViewById(R.id.odd_check)).setChecked(true);
        type(screen, R.id.amount_input, "5");
        click(screen.findViewById(R.id.add));
        // 5 and 10001 lie on either side of the range, and 10 is then accepted as the lowest
        // amount.
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        type(screen, R.id.amount_input, "10001");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        // Each row reads number, amount and session.
        assertEquals("1 10 OPEN\n3 10 OPEN\n5 10 OPEN\n7 10 OPEN\n9 10 OPEN", rows(screen, R.id.bet_list));
        // The odd box stays checked after switching to CLOSE. Once even is also checked, this add
        // appends ten rows, 1 3 5 7 9 0 2 4 6 8, giving 15 bids in total.
        click(screen.findViewById(R.id.close_button));
        ((android.widget.CheckBox) screen.findViewById(R.id.even_check)).setChecked(true);
        click(screen.findViewById(R.id.add));
        // 15 bids of 10 make a total of 150.
        assertEquals("15", text(screen, R.id.total_bids));
        assertEquals("150", text(screen, R.id.total_amount_text));
        // Index 14 is the fifteenth and last row, added after the switch.
        assertEquals("CLOSE", screen.sessions.get(14));

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm(15, 150, 1000);
        // The number order follows the order of the rows: the open odds, then the close odds, then
        // the close evens.
        assertEquals("1,3,5,7,9,1,3,5,7,9,0,2,4,6,8", sent.get("number"));
        assertTrue(sent.get("types").startsWith("OPEN,OPEN,OPEN,OPEN,OPEN,CLOSE"));
        // 1000 minus 150 leaves 850.
        assertPlaced(850);
    }

    @Test
    public void oddEvenWalletMustCoverTheTotal() throws Exception {
        signIn("6600000302", 60);
        OddEven screen = oddEven();
        ((android.widget.CheckBox) screen.findViewById(R.id.even_check)).setChecked(true);
        type(screen, R.id.amount_input, "10");
        // Two adds: ten bets of 10, a total of 100 above the wallet of 60.
        click(screen.findViewById(R.id.add));
        click(screen.findViewById(R.id.add));
        click(screen.findViewById(R.id.submit));
        assertEquals("Insufficient balance", dialogText(R.id.msg));
        click(dialog().findViewById(R.id.close));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void redBracketAddsTheBracketJodisAndSubmitsThem() throws Exception {
        signIn("6600000303", 1000);
        // No list extra is given; the bracket numbers come from the screen itself.
        RedBracket screen = launch(RedBracket.class, extras("jodi", "1"));
        // With no amount typed, add is refused with the range error.
        click(screen.findViewById(R.id.add));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        // Two adds make twenty numbers. The string shows the first add's ten followed by the
        // second add's ten, starting at 05.
        click(screen.findViewById(R.id.close_button));
        click(screen.findViewById(R.id.add));
        assertEquals("00,11,22,33,44,55,66,77,88,99,05,16,27,38,49,50,61,72,83,94", String.join(",", screen.numbers));
        assertEquals("20", text(screen, R.id.total_bids));
        // 20 bids of 10 make a total of 200.
        assertEquals("200", text(screen, R.id.total_amount_view));
        // Row index 10 is the first row of the second add, shown as number and amount with no
        // session.
        assertEquals("05 10", rows(screen, R.id.recycler).split("\n")[10].trim());

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm(20, 200, 1000);
        assertEquals(String.join(",", screen.numbers), sent.get("number"));
        // RedBracket sends an empty types value even though close was chosen.
        assertEquals("", sent.get("types"));
        // 1000 minus 200 leaves 800.
        assertPlaced(800);
    }

    @Test
    public void redBracketWalletMustCoverTheTotal() throws Exception {
        signIn("6600000304", 150);
        RedBracket screen = launch(RedBracket.class, extras("jodi", "1"));
        type(screen, R.id.amount_input, "10");
        // Both brackets: twenty bets of 10, a total of 200 above the wallet of 150.
        click(screen.findViewById(R.id.add));
        click(screen.findViewById(R.id.close_button));
        click(screen.findViewById(R.id.add));
        click(screen.findViewById(R.id.submit));
        assertEquals("Insufficient balance", dialogText(R.id.msg));
        click(dialog().findViewById(R.id.close));
        assertFalse(dialog().isShowing());
    }
}
