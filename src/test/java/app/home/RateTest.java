/*
 * Tests for the game-rates screen. It fills its rate labels from the backend reply and shows an
 * error dialog when the session is refused or the reply is not JSON. Its bottom bar and drawer
 * buttons each start a screen. Share and support build their intents from stored preferences.
 * Logout clears the task and locks the app. Rates not overridden in a test are read back from
 * HomeApi's defaults, so the assertions follow whatever those defaults are.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import app.AppTest;
import app.ui.LockApplication;
import host.HomeApi;

/** rate: the game rates from the reply, its navigation and share. */
public class RateTest extends AppTest {

    @Test
    public void ratesFromTheReplyAreShown() throws Exception {
        logIn("9500000301", 100);
        // Two rates are overridden before launch, so the test can check labels whose values it
        // controls.
        HomeApi.rates.put("jodi", "95");
        HomeApi.starRates.put("triplepatti", "900");
        rate screen = launch(rate.class, new Intent());
        // The labels are not formatted the same way: single uses one space before the rate, while
        // the others use two.
        assertEquals("Single " + HomeApi.rates.get("single"), screen.singleRate.getText().toString());
        assertEquals("Jodi  95", screen.jodiRate.getText().toString());
        assertEquals("Full Sangam  " + HomeApi.rates.get("fullsangam"), screen.fullSangamRate.getText().toString());
        assertEquals("Triple Panna  900", screen.starTriplePannaRate.getText().toString());
        // The Delhi jodi rate comes from a separate map from the main jodi rate, which is 95 here.
        assertEquals("Jodi  " + HomeApi.delhiRates.get("jodi"), screen.delhiJodiRate.getText().toString());
    }

    @Test
    public void refusedSessionShowsTheErrorDialog() throws Exception {
        // A session the backend does not know is refused with a session-expired reply.
        prefs().edit().putString("session", "unknown").apply();
        launch(rate.class, new Intent());
        assertEquals("Session expired", dialogText(R.id.msg));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("game_rates");
        launch(rate.class, new Intent());
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }

    @Test
    public void navigationAndShareWork() throws Exception {
        logIn("9500000302", 100);
        prefs().edit().putString("code", "R302").putString("share_link", "https://get.example/app").apply();
        rate screen = launch(rate.class, new Intent());
        // A LinkedHashMap keeps the buttons in insertion order. Every button is clicked on the
        // same screen instance, and each must start its mapped screen.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_rates, rate.class);
        screens.put(R.id.nav_how_to_play, howot.class);
        screens.put(R.id.drawer_how_to_play, howot.class);
        screens.put(R.id.drawer_funds, funds.class);
        screens.put(R.id.drawer_history, GameHistory.class);
        screens.put(R.id.drawer_add_money, deposit_money.class);
        screens.put(R.id.drawer_transfer, TransferCoin.class);
        screens.put(R.id.drawer_videos, Videos.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            click(screen.findViewById(e.getKey()));
            assertEquals(e.getValue().getName(), nextStarted().getComponent().getClassName());
        }
        // The share text is built from the stored referral code and share link.
        click(screen.findViewById(R.id.nav_share));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Use this referral code R302 at signup, Download Markets and earn money at home, Download link - https://get.example/app",
                share.getStringExtra(Intent.EXTRA_TEXT));
        prefs().edit().putString("whatsapp", "9000000006").apply();
        // The support button turns the stored WhatsApp number into a URI with a +91 prefix.
        click(screen.findViewById(R.id.nav_support));
        assertEquals("http://wa.me/+919000000006", nextStarted().getDataString());

        // Back returns home and finishes the screen, so a fresh screen is launched before each of
        // the buttons that follow.
        click(screen.findViewById(R.id.back));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        screen = launch(rate.class, new Intent());
        click(screen.findViewById(R.id.nav_funds));
        assertEquals(funds.class.getName(), nextStarted().getComponent().getClassName());
        screen = launch(rate.class, new Intent());
        click(screen.findViewById(R.id.nav_home));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen = launch(rate.class, new Intent());
        click(screen.findViewById(R.id.drawer_logout));
        Intent logout = nextStarted();
        assertEquals(splash.class.getName(), logout.getComponent().getClassName());
        // The task is cleared, so no logged-in screen stays behind splash.
        assertTrue((logout.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout sets the static lock flag. The flag is reset here because it outlives the test
        // and would lock the screens of later tests.
        assertTrue(LockApplication.locked);
        LockApplication.locked = false;
    }
}
