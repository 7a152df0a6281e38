/*
 * Lists withdrawal requests, one row per entry in eight parallel string lists handed in by the
 * WithdrawRequests screen. Binding puts each list's entry at the row position into its text view,
 * then picks a text color and status icon from the status string and loads the icon with Glide.
 * The row count follows amounts, so every other list must be at least that long.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.WithdrawRequests;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder> {
    public final Context context;

    /**
     * These empty lists are replaced in the constructor. From then on the adapter holds the
     * caller's list objects, not copies.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> paymentMethods = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();

    /**
     * The holder is static, so it keeps no reference to the adapter and only caches the row's
     * views once per inflation.
     */
    public static final class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateView;
        public final TextView amountView;
        public final TextView statusView;
        public final TextView paymentMethodView;
        public final TextView accountNoView;
        public final TextView holderNameView;
        public final TextView bankNameView;
        public final TextView ifscView;

        public final ImageView statusImage;

        public WithdrawViewHolder(View view) {
            super(view);

            dateView = view.findViewById(R.id.date);
            amountView = view.findViewById(R.id.amount);
            statusView = view.findViewById(R.id.status);
            paymentMethodView = view.findViewById(R.id.payment_method);
            accountNoView = view.findViewById(R.id.ac_no);
            holderNameView = view.findViewById(R.id.holder_name);
            bankNameView = view.findViewById(R.id.bank_name);
            ifscView = view.findViewById(R.id.ifsc);
            view.findViewById(R.id.pending);
            statusImage = view.findViewById(R.id.status_image);
        }
    }


    /**
     * The parameter order differs from the field order: account comes before payment_method, so
     * callers must pass the account-number list second and the payment-method list third.
     */
    public WithdrawAdapter(WithdrawRequests activity, ArrayList<String> amount, ArrayList<String> account, ArrayList<String> payment_method, ArrayList<String> date, ArrayList<String> status, ArrayList<String> bank_name, ArrayList<String> holder_name, ArrayList<String> ifsc) {
        context = activity;
        amounts = amount;
        paymentMethods = payment_method;
        accountNumbers = account;
        dates = date;
        statuses = status;

        bankNames = bank_name;
        holderNames = holder_name;
        ifscCodes = ifsc;
    }

    @NonNull
    @Override
    public WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_requests, parent, false);
        return new WithdrawViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final WithdrawViewHolder holder, final int position) {
        // All eight lists are read at the same position. A list shorter than amounts throws
        // IndexOutOfBoundsException when a row past its end is bound.
        holder.dateView.setText(dates.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.paymentMethodView.setText(paymentMethods.get(position));
        holder.accountNoView.setText(accountNumbers.get(position));
        holder.statusView.setText(statuses.get(position));

        holder.bankNameView.setText(bankNames.get(position));
        holder.holderNameView.setText(holderNames.get(position));
        holder.ifscView.setText(ifscCodes.get(position));

        // Status matching is exact and case-sensitive. "Pending" gets yellow text and the pending
        // icon, "Completed" gets green text and the success icon, and anything else, such as
        // "pending" or "Rejected", gets red text and the close icon.
        if (statuses.get(position).equals("Pending")) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_yellow_700));
            // Glide loads the drawable into statusImage tied to the context's lifecycle. Every
            // branch sets an icon, so a reused holder never keeps the previous row's icon.
            com.bumptech.glide.Glide.with(context).load(R.drawable.pending).into(holder.statusImage);
        } else if (statuses.get(position).equals("Completed")) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_700));
            com.bumptech.glide.Glide.with(context).load(R.drawable.success_green).into(holder.statusImage);
        } else {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_700));
            com.bumptech.glide.Glide.with(context).load(R.drawable.close_icon).into(holder.statusImage);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from amounts alone, while binding reads all eight lists at each
        // position.
        return amounts.size();
    }
}
