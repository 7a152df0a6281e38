/*
 * Drives the signup and ForgotPassword screens under Robolectric against the backend object,
 * checking validation, registration and password reset. Each test fills the inputs step by step
 * and clicks submit after each step. Validation is reached one field at a time, in the order
 * mobile, name, password. The result is read back from backend.users, the recorded requests and
 * the shared preferences. The next started intent shows where the screen went. With the
 * otp_verification preference set to "1", signup first waits for an OTPVerification result and
 * only then registers.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.signup;
import com.tara567.live.results.R;

import org.junit.Test;

import host.Backend;

/** signup registers a new account (after an OTP when the setting asks); ForgotPassword resets a password. */
public class SignupTest extends AccountTest {

    @Test
    public void fieldsAreCheckedThenUserRegistered() throws Exception {
        signup screen = launch(signup.class, new Intent());
        View submit = screen.findViewById(R.id.submit);
        // Nine digits fail the mobile check and ten pass. Each later submit stops at the first
        // field still invalid, so only the fourth click, with all three fields filled, sends the
        // register request.
        screen.mobileInput.setText("900000020");
        click(submit);
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText("9000000201");
        click(submit);
        assertEquals("Enter name", screen.nameInput.getError().toString());
        screen.nameInput.setText("Suresh Kumar");
        click(submit);
        assertEquals("Enter valid password", screen.passwordInput.getError().toString());
        screen.passwordInput.setText("secret1");
        click(submit);
        // The name is read from the latest recorded register request, so it checks what the screen
        // sent, not only what the backend stored.
        assertEquals("Suresh Kumar", backend.last("register").get("name"));
        Backend.User user = backend.users.get("9000000201");
        assertEquals("secret1", user.password);
        // The session issued to the new user and the mobile must both be saved in the preferences
        // after registration.
        assertEquals(user.session, prefs().getString("session", null));
        assertEquals("9000000201", prefs().getString("mobile", null));
        // Success starts MainActivity and finishes signup, so the form does not remain on the back
        // stack.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otpSettingVerifiesTheMobileFirst() throws Exception {
        // The setting is written before launch, so it is already in place when the screen runs.
        prefs().edit().putString("otp_verification", "1").apply();
        signup screen = launch(signup.class, new Intent());
        screen.mobileInput.setText("9000000202");
        screen.nameInput.setText("Lakshmi Devi");
        screen.passwordInput.setText("secret2");
        click(screen.findViewById(R.id.submit));
        Intent otp = nextStarted();
        assertEquals(OTPVerification.class.getName(), otp.getComponent().getClassName());
        assertEquals("9000000202", otp.getStringExtra("mobile"));
        // With the setting on, submit only starts OTPVerification with the mobile, and no user
        // exists yet.
        assertNull(backend.users.get("9000000202"));
        // The result is delivered as if OTPVerification had returned RESULT_OK with the mobile;
        // only after it does the user appear in the backend.
        shadowOf(screen).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra("mobile", "9000000202"));
        settle();
        assertEquals("Lakshmi Devi", backend.users.get("9000000202").name);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void passwordIsResetForAMobile() throws Exception {
        // addUser returns the stored User, the same object the reset later changes, which is why
        // user.password can be checked directly at the end.
        Backend.User user = backend.addUser("9000000203", "Asha", 0);
        ForgotPassword screen = launch(ForgotPassword.class, new Intent());
        View submit = screen.findViewById(R.id.submit);
        // The password field stays hidden until a registered mobile has been submitted.
        assertEquals(View.GONE, screen.passwordInput.getVisibility());
        screen.mobileInput.setText("90000");
        click(submit);
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText("9000000299");
        click(submit);
        // An unregistered ten-digit mobile gets a toast and leaves the password field hidden.
        assertEquals("Mobile not registered", toast());
        assertEquals(View.GONE, screen.passwordInput.getVisibility());
        screen.mobileInput.setText("9000000203");
        click(submit);
        assertEquals(View.VISIBLE, screen.passwordInput.getVisibility());
        // The first submit for a known mobile sends no pass parameter and only reveals the field.
        // The second submit, made with the field visible, sends the new password.
        assertFalse(backend.last("forgot_password").containsKey("pass"));
        screen.passwordInput.setText("newpass");
        click(submit);
        assertEquals("Password changed", toast());
        assertEquals("newpass", user.password);
        assertTrue(screen.isFinishing());
    }
}
