/*
 * Tests for the my_bids hub screen: its history tiles, the drawer and its entries, the dark-mode
 * switch and logout. assertOpens clicks a view and checks the class and "type" extra of the intent
 * the screen started. isFinishing checks show which clicks also close the hub. Tests that change
 * static state, either the lock flag or AppCompat's default night mode, restore it in a finally
 * block.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.transactions;
import com.sara777.androidmatkaa.withdraw;
import com.tara567.live.results.R;

import org.junit.Test;

import java.time.Duration;

import app.AppTest;
import app.ui.LockApplication;

public class MyBidsTest extends AppTest {
    /**
     * A null type means the extra must be missing, since getStringExtra returns null for a key
     * that isn't there.
     */
    private static void assertOpens(my_bids bids, int id, Class<?> screen, String type) throws InterruptedException {
        click(bids.findViewById(id));
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getStringExtra("type"));
    }

    /** Clicks menu, then runs the drawer's slide as the frames a device draws would (the host draws none). */
    private static void toggleDrawer(my_bids bids) throws InterruptedException {
        click(bids.findViewById(R.id.menu));
        // Twenty steps of 50 ms advance the main looper by one second in total. After each step,
        // computeScroll moves the drawer along its settle animation, so the drawer ends fully open
        // or fully shut.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            bids.drawerLayout.computeScroll();
        }
    }

    @Test
    public void eachTileOpensItsHistory() throws Exception {
        logIn("9090900001", 500);
        my_bids bids = launch(my_bids.class, null);
        assertOpens(bids, R.id.bid_history, played.class, null);
        assertOpens(bids, R.id.starline_history, GameHistory.class, "starline");
        assertOpens(bids, R.id.delhi_history, GameHistory.class, "delhi");
        // The played, starline and Delhi tiles leave the hub open, but the passbook tile finishes
        // it.
        assertFalse(bids.isFinishing());
        assertOpens(bids, R.id.home_passbook, passbook.class, null);
        assertTrue(bids.isFinishing());
    }

    @Test
    public void drawerAndMenuNavigation() throws Exception {
        logIn("9090900002", 500);
        my_bids bids = launch(my_bids.class, null);
        toggleDrawer(bids);
        // The menu button toggles the drawer: the first click opens it and the second closes it.
        assertTrue(bids.drawerLayout.isDrawerOpen(GravityCompat.START));
        toggleDrawer(bids);
        assertFalse(bids.drawerLayout.isDrawerOpen(GravityCompat.START));

        assertOpens(bids, R.id.nav_settings, Settings.class, null);
        assertOpens(bids, R.id.nav_withdraw, withdraw.class, null);
        assertOpens(bids, R.id.nav_withdraw_history, WithdrawRequests.class, "withdraw");
        assertOpens(bids, R.id.nav_idea, SubmitIdea.class, null);
        assertOpens(bids, R.id.nav_passbook, passbook.class, null);
        assertOpens(bids, R.id.nav_wallet, Wallet.class, null);
        assertOpens(bids, R.id.nav_bank, WithdrawDetails.class, null);
        assertOpens(bids, R.id.nav_change_mpin, LockScreenReset.class, null);
        assertOpens(bids, R.id.nav_deposit_history, transactions.class, "deposit");
        assertOpens(bids, R.id.nav_add_money, deposit_money.class, null);
        assertOpens(bids, R.id.nav_transfer, TransferCoin.class, null);
        assertOpens(bids, R.id.nav_videos, Videos.class, null);
        click(bids.findViewById(R.id.nav_starline_chart));
        Intent chart = nextStarted();
        assertEquals(charts.class.getName(), chart.getComponent().getClassName());
        // The starline chart entry starts charts with an href extra; the value of that extra is
        // not checked.
        assertTrue(chart.hasExtra("href"));
        click(bids.findViewById(R.id.nav_charts_web));
        // The web charts entry starts an ACTION_VIEW intent rather than one of the app's own
        // screens.
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // No entry up to this point has finished the hub, but after the next two it is finishing.
        assertFalse(bids.isFinishing());
        assertOpens(bids, R.id.nav_my_bids, my_bids.class, null);
        assertOpens(bids, R.id.nav_funds, funds.class, null);
        assertTrue(bids.isFinishing());
    }

    @Test
    public void darkModeSwitchFollowsAndTogglesTheStoredMode() throws Exception {
        logIn("9090900003", 500);
        // A stored "1" makes the switch start checked. Clicking it stores "0", sets MODE_NIGHT_NO
        // and unchecks it.
        prefs().edit().putString("dark_mode", "1").apply();
        my_bids bids = launch(my_bids.class, null);
        assertTrue(bids.darkModeSwitch.isChecked());
        try {
            click(bids.darkModeSwitch);
            assertEquals("0", prefs().getString("dark_mode", null));
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
            assertFalse(bids.darkModeSwitch.isChecked());
        } finally {
            // The default night mode is a static setting of AppCompatDelegate, so it is reset so
            // that it does not affect later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void logoutClearsTheLoginAndRestartsAtSplash() throws Exception {
        logIn("9090900004", 500);
        my_bids bids = launch(my_bids.class, null);
        try {
            // Logout removes the stored session and sets the lock flag. It starts splash with
            // FLAG_ACTIVITY_CLEAR_TASK so the existing task is cleared, and it finishes the hub.
            click(bids.findViewById(R.id.nav_logout));
            assertNull(prefs().getString("session", null));
            assertTrue(LockApplication.locked);
            Intent restart = nextStarted();
            assertEquals(splash.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(bids.isFinishing());
        } finally {
            LockApplication.locked = false;
        }
    }
}
