package com.sara777.androidmatkaa;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;

/**
 * Manual deposit: the UPI ids, bank details and QR codes to pay to.
 */
public class manual_deposit extends AppCompatActivity {

    public String amount;
    public TextView amountText;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;
}
