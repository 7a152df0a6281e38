/*
 * Lists the available charts. On create it shows a loading dialog and posts the stored session to
 * the charts endpoint with Volley. It turns the reply's data array into parallel name and link
 * lists for ChartAdapter, which fills the RecyclerView. Request errors go to ChartErrorListener.
 * On each resume, if LockApplication.locked is TRUE, a lock prompt is shown and its close button
 * gets ConfirmDialogListener kind 5.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.ChartAdapter;
import app.ui.ChartErrorListener;
import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;

/**
 * The list of charts; a row opens its chart page.
 */
public class chart_menu extends AppCompatActivity {
    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_menu);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registered in onCreate because activity result launchers have to be registered before
        // the activity is started; its callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // Method 1 is Volley's POST, so the map from getParams below is sent as the form body.
        Volley.newRequestQueue(this).add(new StringRequest(1, DialogHelper.API_URL + "charts", response -> {
            // The dialog is dismissed before parsing, so it closes even when the reply is
            // malformed.
            progressDialog.dismiss();
            try {
                JSONArray data = new JSONObject(response).getJSONArray("data");
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> links = new ArrayList<>();
                // Names and links are filled at the same index, so adapter row i pairs
                // data[i].name with data[i].link; a missing key throws, and the list is left
                // without an adapter.
                for (int i = 0; i < data.length(); i++) {
                    names.add(data.getJSONObject(i).getString("name"));
                    links.add(data.getJSONObject(i).getString("link"));
                }
                recyclerView.setAdapter(new ChartAdapter(this, names, links));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new ChartErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when the request is sent; with no stored session the value is null.
                params.put("session", getSharedPreferences("cuevasoft", 0).getString("session", null));
                return params;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals keeps a null flag from throwing and treats it as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The previous prompt is passed in and the returned one is kept, so the next resume
            // hands it back.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogListener(this, 5, lockPrompt));
        }
    }
}
