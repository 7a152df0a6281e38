package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Start;

/** Base of the app's tests: the stand-in backend runs before any app class loads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so it starts once when the class loads, before any test runs, and every test shares
     * it.
     */
    protected static final Backend backend = Backend.start();

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0);
    }

    /** A user known to the server, with its session and mobile stored as a login leaves them. */
    protected static Backend.User logIn(String mobile, int wallet) {
        Backend.User user = backend.addUser(mobile, "Tester", wallet);
        // The same keys a login leaves: session, mobile, name, and the wallet as a string.
        prefs().edit().putString("session", user.session).putString("mobile", mobile)
                .putString("name", user.name).putString("wallet", String.valueOf(wallet)).apply();
        return user;
    }

    /** The device's ANDROID_ID, as host.Start gives it before splash. */
    @Before
    public void device() {
        Start.device();
    }

    /**
     * Every screen launch() built; emptied after each test.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        T activity = controller.setup().get();
        // setup() runs the screen up to resume; settle then lets the replies it requested be
        // handled.
        Start.settle();
        return activity;
    }

    /**
     * Destroys the screens a test launched, so that no later test's night-mode change recreates them
     * (AppCompat keeps every live activity's delegate app-wide).
     */
    @After
    public void destroyLaunched() {
        for (ActivityController<?> controller : launched) {
            try {
                controller.destroy();
            } catch (RuntimeException alreadyGone) {
                // A screen that finished or was recreated has nothing left to destroy.
            }
        }
        launched.clear();
        // Error pages one test sets must not reach the next.
        backend.errorPages.clear();
    }

    protected static void settle() throws InterruptedException {
        Start.settle();
    }

    /** Clicks a view, then idles until the replies it caused have been handled. */
    protected static void click(View view) throws InterruptedException {
        view.performClick();
        Start.settle();
    }

    protected static Intent nextStarted() {
        // Each call takes the next started intent off the queue; null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog dialog() {
        // This can be a dialog an earlier step already dismissed; check isShowing where that
        // matters.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The text of a view in the latest dialog, by id. */
    protected static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The error shown on a field, or null. */
    protected static String error(Activity screen, int id) {
        // null when no error is set on the field.
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
