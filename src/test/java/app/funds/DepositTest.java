/*
 * Tests deposit_money's payment routes: a UPI app, the in-app gateway, the gateway page and manual
 * deposit. It also tests TransactionUpdateActivity, which shows the outcome of a deposit. open()
 * signs a user in with a wallet and stores a direct_gpay_id before launch; the pa field of the UPI
 * link carries that id. install() registers components with Robolectric's package manager so that
 * the payment intents can resolve. resultPage() takes the next started intent for the result page,
 * checks its type and launches it. Each test drives one route and reads back the requests the
 * backend recorded and the activities started next.
 */
package app.funds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import app.ui.PaymentGateway;
import app.ui.TransactionUpdateActivity;

/** deposit_money: amount checks, UPI apps, the gateway and its page, and the result page. */
public class DepositTest extends FundsCase {

    private static deposit_money open(String mobile, int wallet) throws InterruptedException {
        logIn(mobile, wallet);
        // The preference is stored before launch so that it is in place when the screen builds the
        // UPI link.
        prefs().edit().putString("direct_gpay_id", "shop@okaxis").apply();
        return launch(deposit_money.class, new Intent());
    }

    /** Makes the component resolve intents of the action (and scheme). */
    private static void install(ComponentName app, String action, String scheme) {
        // CATEGORY_DEFAULT is added because implicit activity intents only match filters that
        // carry it.
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The chooser filter has no scheme, so the scheme is null for it.
        if (scheme != null) filter.addDataScheme(scheme);
        // The activity is registered first; the filter is then attached to that activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Starts the result page that deposit_money asked for, and returns it. */
    private static TransactionUpdateActivity resultPage(String type) throws InterruptedException {
        Intent page = opened(TransactionUpdateActivity.class);
        assertEquals(type, page.getStringExtra("type"));
        return launch(TransactionUpdateActivity.class, page);
    }

    @Test
    public void theAmountIsCheckedAgainstItsLimits() throws Exception {
        deposit_money screen = open("9102000001", 0);
        // Both an empty amount and "0" must be refused by all four buttons.
        for (String amount : new String[] {"", "0"}) {
            type(screen, R.id.amount_input, amount);
            for (int id : new int[] {R.id.gpay, R.id.pay_online, R.id.pay_link, R.id.manual}) {
                // The error is cleared before each click; otherwise a stale error from the
                // previous button would satisfy the check.
                screen.amountInput.setError(null);
                click(screen.findViewById(id));
                assertEquals("Enter valid amount", error(screen, R.id.amount_input));
            }
        }
        assertNull(nextStarted());
        assertNull(screen.Q);
        // A valid amount is passed on to manual_deposit as the amount extra.
        type(screen, R.id.amount_input, "300");
        click(screen.findViewById(R.id.manual));
        assertEquals("300", opened(manual_deposit.class).getStringExtra("amount"));

        // Below the server's minimum: the gateway page gets the error dialog, the gateway a dialog whose Okay closes the screen.
        type(screen, R.id.amount_input, "50");
        click(screen.findViewById(R.id.pay_link));
        assertEquals("• Minimum deposit 100", dialogText(R.id.msg).trim());
        click(screen.findViewById(R.id.pay_online));
        // pay_online shows the server's message as a plain AlertDialog message, without the
        // bullet.
        assertEquals("Minimum deposit 100", dialogMessage());
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payingWithAUpiAppHandlesItsResult() throws Exception {
        deposit_money screen = open("9102000002", 0);
        type(screen, R.id.amount_input, "500");
        // With no UPI app or chooser installed, the click only shows a toast and starts nothing.
        click(screen.findViewById(R.id.phonepe));
        assertEquals("No UPI app found", toast());
        assertNull(nextStarted());

        // With the system chooser, an app that is not installed and "other" both go through it.
        install(new ComponentName("android", "com.android.internal.app.ChooserActivity"), Intent.ACTION_CHOOSER, null);
        // PhonePe is not installed and "other" names no app. Both start a chooser that wraps a upi
        // intent with no package set.
        for (int id : new int[] {R.id.phonepe, R.id.other_upi}) {
            click(screen.findViewById(id));
            Intent inner = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("upi", inner.getScheme());
            assertNull(inner.getPackage());
        }

        ComponentName gpay = new ComponentName("com.google.android.apps.nbu.paisa.user", "com.google.Pay");
        install(gpay, Intent.ACTION_VIEW, "upi");
        for (String status : new String[] {"SUCCESS", "FAILURE"}) {
            click(screen.findViewById(R.id.gpay));
            Intent pay = nextStarted();
            // Once installed, the gpay component is targeted directly by package.
            assertEquals(gpay.getPackageName(), pay.getPackage());
            Uri uri = pay.getData();
            // Only the prefix up to tr=TID is compared; the link carries the amount 500 and the
            // INR currency.
            assertTrue(uri.toString().startsWith("upi://pay?pa=shop%40okaxis&pn=Merchant&tn=checking%20out&am=500&cu=INR&tr=TID"));
            // The response extra's Status chooses the page: SUCCESS leads to the success page and
            // FAILURE to the fail page.
            shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=1&Status=" + status));
            TransactionUpdateActivity page = resultPage(status.equals("SUCCESS") ? "success" : "fail");
            if (status.equals("SUCCESS")) {
                assertEquals(View.VISIBLE, page.successView.getVisibility());
                // Idling six seconds passes the success page's delay, after which the page opens
                // MainActivity on its own.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            } else {
                assertEquals(View.VISIBLE, page.failView.getVisibility());
                // The fail page opens MainActivity only when its back button is pressed.
                click(page.backButton);
            }
            opened(MainActivity.class);
            assertTrue(page.isFinishing());
        }

        // Back on the success page before its five seconds: home opens once, not again when the time is up.
        org.robolectric.android.controller.ActivityController<TransactionUpdateActivity> success =
                org.robolectric.Robolectric.buildActivity(TransactionUpdateActivity.class, new Intent().putExtra("type", "success")).setup();
        success.get().onBackPressed();
        // The page is destroyed before the six-second idle, so any delayed start would have to
        // fire after the page is gone.
        success.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(nextStarted());
    }

    @Test
    public void theGatewayConfirmsAPaidDepositWithTheStoredHash() throws Exception {
        deposit_money screen = open("9102000003", 200);
        type(screen, R.id.amount_input, "500");
        click(screen.findViewById(R.id.pay_online));
        // The gateway route first asks the backend for a hash for this amount.
        Map<String, String> sent = backend.last("deposit_hash");
        assertEquals("500", sent.get("amount"));
        assertEquals(screen.Q, sent.get("hash_key"));
        // Unpaid: the fail page, and nothing is confirmed.
        resultPage("fail");
        // An unpaid gateway run sends no deposit_confirm request.
        assertNull(backend.last("deposit_confirm"));

        // After payNext the next gateway run is paid, and PAY7 comes back in the confirm request
        // as ref_id.
        PaymentGateway.payNext("REF7", "PAY7");
        click(screen.findViewById(R.id.pay_online));
        Map<String, String> confirm = backend.last("deposit_confirm");
        assertEquals(screen.hash, confirm.get("hash"));
        assertEquals(screen.Q, confirm.get("hash_key"));
        assertEquals("PAY7", confirm.get("ref_id"));
        // The starting wallet of 200 plus the deposit of 500 gives 700.
        assertEquals(700, backend.users.get("9102000003").wallet);
        assertEquals("Deposit of 500 added", dialogMessage());
        // The positive button opens MainActivity and finishes the deposit screen.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        opened(MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theGatewayPageOpensInACustomTabOrInTheApp() throws Exception {
        deposit_money screen = open("9102000004", 0);
        type(screen, R.id.amount_input, "250");
        click(screen.findViewById(R.id.pay_link));
        Intent tab = nextStarted();
        assertEquals("250", backend.last("deposit_gateway").get("amount"));
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The page opens as a custom tab, that is, an ACTION_VIEW intent aimed at the browser
        // package.
        assertEquals("com.android.chrome", tab.getPackage());
        // The page URL is built on the api.base system property, followed by /pay/F.
        assertTrue(tab.getDataString().startsWith(System.getProperty("api.base") + "/pay/F"));

        // With gateway_window set to "within", the page opens in WebViewActivity instead, and the
        // deposit screen finishes.
        prefs().edit().putString("gateway_window", "within").apply();
        click(screen.findViewById(R.id.pay_link));
        Intent page = opened(WebViewActivity.class);
        assertTrue(page.getStringExtra("url").startsWith(System.getProperty("api.base") + "/pay/F"));
        assertTrue(screen.isFinishing());
    }
}
