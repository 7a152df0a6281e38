/*
 * Tests for the half-sangam and full-sangam screens and for bazar, which lists the markets of one
 * game type. They work by typing into fields and clicking buttons. Each test signs a user in or
 * sets the static lock flag, launches a screen with extras, and then reads back the screen's pair
 * list, field errors, toasts, the fields the confirm step sent, or the intent the screen started.
 * The last test follows a path that starts at a home tile, goes through bazar and ends at the game
 * type's own screen. Tests that set LockApplication.locked clear it in a finally block.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

import app.BetScreenTest;
import app.ui.LockApplication;

/** halfsangam and fullsangam pairs, and bazar: the markets of one game type. */
public class SangamBazarTest extends BetScreenTest {

    /**
     * Counts the suggestions the AutoCompleteTextView with this id offers, read through its
     * adapter; the tests expect 10 for the digit list and 220 for the panna list.
     */
    private static int choices(halfsangam screen, int id) {
        return ((AutoCompleteTextView) screen.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void halfsangamSwapsDigitAndPannaAndSubmitsPairs() throws Exception {
        signIn("7100000031", 1000);
        halfsangam screen = launch(halfsangam.class, extras("halfsangam", "1").putExtra("type", "1"));
        // At first the open field offers the 10 digits and the close field the 220 pannas. One
        // swap trades the lists, and the second swap puts them back, so the values typed below fit
        // digit first and panna second.
        assertEquals(10, choices(screen, R.id.open_input));
        assertEquals(220, choices(screen, R.id.close_input));
        click(screen.findViewById(R.id.swap));
        assertEquals(220, choices(screen, R.id.open_input));
        assertEquals(10, choices(screen, R.id.close_input));
        click(screen.findViewById(R.id.swap));

        // A three-digit panna in the open field, while that field holds the digit list, is refused
        // with an error on the open field, not a toast.
        type(screen, R.id.open_input, "123");
        type(screen, R.id.close_input, "5");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.open_input));
        type(screen, R.id.open_input, "5");
        type(screen, R.id.close_input, "123");
        click(screen.findViewById(R.id.add));
        // numbers stores each added pair as "open - close", and its toString gives the list form.
        assertEquals("[5 - 123]", screen.numbers.toString());

        click(screen.findViewById(R.id.submit));
        // The submitted fields are checked one key at a time: the pair string, the typed amount,
        // and an empty types value.
        Map<String, String> sent = confirm();
        assertEquals("5 - 123", sent.get("number"));
        assertEquals("10", sent.get("amount"));
        assertEquals("", sent.get("types"));
    }

    @Test
    public void fullsangamPairsAreCheckedAddedAndSubmitted() throws Exception {
        signIn("7100000032", 1000);
        fullsangam screen = launch(fullsangam.class, extras("fullsangam", "1"));
        // The amount is checked before the pair. With only a first selection and no amount, the
        // error goes on the amount field. Once an amount is typed, the missing second selection is
        // reported as a toast.
        type(screen, R.id.first_selection, "123");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid amount", error(screen, R.id.amount_input));
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", toast());
        type(screen, R.id.second_selection, "456");
        click(screen.findViewById(R.id.add));
        assertEquals("[123 - 456]", screen.numbers.toString());
        // Adding a pair empties the amount field.
        assertEquals("", text(screen, R.id.amount_input));

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals("123 - 456", sent.get("number"));
        assertEquals("", sent.get("types"));
        // The signed-in wallet of 1000, less the single bet of 10, is stored in prefs as "990".
        assertEquals("990", prefs().getString("wallet", null));
    }

    @Test
    public void bazarIsAPlainScreenWithItsLockPrompt() throws Exception {
        // locked is static. The finally block clears it so that later tests don't get the lock
        // prompt.
        LockApplication.locked = true;
        try {
            bazar screen = launch(bazar.class, new Intent().putExtra("game", "jodi").putExtra("names", new ArrayList<String>()));
            assertEquals("jodi", text(screen, R.id.title));
            // Closing the lock dialog starts LockScreen and leaves bazar open. Once the flag is
            // cleared, its back button finishes it.
            click(dialog().findViewById(R.id.close));
            assertEquals(LockScreen.class.getName(), nextStarted().getComponent().getClassName());
            LockApplication.locked = false;
            click(screen.findViewById(R.id.back));
            assertTrue(screen.isFinishing());
        } finally {
            LockApplication.locked = false;
        }
    }

    /** A home tile lists the home reply's markets in bazar; an open row starts the game type's screen. */
    @Test
    public void homeTilesLeadThroughBazarToTheGameTypesScreen() throws Exception {
        signIn("7100000033", 1000);
        MainActivity home = launch(MainActivity.class, new Intent());
        // Each tile holds its view id, the screen that should start, the expected bazar title, and
        // the expected size of the "list" extra. Only jodi carries 100 entries; the rest carry
        // none.
        Object[][] tiles = {{R.id.crossing, crossing.class, "crossing", 0}, {R.id.full_sangam, fullsangam.class, "fullsangam", 0},
                {R.id.half_sangam, halfsangam.class, "halfsangam", 0}, {R.id.jodi, betting.class, "jodi", 100}};
        RecyclerView markets = null;
        for (Object[] tile : tiles) {
            click(home.findViewById((Integer) tile[0]));
            // The intent home started is launched as a real bazar screen so the path can go on.
            bazar screen = launch(bazar.class, nextStarted());
            assertEquals(tile[2], text(screen, R.id.title));
            markets = screen.findViewById(R.id.recyclerView);
            // The row index is taken from home.marketNames, which relies on bazar listing markets
            // in the same order as home.
            click(row(markets, home.marketNames.indexOf("KALYAN")).findViewById(R.id.layout));
            Intent started = nextStarted();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            assertEquals("KALYAN", started.getStringExtra("market"));
            assertEquals(tile[3], started.getStringArrayListExtra("list").size());
            // Launching the started screen with bazar's intent checks that it accepts those
            // extras.
            launch((Class<Activity>) tile[1], started);
        }
        // markets still points to the last bazar from the loop. MILAN NIGHT is closed there, so
        // tapping it toasts and starts nothing.
        click(row(markets, home.marketNames.indexOf("MILAN NIGHT")).findViewById(R.id.layout));
        assertEquals("Market is closed for betting", toast());
        assertNull(nextStarted());
    }
}
