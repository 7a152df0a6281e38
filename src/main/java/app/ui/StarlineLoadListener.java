/*
 * Volley success listener for the starline market list: it closes the activity's loading dialog,
 * parses the response's "data" array into a list of market names, and sets a StarlineMarketAdapter
 * over those names on the activity's RecyclerView in a one-column grid.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineLoadListener implements Response.Listener<String> {
    public final starline_markets activity;

    public StarlineLoadListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // Dismissed before parsing so the dialog closes even when the response is not valid JSON.
        activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonarray = jsonObject.getJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject record = jsonarray.getJSONObject(i);
                // Every record needs a "name" string; one missing or malformed record aborts the
                // loop, and no adapter is set.
                names.add(record.getString("name"));
            }
            StarlineMarketAdapter adapter = new StarlineMarketAdapter(activity, names);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }
}
