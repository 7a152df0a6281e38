/*
 * Fills the DelhiJodiMarkets screen from the server reply. It hides the loading dialog, shows the
 * single and jodi rates, then turns the "games" array into parallel lists that feed two grids.
 * ChartMarketAdapter gets names, open status, times, results and name2 values; ResultAdapter gets
 * only names and results. A parse failure leaves both grids untouched and shows DialogHelper's
 * error dialog instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MarketsResponseListener implements Response.Listener<String> {
    public final DelhiJodiMarkets markets;

    public MarketsResponseListener(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public void onResponse(String response) {
        Log.e("response", response);
        markets.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(response);

            JSONObject game = obj.getJSONObject("rates");
            // The "single" rate goes to singleRateText and the "jodi" rate goes to jodiRateText.
            String starlinejodi = game.getString("single");
            markets.singleRateText.setText(starlinejodi);
            String starlinesingle = game.getString("jodi");
            markets.jodiRateText.setText(starlinesingle);

            // Parses details JSONArray from http response
            JSONArray details = obj.getJSONArray("games");
            ArrayList<String> marketNames = new ArrayList<>();
            ArrayList<String> gameStatus = new ArrayList<>();
            ArrayList<String> gameTimings = new ArrayList<>();
            ArrayList<String> gameName2 = new ArrayList<>();
            // The five lists are filled in step, so index i always refers to the same market in
            // every list.
            ArrayList<String> gameResults = new ArrayList<>();
            // Loops through all delhi jodi markets
            for (int i = 0; i < details.length(); i++) {
                // One missing key in any entry throws, and then no adapter is set for any market,
                // not just that one.
                JSONObject jsonObjectAllMarket = details.getJSONObject(i);
                // Add market name
                marketNames.add(jsonObjectAllMarket.getString("market"));
                // Add game market status
                gameStatus.add(jsonObjectAllMarket.getString("is_open"));
                // Add game timings
                gameTimings.add(jsonObjectAllMarket.getString("time"));
                // Add game results
                gameResults.add(jsonObjectAllMarket.getString("result"));
                // Add name 2
                gameName2.add(jsonObjectAllMarket.getString("name2"));
            }

            // Send market information to Chart Market Adapter
            ChartMarketAdapter chartMarketAdapter = new ChartMarketAdapter(markets, marketNames, gameStatus, gameTimings, gameResults, gameName2);
            // Markets are laid out two per row.
            markets.marketsList.setLayoutManager(new GridLayoutManager(markets, 2));
            markets.marketsList.setAdapter(chartMarketAdapter);

            // Send results to result adapter
            ResultAdapter resultAdapter = new ResultAdapter(marketNames, gameResults);
            // Results are laid out one per row.
            markets.resultsList.setLayoutManager(new GridLayoutManager(markets, 1));
            markets.resultsList.setAdapter(resultAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
            markets.loadingDialog.dismiss();
            try {
                // A body that is not JSON at all makes this throw again, and the dialog shows its
                // unknown-error message.
                DialogHelper.showErrorDialog(markets, new JSONObject(response));
            } catch (JSONException inner) {
                DialogHelper.showErrorDialog(markets, new JSONObject());
            }
        }
    }
}
