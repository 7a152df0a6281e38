/*
 * Button handler for the single panna bulk screen, with one instance per button. Option 0 selects
 * the open session, restyles the two session buttons and, if the open session is not available,
 * clears the screen's bet lists. Other options pick a digit.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;
import com.tara567.live.results.R;

import java.util.ArrayList;

/**
 * One listener per button; {@code option} selects the action.
 */
public final class SinglePannaBulkClickListener implements View.OnClickListener {

    public final int option;
    public final single_panna_bulk activity;

    public SinglePannaBulkClickListener(single_panna_bulk activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        single_panna_bulk activity = this.activity;
        switch (option) {
            case 0:
                // Session 0 marks the open half. The toggle listener sets 1 for the close half and
                // swaps the same two styles back.
                activity.session = 0;
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                // When the open session is available, only the selection and styling change, and
                // any bets already listed are kept.
                if (activity.openAvailable.equals("1")) {
                    return;
                }
                // The numbers, amounts and types lists are parallel and are cleared together, so
                // the new adapter starts with three lists of equal length.
                ArrayList<String> dataList = activity.numbers;
                dataList.clear();
                ArrayList<String> listbet = activity.amounts;
                listbet.clear();
                ArrayList<String> bidNumber = activity.types;
                bidNumber.clear();
                BetHistoryAdapter adapter = new BetHistoryAdapter(dataList, listbet, bidNumber, activity);
                androidx.activity.a0.p(1, activity.recyclerView);
                activity.recyclerView.setAdapter(adapter);
                // Because the lists were just cleared, the size is always 0 at this point, so the
                // total row is always hidden by this branch.
                if (dataList.size() > 0) {
                    activity.totalLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.totalLayout.setVisibility(View.GONE);
                }
                androidx.activity.a0.w(dataList, new StringBuilder(), "", activity.countText);
                break;
            case 1:
                // Options 1, 2 and anything above 2 select the digits "0", "4" and "9". Negative
                // options also fall to "9".
                activity.selectDigit("0");
                break;
            case 2:
                activity.selectDigit("4");
                break;
            default:
                activity.selectDigit("9");
                break;
        }
    }
}
