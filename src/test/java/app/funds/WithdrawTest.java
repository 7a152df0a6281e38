/*
 * Exercises withdrawals, bank details, the withdrawal history and coin transfers. Each flow checks
 * the screen's own validation first, then a server refusal, then a non-JSON reply and finally a
 * successful request. A success is checked three ways: the fields the backend recorded, the dialog
 * text, and the balance in both the backend user and the cached "wallet" preference. Refusals are
 * checked to leave the backend balance or bank record unchanged.
 */
package app.funds;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import host.Backend;

/** withdraw, WithdrawDetails, WithdrawRequests and TransferCoin. */
public class WithdrawTest extends FundsCase {

    /**
     * Types amount, clears any error left by an earlier check, then submits, so the asserted error
     * can only come from this submit.
     */
    private static void assertSubmitError(withdraw screen, String amount, String message) throws InterruptedException {
        type(screen, R.id.amount_input, amount);
        screen.amountInput.setError(null);
        click(screen.findViewById(R.id.submit));
        assertEquals(message, error(screen, R.id.amount_input));
    }

    @Test
    public void aWithdrawalIsCheckedThenSentAndTheWalletUpdates() throws Exception {
        Backend.User user = logIn("9104000001", 1500);
        // With min_withdraw at 1000 and a wallet of 1500, the checks below cover an empty amount,
        // 0, an amount below the minimum (500) and one above the balance (2000).
        prefs().edit().putString("min_withdraw", "1000").apply();
        withdraw screen = launch(withdraw.class, new Intent());
        assertSubmitError(screen, "", "Enter valid amount");
        assertSubmitError(screen, "0", "Enter valid amount");
        assertSubmitError(screen, "500", "amount must be more than 1000");
        assertSubmitError(screen, "2000", "You don't have enough balance");

        // 1200 passes every check, and the backend takes it from 1500, leaving 300 in both the
        // user record and the cached preference.
        type(screen, R.id.amount_input, "1200");
        click(screen.findViewById(R.id.submit));
        assertEquals("1200", backend.last("withdraw").get("amount"));
        assertEquals("Withdraw request of 1200 submitted", dialogText(R.id.msg));
        assertEquals(300, user.wallet);
        assertEquals("300", prefs().getString("wallet", null));
        click(dialog().findViewById(R.id.close));

        // The stored wallet is out of date: the server refuses.
        prefs().edit().putString("wallet", "5000").apply();
        // With a cached balance of 5000 the screen lets 1100 through, so the refusal and the
        // unchanged 300 both come from the server.
        type(screen, R.id.amount_input, "1100");
        click(screen.findViewById(R.id.submit));
        assertEquals("Insufficient balance", dialogText(R.id.msg));
        assertEquals(300, user.wallet);
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("withdraw");
        click(screen.findViewById(R.id.submit));
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }

    @Test
    public void theBankDetailsArePrefilledAndUpdated() throws Exception {
        Backend.User user = logIn("9104000002", 0);
        // The backend bank record is filled before launch so that the screen can prefill its five
        // fields from it.
        user.bank.putAll(Map.of("acno", "30001112223", "name", "Asha Rao", "ifsc", "SBIN0000123", "bank", "SBI", "branch", "Pune"));
        WithdrawDetails screen = launch(WithdrawDetails.class, new Intent());
        assertEquals("30001112223 Asha Rao SBIN0000123 SBI Pune", text(screen, R.id.account_number) + " " + text(screen, R.id.name)
                + " " + text(screen, R.id.ifsc) + " " + text(screen, R.id.bank) + " " + text(screen, R.id.branch));

        // Only the account number and bank are changed; the other fields are sent as prefilled, so
        // the name still matches the stored value.
        type(screen, R.id.account_number, "40009998887");
        type(screen, R.id.bank, "HDFC Bank");
        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = backend.last("withdraw-details-update");
        assertEquals("40009998887", sent.get("acno"));
        assertEquals("HDFC Bank", sent.get("bank"));
        assertEquals("Asha Rao", sent.get("name"));
        assertEquals("Bank details updated", dialogText(R.id.msg));
        // The backend record now holds the new account number.
        assertEquals("40009998887", user.bank.get("acno"));
        click(dialog().findViewById(R.id.close));

        // An empty IFSC gets past the screen; the server refuses it and keeps the old IFSC.
        type(screen, R.id.ifsc, "");
        click(screen.findViewById(R.id.submit));
        assertEquals("Invalid bank details", dialogText(R.id.msg));
        assertEquals("SBIN0000123", user.bank.get("ifsc"));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("withdraw-details-update");
        click(screen.findViewById(R.id.submit));
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
        // withdraw-details-update is still on the error list; adding withdraw-details as well
        // makes the load on launch fail, so a fresh screen shows the same dialog.
        backend.errorPages.add("withdraw-details");
        launch(WithdrawDetails.class, new Intent());
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }

    @Test
    public void theWithdrawRequestsAreListed() throws Exception {
        // A wallet of 3000 covers the 1500 withdrawal that creates the single Pending request
        // listed below.
        Backend.User user = logIn("9104000003", 3000);
        user.bank.putAll(Map.of("acno", "555", "name", "Ravi", "ifsc", "HDFC0000001", "bank", "HDFC"));
        withdraw request = launch(withdraw.class, new Intent());
        type(request, R.id.amount_input, "1500");
        click(request.findViewById(R.id.submit));

        // The type extra withdraw selects the withdrawal history; each cell of row 0 is matched
        // against the submitted amount and the bank record, with payment method bank.
        WithdrawRequests screen = launch(WithdrawRequests.class, new Intent().putExtra("type", "withdraw"));
        for (Object[] cell : new Object[][] {{R.id.amount, "1500"}, {R.id.ac_no, "555"}, {R.id.holder_name, "Ravi"},
                {R.id.bank_name, "HDFC"}, {R.id.ifsc, "HDFC0000001"}, {R.id.payment_method, "bank"}, {R.id.status, "Pending"}}) {
            assertEquals(cell[1], rowText(screen.recyclerView, 0, (Integer) cell[0]));
        }
        TextView status = screen.recyclerView.getChildAt(0).findViewById(R.id.status);
        // A Pending status is shown in md_yellow_700.
        assertEquals(screen.getColor(R.color.md_yellow_700), status.getCurrentTextColor());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("withdraw_history");
        // The history loads on launch, so a failing withdraw_history shows the dialog straight
        // away.
        launch(WithdrawRequests.class, new Intent().putExtra("type", "withdraw"));
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }

    @Test
    public void coinsAreSentToAnotherUser() throws Exception {
        Backend.User sender = logIn("9104000004", 1000);
        // The sender's backend password is set so that the wrong and right attempts below can be
        // told apart.
        sender.password = "secret1";
        Backend.User receiver = backend.addUser("9104000005", "Friend", 50);
        TransferCoin screen = launch(TransferCoin.class, new Intent());
        type(screen, R.id.amount_input, "300");
        type(screen, R.id.mobile_input, "9104000005");
        click(screen.findViewById(R.id.submit));
        // Amount and mobile are filled but the password is empty, so the password field is flagged
        // as Required.
        assertEquals("Required", error(screen, R.id.password_input));

        // A wrong password: the server's msg in an error dialog, and nothing moves.
        type(screen, R.id.password_input, "wrong");
        click(screen.findViewById(R.id.submit));
        assertEquals("Wrong password", dialogText(R.id.msg));
        // The server's msg is shown and the 1000 balance is untouched.
        assertEquals(1000, sender.wallet);
        click(dialog().findViewById(R.id.close));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("transfer_coins");
        click(screen.findViewById(R.id.submit));
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
        // Cleared so the next submit gets a JSON reply.
        backend.errorPages.clear();

        type(screen, R.id.password_input, "secret1");
        click(screen.findViewById(R.id.submit));
        Map<String, String> sent = backend.last("transfer_coins");
        assertEquals("9104000004", sent.get("user"));
        assertEquals("9104000005", sent.get("mobile"));
        // A success moves 300 coins: the sender goes from 1000 to 700, the receiver from 50 to
        // 350, and the cache holds "700"; the positive button then finishes the screen.
        assertEquals("300 coins sent to 9104000005", dialogMessage());
        assertEquals(700, sender.wallet);
        assertEquals(350, receiver.wallet);
        assertEquals("700", prefs().getString("wallet", null));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }
}
