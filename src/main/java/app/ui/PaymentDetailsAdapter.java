/*
 * Adapter that shows one payment option per row on the manual deposit screen. Each row can have a
 * UPI id with a copy button, bank details rendered as HTML, and a QR image. It uses three parallel
 * lists indexed by position. In each row, a section is shown only when its string for that
 * position is non-empty.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.manual_deposit;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class PaymentDetailsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The three lists are parallel: index i in each describes the same row. The constructor
     * replaces these initial empty lists.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> upiIds = new ArrayList<>();
    public ArrayList<String> bankDetails = new ArrayList<>();

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankText;
        public final LinearLayout bankView;
        public final TextView copyButton;
        public final LinearLayout qrView;
        public final ImageView qrImage;
        public final TextView upiText;
        public final LinearLayout upiView;

        public PaymentViewHolder(View view) {
            super(view);
            this.upiText = (TextView) view.findViewById(R.id.upi_id);
            this.upiView = (LinearLayout) view.findViewById(R.id.upi_view);
            this.qrView = (LinearLayout) view.findViewById(R.id.qr_view);
            this.bankView = (LinearLayout) view.findViewById(R.id.bank_view);
            this.copyButton = (TextView) view.findViewById(R.id.copy);
            this.bankText = (TextView) view.findViewById(R.id.bank_text);
            this.qrImage = (ImageView) view.findViewById(R.id.qr_image);
        }
    }

    public PaymentDetailsAdapter(manual_deposit manual_deposit, ArrayList arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3) {
        this.context = manual_deposit;
        this.imageUrls = arrayList;
        this.upiIds = arrayList2;
        this.bankDetails = arrayList3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count comes from bankDetails only, so imageUrls and upiIds must be at least as
        // long, or binding throws for the extra rows.
        return this.bankDetails.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new PaymentViewHolder(androidx.activity.a0.h(recyclerView, R.layout.manual_payment, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
        // An empty string hides a section. Each branch sets visibility both ways because recycled
        // holders keep the state of the row they last showed.
        boolean equals = this.upiIds.get(i).equals("");
        LinearLayout linearLayout = paymentViewHolder.upiView;
        if (!equals) {
            paymentViewHolder.upiText.setText(this.upiIds.get(i));
            linearLayout.setVisibility(View.VISIBLE);
            // The copy listener is given this row's position, so it acts on the UPI id at that
            // index.
            paymentViewHolder.copyButton.setOnClickListener(new UpiCopyClickListener(this, i));
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        boolean equals2 = this.bankDetails.get(i).equals("");
        LinearLayout linearLayout2 = paymentViewHolder.bankView;
        if (!equals2) {
            // The bank text is parsed as HTML. The two-argument form with legacy mode is used on
            // API 24 and up, and the one-argument form on older devices.
            paymentViewHolder.bankText.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(this.bankDetails.get(i), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(this.bankDetails.get(i)));
            linearLayout2.setVisibility(View.VISIBLE);
        } else {
            linearLayout2.setVisibility(View.GONE);
        }
        LinearLayout linearLayout3 = paymentViewHolder.qrView;
        if (!this.imageUrls.get(i).equals("")) {
            // Glide loads the image from the URL into the row's QR view and runs the load in the
            // background.
            Glide.with(this.context).load(this.imageUrls.get(i)).into(paymentViewHolder.qrImage);
            linearLayout3.setVisibility(View.VISIBLE);
        } else {
            linearLayout3.setVisibility(View.GONE);
        }
    }
}
