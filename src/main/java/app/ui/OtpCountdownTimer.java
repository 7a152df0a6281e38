/*
 * Sixty-second countdown, ticking each second, that shows the remaining wait on the resend text
 * and restores the resend label when it ends.
 */
package app.ui;

import android.os.CountDownTimer;

import com.sara777.androidmatkaa.ReoverAccount;
import com.tara567.live.results.R;

public final class OtpCountdownTimer extends CountDownTimer {

    public final OtpResponseListener2 owner;

    public OtpCountdownTimer(OtpResponseListener2 owner) {
        super(60000, 1000);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 59,400 ms left reads "wait 59 sec".
        owner.account.resendText.setText("wait " + millisUntilFinished / 1000 + " sec");
    }

    @Override
    public void onFinish() {
        ReoverAccount account = owner.account;
        account.resendText.setText(account.getString(R.string.resend_otp));
    }
}
