package app.ui;

/**
 * Told by UpiPaymentHelper when no UPI app can take the payment.
 */
public interface PaymentCallback {
    /**
     * Takes no arguments, so the implementer shows its own message.
     */
    void onUpiAppNotFound();
}
