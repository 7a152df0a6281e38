/*
 * Tests for the bid, ledger, transaction and bank history screens. Each test logs a user in, then
 * adds bets or funds to the shared backend's lists, often including a row for another mobile so
 * that filtering is exercised. It launches the screen and checks the request the backend last
 * received, that the loader is hidden, and the text in each laid-out row. Error cases change the
 * stored session or mobile in prefs before launching. The last test checks that each of these
 * history screens shows the MPIN prompt while the static lock flag is set.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.transactions;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppTest;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import host.Backend;
import host.MarketsApi;

public class HistoryListsTest extends AppTest {
    /**
     * Adds one bid for the mobile to backend.bets, with type fixed to "open". Map.of accepts no
     * null values, so every argument must be non-null; an empty string stands for no timing. The
     * HashMap copy makes the entry mutable. The write holds backend's monitor, as every change to
     * backend in this class does.
     */
    private static void bet(String mobile, String market, String number, String amount, String game, String timing, String date) {
        Map<String, String> bet = new HashMap<>(Map.of("mobile", mobile, "market", market, "number", number, "amount", amount,
                "type", "open", "game", game, "timing", timing, "date", date));
        synchronized (backend) {
            backend.bets.add(bet);
        }
    }

    /**
     * Adds one fund entry for the mobile to backend.funds, built the same way as bet and under the
     * same monitor.
     */
    private static void fund(String mobile, String type, String amount, String status, String date) {
        Map<String, String> fund = new HashMap<>(Map.of("mobile", mobile, "type", type, "amount", amount, "status", status, "date", date));
        synchronized (backend) {
            backend.funds.add(fund);
        }
    }

    /** The text of view id in each row the list shows, after laying it out. */
    private static List<String> rows(RecyclerView list, int id) {
        // A RecyclerView creates its row views only during a layout pass, and only for rows that
        // fit. The exact 1000 by 10000 pixel measure and layout make the rows of these short lists
        // child views before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * A hidden loader shows that the reply, success or error, has been handled.
     */
    private static void assertHidden(LoadingDialog loader) {
        assertFalse(loader.dialog.isShowing());
    }

    @Test
    public void playedListsTheUsersBids() throws Exception {
        Backend.User user = logIn("9090910001", 1000);
        // The second bid belongs to another mobile and must not appear. The other two should show
        // in the order they were added.
        bet("9090910001", "KALYAN", "123", "50", "single", "", "01-02-2024");
        bet("9090910002", "MILAN", "45", "30", "jodi", "", "01-02-2024");
        bet("9090910001", "S1", "7", "20", "single", "10:00 AM", "02-02-2024");
        played screen = launch(played.class, null);
        // The bid history request carries the logged-in user's session.
        assertEquals(user.session, backend.last("bid_history").get("session"));
        assertHidden(screen.loadingDialog);
        assertEquals(Arrays.asList("KALYAN", "S1"), rows(screen.recyclerView, R.id.bazar));
        assertEquals(Arrays.asList("123", "7"), rows(screen.recyclerView, R.id.bet));
        assertEquals(Arrays.asList("50", "20"), rows(screen.recyclerView, R.id.amount));
        assertEquals(Arrays.asList("01-02-2024", "02-02-2024"), rows(screen.recyclerView, R.id.date));
        // The first bid was stored with an empty timing, so its time cell is blank.
        assertEquals(Arrays.asList("", "10:00 AM"), rows(screen.recyclerView, R.id.time));
    }

    @Test
    public void gameHistoryListsTheBidsOfItsType() throws Exception {
        logIn("9090910003", 1000);
        // The first starline slot's id serves as the market. The third bid goes on a Delhi market,
        // so only the starline bid should appear when the type is starline.
        String starline = MarketsApi.starlineSlots.get(0).get("id");
        bet("9090910003", "KALYAN", "123", "50", "single", "", "01-02-2024");
        bet("9090910003", starline, "7", "20", "single", "10:00 AM", "02-02-2024");
        bet("9090910003", MarketsApi.delhiMarkets.get(0).get("market"), "45", "10", "jodi", "", "03-02-2024");
        GameHistory screen = launch(GameHistory.class,
                new Intent(RuntimeEnvironment.getApplication(), GameHistory.class).putExtra("type", "starline"));
        assertEquals("starline", backend.last("bid_history").get("type"));
        // The title is the type extra followed by " History".
        assertEquals("starline History", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList(starline), rows(screen.recyclerView, R.id.bazar));
        assertEquals(Arrays.asList("7"), rows(screen.recyclerView, R.id.bet));
        assertEquals(Arrays.asList("20"), rows(screen.recyclerView, R.id.amount));
        assertEquals(Arrays.asList("02-02-2024"), rows(screen.recyclerView, R.id.date));
    }

    @Test
    public void bidListsShowNoRowsWhenEmptyAndTheServersError() throws Exception {
        logIn("9090910004", 1000);
        played empty = launch(played.class, null);
        // With no bids, the adapter is still set but holds no rows.
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());

        // The backend does not know this session and replies with an error. The screen then closes
        // the loader, sets no adapter and shows the server's message in a dialog.
        prefs().edit().putString("session", "expired").apply();
        played expired = launch(played.class, null);
        assertHidden(expired.loadingDialog);
        assertNull(expired.recyclerView.getAdapter());
        assertEquals("Session expired", dialogText(R.id.msg));
    }

    @Test
    public void passbookOpensAndBackClosesIt() throws Exception {
        logIn("9090910005", 1000);
        passbook screen = launch(passbook.class, null);
        assertFalse(screen.isFinishing());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ledgerListsTheUsersFundsAndBets() throws Exception {
        logIn("9090910006", 1000);
        fund("9090910006", "deposit", "500", "Completed", "01-03-2024");
        fund("9090910007", "deposit", "900", "Completed", "01-03-2024");
        bet("9090910006", "KALYAN", "123", "50", "single", "", "02-03-2024");
        ledger screen = launch(ledger.class, null);
        // The ledger request identifies the user by mobile, not by session.
        assertEquals("9090910006", backend.last("ledger").get("mobile"));
        assertHidden(screen.loadingDialog);
        // The ledger mixes funds and bets. A fund's remark is "type status" and a bet's is "Bet
        // number on market". Amounts carry the rupee sign, and the other mobile's fund is left
        // out.
        assertEquals(Arrays.asList("deposit Completed", "Bet 123 on KALYAN"), rows(screen.recyclerView, R.id.remark));
        assertEquals(Arrays.asList("\u20b9500", "\u20b950"), rows(screen.recyclerView, R.id.amount));
        assertEquals(Arrays.asList("01-03-2024", "02-03-2024"), rows(screen.recyclerView, R.id.date));
        // The first row's fund id is 32 characters long; its content is not checked.
        assertEquals(32, rows(screen.recyclerView, R.id.fund_id).get(0).length());
    }

    @Test
    public void ledgerShowsNoRowsWhenEmptyAndTheServersError() throws Exception {
        logIn("9090910008", 1000);
        ledger empty = launch(ledger.class, null);
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());

        // The stored mobile is one the backend has no user for, so the error dialog shows the
        // reply's message as a bullet line.
        prefs().edit().putString("mobile", "9090919999").apply();
        ledger unknown = launch(ledger.class, null);
        assertHidden(unknown.loadingDialog);
        assertEquals("\u2022 User not found\n", dialogText(R.id.msg));
    }

    @Test
    public void transactionsListsTheUsersDeposits() throws Exception {
        Backend.User user = logIn("9090910009", 1000);
        fund("9090910009", "deposit", "700", "Pending", "01-04-2024");
        // The withdraw entry has the wrong type for a deposit list and must not be shown.
        fund("9090910009", "withdraw", "300", "Pending", "02-04-2024");
        transactions screen = launch(transactions.class,
                new Intent(RuntimeEnvironment.getApplication(), transactions.class).putExtra("type", "deposit"));
        // The request carries both the session and the type extra.
        assertEquals(user.session, backend.last("transactions").get("session"));
        assertEquals("deposit", backend.last("transactions").get("type"));
        assertHidden(screen.loadingDialog);
        assertEquals(Arrays.asList("deposit Pending"), rows(screen.recyclerView, R.id.remark));
        assertEquals(Arrays.asList("\u20b9700"), rows(screen.recyclerView, R.id.amount));
        assertEquals(Arrays.asList("01-04-2024"), rows(screen.recyclerView, R.id.date));
    }

    @Test
    public void transactionsShowNoRowsWhenEmptyOrOnAnErrorAndToastWithoutALogin() throws Exception {
        logIn("9090910010", 1000);
        // Launched with no type extra, the screen still sets an empty adapter.
        transactions empty = launch(transactions.class, null);
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());

        // The code ignores an error reply: the loader closes and no list is set.
        prefs().edit().putString("session", "expired").apply();
        transactions expired = launch(transactions.class, null);
        assertHidden(expired.loadingDialog);
        assertNull(expired.recyclerView.getAdapter());

        // With no stored session the request can't be sent; the error listener toasts.
        prefs().edit().remove("session").apply();
        transactions loggedOut = launch(transactions.class, null);
        assertHidden(loggedOut.loadingDialog);
        assertEquals("Check your internet connection", toast());
    }

    @Test
    public void bankHistoryListsTheSavedAccount() throws Exception {
        Backend.User user = logIn("9090910011", 1000);
        synchronized (backend) {
            // The user's bank map supplies the account number, holder name, IFSC and date, and
            // these show as one row.
            user.bank.putAll(Map.of("acno", "12345678", "name", "A Tester", "ifsc", "SBIN0000001", "date", "05-05-2024"));
        }
        bank_history screen = launch(bank_history.class, null);
        assertEquals(user.session, backend.last("bank_history").get("session"));
        assertHidden(screen.progressDialog);
        assertEquals(Arrays.asList("12345678"), rows(screen.recyclerView, R.id.ac));
        assertEquals(Arrays.asList("A Tester"), rows(screen.recyclerView, R.id.holder));
        assertEquals(Arrays.asList("SBIN0000001"), rows(screen.recyclerView, R.id.ifsc));
        assertEquals(Arrays.asList("05-05-2024"), rows(screen.recyclerView, R.id.date));
    }

    @Test
    public void bankHistoryShowsNoRowsWhenEmptyOrOnAnError() throws Exception {
        logIn("9090910012", 1000);
        bank_history empty = launch(bank_history.class, null);
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());

        // The code ignores an error reply: the loader closes and no list is set.
        prefs().edit().putString("session", "expired").apply();
        bank_history expired = launch(bank_history.class, null);
        assertHidden(expired.progressDialog);
        assertNull(expired.recyclerView.getAdapter());
    }

    @Test
    public void eachScreenPromptsForTheMpinWhileLocked() throws Exception {
        // The loop covers seven screens. Each one shows the MPIN prompt, and closing the prompt
        // dismisses it and starts LockScreen. Only GameHistory finishes when that happens. The
        // finally block clears the static flag.
        logIn("9090910013", 1000);
        LockApplication.locked = true;
        try {
            for (Class<? extends Activity> type : Arrays.asList(com.sara777.androidmatkaa.my_bids.class, GameHistory.class,
                    played.class, passbook.class, ledger.class, transactions.class, bank_history.class)) {
                Activity screen = launch(type, null);
                assertEquals("Enter MPIN to continue", dialogText(R.id.msg));
                click(dialog().findViewById(R.id.close));
                assertFalse(dialog().isShowing());
                assertEquals(LockScreen.class.getName(), nextStarted().getComponent().getClassName());
                assertEquals(type == GameHistory.class, screen.isFinishing());
            }
        } finally {
            LockApplication.locked = false;
        }
    }
}
