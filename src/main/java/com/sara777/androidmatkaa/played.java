/*
 * Fetches the stored session's bid history by POST and lists it. onCreate shows a loading dialog
 * and queues the request, and either outcome dismisses the dialog. A reply goes to showBids, which
 * turns the JSON data array into parallel lists for PlayedBidsAdapter, while a failure only shows
 * a connection toast. onResume shows the lock prompt when LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.PlayedBidsAdapter;

public class played extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_played);
        recyclerView = findViewById(R.id.recyclerView);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        SharedPreferences prefs = getSharedPreferences("cuevasoft", 0);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Both the reply and error lambdas dismiss the loading dialog first, so it closes
        // whichever way the request ends.
        StringRequest request = new StringRequest(Request.Method.POST, DialogHelper.API_URL + "bid_history", response -> {
            loadingDialog.dismiss();
            showBids(this, recyclerView, response);
        }, error -> {
            loadingDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", prefs.getString("session", null));
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    /** Lists the reply's data[] bids; a reply without data is shown as the server's error. */
    public static void showBids(AppCompatActivity activity, RecyclerView recyclerView, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Returning here leaves the list's current adapter as it was.
            if (!json.has("data")) {
                DialogHelper.showErrorDialog(activity, json);
                return;
            }
            JSONArray data = json.getJSONArray("data");
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> bazars = new ArrayList<>();
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> bets = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> bidIds = new ArrayList<>();
            ArrayList<String> games = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            // Each item adds one entry to each of the eight lists, so index i is the same bid in
            // all of them. For example, a data array of 3 items gives eight lists of size 3.
            for (int i = 0; i < data.length(); i++) {
                // getString throws JSONException on a missing key, which jumps to the catch before
                // any adapter is set. So a single item lacking a key leaves the list without a new
                // adapter.
                JSONObject item = data.getJSONObject(i);
                dates.add(item.getString("date"));
                bazars.add(item.getString("bazar"));
                amounts.add(item.getString("amount"));
                bets.add(item.getString("bet"));
                times.add(item.getString("time"));
                bidIds.add(item.getString("bid_id"));
                games.add(item.getString("game"));
                statuses.add(item.getString("status"));
            }
            // A span count of 1 makes the grid a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            recyclerView.setAdapter(new PlayedBidsAdapter(dates, bazars, amounts, bets, times, bidIds, games, statuses));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag counts as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogListener(this, 8, lockPrompt));
        }
    }
}
