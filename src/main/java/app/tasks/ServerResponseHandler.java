/*
 * Serves four callbacks, chosen by where the object is registered. then() removes a request id
 * from the owner's map. onComplete is a splash-chain step that sets the "result" flag. onResponse
 * rebuilds the main screen from the home JSON reply: saved data, wallet, market lists, the image
 * slider and the refresh views. d() either forwards a context or reports map entries. Owner and
 * payload are cast differently by each callback, so the caller must pass the types that callback
 * expects.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.splash;

import app.ui.ImageSliderAdapter;
import app.ui.RequestParams;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;

import java.util.Map;

import l3.s_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w6.z_2;

// Callback shared by several callers; the kind field selects the work done in d().
public final class ServerResponseHandler implements t3.b_2.a_2, Continuation, Response.Listener<String>, OnCompleteListener<Void> {
    /**
     * Only d() reads kind: 0 forwards the payload to the owner's c.c, and any other value reports
     * each entry of a map payload. The then(), onComplete() and onResponse() callbacks ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ServerResponseHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // Continuation
    public Object then(Task entry) {
        z_2 cleaner = (z_2) this.owner;
        String requestId = (String) this.payload;
        // The removal runs while holding the owner's monitor.
        synchronized (cleaner) {
            cleaner.b.remove(requestId);
        }
        // Returns the finished task unchanged as the continuation's result.
        return entry;
    }

    @Override // OnCompleteListener
    public void onComplete(Task<Void> task) {
        splash splashActivity = (splash) this.owner;
        JSONObject responseJson = (JSONObject) this.payload;
        // The "result" flag is written before the next step is registered. The EventLoader
        // listener on the task from subscribeToTopic("starline") continues the chain with the same activity and
        // response.
        splashActivity.prefs.edit().putString("result", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new EventLoader(splashActivity, responseJson));
    }

    @Override // Response.Listener
    public void onResponse(String response) {
        MainActivity context = (MainActivity) this.owner;
        LoadingDialog loading = (LoadingDialog) this.payload;
        // Dismissed before parsing, so the spinner closes even when the reply is bad.
        loading.dismiss();
        Log.e("response", response);
        try {
            JSONObject json = new JSONObject(response);
            // A missing "auth" key counts as authorized. Only an explicit false stops here.
            if (json.has("auth") && !json.getBoolean("auth")) {
                DialogHelper.showErrorDialog(context, json);
                return;
            }

            if (json.has("data")) {
                JSONArray data = json.getJSONArray("data");
                SharedPreferences.Editor editor = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject entry = data.getJSONObject(i);
                    // Each entry is saved under its "data_key" value. An entry without that key
                    // throws, and the catch shows the error dialog.
                    editor.putString(entry.getString("data_key"), entry.getString("data")).apply();
                }
                // recreate() is requested, but the rest of this method still runs on the current
                // views.
                context.recreate();
            }

            // Wallet and result updates
            SharedPreferences.Editor editor = context.prefs.edit();
            // "wallet" is required. Without it, parsing fails here and the market list stays as it
            // was.
            String wallet = json.getString("wallet");
            editor.putString("wallet", wallet).apply();

            // The label is read back from "cuevasoft", with "0" as the default.
            context.walletText.setText(context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("wallet", "0"));

            // All six lists are cleared and refilled in the same loop, so index i refers to the
            // same market in each. For example, entry 2's name, result, times and flags all sit at
            // index 2.
            context.marketNames.clear();
            context.marketResults.clear();
            context.openStatuses.clear();
            context.openTimes.clear();
            context.closeTimes.clear();
            context.closeStatuses.clear();

            // A JSONException in this loop leaves the lists partly filled and the adapter not
            // notified.
            JSONArray result = json.getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.getJSONObject(i);
                context.openTimes.add(object.getString("open_time"));
                context.closeTimes.add(object.getString("close_time"));
                context.marketNames.add(object.getString("market"));
                context.marketResults.add(object.getString("result"));
                context.openStatuses.add(object.getString("is_open"));
                context.closeStatuses.add(object.getString("is_close"));
            }
            context.marketAdapter.notifyDataSetChanged();

            if (json.has("images")) {
                // A new adapter is made on each reply, replacing the old one and its items.
                context.sliderAdapter = new ImageSliderAdapter(context);
                JSONArray images = json.getJSONArray("images");
                for (int i = 0; i < images.length(); i++) {
                    JSONObject imageObject = images.getJSONObject(i);
                    RequestParams adminImage = new RequestParams();
                    adminImage.label = imageObject.getString("image");
                    adminImage.detail = imageObject.getString("data");
                    // Both detail and status take the entry's "data" value.
                    adminImage.status = imageObject.getString("data");
                    context.sliderAdapter.items.add(adminImage);
                    context.sliderAdapter.notifyDataSetChanged();
                }
                context.sliderView.setSliderAdapter(context.sliderAdapter);
                context.sliderView.setVisibility(View.VISIBLE);
            } else {
                // A reply without "images" hides the slider.
                context.sliderView.setVisibility(View.GONE);
            }

            if (context.swipeRefresh.isRefreshing()) {
                context.swipeRefresh.setRefreshing(false);
            }
            // On the first successful load, the loading view is swapped for the refresh layout.
            if (context.swipeRefresh.getVisibility() == View.GONE) {
                context.loadingView.setVisibility(View.GONE);
                context.swipeRefresh.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            // The raw text is parsed again to show the server's error. If it is not JSON at all,
            // the error dialog shows its unknown-error message.
            e.printStackTrace();
            try {
                DialogHelper.showErrorDialog(context, new JSONObject(response));
            } catch (JSONException jsonException) {
                DialogHelper.showErrorDialog(context, new JSONObject());
            }
        }
    }

    @Override // t3.b_2.a_2
    public final Object d() {
        switch (this.kind) {
            case 0:
                o service = (o) this.owner;
                // Kind 0 returns the owner's c.c result for the context payload.
                return service.c.c((s_2) this.payload);
            default:
                o reporter = (o) this.owner;
                Map<String, Integer> errorMap = (Map) this.payload;
                for (Map.Entry<String, Integer> entry : errorMap.entrySet()) {
                    // Each entry is reported with its count, INVALID_PAYLOD and its key. For
                    // example, {"x": 2} calls q(2, INVALID_PAYLOD, "x").
                    reporter.i.q(entry.getValue().intValue(), o3.c_2.a_2.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }
}
