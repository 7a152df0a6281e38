/*
 * Adapter for the transactions list that binds the date, remark and amount of each row. It also
 * shows a fund id computed from the date. The three lists are parallel, and row i reads index i of
 * each.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class TransactionsAdapter extends RecyclerView.Adapter {
    /**
     * These are parallel lists, and the constructor replaces the initial empty ones with the
     * caller's lists.
     */
    public ArrayList<String> amounts;
    public ArrayList<String> dates;
    public ArrayList<String> remarks;

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;
        public final TextView fundIdText;
        public final TextView remarkText;

        public TransactionViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.date);
            this.amountText = (TextView) view.findViewById(R.id.amount);
            this.remarkText = (TextView) view.findViewById(R.id.remark);
            this.fundIdText = (TextView) view.findViewById(R.id.fund_id);
        }
    }

    public TransactionsAdapter(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3) {
        this.dates = new ArrayList<>();
        this.remarks = new ArrayList<>();
        this.amounts = new ArrayList<>();
        new ArrayList();
        this.dates = arrayList;
        this.remarks = arrayList2;
        this.amounts = arrayList3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes from dates only, so remarks and amounts must be at least as long, or
        // binding throws.
        return this.dates.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new TransactionViewHolder(androidx.activity.a0.h(recyclerView, R.layout.transaction, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        transactionViewHolder.dateText.setText(this.dates.get(i));
        transactionViewHolder.remarkText.setText(this.remarks.get(i));
        // The amount is shown with the rupee sign in front, so "500" becomes "₹500".
        transactionViewHolder.amountText.setText("\u20b9" + this.amounts.get(i));
        // The fund id shown is the MD5 hex digest of the date
        String str = this.dates.get(i);
        String str2;
        try {
            // The fund id depends only on the date string, so two rows with the same date show the
            // same id.
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest depends on how the date
            // is encoded.
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0–255, so byte -1 becomes 255 and
                // then "ff".
                String hexString = Integer.toHexString(b & 255);
                // Single-digit values are padded, so 10 gives "0a", not "a". The 16 digest bytes
                // always give 32 hex characters.
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            str2 = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            str2 = null;
        }
        transactionViewHolder.fundIdText.setText(str2);
    }
}
