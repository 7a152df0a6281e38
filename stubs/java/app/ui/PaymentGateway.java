// Stand-in for the online payment gateway SDK behind deposit_money: every payment ends unpaid
// (cancelled) unless a test has called payNext, which makes the next one report paid.
package app.ui;

import android.app.Activity;

import com.sara777.androidmatkaa.deposit_money;

public class PaymentGateway {
    // Set only by a test's own call; used up by the next payment.
    private static String[] nextPaid;

    public final deposit_money activity;

    public PaymentGateway(deposit_money activity) {
        this.activity = activity;
    }

    /** Makes the next payment report paid with these references. */
    public static void payNext(String refNo, String refId) {
        nextPaid = new String[] {refNo, refId};
    }

    public void startPayment(Activity activity, String amount, String customerName) {
        String[] paid = nextPaid;
        nextPaid = null;
        if (paid != null) {
            this.activity.onPaymentResult(true, paid[0], paid[1]);
        } else {
            this.activity.onPaymentResult(false, "", "");
        }
    }
}
