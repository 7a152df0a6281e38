package app.funds;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import app.AppTest;

/** Helpers of the funds tests. */
abstract class FundsCase extends AppTest {

    /** Settles until the condition holds: on a busy machine a reply can take longer than one settle. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle();
    }

    /** The next activity started, once the reply that starts it has come. */
    static Intent started() throws InterruptedException {
        Intent intent = nextStarted();
        for (int i = 0; i < 100 && intent == null; i++) {
            settle();
            intent = nextStarted();
        }
        return intent;
    }

    /** Waits for the next started activity and checks that it is of the type. */
    static Intent opened(Class<?> type) throws InterruptedException {
        Intent intent = started();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The message of the latest AlertDialog, or "null" while there is none. */
    static String dialogMessage() {
        return dialog() == null ? "null" : String.valueOf(org.robolectric.Shadows.shadowOf(dialog()).getMessage());
    }

    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

}
