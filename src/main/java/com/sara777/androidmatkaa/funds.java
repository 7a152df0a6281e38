/*
 * Menu screen that only wires clicks. Each tile gets one of four listener classes plus a small
 * kind number, and the listener decides what that kind opens or does. The numbers restart at 0 in
 * each listener class, so a tile is identified by its class and kind together, such as
 * FundsClickListener2 kind 0 for add_money. The logout tile alone gets ConfirmDialogClickListener
 * kind 10 together with the cuevasoft preferences.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ConfirmDialogClickListener;
import app.ui.FundsClickListener;
import app.ui.FundsClickListener2;
import app.ui.FundsMenuClickListener;
import app.ui.FundsOptionClickListener;
import com.tara567.live.results.R;

/**
 * The funds menu: tiles to the deposit, withdraw and history screens.
 */
public class funds extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);

        // FundsClickListener takes kinds 0 to 6; changing a number here changes which action the
        // tile gets.
        findViewById(R.id.withdraw_details).setOnClickListener(new FundsClickListener(this, 0));
        findViewById(R.id.deposit_history).setOnClickListener(new FundsClickListener(this, 1));
        findViewById(R.id.rates).setOnClickListener(new FundsClickListener(this, 2));
        findViewById(R.id.how_to_play).setOnClickListener(new FundsClickListener(this, 3));
        findViewById(R.id.funds).setOnClickListener(new FundsClickListener(this, 4));
        findViewById(R.id.share).setOnClickListener(new FundsClickListener(this, 5));
        findViewById(R.id.home).setOnClickListener(new FundsClickListener(this, 6));

        // FundsClickListener2 takes kinds 0 to 7.
        findViewById(R.id.add_money).setOnClickListener(new FundsClickListener2(this, 0));
        findViewById(R.id.bank_history).setOnClickListener(new FundsClickListener2(this, 1));
        findViewById(R.id.wallet).setOnClickListener(new FundsClickListener2(this, 2));
        findViewById(R.id.bank_details).setOnClickListener(new FundsClickListener2(this, 3));
        findViewById(R.id.change_mpin).setOnClickListener(new FundsClickListener2(this, 4));
        findViewById(R.id.charts).setOnClickListener(new FundsClickListener2(this, 5));
        findViewById(R.id.passbook).setOnClickListener(new FundsClickListener2(this, 6));
        findViewById(R.id.my_bids).setOnClickListener(new FundsClickListener2(this, 7));

        // FundsMenuClickListener takes kinds 0 to 6; withdraw and withdraw_2 are separate ids,
        // each with its own kind.
        findViewById(R.id.withdraw_requests).setOnClickListener(new FundsMenuClickListener(this, 0));
        findViewById(R.id.settings).setOnClickListener(new FundsMenuClickListener(this, 1));
        findViewById(R.id.withdraw).setOnClickListener(new FundsMenuClickListener(this, 2));
        findViewById(R.id.transfer_coin).setOnClickListener(new FundsMenuClickListener(this, 3));
        findViewById(R.id.submit_idea).setOnClickListener(new FundsMenuClickListener(this, 4));
        findViewById(R.id.withdraw_2).setOnClickListener(new FundsMenuClickListener(this, 5));
        findViewById(R.id.passbook_2).setOnClickListener(new FundsMenuClickListener(this, 6));

        // FundsOptionClickListener takes kinds 0 to 5; deposit and deposit_2 are separate ids,
        // each with its own kind.
        findViewById(R.id.deposit_transactions).setOnClickListener(new FundsOptionClickListener(this, 0));
        findViewById(R.id.whatsapp).setOnClickListener(new FundsOptionClickListener(this, 1));
        findViewById(R.id.deposit).setOnClickListener(new FundsOptionClickListener(this, 2));
        findViewById(R.id.deposit_2).setOnClickListener(new FundsOptionClickListener(this, 3));
        findViewById(R.id.videos).setOnClickListener(new FundsOptionClickListener(this, 4));
        findViewById(R.id.home_2).setOnClickListener(new FundsOptionClickListener(this, 5));

        // Unlike the other tiles, this listener is given the preferences directly along with the
        // activity.
        findViewById(R.id.logout).setOnClickListener(new ConfirmDialogClickListener(this, 10, getSharedPreferences("cuevasoft", 0)));
    }
}
