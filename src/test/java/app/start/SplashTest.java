/*
 * Tests for the splash screen. On launch it sends a splash request, stores the settings from the
 * reply and subscribes to topics. It then opens login, home or the lock screen depending on the
 * stored session and MPIN. An error reply shows a dialog and opens nothing.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;
import com.tara567.live.results.R;

import org.junit.Test;

import app.AppTest;

public class SplashTest extends AppTest {
    @Test
    public void withoutSessionTheSettingsAreStoredAndLoginOpens() throws Exception {
        // Without a session, the minimum bet from the reply is stored and the request reports app
        // version 4. The result, starline and delhi topics are subscribed, and the delhi flag is
        // stored as "1".
        launch(splash.class, null);

        Intent next = nextStarted();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        assertEquals("10", prefs().getString("min_bet", null));
        assertEquals(backend.last("splash").get("app_version"), "4");
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(java.util.Arrays.asList("result", "starline", "delhi")));
        assertEquals("1", prefs().getString("delhi", null));
    }

    @Test
    public void aStoredSessionOpensHomeAndSubscribesItsTopic() throws Exception {
        // logIn returns the backend user. Its session must be sent in the splash request and also
        // subscribed as a topic of its own.
        String session = logIn("9000000101", 500).session;

        launch(splash.class, null);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(session, backend.last("splash").get("session"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(session));
    }

    @Test
    public void aStoredMpinOpensTheLockScreenFirst() throws Exception {
        logIn("9000000102", 500);
        // A stored MPIN sends the user to the lock screen first, with origin "splash" so that it
        // can tell where it was opened from.
        prefs().edit().putString("mpin", "1234").apply();

        launch(splash.class, null);

        Intent next = nextStarted();
        assertEquals(LockScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("origin"));
    }

    @Test
    public void anErrorReplyShowsTheErrorDialog() throws Exception {
        // A minimum version of 5 is above the version 4 the app sends, so the backend refuses the
        // request. finally restores 1 so that later tests are not refused.
        backend.minAppVersion = 5;
        try {
            launch(splash.class, null);
        } finally {
            backend.minAppVersion = 1;
        }

        assertTrue(dialog().isShowing());
        assertEquals("• Update required", dialogText(R.id.msg).trim());
        // After the error dialog no screen is started.
        assertEquals(null, nextStarted());
    }
}
