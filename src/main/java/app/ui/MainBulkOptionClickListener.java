/*
 * Maps three digit buttons on the bulk bet screen to one appended digit each: action 0 appends
 * "8", action 1 appends "0", and any other code appends "5".
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkOptionClickListener implements View.OnClickListener {
    public final int action;
    public final main_bulk activity;
    public MainBulkOptionClickListener(main_bulk activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        int action = this.action;
        main_bulk a = this.activity;
        // Every action value reaches a branch, because the default case covers everything other
        // than 0 and 1.
        switch (action) {
            case 0:
                a.appendDigit("8");
                break;

            case 1:
                a.appendDigit("0");
                break;

            default:
                a.appendDigit("5");
                break;
        }
    }
}
