/*
 * Rebuilds the crossing screen's pair list whenever its digit field changes. afterTextChanged
 * reduces the typed text to its distinct characters and stores them in the activity's digits. It
 * then fills the shared pairs list with every ordered two-character combination and puts a new
 * BetAdapter on pairList. When an amount is entered, the total shown is the number of pairs times
 * the amount. Clearing the field empties the list instead.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.activity.a0;
import androidx.fragment.app.u0_2;

import com.sara777.androidmatkaa.crossing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CrossingTextWatcher implements TextWatcher {
    public final crossing activity;

    public CrossingTextWatcher(crossing activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        crossing activity = this.activity;
        // Text equal to the stored digits is skipped, so a value already reduced to distinct
        // digits is not rebuilt again.
        if (editable != null && editable.length() > 0 && !activity.digits.equals(editable.toString())) {
            String obj = editable.toString();
            StringBuilder sb = new StringBuilder();
            // Count each entered digit so that every digit is kept only once
            HashMap hashMap = new HashMap();
            for (char ch : obj.toCharArray()) {
                if (hashMap.containsKey(Character.valueOf(ch))) {
                    hashMap.put(Character.valueOf(ch), ((Integer) hashMap.get(Character.valueOf(ch))).intValue() + 1);
                } else {
                    hashMap.put(Character.valueOf(ch), 1);
                }
            }
            // pairs is the activity's own list, so the adapter made below shows it directly, and a
            // later edit clears it in place.
            ArrayList arrayList = activity.pairs;
            arrayList.clear();
            // Only the keys are used here; HashMap order decides the digit order, which need not
            // match the order of typing.
            for (Map.Entry entry : (java.util.Set<Map.Entry>) hashMap.entrySet()) {
                sb.append(entry.getKey().toString());
            }
            activity.digits = sb.toString();
            // Build every two-digit combination of the distinct digits
            for (int i = 0; i < activity.digits.length(); i++) {
                for (int i2 = 0; i2 < activity.digits.length(); i2++) {
                    // For digits "12" this adds 11, 12, 21 and 22, so n digits give n*n pairs,
                    // doubles included.
                    arrayList.add("" + activity.digits.charAt(i) + activity.digits.charAt(i2));
                }
            }
            BetAdapter betAdapter = new BetAdapter(arrayList);
            a0.p(4, activity.pairList);
            activity.pairList.setAdapter(betAdapter);
            betAdapter.notifyDataSetChanged();
            activity.digitsView.setText(activity.digits);
            if (!u0_2.n(activity.amountInput)) {
                TextView textView = activity.totalView;
                // Total is digits length squared times the amount: digits "123" and amount 10 give
                // 9 pairs and 90. Text that is not an integer makes parseInt throw.
                int parseInt = Integer.parseInt(activity.amountInput.getText().toString().toString());
                int length = activity.digits.length();
                textView.setText("" + (activity.digits.length() * length * parseInt));
            }
        } else if (editable.toString().equals("")) {
            activity.pairs.clear();
            BetAdapter betAdapter2 = new BetAdapter(activity.pairs);
            a0.p(4, activity.pairList);
            activity.pairList.setAdapter(betAdapter2);
            betAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
