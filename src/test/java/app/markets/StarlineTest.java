/*
 * Tests for the starline flow. The markets list opens a market's timings by its display name. The
 * timings screen shows rates, slots marked closed or running, and results. An open slot opens its
 * games with the slot's code and time. The games screen opens the bulk bet screen, and one test
 * follows that whole path through to a confirmed bet, checking that the slot's timing arrives in
 * the request. Other tests cover the chart link, the details panel, the notification switch and
 * error replies.
 */
package app.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.starline_timings;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import app.BetScreenTest;
import app.ui.DialogHelper;

public class StarlineTest extends BetScreenTest {


    /**
     * Starts the timings screen for the given market with an explicit component.
     */
    static starline_timings timings(String market) throws InterruptedException {
        return launch(starline_timings.class, new Intent(RuntimeEnvironment.getApplication(), starline_timings.class)
                .putExtra("market", market));
    }

    @Test
    public void marketsAreListedAndATapOpensTimings() throws Exception {
        logIn("9100000001", 1000);
        starline_markets screen = launch(starline_markets.class, null);
        assertFalse(screen.loadingDialog.dialog.isShowing());
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Starline Night", text(row(screen.recyclerView, 1), R.id.name));

        // Tapping a market passes its display name, not a code, as the market extra.
        click(row(screen.recyclerView, 1).findViewById(R.id.layout));
        Intent next = nextStarted();
        assertEquals(starline_timings.class.getName(), next.getComponent().getClassName());
        assertEquals("Starline Night", next.getStringExtra("market"));
    }

    @Test
    public void marketsWithoutSessionToastTheNetworkError() throws Exception {
        // With no logIn there is no session, and the screen toasts the network error after closing
        // its loader.
        starline_markets screen = launch(starline_markets.class, null);
        assertFalse(screen.loadingDialog.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }

    @Test
    public void timingsShowEachRateSlotAndResult() throws Exception {
        logIn("9100000002", 1000);
        starline_timings screen = timings("Starline");
        // The timings request carries the market it was opened with.
        assertEquals("Starline", backend.last("starline_games").get("market"));
        assertEquals("9.5", screen.singleRateView.getText().toString());
        assertEquals("140", screen.singlePanaRateView.getText().toString());
        assertEquals("280", screen.doublePanaRateView.getText().toString());
        assertEquals("700", screen.triplePanaRateView.getText().toString());
        assertEquals(2, screen.timingsList.getAdapter().getItemCount());
        View closed = row(screen.timingsList, 0);
        // A slot's row name joins the market and the slot time.
        assertEquals("Starline 10:00 AM", text(closed, R.id.name));
        assertEquals("Closed for Today", text(closed, R.id.status));
        assertEquals("Running now", text(row(screen.timingsList, 1), R.id.status));
        assertEquals("123-6", text(row(screen.resultsList, 0), R.id.result));
    }

    @Test
    public void openSlotOpensItsGamesAndClosedSlotShowsItsDialog() throws Exception {
        logIn("9100000003", 1000);
        starline_timings screen = timings("Starline");
        // The open slot passes its own code and its time to the games screen.
        click(row(screen.timingsList, 1).findViewById(R.id.layout));
        Intent next = nextStarted();
        assertEquals(starline_games.class.getName(), next.getComponent().getClassName());
        assertEquals("S2", next.getStringExtra("market"));
        assertEquals("11:00 AM", next.getStringExtra("timing"));

        // The closed slot starts nothing. Its dialog shows the slot name, and the slot time in the
        // result field. The submit button closes the dialog.
        click(row(screen.timingsList, 0).findViewById(R.id.layout));
        assertNull(nextStarted());
        assertEquals("Starline 10:00 AM", dialogText(R.id.market_name));
        assertEquals("10:00 AM", dialogText(R.id.open_result));
        click(dialog().findViewById(R.id.submit));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void chartAndDetailsOpen() throws Exception {
        logIn("9100000004", 1000);
        starline_timings screen = timings("Starline");
        click(screen.findViewById(R.id.chart));
        Intent next = nextStarted();
        assertEquals(charts.class.getName(), next.getComponent().getClassName());
        // The chart href is a fixed starline path and does not depend on the market.
        assertEquals(DialogHelper.API_URL + "chart/starline", next.getStringExtra("href"));

        // The details panel is shown by one button and hidden again by its close button.
        click(screen.findViewById(R.id.details));
        assertEquals(View.VISIBLE, screen.detailsLayout.getVisibility());
        click(screen.findViewById(R.id.details_close));
        assertEquals(View.GONE, screen.detailsLayout.getVisibility());
    }

    @Test
    public void notificationSwitchSubscribesToStarline() throws Exception {
        logIn("9100000005", 1000);
        starline_timings screen = timings("Starline");
        // The switch starts unchecked because no starline flag is stored. Each click moves the
        // subscription and the stored flag together.
        assertFalse(screen.notificationSwitch.isChecked());
        click(screen.notificationSwitch);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("starline"));
        assertEquals("1", prefs().getString("starline", ""));
        click(screen.notificationSwitch);
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("starline"));
        assertEquals("0", prefs().getString("starline", ""));
    }

    @Test
    public void timingsErrorReplyShowsTheError() throws Exception {
        prefs().edit().putString("session", "unknown").apply();
        starline_timings screen = timings("Starline");
        assertFalse(screen.loadingDialog.dialog.isShowing());
        assertEquals("Session expired", dialogText(R.id.msg));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("starline_games");
        timings("Starline");
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }

    @Test
    public void singleDigitOpensBulkWithTheTiming() throws Exception {
        logIn("9100000006", 1000);
        starline_games screen = launch(starline_games.class, new Intent(RuntimeEnvironment.getApplication(), starline_games.class)
                .putExtra("market", "S2").putExtra("timing", "11:00 AM"));
        click(screen.findViewById(R.id.single_digit));
        Intent next = nextStarted();
        assertEquals(main_bulk.class.getName(), next.getComponent().getClassName());
        assertEquals("S2", next.getStringExtra("market"));
        assertEquals("single", next.getStringExtra("game"));
        assertEquals("11:00 AM", next.getStringExtra("timing"));
        // The bulk screen gets open_av "0", the slot's timing, and the ten digits 0 to 9 in order.
        assertEquals("0", next.getStringExtra("open_av"));
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), next.getStringArrayListExtra("list"));
    }

    @Test
    public void aBetPlacedFromTheSlotCarriesItsTiming() throws Exception {
        logIn("9100000007", 1000);
        // The bet limits are stored so that a stake of 10 falls inside them.
        prefs().edit().putString("min_bet", "10").putString("max_bet", "10000").apply();
        // The test follows the whole path: the open slot opens games, games opens bulk, and each
        // screen is launched from the intent the previous one started.
        click(row(timings("Starline").timingsList, 1).findViewById(R.id.layout));
        Intent games = nextStarted();
        click(launch(starline_games.class, games).findViewById(R.id.single_digit));
        main_bulk bulk = launch(main_bulk.class, nextStarted());
        ((TextView) bulk.findViewById(R.id.digit_input_5)).setText("10");
        click(bulk.findViewById(R.id.digit_5));
        click(bulk.findViewById(R.id.submit));
        Map<String, String> sent = confirm();
        // The result dialog's submit button reads OK once the bet is accepted.
        assertEquals("OK", dialogText(R.id.submit));
        assertEquals("990", prefs().getString("wallet", null));
        assertEquals("5", sent.get("number"));
        assertEquals("S2", sent.get("market"));
        assertEquals("11:00 AM", sent.get("timing"));
    }
}
