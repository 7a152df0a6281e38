/*
 * Handles clicks on the bulk bet screen by action code. Code 0 and any code other than 1 append a
 * fixed digit to the screen's entry, and code 1 starts bet submission. Submission needs at least
 * one queued number and a total no higher than the wallet balance stored in preferences. It then
 * shows a confirmation dialog that lists the queued numbers, amounts and types through
 * ConfirmBetAdapter, and routes the dialog's submit button to MainBulkClickListener with code 1.
 * When the total exceeds the balance, an error dialog appears instead.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.main_bulk;
import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MainBulkClickListener2 implements View.OnClickListener {
    public final int action;
    public final main_bulk activity;
    public MainBulkClickListener2(main_bulk activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        int action = this.action;
        main_bulk a = this.activity;
        switch (action) {
            case 0:
                a.appendDigit("7");
                break;

            case 1:
                Log.e("wallet-heck", ""+a.totalAmount+"<="+a.prefs.getString("wallet", null));
                
                // With an empty numbers list the click does nothing.
                if(a.numbers.size()>0){
                    // The "wallet" preference must hold an integer string; a missing value reaches
                    // parseInt as null, which throws NumberFormatException. The comparison is
                    // inclusive, so a total of 500 against a wallet of "500" passes.
                    if(a.totalAmount<=Integer.parseInt(a.prefs.getString("wallet", null))){
                        
                        a.numbersText = "";
                        a.typesJoined = "";
                        // numbersText and typesJoined are set on the screen to comma-joined forms
                        // of the queued lists, so numbers [12, 45] become "12,45".
                        a.numbersText = TextUtils.join(",", a.numbers);
                        TextUtils.join(",", a.amounts);
                        a.typesJoined = TextUtils.join(",", a.types);
                        
                        AlertDialog.Builder builder = new AlertDialog.Builder(a);
                        View view1 = LayoutInflater.from(a).inflate(R.layout.bet_confirm, null);
                        builder.setView(view1);
                        builder.setCancelable(true);
                        AlertDialog alertDialog = builder.create();

                        TextView title = view1.findViewById(R.id.title);
                        RecyclerView recycler = view1.findViewById(R.id.recycler);
                        TextView total_bid = view1.findViewById(R.id.total_bid);
                        TextView total_amount = view1.findViewById(R.id.total_amount);
                        TextView cancel = view1.findViewById(R.id.cancel);
                        TextView submit = view1.findViewById(R.id.submit);
                        TextView before_deduction = view1.findViewById(R.id.before_deduction);
                        TextView after_deduction = view1.findViewById(R.id.after_deduction);


                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        Calendar calendar = Calendar.getInstance();
                        Date currentDate = calendar.getTime();
                        String CurrentDate = dateFormat.format(currentDate);

                        // The title is the market name, a dash, then today's date formatted
                        // dd-MMM-yyyy in the device locale, so the month abbreviation follows that
                        // locale.
                        title.setText(""+a.market+" - "+CurrentDate+"");
                        total_bid.setText(""+a.numbers.size()+"");
                        total_amount.setText(""+a.totalAmount+"");

                        
                        // The balance lines read "wallet" through getSharedPreferences by file
                        // name rather than through a.prefs. A wallet of "500" with a total of 120
                        // shows 500 before and 380 after. A non-integer value makes parseInt
                        // throw.
                        before_deduction.setText(a.getSharedPreferences("cuevasoft",0).getString("wallet",""));
                        after_deduction.setText(""+(Integer.parseInt(a.getSharedPreferences("cuevasoft",0).getString("wallet",""))-a.totalAmount));

                        // The adapter is given the screen's own numbers, amounts and types lists.
                        ConfirmBetAdapter adapter = new ConfirmBetAdapter(a.numbers, a.amounts, a.types);
                        recycler.setLayoutManager(new LinearLayoutManager(a));
                        recycler.setAdapter(adapter);

                        AlertDialog finalAlertDialog = alertDialog;
                        // Submit is routed to MainBulkClickListener with code 1 and this dialog,
                        // and cancel is routed to MultiDismissListener with code 13.
                        submit.setOnClickListener(new MainBulkClickListener(a, alertDialog, 1));

                        cancel.setOnClickListener(new MultiDismissListener(finalAlertDialog, 13));
                        // The window exists only after create(), so the transparent background is
                        // set between create() and show(), leaving only the inflated layout's own
                        // drawing visible.
                        finalAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        finalAlertDialog.show();
                    }else{

                        AlertDialog.Builder builder = new AlertDialog.Builder(a);
                        View view1 = LayoutInflater.from(a).inflate(R.layout.msg_dialog_error, null);
                        builder.setView(view1);
                        builder.setCancelable(false);

                        TextView close = view1.findViewById(R.id.close);
                        TextView message = view1.findViewById(R.id.msg);

                        AlertDialog msgAlertDialog = builder.create();

                        // The error dialog is not cancelable, so its close button, handled by
                        // ChoiceDismissListener with code 9, is what closes it.
                        close.setOnClickListener(new ChoiceDismissListener(msgAlertDialog, 9));
                        msgAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        msgAlertDialog.show();
                    }
                }
                
                break;

            default:
                a.appendDigit("4");
                break;
        }
    }
}
