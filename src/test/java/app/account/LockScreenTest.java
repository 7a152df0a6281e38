/*
 * Exercises the MPIN flow end to end. LockScreen stores the first PIN and checks later ones, and
 * unlocks by fingerprint through Robolectric's biometric shadows. It hands off to ReoverAccount,
 * which restores the session over OTP. LockScreenReset changes the PIN, navigates and logs out.
 * Screens are launched through AppTest, and server calls are read back from the backend's recorded
 * requests. Tests set LockApplication.locked themselves because the flag is static.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.splash;
import com.tara567.live.results.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import host.Backend;
import app.ui.LockApplication;

/** LockScreen sets and checks the MPIN, ReoverAccount restores an account, LockScreenReset changes the MPIN. */
public class LockScreenTest extends AccountTest {

    /**
     * The assertions that follow show the check runs once the fourth box is filled, so pin4 must
     * be set last.
     */
    static void typePin(LockScreen screen, String pin) {
        screen.pin1.setText(pin.substring(0, 1));
        screen.pin2.setText(pin.substring(1, 2));
        screen.pin3.setText(pin.substring(2, 3));
        screen.pin4.setText(pin.substring(3, 4));
    }

    /**
     * A plain launch has no origin extra, so a pass returns a result to the caller instead of
     * starting home.
     */
    static void assertLockPassed(Activity screen) {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("lock_passed", shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertTrue(screen.isFinishing());
        assertFalse(LockApplication.locked);
    }

    @Test
    public void firstPinIsStoredThenChecked() throws Exception {
        // No mpin is stored yet, so the first four digits become the PIN and count as a pass.
        LockApplication.locked = true;
        LockScreen screen = launch(LockScreen.class, new Intent());
        typePin(screen, "4321");
        assertEquals("4321", prefs().getString("mpin", ""));
        assertEquals("true", prefs().getString("is_pin_asked", ""));
        assertLockPassed(screen);

        LockApplication.locked = true;
        screen = launch(LockScreen.class, new Intent());
        typePin(screen, "4322");
        assertEquals("MPin does not match !!", dialogText(R.id.msg));
        // A mismatch empties only the last box, so retyping pin4 alone repeats the check with the
        // other three digits kept.
        assertEquals("", screen.pin4.getText().toString());
        assertFalse(screen.isFinishing());
        assertTrue(LockApplication.locked);
        click(dialog().findViewById(R.id.close));
        // Digits 4, 3 and 2 remain from before, and a 1 in the last box makes 4321, which matches.
        screen.pin4.setText("1");
        assertLockPassed(screen);
    }

    @Test
    public void matchFromSplashOpensHome() throws Exception {
        prefs().edit().putString("mpin", "1234").apply();
        // The splash origin, which d0_2 passes when an MPIN is set, makes a match open home
        // instead of returning a result.
        LockScreen screen = launch(LockScreen.class, new Intent().putExtra("origin", "splash"));
        typePin(screen, "1234");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fingerprintUnlocks() throws Exception {
        LockScreen screen = launch(LockScreen.class, new Intent());
        // With neither an MPIN nor biometrics available, the button is hidden. The second launch
        // supplies both.
        assertEquals(View.GONE, screen.findViewById(R.id.fingerprint).getVisibility());

        prefs().edit().putString("mpin", "1234").apply();
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        LockApplication.locked = true;
        screen = launch(LockScreen.class, new Intent());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fingerprint).getVisibility());
        click(screen.findViewById(R.id.fingerprint));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // settle lets the success callback's follow-up run before the checks.
        settle();
        assertLockPassed(screen);
    }

    @Test
    public void forgotMpinSendsOtpAndRestoresAccount() throws Exception {
        Backend.User user = logIn("9000000301", 0);
        prefs().edit().putString("mpin", "1234").apply();
        LockScreen lock = launch(LockScreen.class, new Intent());
        click(lock.findViewById(R.id.forgot));
        Intent recover = nextStarted();
        assertEquals(ReoverAccount.class.getName(), recover.getComponent().getClassName());
        // The recover extra is a JSON string carrying the stored session, which ReoverAccount
        // later writes back.
        JSONObject account = new JSONObject(recover.getStringExtra("recover"));
        assertEquals(user.session, account.getString("session"));

        // Wiping prefs means every value asserted afterwards must have been written by the restore
        // itself.
        prefs().edit().clear().apply();
        LockApplication.locked = true;
        ReoverAccount screen = launch(ReoverAccount.class, recover);
        assertEquals("9000000301", backend.last("send_otp.php").get("mobile"));
        assertEquals(screen.otp, backend.last("send_otp.php").get("otp"));
        assertEquals("OTP Sent", toast());
        assertTrue(screen.resendText.getText().toString().startsWith("wait "));
        click(screen.resendText);
        assertEquals("Wait before resend", toast());
        // Adding one modulo 10000 and padding to four digits always gives a code that differs from
        // the sent one. For example, 9999 becomes 0000.
        typeCode(screen, String.format("%04d", (Integer.parseInt(screen.otp) + 1) % 10000));
        click(screen.findViewById(R.id.verify));
        assertNull(prefs().getString("session", null));
        typeCode(screen, screen.otp);
        click(screen.findViewById(R.id.verify));
        assertEquals(user.session, prefs().getString("session", null));
        assertEquals("9000000301", prefs().getString("mobile", null));
        assertEquals("Tester", prefs().getString("name", null));
        // Restoring leaves no MPIN and clears the lock flag before home opens.
        assertFalse(prefs().contains("mpin"));
        assertFalse(LockApplication.locked);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mpinIsChanged() throws Exception {
        prefs().edit().putString("mpin", "1111").apply();
        LockScreenReset screen = launch(LockScreenReset.class, new Intent());
        View submit = screen.findViewById(R.id.submit);
        // A three-digit old PIN is refused before any comparison, so no dialog appears at all.
        screen.oldPinInput.setText("111");
        screen.newPinInput.setText("2222");
        click(submit);
        assertNull(dialog());
        screen.oldPinInput.setText("9999");
        click(submit);
        assertEquals("Wrong pin entered", dialogText(R.id.msg));
        assertEquals("", screen.oldPinInput.getText().toString());
        // A wrong old PIN clears that box and leaves the stored PIN untouched.
        assertEquals("1111", prefs().getString("mpin", ""));
        screen.oldPinInput.setText("1111");
        click(submit);
        assertEquals("MPIN Updated successfully", dialogText(R.id.msg));
        assertEquals("2222", prefs().getString("mpin", ""));
        assertEquals("", screen.newPinInput.getText().toString());
    }

    @Test
    public void navigationAndLogout() throws Exception {
        // Each row pairs a button id with the screen it must start. A fresh screen is launched per
        // row because each click finishes the screen.
        Object[][] links = {{R.id.home, MainActivity.class}, {R.id.bids, my_bids.class}, {R.id.passbook, passbook.class}};
        for (Object[] link : links) {
            LockScreenReset screen = launch(LockScreenReset.class, new Intent());
            click(screen.findViewById((int) link[0]));
            assertEquals(((Class<?>) link[1]).getName(), nextStarted().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
        prefs().edit().putString("whatsapp", "9000000000").apply();
        LockScreenReset screen = launch(LockScreenReset.class, new Intent());
        click(screen.findViewById(R.id.whatsapp));
        // The stored number is sent as a view link with the +91 country code in front.
        assertEquals("http://wa.me/+919000000000", nextStarted().getDataString());
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());

        logIn("9000000302", 0);
        screen = launch(LockScreenReset.class, new Intent());
        click(screen.findViewById(R.id.logout));
        // Logout removes the session key entirely rather than blanking it.
        assertFalse(prefs().contains("session"));
        Intent restart = nextStarted();
        assertEquals(splash.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The task is cleared, so no screen of the wiped login stays behind splash.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
