package app.account;

import android.app.Activity;
import android.widget.EditText;

import com.tara567.live.results.R;

import org.junit.After;

import app.AppTest;
import app.ui.LockApplication;

/** Shared steps of the account screens' tests. */
abstract class AccountTest extends AppTest {

    /** The lock flag is app-wide and outlives a test. */
    @After
    public void unlock() {
        LockApplication.locked = false;
    }

    /** Types a 4-digit code into the otp1..otp4 boxes. */
    static void typeCode(Activity screen, String code) {
        int[] ids = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        // code needs at least 4 characters; each box gets one.
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(ids[i])).setText(code.substring(i, i + 1));
    }

    /** How many requests the server has received on a path. */
    static long requests(String path) {
        // received is read under the backend's lock, so the count sees a consistent list.
        synchronized (backend) {
            return backend.received.stream().filter(e -> e.getKey().equals(path)).count();
        }
    }
}
