/*
 * Tests for the Delhi market flow and for the lock prompt on the market screens. The markets
 * screen shows rates, market rows marked running or closed, and results. Tapping an open market
 * opens its games, tapping a closed one shows a result dialog, and the chart button opens a chart.
 * The games screen starts each bet screen with the market code, the open flag and a number list.
 * One test places a real bet through one of those bet screens. The BetScreenTest helpers row,
 * text, type and confirm read rows and fill in and confirm bets.
 */
package app.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.starline_timings;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.BetScreenTest;
import app.ui.DialogHelper;
import app.ui.LockApplication;

/**
 * Screens are launched with a null intent where they need no extras.
 */
public class DelhiTest extends BetScreenTest {

    /**
     * Starts the games screen with an explicit component, the given market code and a fixed
     * timing.
     */
    static DelhiGames games(String market) throws InterruptedException {
        return launch(DelhiGames.class, new Intent(RuntimeEnvironment.getApplication(), DelhiGames.class)
                .putExtra("market", market).putExtra("timing", "03:00 PM"));
    }

    @Test
    public void marketsShowRatesGridAndResults() throws Exception {
        logIn("9200000001", 1000);
        DelhiJodiMarkets screen = launch(DelhiJodiMarkets.class, null);
        // The loader must already be closed once the reply has been shown.
        assertFalse(screen.loadingDialog.dialog.isShowing());
        assertEquals("9.5", screen.singleRateText.getText().toString());
        assertEquals("95", screen.jodiRateText.getText().toString());
        // The fake reply has two markets: the first is running, the second is closed for the day.
        assertEquals(2, screen.marketsList.getAdapter().getItemCount());
        View open = row(screen.marketsList, 0);
        assertEquals("Delhi Bazar", text(open, R.id.name));
        assertEquals("03:00 PM", text(open, R.id.time));
        assertEquals("Running now", text(open, R.id.status));
        assertEquals("Closed for Today", text(row(screen.marketsList, 1), R.id.status));
        assertEquals("DL2", text(row(screen.resultsList, 1), R.id.name));
        assertEquals("45", text(row(screen.resultsList, 1), R.id.result));
    }

    @Test
    public void openMarketOpensGamesClosedShowsDialogAndChartOpens() throws Exception {
        logIn("9200000002", 1000);
        DelhiJodiMarkets screen = launch(DelhiJodiMarkets.class, null);
        // The started intent carries the market's code rather than its display name, together with
        // its timing.
        click(row(screen.marketsList, 0).findViewById(R.id.layout));
        Intent next = nextStarted();
        assertEquals(DelhiGames.class.getName(), next.getComponent().getClassName());
        assertEquals("DL1", next.getStringExtra("market"));
        assertEquals("03:00 PM", next.getStringExtra("timing"));

        // A closed market starts no screen and instead shows a dialog with its name and its
        // result.
        click(row(screen.marketsList, 1).findViewById(R.id.layout));
        assertNull(nextStarted());
        assertEquals("Shri Ganesh", dialogText(R.id.market_name));
        assertEquals("45", dialogText(R.id.open_result));

        // The chart button works even on a closed market. Its href joins API_URL, the chart path
        // and the market code.
        click(row(screen.marketsList, 1).findViewById(R.id.chart));
        next = nextStarted();
        assertEquals(charts.class.getName(), next.getComponent().getClassName());
        assertEquals(DialogHelper.API_URL + "chart2/getChart.php?market=DL2", next.getStringExtra("href"));
    }

    @Test
    public void errorReplyClosesLoaderAndShowsTheError() throws Exception {
        prefs().edit().putString("session", "unknown").apply();
        DelhiJodiMarkets screen = launch(DelhiJodiMarkets.class, null);
        assertFalse(screen.loadingDialog.dialog.isShowing());
        assertEquals("Session expired", dialogText(R.id.msg));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("delhi_markets");
        launch(DelhiJodiMarkets.class, null);
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }

    @Test
    public void gamesOpenTheirScreensWithTheirExtras() throws Exception {
        signIn("9200000003", 1000);
        DelhiGames screen = games("DL1");
        click(screen.findViewById(R.id.single));
        Intent next = nextStarted();
        assertEquals(OddEven.class.getName(), next.getComponent().getClassName());
        assertEquals("single", next.getStringExtra("game"));
        // The single game gets a list of 10 entries.
        assertEquals(10, next.getStringArrayListExtra("list").size());

        click(screen.findViewById(R.id.jodi));
        Intent jodi = nextStarted();
        assertEquals(group_jodi.class.getName(), jodi.getComponent().getClassName());
        click(screen.findViewById(R.id.jodi_bulk));
        Intent bulk = nextStarted();
        assertEquals(jodi_bulk.class.getName(), bulk.getComponent().getClassName());
        // The single, jodi and bulk-jodi intents all carry the market code and the open flag "1".
        for (Intent i : new Intent[] {next, jodi, bulk}) {
            assertEquals("DL1", i.getStringExtra("market"));
            assertEquals("1", i.getStringExtra("open_av"));
        }
        for (Intent i : new Intent[] {jodi, bulk}) {
            assertEquals("jodi", i.getStringExtra("game"));
            // Both jodi screens get a list of 100 entries, and each number is zero-padded to two
            // digits. Position 7, for example, holds "07".
            assertEquals(100, i.getStringArrayListExtra("list").size());
            assertEquals("07", i.getStringArrayListExtra("list").get(7));
        }

        // A bet on the Delhi market goes through its screen.
        OddEven single = launch(OddEven.class, next);
        type(single, R.id.amount_input, "10");
        ((CheckBox) single.findViewById(R.id.odd_check)).setChecked(true);
        click(single.findViewById(R.id.add));
        click(single.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        assertEquals("DL1", sent.get("market"));
        assertEquals("1,3,5,7,9", sent.get("number"));
        assertEquals("950", prefs().getString("wallet", null));
    }

    @Test
    public void lockedScreensPromptAndOpenLockScreen() throws Exception {
        logIn("9200000004", 1000);
        // The lock flag is static. The finally block clears it so that a failure here cannot leave
        // later tests locked.
        LockApplication.locked = true;
        try {
            for (Class<? extends android.app.Activity> type : java.util.Arrays.asList(starline_markets.class,
                    starline_timings.class, starline_games.class, DelhiJodiMarkets.class, DelhiGames.class)) {
                // Every screen gets a market extra so that any screen reading one has a value.
                // Closing the prompt must dismiss it and open the lock screen. The screen's simple
                // name is the failure message.
                launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("market", "Starline"));
                click(dialog().findViewById(R.id.close));
                assertFalse(dialog().isShowing());
                assertEquals(type.getSimpleName(), LockScreen.class.getName(), nextStarted().getComponent().getClassName());
            }
        } finally {
            LockApplication.locked = false;
        }
    }
}
