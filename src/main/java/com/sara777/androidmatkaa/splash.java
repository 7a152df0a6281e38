/*
 * Fetches app settings from the splash endpoint when the app starts. Each data_key/data pair, plus
 * the hash, is written to the "cuevasoft" preferences. It then subscribes to the Firebase "result"
 * topic and, when that completes, hands the parsed reply to ServerResponseHandler. A reply without
 * a "success" key shows the error dialog and stops there. A JSON error is logged and also stops
 * before the subscription, and a network error only shows a toast.
 */
package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tara567.live.results.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.ServerResponseHandler;
import app.ui.DialogHelper;
import app.ui.SplashRequest;

public class splash extends AppCompatActivity {
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences("cuevasoft", 0);
        Volley.newRequestQueue(this).add(new SplashRequest(this, DialogHelper.API_URL + "splash", response -> {
            JSONObject json;
            try {
                json = new JSONObject(response);
                // Only the presence of "success" is tested, not its value.
                if (!json.has("success")) {
                    DialogHelper.showErrorDialog(this, json);
                    return;
                }
                // The settings come as data[]{data_key, data} and are kept with the hash they belong to.
                SharedPreferences.Editor editor = prefs.edit();
                JSONArray data = json.optJSONArray("data");
                // A missing or non-array "data" skips the loop, and the code goes on to the hash.
                for (int i = 0; data != null && i < data.length(); i++) {
                    editor.putString(data.getJSONObject(i).getString("data_key"), data.getJSONObject(i).getString("data"));
                }
                // If "hash" is missing, getString throws before apply, so none of the settings
                // from the loop are saved.
                editor.putString("setting_hash", json.getString("hash")).apply();
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // The subscription starts only after the settings are saved; ServerResponseHandler
            // gets index 0 and the whole reply.
            FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new ServerResponseHandler(this, 0, json));
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }
}
