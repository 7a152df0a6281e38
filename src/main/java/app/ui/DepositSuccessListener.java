/*
 * Parses the transactions reply into three parallel lists (date, remark, amount), one entry per
 * "data" item in reply order. It shows them with TransactionsAdapter in a one-column grid. The
 * loading dialog is dismissed before parsing, so it closes on any reply.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.transactions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the deposit transaction list from the reply's "data" array, one row per transaction.
 */
public final class DepositSuccessListener implements Response.Listener<String> {
    public final transactions activity;

    public DepositSuccessListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        transactions a = activity;
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "data" or a missing key in any item throws, and the catch only logs.
            // Nothing is shown to the user, and the previous adapter stays.
            JSONArray data = jsonObject.getJSONArray("data");
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> remarks = new ArrayList<>();
            ArrayList<String> amounts = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                dates.add(item.getString("date"));
                remarks.add(item.getString("remark"));
                amounts.add(item.getString("amount"));
            }
            // Span 1 gives a single column; an empty "data" array yields an adapter with no rows.
            a.recyclerView.setLayoutManager(new GridLayoutManager(a, 1));
            a.recyclerView.setAdapter(new TransactionsAdapter(dates, remarks, amounts));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
