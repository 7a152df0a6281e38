/*
 * Drives the funds screens as a signed-in user: each test logs in, launches an activity, clicks
 * views by id and checks the next started intent, the stored preferences and the backend's
 * records. The lock tests set the static LockApplication.locked flag and reset it in a finally
 * block, because the flag outlives a single test and would otherwise lock the screens of later
 * tests.
 */
package app.funds;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import app.ui.LockApplication;

/** The funds menu, the wallet and the lock prompt of the funds screens. */
public class FundsTest extends FundsCase {

    /**
     * Clicks the view with the given id on screen and checks, through opened, that the next
     * launched activity is target.
     */
    private static void assertOpens(Activity screen, int id, Class<?> target) throws InterruptedException {
        click(screen.findViewById(id));
        opened(target);
    }

    @Test
    public void eachFundsTileOpensItsScreen() throws Exception {
        logIn("9101000001", 500);
        // The referral code stored here is the RF42 that the share text must quote further down.
        prefs().edit().putString("code", "RF42").apply();
        funds screen = launch(funds.class, new Intent());
        Object[][] tiles = {
                {R.id.withdraw_details, WithdrawDetails.class}, {R.id.deposit_history, DepositHistory.class},
                {R.id.rates, rate.class}, {R.id.how_to_play, howot.class}, {R.id.funds, funds.class},
                {R.id.add_money, deposit_money.class}, {R.id.bank_history, bank_history.class},
                {R.id.wallet, Wallet.class}, {R.id.bank_details, WithdrawDetails.class},
                {R.id.change_mpin, LockScreenReset.class}, {R.id.passbook, passbook.class},
                {R.id.settings, Settings.class}, {R.id.withdraw, withdraw.class},
                {R.id.transfer_coin, TransferCoin.class}, {R.id.submit_idea, SubmitIdea.class},
                {R.id.withdraw_2, withdraw.class}, {R.id.deposit_transactions, transactions.class},
                {R.id.deposit, deposit_money.class}, {R.id.deposit_2, deposit_money.class}, {R.id.videos, Videos.class}};
        // Every tile is clicked on the same screen instance, one after another in table order.
        for (Object[] tile : tiles) assertOpens(screen, (Integer) tile[0], (Class<?>) tile[1]);

        // These buttons are checked by the extras or data of the intent they start rather than by
        // target class: the requests screen gets type withdraw, the chat and chart buttons open by
        // URI, and share builds an ACTION_SEND carrying the referral code.
        click(screen.findViewById(R.id.withdraw_requests));
        assertEquals("withdraw", nextStarted().getStringExtra("type"));
        click(screen.findViewById(R.id.charts));
        assertEquals("https://results.example/charts", nextStarted().getDataString());
        click(screen.findViewById(R.id.whatsapp));
        assertTrue(nextStarted().getDataString().startsWith("http://wa.me/"));
        click(screen.findViewById(R.id.share));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Use this referral code RF42 at signup"));

        // These leave the funds screen.
        Object[][] exits = {{R.id.home, MainActivity.class}, {R.id.home_2, MainActivity.class},
                {R.id.my_bids, my_bids.class}, {R.id.passbook_2, passbook.class}};
        // Each exit finishes the funds screen, so a fresh instance is launched for every entry
        // before its click.
        for (Object[] exit : exits) {
            screen = launch(funds.class, new Intent());
            assertOpens(screen, (Integer) exit[0], (Class<?>) exit[1]);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void logoutClearsTheSessionAndRestarts() throws Exception {
        logIn("9101000002", 500);
        funds screen = launch(funds.class, new Intent());
        try {
            click(screen.findViewById(R.id.logout));
            // Logout must open splash with FLAG_ACTIVITY_CLEAR_TASK set, drop the stored session
            // and set the app-wide lock flag.
            assertTrue((opened(splash.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals(null, prefs().getString("session", null));
            assertEquals(Boolean.TRUE, LockApplication.locked);
            assertTrue(screen.isFinishing());
        } finally {
            // Resets the static flag even when an assertion fails, so later tests start unlocked.
            LockApplication.locked = false;
        }
    }

    @Test
    public void walletShowsTheServerBalanceAndOpensItsScreens() throws Exception {
        // The backend user gets a balance of 1250, which the screen must show, request with the
        // user's mobile number and cache in preferences as the string "1250".
        logIn("9101000003", 500).wallet = 1250;
        Wallet screen = launch(Wallet.class, new Intent());
        assertEquals("9101000003", backend.last("wallet").get("mobile"));
        assertEquals("1250", text(screen, R.id.wallet_text));
        assertEquals("1250", prefs().getString("wallet", null));
        assertOpens(screen, R.id.add_money, deposit_money.class);
        assertOpens(screen, R.id.withdraw, withdraw.class);
        assertOpens(screen, R.id.transactions, transactions.class);
        assertOpens(screen, R.id.ledger, ledger.class);
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockedFundsScreensAskForTheMpin() throws Exception {
        logIn("9101000004", 500);
        // Set before any launch, so each screen below opens already locked.
        LockApplication.locked = true;
        try {
            for (Class<? extends Activity> type : java.util.Arrays.asList(Wallet.class, DepositHistory.class,
                    withdraw.class, WithdrawDetails.class, WithdrawRequests.class, TransferCoin.class)) {
                // Each locked screen shows the MPIN prompt, and closing that prompt must open
                // LockScreen.
                launch(type, new Intent());
                assertEquals("Enter MPIN to continue", dialogText(R.id.msg));
                click(dialog().findViewById(R.id.close));
                opened(LockScreen.class);
            }
        } finally {
            LockApplication.locked = false;
        }
    }
}
