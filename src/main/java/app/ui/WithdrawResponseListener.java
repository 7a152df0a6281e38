/*
 * Receives the server's reply for withdraw requests and fills the requests screen's list. It
 * parses the reply as JSON, and only when "success" is true does it read each item of "data" into
 * eight parallel string lists. Those lists feed a WithdrawAdapter shown in a one-column grid. Any
 * JSON failure shows an error dialog instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attached to the Volley request for the withdraw list; Volley calls onResponse with the raw body
 * text.
 */
public final class WithdrawResponseListener implements Response.Listener<String> {
    public final WithdrawRequests requests;

    @Override
    public final void onResponse(String response) {
        WithdrawRequests withdrawRequests = this.requests;
        // The progress dialog is dismissed before parsing, so it closes whether the reply succeeds
        // or fails.
        withdrawRequests.progressDialog.dismiss();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject new_data = new JSONObject(response);
            // When success is false nothing is shown and the list keeps its previous content.
            if (new_data.getBoolean("success")) {
                ArrayList<String> amount_list = new ArrayList<>();
                ArrayList<String> ac_list = new ArrayList<>();
                ArrayList<String> date_list = new ArrayList<>();
                ArrayList<String> status_list = new ArrayList<>();
                ArrayList<String> bank_list = new ArrayList<>();
                ArrayList<String> name_list = new ArrayList<>();
                ArrayList<String> ifsc_list = new ArrayList<>();
                ArrayList<String> mode_list = new ArrayList<>();
                JSONArray new_result = new_data.getJSONArray("data");
                // One entry is added to every list per item, so index i in each list refers to the
                // same request.
                for (int i = 0; i < new_result.length(); i++) {
                    JSONObject json = new_result.getJSONObject(i);
                    // getString throws JSONException when a key is missing, which drops the whole
                    // reply into the error path and shows no rows.
                    amount_list.add(json.getString("amount"));
                    ac_list.add(json.getString("ac"));
                    date_list.add(json.getString("date"));
                    status_list.add(json.getString("status"));
                    bank_list.add(json.getString("bank"));
                    name_list.add(json.getString("holder"));
                    ifsc_list.add(json.getString("ifsc"));
                    // The mode is always "bank", whatever the item contains.
                    mode_list.add("bank");
                }
                WithdrawAdapter request_adapter = new WithdrawAdapter(this.requests, amount_list, ac_list, mode_list, date_list, status_list, bank_list, name_list, ifsc_list);
                // A grid with span 1 lays the rows out as a single column.
                withdrawRequests.recyclerView.setLayoutManager(new GridLayoutManager(withdrawRequests, 1));
                withdrawRequests.recyclerView.setAdapter(request_adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            withdrawRequests.progressDialog.dismiss();
            try {
                // Re-parses the same text for the error dialog. If the response is not JSON at
                // all, this throws again and the dialog shows its unknown-error message.
                DialogHelper.showErrorDialog(withdrawRequests, new JSONObject(response));
            } catch (JSONException e2) {
                // If the reply is not valid JSON at all, an empty object goes to the dialog
                // instead.
                DialogHelper.showErrorDialog(withdrawRequests, new JSONObject());
            }
        }
    }

    public WithdrawResponseListener(WithdrawRequests requests) {
        this.requests = requests;
    }
}
