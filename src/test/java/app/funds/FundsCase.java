package app.funds;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;

/** Helpers of the funds tests. */
abstract class FundsCase extends AppTest {

    /** The next started activity, checked to be of the type. */
    static Intent opened(Class<?> type) {
        // nextStarted() gives null when nothing was started (asserted in
        // bettingRefusedAboveTheWallet), so this fails on getComponent() rather than on the
        // assertion.
        Intent intent = nextStarted();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The message of the latest AlertDialog, or "null" while there is none. */
    static String dialogMessage() {
        return dialog() == null ? "null" : String.valueOf(org.robolectric.Shadows.shadowOf(dialog()).getMessage());
    }

    /**
     * row indexes the rows laid out now, not adapter positions, so a row that is not on screen
     * gives null and the lookup throws.
     */
    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

}
