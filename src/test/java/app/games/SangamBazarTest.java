package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.ui.LockApplication;
import app.ui.MarketListAdapter;

/** halfsangam and fullsangam pairs, and the plain bazar screen. */
public class SangamBazarTest extends BetScreenBase {

    private static int choices(halfsangam screen, int id) {
        return ((AutoCompleteTextView) screen.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void halfsangamSwapsDigitAndPannaAndSubmitsPairs() throws Exception {
        signIn("7100000031", 1000);
        halfsangam screen = launch(halfsangam.class, extras("halfsangam", "1").putExtra("type", "1"));
        assertEquals(10, choices(screen, R.id.open_input));
        assertEquals(220, choices(screen, R.id.close_input));
        click(screen.findViewById(R.id.swap));
        assertEquals(220, choices(screen, R.id.open_input));
        assertEquals(10, choices(screen, R.id.close_input));
        click(screen.findViewById(R.id.swap));

        type(screen, R.id.open_input, "123");
        type(screen, R.id.close_input, "5");
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", error(screen, R.id.open_input));
        type(screen, R.id.open_input, "5");
        type(screen, R.id.close_input, "123");
        click(screen.findViewById(R.id.add));
        assertEquals("[5 - 123]", screen.numbers.toString());

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals("5 - 123", sent.get("number"));
        assertEquals("10", sent.get("amount"));
        assertEquals("", sent.get("types"));
    }

    @Test
    public void fullsangamPairsAreCheckedAddedAndSubmitted() throws Exception {
        signIn("7100000032", 1000);
        fullsangam screen = launch(fullsangam.class, extras("fullsangam", "1"));
        type(screen, R.id.first_selection, "123");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid amount", error(screen, R.id.amount_input));
        type(screen, R.id.amount_input, "10");
        click(screen.findViewById(R.id.add));
        assertEquals("Enter valid number", toast());
        type(screen, R.id.second_selection, "456");
        click(screen.findViewById(R.id.add));
        assertEquals("[123 - 456]", screen.numbers.toString());
        assertEquals("", text(screen, R.id.amount_input));

        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals("123 - 456", sent.get("number"));
        assertEquals("", sent.get("types"));
        assertEquals("990", prefs().getString("wallet", null));
    }

    @Test
    public void bazarIsAPlainScreenWithItsLockPrompt() throws Exception {
        LockApplication.locked = true;
        try {
            bazar screen = launch(bazar.class, new android.content.Intent());
            assertEquals("Bazar", text(screen, R.id.title));
            click(dialog().findViewById(R.id.close));
            assertEquals(LockScreen.class.getName(), nextStarted().getComponent().getClassName());
            LockApplication.locked = false;
            click(screen.findViewById(R.id.back));
            assertTrue(screen.isFinishing());
        } finally {
            LockApplication.locked = false;
        }
    }

    /** crossing, betting and fullsangam are started only from a MarketListAdapter row (MarketClickListener4). */
    @Test
    public void marketRowsOpenTheGameTypesScreenOrSayClosed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[][] screens = {{"crossing", crossing.class.getName()}, {"fullsangam", fullsangam.class.getName()},
                {"halfsangam", halfsangam.class.getName()}, {"single", betting.class.getName()}};
        for (String[] screen : screens) {
            MarketListAdapter adapter = new MarketListAdapter(context, screen[0], new ArrayList<>(Arrays.asList("Time Bazar", "KALYAN")),
                    new ArrayList<>(Arrays.asList("1", "0")), new ArrayList<>(Arrays.asList("11", "22")));
            MarketListAdapter.Holder open = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(open, 0);
            click(open.layout);
            Intent started = nextStarted();
            assertEquals(screen[1], started.getComponent().getClassName());
            assertEquals("Time_Bazar", started.getStringExtra("market"));
            assertEquals(screen[0], started.getStringExtra("game"));
            assertEquals("[11, 22]", started.getStringArrayListExtra("list").toString());
        }
        MarketListAdapter adapter = new MarketListAdapter(context, "crossing", new ArrayList<>(Arrays.asList("KALYAN")),
                new ArrayList<>(Arrays.asList("0")), new ArrayList<>());
        MarketListAdapter.Holder closed = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(closed, 0);
        click(closed.layout);
        assertEquals("Market is closed for betting", toast());
        assertNull(nextStarted());
    }
}
