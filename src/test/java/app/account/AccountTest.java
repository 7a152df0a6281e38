package app.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.tara567.live.results.R;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.ui.LockApplication;

/** Shared steps of the account screens' tests. */
abstract class AccountTest extends AppTest {

    /** The lock flag is app-wide and outlives a test. */
    @After
    public void unlock() {
        LockApplication.locked = false;
    }

    /** Clicks a view that sends a request, then waits until the screen's loader has closed on the reply. */
    static void submit(View view) throws InterruptedException {
        click(view);
        awaitReply();
    }

    /** Settles until no loader is showing: replies can take longer than a settle on a busy machine. */
    static void awaitReply() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest == null || latest.getClass() != Dialog.class || !latest.isShowing()) return;
            settle();
        }
    }

    /** Types a 4-digit code into the otp1..otp4 boxes. */
    static void typeCode(Activity screen, String code) {
        int[] ids = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(ids[i])).setText(code.substring(i, i + 1));
    }

    /** How many requests the server has received on a path. */
    static long requests(String path) {
        synchronized (backend) {
            return backend.received.stream().filter(e -> e.getKey().equals(path)).count();
        }
    }
}
