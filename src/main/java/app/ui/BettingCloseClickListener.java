/*
 * Builds a custom AlertDialog from the betting_close layout on each click and shows it on a
 * transparent window; its submit view only closes that dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tara567.live.results.R;

/** Shows the betting-closed dialog. */
public final class BettingCloseClickListener implements View.OnClickListener {
    public final BettingHost holder;
    public BettingCloseClickListener(BettingHost holder) {this.holder = holder;}
    @Override public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.context);
        View view = LayoutInflater.from(holder.context).inflate(R.layout.betting_close, null);
        TextView submit = view.findViewById(R.id.submit);
        AlertDialog dialog = androidx.activity.a0.g(builder, view, true);
        // Clearing the window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Attached after show(); the lambda captures this click's dialog, so each dialog closes
        // only itself.
        submit.setOnClickListener(_v -> dialog.dismiss());
    }
}
