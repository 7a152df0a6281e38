/*
 * Click handler for a market row that can't be bet on. Using the owning MarketListAdapter's
 * context, it shows a short toast saying the market is closed.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class MarketClosedClickListener implements View.OnClickListener {

	public final MarketListAdapter owner;

	public MarketClosedClickListener(MarketListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Context context = owner.context;
		Toast.makeText(context, "Market is closed for betting", Toast.LENGTH_SHORT).show();
	}
}
