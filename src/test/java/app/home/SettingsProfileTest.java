/*
 * Tests for the settings screen and the profile screen. The settings screen's three notification
 * switches each keep a Firebase topic subscription and a "1"/"0" preference flag in step. Its
 * navigation buttons open screens and, for every button except permissions, finish the screen. The
 * profile screen updates the name and email, and separately the password, through the fake
 * backend. It reports success or refusal by toast, and an error reply by dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import app.AppTest;
import host.Backend;

/** Settings' notification switches and navigation, and profile's two forms. */
public class SettingsProfileTest extends AppTest {

    @Test
    public void eachSwitchFollowsItsTopicAndStoresItsFlag() throws Exception {
        // The preference flags and the topic subscriptions start out matching: only starline is
        // on, both as a flag and as a subscribed topic.
        prefs().edit().putString("result", "0").putString("starline", "1").putString("all", "0").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("starline");
        Settings screen = launch(Settings.class, new Intent());
        int[] switches = {R.id.result_switch, R.id.starline_switch, R.id.all_switch};
        String[] topics = {"result", "starline", "all"};
        // Each switch is clicked twice. The first click flips both the subscription and the flag,
        // and the second restores them. For starline, which starts on, the first click
        // unsubscribes and stores "0", and the second click resubscribes and stores "1".
        for (int i = 0; i < 3; i++) {
            boolean was = "1".equals(prefs().getString(topics[i], ""));
            click(screen.findViewById(switches[i]));
            assertEquals(topics[i], !was, FirebaseMessaging.getInstance().getSubscribedTopics().contains(topics[i]));
            assertEquals(topics[i], was ? "0" : "1", prefs().getString(topics[i], ""));
            click(screen.findViewById(switches[i]));
            assertEquals(topics[i], was, FirebaseMessaging.getInstance().getSubscribedTopics().contains(topics[i]));
            assertEquals(topics[i], was ? "1" : "0", prefs().getString(topics[i], ""));
        }
    }

    @Test
    public void navigationOpensItsScreens() throws Exception {
        // Buttons and expected screens are paired by index.
        int[] buttons = {R.id.home, R.id.passbook, R.id.funds, R.id.permissions};
        Class<?>[] opened = {MainActivity.class, passbook.class, funds.class, PermissionScreen.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new settings screen is launched for each button, because every button except
            // permissions finishes it.
            Settings screen = launch(Settings.class, new Intent());
            click(screen.findViewById(buttons[i]));
            assertEquals(opened[i].getName(), nextStarted().getComponent().getClassName());
            assertEquals(buttons[i] != R.id.permissions, screen.isFinishing());
        }
        Settings screen = launch(Settings.class, new Intent());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileNameEmailAndPasswordAreUpdated() throws Exception {
        // logIn returns the fake backend's user record. The test reads the saved name and password
        // from it and sets the old password on it directly.
        Backend.User user = logIn("9500000501", 100);
        user.password = "old-secret";
        profile screen = launch(profile.class, new Intent());
        assertEquals("Tester", screen.nameInput.getText().toString());
        screen.nameInput.setText("Asha");
        screen.emailInput.setText("asha@example.com");
        click(screen.findViewById(R.id.update_profile));
        assertEquals("Profile updated", toast());
        assertEquals("Asha", user.name);
        assertEquals("asha@example.com", prefs().getString("email", ""));

        // A wrong old password is refused with a toast, and the stored password is left unchanged.
        screen.oldPassword.setText("wrong");
        screen.newPassword.setText("new-secret");
        click(screen.findViewById(R.id.update_password));
        assertEquals("Wrong password", toast());
        assertEquals("old-secret", user.password);
        screen.oldPassword.setText("old-secret");
        click(screen.findViewById(R.id.update_password));
        assertEquals("Password updated successfully", toast());
        assertEquals("new-secret", user.password);
        // After a successful change the new-password field is cleared.
        assertEquals("", screen.newPassword.getText().toString());
    }

    @Test
    public void profileErrorReplyShowsTheErrorDialog() throws Exception {
        // The mobile and name are stored without a matching backend user, so the update is
        // refused. Each error line is shown prefixed with a bullet and ended with a newline.
        prefs().edit().putString("session", "unknown").putString("mobile", "9500000502").putString("name", "Nobody").apply();
        profile screen = launch(profile.class, new Intent());
        click(screen.findViewById(R.id.update_profile));
        assertEquals("• User not found\n", dialogText(R.id.msg));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("update_profile");
        click(screen.findViewById(R.id.update_profile));
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }
}
