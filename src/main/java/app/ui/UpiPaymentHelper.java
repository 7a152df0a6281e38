package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sara777.androidmatkaa.deposit_money;

/**
 * Builds a UPI payment intent and starts it, either in a chosen app or through a chooser.
 */
public final class UpiPaymentHelper {

    public final Activity activity;

    public PaymentCallback callback;

    public UpiPaymentHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The result arrives in the activity's onActivityResult with request code 123.
     */
    public void launchUpiPayment(deposit_money depositMoney,String amount, String app) {
        // Generate unique transaction ID
        String txnId = "TID" + System.currentTimeMillis();

        String merchantName = "Merchant";
        // The default payee ID is the PhonePe one; other apps override it below.
        String upiId = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_phonepe_id",null);
        String transactionNote = "checking out";
        // "ALL" is a marker value meaning no app is set, so the chooser is used.
        String packageName = "ALL"; // Default to show chooser

        Uri upiUri;

        switch (app) {
            case "gpay":
                // Google Pay
                packageName = "com.google.android.apps.nbu.paisa.user";
                // Each app reads its own note preference, falling back to the default note when it
                // is missing.
                transactionNote = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_gpay_msg",transactionNote);
                upiId = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_gpay_id",null);
                break;

            case "phonepe":
                // PhonePe
                packageName = "com.phonepe.app";
                transactionNote = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_phonepe_msg",transactionNote);
                upiId = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_phonepe_id",null);
                break;

            case "paytm":
                // Paytm
                packageName = "net.one97.paytm";
                transactionNote = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_paytm_msg",transactionNote);
                upiId = depositMoney.getSharedPreferences("cuevasoft",0).getString("direct_paytm_id",null);
                break;

            default:
                // Show all UPI apps if any other option is selected
                packageName = "ALL";
        }

        upiUri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", merchantName)
                .appendQueryParameter("tn", transactionNote)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("tr", txnId)
                .build();

        // Create intent to launch UPI payment
        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(upiUri);

        // If specific package name is provided, set it to open directly
        if (!packageName.equals("ALL")) {
            // Setting a package restricts the intent to that app, so resolveActivity checks
            // whether it is installed.
            upiIntent.setPackage(packageName);

            // Check if the app is installed
            if (upiIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Launch payment for specific app
                activity.startActivityForResult(upiIntent, 123);
            } else {
                // App not installed, show chooser instead
                upiIntent.setPackage(null);
                Intent chooser = Intent.createChooser(upiIntent, "Pay with");
                // The package is cleared first so the chooser offers every UPI app; if none
                // resolves, the callback reports that no app was found.
                if (chooser.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(chooser, 123);
                } else {
                    ((deposit_money) callback).onUpiAppNotFound();
                }
            }
        } else {
            // Show all UPI apps
            Intent chooser = Intent.createChooser(upiIntent, "Pay with");
            if (chooser.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(chooser, 123);
            } else {
                ((deposit_money) callback).onUpiAppNotFound();
            }
        }
    }
}
