/*
 * Tests three panna screens. choice_pana_spdp builds pannas from fixed digit positions and the
 * sp/dp check boxes, SpDpTp accepts one typed panna at a time from its allowed list, and SpMotor
 * adds every allowed panna made only of the typed digits. Each bid carries a session type, OPEN or
 * CLOSE, chosen by the tabs or forced by the open-session flag in the launch extras. The submitted
 * request is read through confirm().
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;

import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.BetScreenTest;

/** choice_pana_spdp, SpDpTp and SpMotor: pannas added from a pattern, a list or motor digits. */
public class PannaGamesTest extends BetScreenTest {

    @Test
    public void choicePatternAddsTheMatchingPannasAndSubmitsThem() throws Exception {
        signIn("7100000011", 1000);
        // The open session is over (open_av "0"): the screen starts on CLOSE.
        choice_pana_spdp screen = launch(choice_pana_spdp.class, extras("choice", "0"));
        // First digit 1 and last digit 0, with both boxes checked, give ten pannas; at 10 each
        // that makes 10 bids and a total of 100.
        type(screen, R.id.digit1, "1");
        type(screen, R.id.digit3, "0");
        ((CheckBox) screen.findViewById(R.id.sp_check)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.dp_check)).setChecked(true);
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("[120, 130, 140, 150, 160, 170, 180, 190, 110, 100]", screen.numbers.toString());
        assertEquals("10", text(screen, R.id.total_bids));
        assertEquals("100", text(screen, R.id.total_amount_view));

        click(screen.findViewById(R.id.submit));
        // Every bid goes as CLOSE, and the backend takes 100 from 1000, leaving 900.
        Map<String, String> sent = confirm();
        assertEquals("120,130,140,150,160,170,180,190,110,100", sent.get("number"));
        assertEquals("10,10,10,10,10,10,10,10,10,10", sent.get("amount"));
        assertEquals("CLOSE,CLOSE,CLOSE,CLOSE,CLOSE,CLOSE,CLOSE,CLOSE,CLOSE,CLOSE", sent.get("types"));
        assertEquals("900", prefs().getString("wallet", null));
    }

    @Test
    public void choiceRefusesEmptyDigitsAndSmallAmounts() throws Exception {
        signIn("7100000012", 1000);
        choice_pana_spdp screen = launch(choice_pana_spdp.class, extras("choice", "1"));
        type(screen, R.id.amount_input, "10");
        // With no digit filled, the error lands on digit1; with digit2 filled, an amount of 5 is
        // refused and nothing is added.
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.digit1));
        type(screen, R.id.digit2, "5");
        type(screen, R.id.amount_input, "5");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter amount between 10 - 10000", error(screen, R.id.amount_input));
        assertEquals(0, screen.numbers.size());
    }

    @Test
    public void spDpTpPannaIsAddedAndSubmitted() throws Exception {
        signIn("7100000013", 1000);
        SpDpTp screen = launch(SpDpTp.class, extras("singlepatti", "1", "123", "456"));
        // 124 is not in the launch list, so it is refused, while 123 and 456 are accepted.
        type(screen, R.id.number_input, "124");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.number_input));
        type(screen, R.id.number_input, "123");
        click(screen.findViewById(R.id.add));
        type(screen, R.id.number_input, "456");
        type(screen, R.id.amount_input, "20");
        click(screen.findViewById(R.id.add));
        assertEquals("30", text(screen, R.id.total_amount_view));
        // Deleting row 1 (456 at 20) leaves one bid and a total of 10, and only that bid is
        // submitted.
        click(row(screen.findViewById(R.id.recycler), 1).findViewById(R.id.delete));
        assertEquals(1, rowCount(screen, R.id.recycler));
        assertEquals("10", text(screen, R.id.total_amount_view));

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals("123", sent.get("number"));
        assertEquals("10", sent.get("amount"));
        assertEquals("OPEN", sent.get("types"));
    }

    @Test
    public void spMotorDigitsGiveTheirPannasBySessionAndAreSubmitted() throws Exception {
        signIn("7100000014", 1000);
        SpMotor screen = launch(SpMotor.class, extras("singlepatti", "1", "123", "124", "134", "234", "125", "115"));
        // Of the six allowed pannas, only 123, 124, 134 and 234 use digits from 1234; 125 and 115
        // come from 152 after the switch to the close tab (session 1), giving 4 x 10 + 2 x 20 =
        // 80.
        type(screen, R.id.digits_input, "1234");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("[123, 124, 134, 234]", screen.numbers.toString());
        click(screen.findViewById(R.id.close_tab));
        assertEquals(1, screen.session);
        type(screen, R.id.digits_input, "152");
        type(screen, R.id.amount_input, "20");
        click(screen.findViewById(R.id.add));
        assertEquals("[OPEN, OPEN, OPEN, OPEN, CLOSE, CLOSE]", screen.types.toString());
        assertEquals("80", text(screen, R.id.total_amount_view));

        click(screen.findViewById(R.id.submit_button));
        assertEquals("80", dialogText(R.id.total_amount));
        Map<String, String> sent = confirm();
        assertEquals("123,124,134,234,125,115", sent.get("number"));
        assertEquals("10,10,10,10,20,20", sent.get("amount"));
        assertEquals("OPEN,OPEN,OPEN,OPEN,CLOSE,CLOSE", sent.get("types"));
    }

    @Test
    public void spMotorOpenWhenClosedClearsTheBids() throws Exception {
        signIn("7100000015", 1000);
        SpMotor screen = launch(SpMotor.class, extras("doublepatti", "0", "112", "113"));
        // With the open flag at 0, the close tab accepts 12 and adds only 112, since 113 needs a
        // 3.
        click(screen.findViewById(R.id.close_tab));
        type(screen, R.id.digits_input, "12");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("[112]", screen.numbers.toString());
        // Picking the open tab after open is over sets session 0, drops the bids and hides the
        // total; submit then reads Bidding closed and opens no dialog.
        click(screen.findViewById(R.id.open_tab));
        assertEquals(0, screen.session);
        assertEquals(0, screen.numbers.size());
        assertEquals(View.GONE, screen.findViewById(R.id.total_layout).getVisibility());
        assertEquals("Bidding closed", text(screen, R.id.submit_button));
        click(screen.findViewById(R.id.submit_button));
        assertNull(dialog());
    }
}
