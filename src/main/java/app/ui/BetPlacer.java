package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;

import app.tasks.ActionCallback;
import network.AppRetryPolicy;

/**
 * Sends a confirmed bet: shows a loader and posts PlaceBetRequest; the reply goes to ActionCallback
 * kind 1 (wallet update and bid_success dialog), a network error to NetworkErrorListener.
 */
public final class BetPlacer {

    /**
     * number and amount are the comma-joined numbers and amounts; types the joined per-bet types
     * ("" for games without one). game is not sent: PlaceBetRequest has no key for it. The timing
     * is the "timing" extra a starline slot opens the screen with, "" (not posted) elsewhere.
     */
    public static void placeBet(AppCompatActivity activity, String number, String amount, String market, String types, String game) {
        String timing = activity.getIntent().getStringExtra("timing");
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        // The loader is shown before the request is queued and is handed to both listeners, which
        // dismiss it.
        PlaceBetRequest request = new PlaceBetRequest(DialogHelper.API_URL + "place_bet",
                new ActionCallback(loadingDialog, 1, activity), new NetworkErrorListener(loadingDialog, activity),
                number, amount, market, types, timing == null ? "" : timing, activity);
        // A bet must not be sent twice.
        request.setRetryPolicy(new AppRetryPolicy(0));
        // Each bet gets a new request queue.
        Volley.newRequestQueue(activity).add(request);
    }
}
