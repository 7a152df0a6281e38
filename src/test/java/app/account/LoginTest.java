/*
 * Walks a new account through sign-in. login validates the mobile and starts OTPVerification for a
 * result. OTPVerification sends and checks a four-digit code. On RESULT_OK, login opens
 * LoginUsername, which registers the name and stores the session. Robolectric records started
 * screens without delivering results between them, so the test hands OTPVerification's result back
 * to login by hand. Countdowns are driven by idling the main looper.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.signup;
import com.tara567.live.results.R;

import org.junit.Test;

import java.time.Duration;


/** login, OTPVerification and LoginUsername: a mobile is verified by OTP, then registered by name. */
public class LoginTest extends AccountTest {

    @Test
    public void mobileIsCheckedThenOtpOpens() throws Exception {
        login screen = launch(login.class, new Intent());
        click(screen.findViewById(R.id.submit));
        // An empty field and a short number give different errors, while ten digits pass.
        assertEquals("Enter mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText("90000");
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText("9000000101");
        click(screen.findViewById(R.id.submit));
        Intent otp = nextStarted();
        assertEquals(OTPVerification.class.getName(), otp.getComponent().getClassName());
        assertEquals("9000000101", otp.getStringExtra("mobile"));
        assertEquals("yes", otp.getStringExtra("user_login"));
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        prefs().edit().putString("whatsapp", "9000000000").apply();
        // A recover extra makes login forward straight to ReoverAccount with the same JSON, before
        // any click.
        login screen = launch(login.class, new Intent().putExtra("recover", "{\"mobile\":\"9000000102\"}"));
        Intent recover = nextStarted();
        assertEquals(ReoverAccount.class.getName(), recover.getComponent().getClassName());
        assertEquals("{\"mobile\":\"9000000102\"}", recover.getStringExtra("recover"));
        click(screen.findViewById(R.id.signup));
        assertEquals(signup.class.getName(), nextStarted().getComponent().getClassName());
        click(screen.findViewById(R.id.forgot));
        assertEquals(ForgotPassword.class.getName(), nextStarted().getComponent().getClassName());
        click(screen.findViewById(R.id.whatsapp));
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // As on LockScreenReset, the chat opens as ACTION_VIEW with the stored number after +91.
        assertEquals("http://wa.me/+919000000000", chat.getDataString());
    }

    @Test
    public void otpIsSentAndResendWaitsForTheCountdown() throws Exception {
        OTPVerification screen = launch(OTPVerification.class, new Intent().putExtra("mobile", "9000000103"));
        // Launching the screen alone sends the code. The backend's record carries the same otp the
        // screen keeps in its field, which lets tests type the real code.
        assertEquals("9000000103", backend.last("send_otp.php").get("mobile"));
        assertEquals(screen.otp, backend.last("send_otp.php").get("otp"));
        assertEquals("OTP Sent", toast());
        assertTrue(screen.resendText.getText().toString().startsWith("wait "));
        // The count taken before the early resend proves the refused tap sent nothing.
        long sent = requests("send_otp.php");
        click(screen.resendText);
        assertEquals("Wait before resend", toast());
        assertEquals(sent, requests("send_otp.php"));
        // Sixty-one simulated seconds are enough for the countdown to finish and the label to
        // become Resend OTP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Resend OTP", screen.resendText.getText().toString());
        click(screen.resendText);
        assertEquals(sent + 1, requests("send_otp.php"));
        // A resend sends the same code again rather than a new one.
        assertEquals(screen.otp, backend.last("send_otp.php").get("otp"));
    }

    @Test
    public void typedOtpIsCheckedThenUsernameOpens() throws Exception {
        login screen = launch(login.class, new Intent());
        screen.mobileInput.setText("9000000104");
        click(screen.findViewById(R.id.submit));
        Intent request = nextStarted();
        // The intent login started is launched by hand, since Robolectric records it without
        // opening the screen.
        OTPVerification otp = launch(OTPVerification.class, request);
        // One more than the real code, wrapped to four digits, is always wrong.
        typeCode(otp, String.format("%04d", (Integer.parseInt(otp.otp) + 1) % 10000));
        click(otp.findViewById(R.id.verify));
        // An invalid code puts the error on the first box and keeps the screen open.
        assertEquals("Invalid OTP", ((EditText) otp.findViewById(R.id.otp1)).getError().toString());
        assertFalse(otp.isFinishing());
        typeCode(otp, otp.otp);
        click(otp.findViewById(R.id.verify));
        assertTrue(otp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // Once the result is fed back, login opens LoginUsername with the mobile and finishes.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        Intent next = nextStarted();
        assertEquals(LoginUsername.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000104", next.getStringExtra("mobile"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void usernameIsCheckedThenRegistered() throws Exception {
        LoginUsername screen = launch(LoginUsername.class, new Intent().putExtra("mobile", "9000000105"));
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter username", screen.usernameInput.getError().toString());
        screen.usernameInput.setText("Ravindra1");
        click(screen.findViewById(R.id.submit));
        // Digits are refused, because the name must be letters only.
        assertEquals("Username can only contain letters", screen.usernameInput.getError().toString());
        screen.usernameInput.setText("Ravindra");
        click(screen.findViewById(R.id.submit));
        assertEquals("9000000105", backend.last("register").get("mobile"));
        assertEquals("Ravindra", backend.last("register").get("name"));
        // deviceid is the ANDROID_ID that AppTest's device() sets before every test.
        assertEquals("a1b2c3d4", backend.last("register").get("deviceid"));
        // The stored session must equal the one the backend issued on register.
        assertEquals(backend.users.get("9000000105").session, prefs().getString("session", null));
        assertEquals("9000000105", prefs().getString("mobile", null));
        assertEquals("Ravindra", prefs().getString("name", null));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void takenUsernameGetsTheServerError() throws Exception {
        // An existing user already holds the name, so registering another mobile with it is
        // refused.
        backend.addUser("9000000106", "Meenakshi", 0);
        LoginUsername screen = launch(LoginUsername.class, new Intent().putExtra("mobile", "9000000107"));
        screen.usernameInput.setText("Meenakshi");
        click(screen.findViewById(R.id.submit));
        // The error dialog shows the server's message as a bullet line. No session is stored and
        // no screen opens.
        assertEquals("• Username taken\n", dialogText(R.id.msg));
        assertNull(prefs().getString("session", null));
        assertNull(nextStarted());
    }
}
