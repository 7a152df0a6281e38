package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DepositRequest2;
import app.ui.DepositResponseListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.PaymentCallback;
import app.ui.PaymentGateway;
import app.ui.TransactionUpdateActivity;
import app.ui.UpiPaymentHelper;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;

/**
 * Deposit: pay with a UPI app, through the online gateway, or manually.
 */
public class deposit_money extends AppCompatActivity implements PaymentCallback {

    public static SecureRandom random = new SecureRandom();

    public SharedPreferences prefs;
    public EditText amountInput;
    public LoadingDialog loadingDialog;
    // hash_key sent with the gateway hash request, and the hash the server returns for it.
    public String Q;
    public String hash;
    public PaymentGateway paymentGateway;
    public UpiPaymentHelper upiHelper;

    /**
     * Pays the typed amount with the given UPI app ("gpay", "phonepe", "paytm", or "all" for the
     * chooser).
     */
    public void payWithApp(String app) {
        if (isAmountValid()) {
            upiHelper.launchUpiPayment(this, amountInput.getText().toString(), app);
        }
    }

    public boolean isAmountValid() {
        String amount = amountInput.getText().toString();
        if (amount.isEmpty() || Integer.parseInt(amount) <= 0) {
            amountInput.setError("Enter valid amount");
            return false;
        }
        return true;
    }

    @Override
    public void onUpiAppNotFound() {
        Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
    }

    /**
     * The UPI app's reply (request code 123): Status=SUCCESS opens the success page, anything
     * else the fail page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            String response = data != null ? data.getStringExtra("response") : null;
            String type = response != null && response.contains("Status=SUCCESS") ? "success" : "fail";
            startActivity(new Intent(this, TransactionUpdateActivity.class).putExtra("type", type));
        }
    }

    /**
     * The gateway's result: a paid payment is confirmed with the server, an unpaid one opens the
     * fail page.
     */
    public void onPaymentResult(boolean paid, String refNo, String refId) {
        if (paid) {
            loadingDialog.show();
            DepositRequest2 request = new DepositRequest2(this, DialogHelper.API_URL + "deposit_confirm",
                    new m0.e0_2(0, this), new DepositResponseListener(this), refNo, refId);
            Volley.newRequestQueue(this).add(request);
        } else {
            startActivity(new Intent(this, TransactionUpdateActivity.class).putExtra("type", "fail"));
        }
    }
}
