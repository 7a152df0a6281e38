/*
 * Turns the deposit history reply into six parallel lists, one entry per object in "data", in
 * reply order. It then shows them with DepositRequestAdapter in a one-column grid. The loading
 * dialog is hidden before parsing, so a bad reply still clears it.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.DepositHistory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the deposit history list from the reply's "data" array, one row per deposit request.
 */
public final class DepositHistoryResponseListener implements Response.Listener<String> {
    public final DepositHistory activity;

    public DepositHistoryResponseListener(DepositHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DepositHistory a = activity;
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws if "data" is absent or not an array. The catch only logs, so the
            // screen keeps whatever list it had.
            JSONArray data = jsonObject.getJSONArray("data");
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> fundIds = new ArrayList<>();
            ArrayList<String> notes = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> receiptUrls = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // Any missing key throws mid-loop and drops the whole batch, because the adapter
                // is set only after the loop ends. An empty array gives an empty list.
                JSONObject item = data.getJSONObject(i);
                amounts.add(item.getString("amount"));
                fundIds.add(item.getString("fund_id"));
                notes.add(item.getString("note"));
                dates.add(item.getString("date"));
                statuses.add(item.getString("status"));
                receiptUrls.add(item.getString("receipt"));
            }
            // A span of 1 makes the grid a single column. The layout manager is replaced on each
            // reply.
            a.recyclerView.setLayoutManager(new GridLayoutManager(a, 1));
            a.recyclerView.setAdapter(new DepositRequestAdapter(a, amounts, fundIds, notes, dates, statuses, receiptUrls));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
