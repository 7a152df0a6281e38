/*
 * Handles the server reply to a deposit request for deposit_money. On success it dismisses the
 * loading dialog and reads the JSON. When the JSON carries a payment_url, it opens that page
 * either in the in-app WebViewActivity or in a Custom Tab. A reply without the URL, or one that
 * fails to parse, ends in DialogHelper's error dialog, and a network failure shows a toast
 * instead.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.WebViewActivity;
import com.sara777.androidmatkaa.deposit_money;
import com.tara567.live.results.R;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public final class DepositResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final deposit_money activity;

    public DepositResponseListener(deposit_money deposit_money) {
        this.activity = deposit_money;
    }


    @Override
    public void onResponse(String response) {
        SecureRandom secureRandom = deposit_money.random;
        deposit_money deposit_money = this.activity;
        Log.e("edsa", "efsdc" + response);
        // Dismissed before parsing, so the dialog is closed whichever branch follows.
        deposit_money.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.has("payment_url")) {
                String string = jSONObject.getString("payment_url");
                Uri parse = Uri.parse(string);
                // The "gateway_window" preference decides where the page opens. Only the exact
                // value "within" uses WebViewActivity and finishes this activity. The default "0",
                // or any other value, takes the Custom Tab branch, which leaves the activity open.
                if (deposit_money.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("gateway_window", "0").equals("within")) {
                    deposit_money.startActivity(new Intent(deposit_money, WebViewActivity.class).putExtra("url", string));
                    deposit_money.finish();
                } else {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    // Colours the tab's toolbar with the app's accent colour.
                    builder.setToolbarColor(ContextCompat.getColor(deposit_money, R.color.accent));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    Intent intent = builder.build().intent;
                    intent.setData(parse);
                    ContextCompat.startActivity(deposit_money, intent, null);
                }
            } else {
                // A reply that parses but has no payment_url is handed as is to the error dialog.
                DialogHelper.showErrorDialog(deposit_money, jSONObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            deposit_money.loadingDialog.dismiss();
            // An empty object is passed because the body could not be parsed.
            DialogHelper.showErrorDialog(deposit_money, new JSONObject());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SecureRandom secureRandom = deposit_money.random;
        deposit_money deposit_money = this.activity;
        error.printStackTrace();
        // Hides the loader before the toast so the screen becomes usable again.
        deposit_money.loadingDialog.dismiss();
        Toast.makeText(deposit_money, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
