/*
 * Click handler for one row of the market list. It picks the screen for the adapter's game type
 * and opens it with the row's market name and the adapter's results. The game type is read from
 * the adapter when the click happens, not when the listener is built.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.halfsangam;

public final class MarketClickListener4 implements View.OnClickListener {
    /**
     * This is the adapter that owns the row. Its context, names, results and marketName are all
     * read through it.
     */
    public final MarketListAdapter holder;
    /**
     * This is the row index into the adapter's names list, captured when the row was bound.
     */
    public final int position;

    public MarketClickListener4(MarketListAdapter marketListAdapter, int i) {
        this.holder = marketListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarketListAdapter marketListAdapter = this.holder;
        String gameType = marketListAdapter.marketName;
        // The first switch turns the game-type string into a branch index. Any string other than
        // the three listed keeps -1 and so falls to the betting screen.
        int i = -1;
        switch (gameType) {
            case "fullsangam":
                i = 0;
                break;
            case "halfsangam":
                i = 1;
                break;
            case "crossing":
                i = 2;
                break;
            default:
                break;
        }
        Context context;
        Intent intent;
        switch (i) {
            case 0:
                context = marketListAdapter.context;
                // Spaces in the market name become underscores, so "Main Bazar" is sent as
                // "Main_Bazar". All four branches do the same.
                intent = new Intent(marketListAdapter.context, fullsangam.class).putExtra("market", marketListAdapter.names.get(position).replace(" ", "_"));
                break;
            case 1:
                context = marketListAdapter.context;
                intent = new Intent(marketListAdapter.context, halfsangam.class).putExtra("market", marketListAdapter.names.get(position).replace(" ", "_"));
                break;
            case 2:
                context = marketListAdapter.context;
                intent = new Intent(marketListAdapter.context, crossing.class).putExtra("market", marketListAdapter.names.get(position).replace(" ", "_"));
                break;
            default:
                context = marketListAdapter.context;
                intent = new Intent(marketListAdapter.context, betting.class).putExtra("market", marketListAdapter.names.get(position).replace(" ", "_"));
                break;
        }
        // The list and game extras are added once here for whichever screen was chosen.
        // FLAG_ACTIVITY_NEW_TASK lets the launch work even when the context is not an Activity.
        context.startActivity(intent.putExtra("list", marketListAdapter.results).putExtra("game", marketListAdapter.marketName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
