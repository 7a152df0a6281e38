// Stand-in for the online payment gateway SDK behind deposit_money: reports unpaid unless a test sets it paid.
package app.ui;

import android.app.Activity;

import com.sara777.androidmatkaa.deposit_money;

public class PaymentGateway {
    // Only tests set these: when paid is true, the next payment reports success with these references.
    public static boolean paid = false;
    public static String refNo = "";
    public static String refId = "";

    public final deposit_money activity;

    public PaymentGateway(deposit_money activity) {
        this.activity = activity;
    }

    public void startPayment(Activity activity, String amount, String customerName) {
        if (paid) {
            this.activity.onPaymentResult(true, refNo, refId);
        } else {
            this.activity.onPaymentResult(false, "", "");
        }
    }
}
