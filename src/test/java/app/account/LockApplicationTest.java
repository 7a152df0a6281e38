/*
 * Drives the app-wide lock countdown through one activity's lifecycle on Robolectric's paused main
 * looper, then checks the language and permission screens. Time is advanced with idleFor rather
 * than waited out. AccountTest resets the static lock flag after each test, so one test's lock
 * cannot leak into the next.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.language;
import com.tara567.live.results.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

import app.ui.LockApplication;

/** The lock countdown and its prompt (on language, one of the screens that owns the prompt), and the plain screens. */
public class LockApplicationTest extends AccountTest {

    @Test
    public void fiveMinutesInBackgroundLockAndThePromptLeadsToLockScreen() throws Exception {
        ActivityController<language> controller = Robolectric.buildActivity(language.class).setup();
        controller.pause().stop();
        // Four minutes in the background plus two in the foreground total six, yet no lock
        // follows, so returning to the foreground must stop the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(LockApplication.locked);
        assertNull(dialog());

        controller.pause().stop();
        // A full five minutes in the background sets the flag even before the screen comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(LockApplication.locked);
        controller.restart().resume();
        // The prompt appears on resume, and closing it starts LockScreen.
        assertEquals("Enter MPIN to continue", dialogText(R.id.msg));
        click(dialog().findViewById(R.id.close));
        assertFalse(dialog().isShowing());
        assertEquals(LockScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsSaved() throws Exception {
        // Choosing Hindi changes the JVM default locale, which outlives the test, so finally
        // restores it.
        Locale before = Locale.getDefault();
        try {
            language screen = launch(language.class, new Intent());
            click(screen.findViewById(R.id.hindi));
            assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("lang", ""));
            assertEquals("hi", Locale.getDefault().getLanguage());
            // Choosing a language also closes the screen.
            assertTrue(screen.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void permissionScreenOpensAndGoesBack() throws Exception {
        PermissionScreen screen = launch(PermissionScreen.class, new Intent());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }
}
