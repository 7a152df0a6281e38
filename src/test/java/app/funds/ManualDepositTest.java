/*
 * Follows the manual deposit flow. manual_deposit shows payment details for the amount passed in
 * the "amount" extra and forwards that amount to manual_request. manual_request validates its
 * form, posts manual_deposit to the backend and reports success or failure, and DepositHistory
 * lists the resulting records. Adding an endpoint name to backend.errorPages makes that endpoint
 * return a non-JSON reply until the list is cleared, which is how the tests reach the
 * unknown-error dialog.
 */
package app.funds;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.Map;

import app.ui.DialogHelper;

/** manual_deposit, manual_request and DepositHistory. */
public class ManualDepositTest extends FundsCase {

    @Test
    public void thePaymentDetailsAreShownAndTheUpiIdCopied() throws Exception {
        logIn("9103000001", 0);
        manual_deposit screen = launch(manual_deposit.class, new Intent().putExtra("amount", "300"));
        assertEquals("Amount: 300", text(screen, R.id.amount_text));
        String upi = backend.settings.get("direct_gpay_id");
        // Row 0 of the details list carries the UPI id taken from the backend's direct_gpay_id
        // setting; row 1 is a bank row, so its UPI view is hidden.
        assertEquals(upi, rowText(screen.recyclerView, 0, R.id.upi_id));
        assertEquals(View.GONE, screen.recyclerView.getChildAt(1).findViewById(R.id.upi_view).getVisibility());
        assertTrue(rowText(screen.recyclerView, 1, R.id.bank_text).startsWith("State Bank of India"));

        // Copy puts exactly that UPI id on the system clipboard and confirms with a toast.
        click(screen.recyclerView.getChildAt(0).findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(upi, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", toast());

        // Submit forwards the same amount string, 300, to manual_request.
        click(screen.findViewById(R.id.submit));
        Intent request = opened(manual_request.class);
        assertEquals("300", request.getStringExtra("amount"));
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aManualDepositRequestIsSentAndAcknowledged() throws Exception {
        logIn("9103000002", 0);
        manual_request screen = launch(manual_request.class, new Intent().putExtra("amount", "300"));
        // The amount extra prefills the amount field.
        assertEquals("300", text(screen, R.id.amount_input));
        // With the amount filled and no transaction id, only the transaction id field is flagged;
        // the next steps swap which field is empty in order to reach the amount error.
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter transaction id", error(screen, R.id.transaction_id_input));
        type(screen, R.id.amount_input, "");
        type(screen, R.id.transaction_id_input, "UTR881");
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter amount", error(screen, R.id.amount_input));

        // The server refuses an amount of 0 and the screen toasts its msg.
        type(screen, R.id.amount_input, "0");
        click(screen.findViewById(R.id.submit));
        assertEquals("Invalid request", toast());
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("manual_deposit");
        click(screen.findViewById(R.id.submit));
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
        // Cleared so the final submit gets a JSON reply again.
        backend.errorPages.clear();

        type(screen, R.id.amount_input, "300");
        type(screen, R.id.note_input, "paid by upi");
        click(screen.findViewById(R.id.submit));
        // backend.last returns the form fields of the latest manual_deposit call; deposit_mode is
        // set by the screen, not typed by the user.
        Map<String, String> sent = backend.last("manual_deposit");
        assertEquals("300", sent.get("amount"));
        assertEquals("UTR881", sent.get("transaction_id"));
        assertEquals("paid by upi", sent.get("note"));
        assertEquals("Manual Deposit", sent.get("deposit_mode"));
        assertTrue(dialogMessage().startsWith("Request received"));
        // The negative button of the success dialog leads to MainActivity and finishes the request
        // screen.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        opened(MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theDepositsAreListedAndAReceiptOpens() throws Exception {
        logIn("9103000003", 0);
        // A 450 request with transaction id UTR5 creates the pending deposit that becomes row 0 of
        // the history.
        manual_request request = launch(manual_request.class, new Intent().putExtra("amount", "450"));
        type(request, R.id.transaction_id_input, "UTR5");
        click(request.findViewById(R.id.submit));
        // A deposit the admin completed, with its receipt.
        synchronized (backend) {
            backend.funds.add(new java.util.HashMap<>(Map.of("fund_id", "F900", "mobile", "9103000003", "type", "deposit",
                    "amount", "800", "status", "Completed", "date", "01-02-2024", "receipt", "uploads/r900.jpg")));
        }

        DepositHistory screen = launch(DepositHistory.class, new Intent());
        RecyclerView list = screen.recyclerView;
        // Row 0 is the 450 pending request, shown in yellow with no receipt link; row 1 is the
        // completed 800 deposit F900, shown in green.
        assertEquals("450", rowText(list, 0, R.id.amount));
        assertEquals("Pending", rowText(list, 0, R.id.status));
        assertEquals(screen.getColor(R.color.md_yellow_700), ((TextView) list.getChildAt(0).findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.receipt).getVisibility());
        assertEquals("800", rowText(list, 1, R.id.amount));
        assertEquals("F900", rowText(list, 1, R.id.fund_id));
        assertEquals(screen.getColor(R.color.md_green_700), ((TextView) list.getChildAt(1).findViewById(R.id.status)).getCurrentTextColor());
        // A row that showed no receipt, bound again to one with a receipt, shows its link.
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.receipt).getVisibility());
        click(list.getChildAt(1).findViewById(R.id.receipt));
        Intent receipt = nextStarted();
        assertEquals(Intent.ACTION_VIEW, receipt.getAction());
        // The receipt path is joined to DialogHelper.BASE_URL with a slash, so uploads/r900.jpg
        // becomes BASE_URL + "/uploads/r900.jpg".
        assertEquals(DialogHelper.BASE_URL + "/uploads/r900.jpg", receipt.getDataString());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }
}
