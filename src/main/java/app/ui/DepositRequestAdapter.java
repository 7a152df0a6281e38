/*
 * Lists deposit requests from six parallel string lists, one per field, where index i of each list
 * describes the same request. Binding copies the fields into a row and shows a receipt link only
 * when a real receipt path exists. It also picks a status colour and icon from the status text.
 * Tapping the receipt hands the position to ReceiptClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.DepositHistory;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class DepositRequestAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<DepositRequestAdapter.DepositViewHolder> {
    /**
     * Also sets the item count, so every other list must hold at least as many entries or binding
     * goes out of range.
     */
    public ArrayList<String> amounts;
    public final Context context;
    public ArrayList<String> dates;
    public ArrayList<String> fundIds;
    public ArrayList<String> notes;
    public ArrayList<String> receiptUrls;
    public ArrayList<String> statuses;

    public static final class DepositViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;
        public final TextView fundIdText;
        public final TextView noteText;
        public final TextView receiptText;
        public final TextView statusText;
        public final ImageView statusImage;

        public DepositViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.date);
            amountText = (TextView) itemView.findViewById(R.id.amount);
            statusText = (TextView) itemView.findViewById(R.id.status);
            noteText = (TextView) itemView.findViewById(R.id.note);
            itemView.findViewById(R.id.pending);
            statusImage = (ImageView) itemView.findViewById(R.id.status_image);
            fundIdText = (TextView) itemView.findViewById(R.id.fund_id);
            receiptText = (TextView) itemView.findViewById(R.id.receipt);
        }
    }

    /**
     * Keeps the caller's lists by reference rather than copying them.
     */
    public DepositRequestAdapter(DepositHistory context, ArrayList<String> amounts, ArrayList<String> fundIds, ArrayList<String> notes, ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> receiptUrls) {
        this.amounts = new ArrayList();
        this.fundIds = new ArrayList();
        this.notes = new ArrayList();
        this.dates = new ArrayList();
        this.statuses = new ArrayList();
        this.receiptUrls = new ArrayList();
        this.context = context;
        this.amounts = amounts;
        this.fundIds = fundIds;
        this.notes = notes;
        this.dates = dates;
        this.statuses = statuses;
        this.receiptUrls = receiptUrls;
    }

    @Override
    public DepositViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.a0.h(parent, R.layout.deposit_requests, parent, false);
        return new DepositViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepositViewHolder holder, int position) {
        holder.dateText.setText(this.dates.get(position));
        holder.amountText.setText(this.amounts.get(position));
        holder.noteText.setText(this.notes.get(position));
        holder.fundIdText.setText(this.fundIds.get(position));
        holder.statusText.setText(this.statuses.get(position));
        // An empty path and the bare "uploads/" prefix both count as no receipt and hide the link.
        if (this.receiptUrls.get(position).equals("") || this.receiptUrls.get(position).equals("uploads/")) {
            // Both branches set visibility because a recycled row still carries the state of the
            // row it showed before.
            holder.receiptText.setVisibility(View.GONE);
        } else {
            holder.receiptText.setVisibility(View.VISIBLE);
            holder.receiptText.setOnClickListener(new ReceiptClickListener(this, position));
        }
        // Matching is exact and case-sensitive. "Pending" gives yellow with the pending icon,
        // "Completed" gives green with the success icon, and any other text, such as "Rejected" or
        // "pending", gives red with the close icon.
        if (this.statuses.get(position).equals("Pending")) {
            holder.statusText.setTextColor(this.context.getResources().getColor(R.color.md_yellow_700));
            Glide.with(this.context).load(R.drawable.pending).into(holder.statusImage);
        } else if (this.statuses.get(position).equals("Completed")) {
            holder.statusText.setTextColor(this.context.getResources().getColor(R.color.md_green_700));
            Glide.with(this.context).load(R.drawable.success_green).into(holder.statusImage);
        } else {
            holder.statusText.setTextColor(this.context.getResources().getColor(R.color.md_red_700));
            Glide.with(this.context).load(R.drawable.close_icon).into(holder.statusImage);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from amounts alone.
        return this.amounts.size();
    }
}
