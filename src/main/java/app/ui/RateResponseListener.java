/*
 * Handles the server reply that lists payout rates. It closes the rate screen's loading dialog,
 * parses the body as JSON and writes each rate into a labelled TextView, with the nested "star"
 * and "delhi" objects filling their own groups. Parse failures and missing keys fall back to the
 * shared error dialog.
 */
package app.ui;

import android.util.Log;

import com.sara777.androidmatkaa.rate;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateResponseListener implements Response.Listener<String> {
    public final rate rate;

    public RateResponseListener(rate rateActivity) {
        this.rate = rateActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String obj) {
        String str = (String) obj;
        Log.e("response", str);
        rate rateActivity = this.rate;
        // Closed before parsing so the spinner goes away whether or not the body is usable.
        rateActivity.loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(str);
            // getString throws on a missing key. Views filled before the failing key keep their
            // new text, while later ones keep what they showed before; a body of {"single":"9.5"}
            // sets only this row, to "Single 9.5".
            rateActivity.singleRate.setText("Single " + json.getString("single"));
            rateActivity.jodiRate.setText("Jodi  " + json.getString("jodi"));
            rateActivity.singlePannaRate.setText("Single Panna  " + json.getString("singlepatti"));
            rateActivity.doublePannaRate.setText("Double Panna  " + json.getString("doublepatti"));
            rateActivity.triplePannaRate.setText("Triple Panna  " + json.getString("triplepatti"));
            rateActivity.halfSangamRate.setText("Half Sangam  " + json.getString("halfsangam"));
            rateActivity.fullSangamRate.setText("Full Sangam  " + json.getString("fullsangam"));
            // The nested objects must exist as well: without "star", getJSONObject throws and
            // neither the star rows nor the Delhi rows are filled.
            JSONObject starRates = json.getJSONObject("star");
            rateActivity.starSingleRate.setText("Single  " + starRates.getString("single"));
            rateActivity.starSinglePannaRate.setText("Single Panna  " + starRates.getString("singlepatti"));
            rateActivity.starDoublePannaRate.setText("Double Panna  " + starRates.getString("doublepatti"));
            rateActivity.starTriplePannaRate.setText("Triple Panna  " + starRates.getString("triplepatti"));
            JSONObject delhiRates = json.getJSONObject("delhi");
            rateActivity.delhiSingleRate.setText("Single  " + delhiRates.getString("single"));
            rateActivity.delhiJodiRate.setText("Jodi  " + delhiRates.getString("jodi"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Repeats the dismiss above; dismissing a dialog that is no longer showing has no
            // effect.
            rateActivity.loadingDialog.dismiss();
            try {
                // A body that is not valid JSON fails to parse again here, and the dialog shows its
                // unknown-error message.
                DialogHelper.showErrorDialog(rateActivity, new JSONObject(str));
            } catch (JSONException e2) {
                DialogHelper.showErrorDialog(rateActivity, new JSONObject());
            }
        }
    }
}
