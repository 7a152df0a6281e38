/*
 * Deposit screen with three ways to pay the typed amount. The UPI app buttons are wired to
 * DepositClickListener, DepositOptionClickListener and ClickHandler kind 10. payWithApp launches
 * UpiPaymentHelper, whose outcome returns through onActivityResult or onUpiAppNotFound.
 * startGateway asks the deposit_hash endpoint for a hash tied to a fresh random hash_key and lets
 * ActionCallback take the reply, and onPaymentResult handles the gateway's outcome.
 * openGatewayPage asks deposit_gateway for a page. startGateway, openGatewayPage and payWithApp
 * each check the amount first with isAmountValid.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.ActionCallback;
import app.ui.ClickHandler;
import app.ui.DepositClickListener;
import app.ui.DepositOptionClickListener;
import app.ui.DepositRequest2;
import app.ui.DepositResponseListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.PaymentCallback;
import app.ui.PaymentGateway;
import app.ui.TransactionUpdateActivity;
import app.ui.UpiPaymentHelper;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Deposit: pay with a UPI app, through the online gateway, or manually.
 */
public class deposit_money extends AppCompatActivity implements PaymentCallback {

    /**
     * Static, so one SecureRandom serves every instance of this screen.
     */
    public static SecureRandom random = new SecureRandom();

    public SharedPreferences prefs;
    public EditText amountInput;
    public LoadingDialog loadingDialog;
    // hash_key sent with the gateway hash request, and the hash the server returns for it.
    public String Q;
    public String hash;
    public PaymentGateway paymentGateway;
    public UpiPaymentHelper upiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money);
        prefs = getSharedPreferences("cuevasoft", 0);
        loadingDialog = new LoadingDialog(this);
        amountInput = findViewById(R.id.amount_input);
        upiHelper = new UpiPaymentHelper(this);
        // Set right after construction so the helper can call this activity's PaymentCallback
        // methods.
        upiHelper.callback = this;
        paymentGateway = new PaymentGateway(this);

        findViewById(R.id.paytm).setOnClickListener(new DepositClickListener(this, 0));
        findViewById(R.id.phonepe).setOnClickListener(new DepositClickListener(this, 1));
        findViewById(R.id.manual).setOnClickListener(new DepositClickListener(this, 2));
        findViewById(R.id.gpay).setOnClickListener(new DepositOptionClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new DepositOptionClickListener(this, 1));
        findViewById(R.id.other_upi).setOnClickListener(new ClickHandler(10, this));
        findViewById(R.id.pay_online).setOnClickListener(v -> startGateway());
        findViewById(R.id.pay_link).setOnClickListener(v -> openGatewayPage());
    }

    /**
     * Pays through the gateway: the server hands out a hash for a new hash_key, and ActionCallback
     * stores it and starts the payment.
     */
    public void startGateway() {
        if (!isAmountValid()) {
            return;
        }
        // 64 random bits written in hex, so the key is at most 16 characters and drops leading
        // zeros (a value of 255 gives "ff"); a new key is made on each tap.
        Q = new BigInteger(64, random).toString(16);
        loadingDialog.show();
        // Captured here, so later edits to the field do not change what getParams sends.
        String amount = amountInput.getText().toString();
        Volley.newRequestQueue(this).add(new StringRequest(1, DialogHelper.API_URL + "deposit_hash",
                new ActionCallback(this, 0, prefs.getString("name", "")), new DepositResponseListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Null when no session is stored.
                params.put("session", prefs.getString("session", null));
                params.put("amount", amount);
                params.put("hash_key", Q);
                return params;
            }
        });
    }

    /**
     * Pays on the gateway's own page: DepositResponseListener opens the reply's payment_url.
     */
    public void openGatewayPage() {
        if (!isAmountValid()) {
            return;
        }
        loadingDialog.show();
        String amount = amountInput.getText().toString();
        // One listener object serves as both the response and the error listener.
        DepositResponseListener listener = new DepositResponseListener(this);
        Volley.newRequestQueue(this).add(new StringRequest(1, DialogHelper.API_URL + "deposit_gateway", listener, listener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", prefs.getString("session", null));
                params.put("amount", amount);
                return params;
            }
        });
    }

    /**
     * Pays the typed amount with the given UPI app ("gpay", "phonepe", "paytm", or "all" for the
     * chooser).
     */
    public void payWithApp(String app) {
        if (isAmountValid()) {
            upiHelper.launchUpiPayment(this, amountInput.getText().toString(), app);
        }
    }

    /**
     * Returns false and sets an error on the field for empty or non-positive amounts: "0" and "-5"
     * fail and "100" passes. isEmpty is checked first so parseInt never parses an empty string.
     */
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
        // Only request code 123 is handled; any other code goes only to the super call.
        if (requestCode == 123) {
            // Android can return a null data intent, for example when the app is cancelled; that
            // case becomes a failure.
            String response = data != null ? data.getStringExtra("response") : null;
            // Only a response containing Status=SUCCESS counts as success; "Status=FAILURE" gives
            // "fail".
            String type = response != null && response.contains("Status=SUCCESS") ? "success" : "fail";
            startActivity(new Intent(this, TransactionUpdateActivity.class).putExtra("type", type));
        }
    }

    /**
     * The gateway's result: a paid payment is confirmed with the server, an unpaid one opens the
     * fail page.
     */
    public void onPaymentResult(boolean paid, String refNo, String refId) {
        // Only a paid result goes to the server; the reference number and id are passed to
        // DepositRequest2 for the deposit_confirm endpoint.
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
