/*
 * Sends a manual deposit request once the amount and transaction id boxes are filled. The amount
 * box starts with the amount passed from manual_deposit. The request and both of its listeners
 * receive this activity, and the loading dialog is shown just before the request is queued.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionClickListener2;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.ManualDepositRequest;
import app.ui.ManualRequestErrorListener;
import app.ui.ManualRequestResponseListener;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

/**
 * Manual deposit request: amount, transaction id and note.
 */
public class manual_request extends AppCompatActivity {

    public EditText amountInput;
    public EditText transactionIdInput;
    public EditText noteInput;
    // Nothing sets it, so no image is sent.
    public String image;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_request);
        amountInput = findViewById(R.id.amount_input);
        transactionIdInput = findViewById(R.id.transaction_id_input);
        noteInput = findViewById(R.id.note_input);
        amountInput.setText(getIntent().getStringExtra("amount"));
        loadingDialog = new LoadingDialog(this);

        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 10));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // The checks stop at the first empty box and return before the loading dialog or the
            // request, so only one error shows per tap. The note box may be left empty.
            if (amountInput.getText().toString().isEmpty()) {
                amountInput.setError("Enter amount");
                return;
            }
            if (transactionIdInput.getText().toString().isEmpty()) {
                transactionIdInput.setError("Enter transaction id");
                return;
            }
            // Reached only when both checks pass; each tap that passes queues another request on a
            // new queue.
            loadingDialog.show();
            Volley.newRequestQueue(this).add(new ManualDepositRequest(this, DialogHelper.API_URL + "manual_deposit",
                    new ManualRequestResponseListener(this), new ManualRequestErrorListener(this)));
        });
    }
}
