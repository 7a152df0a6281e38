/*
 * Fills the starline timings screen from a JSON reply. The four rate views are set from the
 * "rates" object. Each entry of the "games" array then adds its name, open flag, time, result and
 * market to five parallel lists. These lists feed MarketTimingAdapter for the timings list and
 * ResultAdapter, with names and results, for the results list. A missing key or bad JSON stops the
 * update and shows an error dialog instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineTimingsResponseListener implements Response.Listener<String> {
    public final starline_timings activity;

    public StarlineTimingsResponseListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("response", response);
        starline_timings activity = this.activity;
        // The loading dialog is closed before parsing, so it goes away even when parsing fails;
        // the catch block dismisses it again.
        activity.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(response);
            JSONObject jSONObject2 = jSONObject.getJSONObject("rates");
            activity.singleRateView.setText(jSONObject2.getString("single"));
            activity.singlePanaRateView.setText(jSONObject2.getString("single_pana"));
            activity.doublePanaRateView.setText(jSONObject2.getString("double_pana"));
            activity.triplePanaRateView.setText(jSONObject2.getString("triple_pana"));
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            JSONArray jSONArray = jSONObject.getJSONArray("games");
            // The lists stay index-aligned, so entry i of each belongs to game i. A game missing
            // any of the five keys throws, and then no adapter is set, not even for the games read
            // before it.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                arrayList.add(jSONObject3.getString("name"));
                arrayList2.add(jSONObject3.getString("is_open"));
                arrayList3.add(jSONObject3.getString("time"));
                arrayList4.add(jSONObject3.getString("result"));
                arrayList5.add(jSONObject3.getString("market"));
            }
            MarketTimingAdapter marketTimingAdapter = new MarketTimingAdapter(this.activity, arrayList5, arrayList, arrayList2, arrayList3, arrayList4);
            activity.timingsList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.timingsList.setAdapter(marketTimingAdapter);
            ResultAdapter resultAdapter = new ResultAdapter(arrayList, arrayList4);
            activity.resultsList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.resultsList.setAdapter(resultAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
            try {
                // The reply is parsed again so the dialog can use its fields, for example when the
                // body is an object but "rates" or "games" is absent.
                DialogHelper.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException e2) {
                // If the body is not valid JSON at all, the dialog shows its unknown-error message.
                DialogHelper.showErrorDialog(activity, new JSONObject());
            }
        }
    }
}
