/*
 * Checks the games menu, which sends a market's bet types to their screens, and the lock prompt
 * shared by several bet screens. open() launches the menu with the market, the is_open and
 * is_close flags and fixed open and close times as extras. assertOpens clicks one tile and checks
 * the next started intent: the screen class, market, game, the size of the "list" extra and,
 * except for halfsangam, open_av. With both flags "0", a tile shows a market-closed dialog instead
 * of starting anything. The lock test sets the static LockApplication.locked flag and clears it in
 * finally, so that it cannot leak into later tests.
 */
package app.bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.betting_new;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.BetScreenTest;
import app.ui.LockApplication;

public class GamesTest extends BetScreenTest {
    /**
     * The times are fixed values so that the closed-market dialog can be compared with them.
     */
    private static games open(String isOpen, String isClose) throws InterruptedException {
        return launch(games.class, new Intent(RuntimeEnvironment.getApplication(), games.class)
                .putExtra("market", MARKET).putExtra("is_open", isOpen).putExtra("is_close", isClose)
                .putExtra("open_time", "10:00 AM").putExtra("close_time", "11:00 AM"));
    }

    /**
     * listSize is the number of entries passed in the "list" extra, for example 10 for single
     * digits and 100 for jodi.
     */
    private static void assertOpens(games menu, int tile, Class<?> screen, String game, int listSize)
            throws InterruptedException {
        click(menu.findViewById(tile));
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(MARKET, started.getStringExtra("market"));
        assertEquals(game, started.getStringExtra("game"));
        assertEquals(listSize, started.getStringArrayListExtra("list").size());
        // The open_av check is skipped when the screen is halfsangam.
        if (screen != halfsangam.class) assertEquals("1", started.getStringExtra("open_av"));
    }

    @Test
    public void eachTileOpensItsGameWithTheMarket() throws Exception {
        signIn("6600000001", 500);
        games menu = open("1", "1");
        assertEquals(MARKET, text(menu, R.id.title));
        // Several tiles share one screen and differ only in game and list size. single_panna_bulk
        // serves single patti with 120 numbers and double patti with 90.
        assertOpens(menu, R.id.single_patti_bulk, single_panna_bulk.class, "singlepatti", 120);
        assertOpens(menu, R.id.double_patti_bulk, single_panna_bulk.class, "doublepatti", 90);
        assertOpens(menu, R.id.single_digit, betting_new.class, "single", 10);
        assertOpens(menu, R.id.jodi_digit, single_bet.class, "jodi", 100);
        // group_jodi serves three tiles: Panel Group with 220 numbers, and jodi and Two Digit
        // Panel with 100 each.
        assertOpens(menu, R.id.panel_group, group_jodi.class, "Panel Group", 220);
        // dp_motor and sp_motor both open SpMotor, with doublepatti (90) and singlepatti (120)
        // respectively.
        assertOpens(menu, R.id.dp_motor, SpMotor.class, "doublepatti", 90);
        assertOpens(menu, R.id.triple_patti, single_bet.class, "triplepatti", 10);
        assertOpens(menu, R.id.odd_even, OddEven.class, "single", 10);
        assertOpens(menu, R.id.group_jodi, group_jodi.class, "jodi", 100);
        assertOpens(menu, R.id.two_digit_panel, group_jodi.class, "Two Digit Panel", 100);
        assertOpens(menu, R.id.sp_motor, SpMotor.class, "singlepatti", 120);
        assertOpens(menu, R.id.single_digit_bulk, main_bulk.class, "single", 10);
        assertOpens(menu, R.id.digit_based_jodi, digit_based_jodi.class, "jodi", 100);
        assertOpens(menu, R.id.single_patti, single_bet.class, "singlepatti", 120);
        assertOpens(menu, R.id.sp_dp_tp, SpDpTp.class, "singlepatti", 120);
        assertOpens(menu, R.id.red_bracket, RedBracket.class, "jodi", 100);
        // The half sangam tile is checked only through its type extra.
        click(menu.findViewById(R.id.half_sangam));
        assertEquals("1", nextStarted().getStringExtra("type"));
        // Choice pana is checked only for its screen, market and open_av.
        click(menu.findViewById(R.id.choice_pana));
        Intent choice = nextStarted();
        assertEquals(choice_pana_spdp.class.getName(), choice.getComponent().getClassName());
        assertEquals(MARKET, choice.getStringExtra("market"));
        assertEquals("1", choice.getStringExtra("open_av"));
        // Back finishes the menu itself rather than starting another screen.
        click(menu.findViewById(R.id.back));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void closedSessionShowsTheMarketClosedPopup() throws Exception {
        signIn("6600000002", 500);
        // Both sessions are closed, so none of the tiles below may start an activity.
        games menu = open("0", "0");
        // Six tiles backed by different screens are tried. Each must show the dialog filled from
        // the extras passed by open(): the market and the two times.
        for (int tile : new int[] {R.id.jodi_digit, R.id.single_patti_bulk, R.id.odd_even, R.id.single_digit_bulk, R.id.red_bracket, R.id.choice_pana}) {
            click(menu.findViewById(tile));
            assertNull(nextStarted());
            assertEquals(MARKET, dialogText(R.id.market_name));
            assertEquals("10:00 AM", dialogText(R.id.open_result));
            assertEquals("11:00 AM", dialogText(R.id.close_bid));
            // Submit dismisses the dialog, so the next click shows a fresh one for dialog() to
            // read.
            click(dialog().findViewById(R.id.submit));
            assertFalse(dialog().isShowing());
        }
    }

    /** Each screen's lock prompt opens LockScreen through the screen's own launcher. */
    @Test
    public void lockPromptOpensLockScreen() throws Exception {
        signIn("6600000003", 500);
        // The static flag is set before any launch, so every screen shows the MPIN prompt as soon
        // as it starts.
        LockApplication.locked = true;
        try {
            Class<?>[] screens = {games.class, single_bet.class, main_bulk.class, single_panna_bulk.class,
                    jodi_bulk.class, OddEven.class, RedBracket.class};
            for (Class<?> screen : screens) {
                // A jodi intent with open_av "1" and the single number "12" is used. is_open and
                // is_close are added because the games menu is also in the list.
                Activity shown = launch((Class<Activity>) screen, extras("jodi", "1", "12")
                        .putExtra("is_open", "1").putExtra("is_close", "1"));
                assertEquals("Enter MPIN to continue", dialogText(R.id.msg));
                // Closing the prompt both dismisses it and starts LockScreen.
                click(dialog().findViewById(R.id.close));
                assertFalse(dialog().isShowing());
                assertEquals(LockScreen.class.getName(), nextStarted().getComponent().getClassName());
                // Each screen is finished before the next launch so that its dialog and started
                // intents do not mix with the next screen's.
                shown.finish();
            }
        } finally {
            LockApplication.locked = false;
        }
    }
}
