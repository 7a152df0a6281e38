package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the receipt of one deposit request; the stored path (e.g. "uploads/...") is relative to
 * the server's base URL.
 */
public final class ReceiptClickListener implements View.OnClickListener {
    public final DepositRequestAdapter adapter;
    public final int position;

    public ReceiptClickListener(DepositRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The stored path is joined to BASE_URL with one slash, so "uploads/r.jpg" opens BASE_URL
        // + "/uploads/r.jpg".
        Uri uri = Uri.parse(DialogHelper.BASE_URL + "/" + adapter.receiptUrls.get(position));
        // ACTION_VIEW lets whichever app handles the URI open the receipt.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
