/*
 * Tests screens where one entry adds a whole group of numbers at the same amount. Each screen is
 * launched with the full list of allowed numbers from jodis() or allPannas(). The added numbers
 * are read from the screen's numbers list, and the submitted request is read through confirm().
 */
package app.games;

import static org.junit.Assert.assertEquals;

import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.group_jodi;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.BetScreenTest;

/** group_jodi and digit_based_jodi: one number or digit adds its whole group. */
public class JodiGamesTest extends BetScreenTest {

    @Test
    public void groupJodiAddsTheFamilyAndSubmitsIt() throws Exception {
        signIn("7100000021", 1000);
        group_jodi screen = launch(group_jodi.class, extras("jodi", "1", jodis()));
        // A single digit is refused; 12 adds four numbers, each pairing 1 or 6 with 2 or 7, so the
        // total is 4 x 10 = 40.
        type(screen, R.id.number_input, "1");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        type(screen, R.id.number_input, "12");
        click(screen.findViewById(R.id.add));
        assertEquals("[12, 17, 62, 67]", screen.numbers.toString());
        assertEquals("40", text(screen, R.id.total_amount_view));

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals("12,17,62,67", sent.get("number"));
        assertEquals("10,10,10,10", sent.get("amount"));
        // The types are sent as four empty entries joined by commas, one per number.
        assertEquals(",,,", sent.get("types"));
    }

    @Test
    public void groupJodiPanelGamesAddTheirPannas() throws Exception {
        signIn("7100000022", 1000);
        // Under the Two Digit Panel game, the same input 12 adds ten pannas, each holding both 1
        // and 2.
        group_jodi screen = launch(group_jodi.class, extras("Two Digit Panel", "1", jodis()));
        type(screen, R.id.number_input, "12");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("[112, 122, 123, 124, 125, 126, 127, 128, 129, 120]", screen.numbers.toString());

        // Panel Group takes a panna and adds its group of eight; choosing the close tab first
        // makes the first type CLOSE.
        screen = launch(group_jodi.class, extras("Panel Group", "1", allPannas()));
        click(screen.findViewById(R.id.close_tab));
        type(screen, R.id.number_input, "123");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("[123, 128, 137, 178, 236, 268, 367, 678]", screen.numbers.toString());
        assertEquals("CLOSE", screen.types.get(0));
    }

    @Test
    public void digitBasedJodiAddsByLeftOrRightDigitAndSubmits() throws Exception {
        signIn("7100000023", 1000);
        digit_based_jodi screen = launch(digit_based_jodi.class, extras("jodi", "1", jodis()));
        type(screen, R.id.amount_input, "10");
        // With neither digit given, the left digit field is flagged.
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.left_digit));
        // Left digit 3 adds 30 to 39 and clears both fields; right digit 7 then adds ten more
        // numbers starting with 07, keeping the leading zero.
        type(screen, R.id.left_digit, "3");
        click(screen.findViewById(R.id.add));
        assertEquals("[30, 31, 32, 33, 34, 35, 36, 37, 38, 39]", screen.numbers.toString());
        assertEquals("", text(screen, R.id.left_digit));
        assertEquals("", text(screen, R.id.amount_input));
        type(screen, R.id.right_digit, "7");
        type(screen, R.id.amount_input, "20");
        click(screen.findViewById(R.id.add));
        assertEquals(20, screen.numbers.size());
        assertEquals("07", screen.numbers.get(10));
        // 10 x 10 + 10 x 20 = 300, which the backend takes from 1000, leaving 700.
        assertEquals("300", text(screen, R.id.total_amount_view));

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals(String.join(",", screen.numbers), sent.get("number"));
        assertEquals("700", prefs().getString("wallet", null));
    }
}
