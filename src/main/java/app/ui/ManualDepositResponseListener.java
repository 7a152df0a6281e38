/*
 * Reads the payment options reply, keeping each "data" item's image, upi and bank values at the
 * same index so one row can show them together. It sets PaymentDetailsAdapter in a one-column
 * grid. The loading dialog is hidden before parsing, so it closes whatever the reply holds.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the manual deposit payment options from the reply's "data" array. A missing part becomes
 * "", which the adapter hides.
 */
public final class ManualDepositResponseListener implements Response.Listener<String> {
    public final manual_deposit activity;

    public ManualDepositResponseListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        manual_deposit a = activity;
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a missing or non-array "data", or an entry that is not an object, reaches the
            // catch. The catch logs and leaves the current list in place.
            JSONArray data = jsonObject.getJSONArray("data");
            ArrayList<String> imageUrls = new ArrayList<>();
            ArrayList<String> upiIds = new ArrayList<>();
            ArrayList<String> bankDetails = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // optString with a fallback never throws for a missing key, so one partial item
                // does not drop the others.
                imageUrls.add(item.optString("image", ""));
                upiIds.add(item.optString("upi", ""));
                bankDetails.add(item.optString("bank", ""));
            }
            // Span 1 gives a single column of payment options.
            a.recyclerView.setLayoutManager(new GridLayoutManager(a, 1));
            a.recyclerView.setAdapter(new PaymentDetailsAdapter(a, imageUrls, upiIds, bankDetails));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
