/*
 * Copies one UPI ID from PaymentDetailsAdapter to the system clipboard and confirms with a toast.
 * The position is the row index given at construction, and upiIds is read at that index only when
 * the click happens.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class UpiCopyClickListener implements View.OnClickListener {
    public final PaymentDetailsAdapter adapter;
    public final int position;

    public UpiCopyClickListener(PaymentDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain-text clip labelled "UPI ID", holding exactly the stored string.
        clipboard.setPrimaryClip(ClipData.newPlainText("UPI ID", adapter.upiIds.get(position)));
        Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
