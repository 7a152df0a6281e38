/*
 * Handles the server's reply for the bank history screen. It closes the activity's progress dialog
 * and reads the response's "data" array into four parallel string lists: account, holder, IFSC and
 * date. It then shows them through a BankDetailsAdapter in a one-column grid on the activity's
 * recycler view. If the JSON can't be read, it logs the trace and shows an error dialog built from
 * an empty JSON object.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.bank_history;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankHistoryResponseListener implements Response.Listener<String> {

    public final bank_history bankHistory;

    public BankHistoryResponseListener(bank_history bankHistory) {
        this.bankHistory = bankHistory;
    }

    @Override
    public final void onResponse(String response) {
        bank_history activity = this.bankHistory;
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // All four lists are filled in one loop, so index i in each list belongs to the same
            // record. The adapter receives them in the order ac, holder, ifsc, date.
            ArrayList<String> arrayList = new ArrayList<String>();
            ArrayList<String> arrayList1 = new ArrayList<String>();
            ArrayList<String> arrayList2 = new ArrayList<String>();
            ArrayList<String> arrayList3 = new ArrayList<String>();
            // If "data" is missing or is not an array, this throws JSONException and control goes
            // to the catch. An empty array gives an empty adapter.
            JSONArray jSONArray = jsonObject.getJSONArray("data");
            for (int i = 0; jSONArray.length() > i; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // If any record lacks one of these four keys, the whole list is dropped and the
                // error dialog is shown instead.
                arrayList3.add(jSONObject.getString("date"));
                arrayList.add(jSONObject.getString("ac"));
                arrayList1.add(jSONObject.getString("holder"));
                arrayList2.add(jSONObject.getString("ifsc"));
            }
            BankDetailsAdapter bankDetailsAdapter = new BankDetailsAdapter(arrayList, arrayList1, arrayList2, arrayList3);
            // A span count of 1 makes the grid show one item per row, like a vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
            activity.recyclerView.setLayoutManager(gridLayoutManager);
            activity.recyclerView.setAdapter(bankDetailsAdapter);
        } catch (JSONException e2) {
            e2.printStackTrace();
            activity.progressDialog.dismiss();
            DialogHelper.showErrorDialog(activity, new JSONObject());
        }
    }
}
