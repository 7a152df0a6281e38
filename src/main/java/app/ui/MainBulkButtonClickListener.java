/*
 * Handles several buttons of the bulk bet screen, chosen by the action code given at construction.
 * Code 0 and codes outside 0 to 2 append a fixed digit through appendDigit. Codes 1 and 2 set
 * selectedSession to 0 or 1 and clear the numbers, amounts and types lists and the ten digit
 * inputs. They then recompute the count and total and swap the highlighted styles of the open and
 * close buttons. The lists belong to the activity, so clearing them here drops every bet pending
 * on the screen.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.activity.a0;

import com.sara777.androidmatkaa.main_bulk;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class MainBulkButtonClickListener implements View.OnClickListener {
    public final main_bulk activity;
    public final int action;

    public MainBulkButtonClickListener(main_bulk activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        main_bulk activity = this.activity;
        // Code 0 appends "6", and any code other than 0, 1 or 2 appends "3".
        switch (this.action) {
            case 0:
                activity.appendDigit("6");
                return;
            case 1:
                // Switching to session 0 discards every bet entered so far, since all three lists
                // are cleared together.
                activity.selectedSession = 0;
                ArrayList arrayList = activity.numbers;
                arrayList.clear();
                ArrayList arrayList2 = activity.amounts;
                arrayList2.clear();
                ArrayList arrayList3 = activity.types;
                arrayList3.clear();
                // Each of the ten digit inputs is emptied so that no input still shows a value for
                // a bet that was just cleared.
                activity.digitInput0.setText("");
                activity.digitInput1.setText("");
                activity.digitInput2.setText("");
                activity.digitInput3.setText("");
                activity.digitInput4.setText("");
                activity.digitInput5.setText("");
                activity.digitInput6.setText("");
                activity.digitInput7.setText("");
                activity.digitInput8.setText("");
                activity.digitInput9.setText("");
                if (arrayList.size() > 0) {
                    activity.betSummaryView.setVisibility(View.VISIBLE);
                } else {
                    activity.betSummaryView.setVisibility(View.GONE);
                }
                TextView textView = activity.countView;
                a0.w(arrayList, new StringBuilder(), "", textView);
                activity.totalAmount = 0;
                // Total is the sum of the amount strings as ints: amounts "10" and "20" give 30.
                // An entry that is not an integer makes parseInt throw.
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    int i4 = activity.totalAmount;
                    activity.totalAmount = Integer.parseInt((String) arrayList2.get(i3)) + i4;
                }
                TextView textView2 = activity.totalView;
                a0.u(new StringBuilder(), activity.totalAmount, "", textView2);
                // The open button takes the accent style and the close button the gray style,
                // marking session 0 as the one chosen.
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                // Only "1" counts as open being available. For any other value the lists, inputs,
                // summary, count and total are reset a second time, and selectedSession stays 0.
                if (!activity.openAvailable.equals("1")) {
                    arrayList.clear();
                    arrayList2.clear();
                    arrayList3.clear();
                    activity.digitInput0.setText("");
                    activity.digitInput1.setText("");
                    activity.digitInput2.setText("");
                    activity.digitInput3.setText("");
                    activity.digitInput4.setText("");
                    activity.digitInput5.setText("");
                    activity.digitInput6.setText("");
                    activity.digitInput7.setText("");
                    activity.digitInput8.setText("");
                    activity.digitInput9.setText("");
                    if (arrayList.size() > 0) {
                        activity.betSummaryView.setVisibility(View.VISIBLE);
                    } else {
                        activity.betSummaryView.setVisibility(View.GONE);
                    }
                    TextView textView3 = activity.countView;
                    a0.w(arrayList, new StringBuilder(), "", textView3);
                    activity.totalAmount = 0;
                    for (int i5 = 0; i5 < arrayList2.size(); i5++) {
                        int i6 = activity.totalAmount;
                        activity.totalAmount = Integer.parseInt((String) arrayList2.get(i5)) + i6;
                    }
                    TextView textView4 = activity.totalView;
                    a0.u(new StringBuilder(), activity.totalAmount, "", textView4);
                    return;
                }
                return;
            case 2:
                // Value 1 goes with the close button's accent style set below. Unlike code 1, the
                // styles are swapped before the count and total are refreshed, and no availability
                // check follows.
                activity.selectedSession = 1;
                ArrayList arrayList4 = activity.numbers;
                arrayList4.clear();
                ArrayList arrayList5 = activity.amounts;
                arrayList5.clear();
                activity.types.clear();
                activity.digitInput0.setText("");
                activity.digitInput1.setText("");
                activity.digitInput2.setText("");
                activity.digitInput3.setText("");
                activity.digitInput4.setText("");
                activity.digitInput5.setText("");
                activity.digitInput6.setText("");
                activity.digitInput7.setText("");
                activity.digitInput8.setText("");
                activity.digitInput9.setText("");
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                if (arrayList4.size() > 0) {
                    activity.betSummaryView.setVisibility(View.VISIBLE);
                } else {
                    activity.betSummaryView.setVisibility(View.GONE);
                }
                TextView textView5 = activity.countView;
                a0.w(arrayList4, new StringBuilder(), "", textView5);
                activity.totalAmount = 0;
                for (int i7 = 0; i7 < arrayList5.size(); i7++) {
                    int i8 = activity.totalAmount;
                    activity.totalAmount = Integer.parseInt((String) arrayList5.get(i7)) + i8;
                }
                TextView textView6 = activity.totalView;
                a0.u(new StringBuilder(), activity.totalAmount, "", textView6);
                return;
            default:
                activity.appendDigit("3");
                return;
        }
    }
}
