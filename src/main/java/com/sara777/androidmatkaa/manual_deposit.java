/*
 * Shows the deposit amount passed in, then shows a loading dialog and fetches payment_details with
 * Volley. The reply and error go to listeners that hold this activity. recyclerView and
 * loadingDialog are set before the request is queued, so they exist when a reply arrives. Submit
 * forwards the same amount to manual_request.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickDispatcher;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.ManualDepositErrorListener;
import app.ui.ManualDepositRequest2;
import app.ui.ManualDepositResponseListener;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

/**
 * Manual deposit: the UPI ids, bank details and QR codes to pay to.
 */
public class manual_deposit extends AppCompatActivity {

    public String amount;
    public TextView amountText;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_deposit);
        amount = getIntent().getStringExtra("amount");
        amountText = findViewById(R.id.amount_text);
        // Without an amount extra, Java string joining shows "Amount: null".
        amountText.setText("Amount: " + amount);
        recyclerView = findViewById(R.id.recycler_view);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Each onCreate builds a new request queue for this one request.
        Volley.newRequestQueue(this).add(new ManualDepositRequest2(this, DialogHelper.API_URL + "payment_details",
                new ManualDepositResponseListener(this), new ManualDepositErrorListener(this)));

        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 15));
        // Once paid, the request form opens with the same amount.
        findViewById(R.id.submit).setOnClickListener(v -> startActivity(new Intent(this, manual_request.class).putExtra("amount", amount)));
    }
}
