/*
 * Shows one starline market: its title, four rate views, a list of time slots, a list of results
 * and a details overlay. onCreate binds these and wires back, chart and details to listener
 * classes by index. It restores the notification switch from the "starline" preference. It then
 * posts the session and market to the starline_games endpoint; the reply goes to
 * StarlineTimingsResponseListener and failures go to StarlineErrorListener2. A loading dialog is
 * shown before the request, and this class never dismisses it. On each resume while the app is
 * locked, a lock prompt is shown.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.ActionClickListener2;
import app.ui.ClickDispatcher;
import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.NoOpClickListener;
import app.ui.StarlineErrorListener2;
import app.ui.StarlineTimingsClickListener;
import app.ui.StarlineTimingsResponseListener;
import app.ui.TopicToggleListener;

/**
 * One starline market: its rates, its time slots and its results.
 */
public class starline_timings extends AppCompatActivity {

    public String market;
    public SharedPreferences prefs;
    public LoadingDialog loadingDialog;
    public TextView singleRateView;
    public TextView singlePanaRateView;
    public TextView doublePanaRateView;
    public TextView triplePanaRateView;
    public RecyclerView timingsList;
    public RecyclerView resultsList;
    public View detailsLayout;
    public SwitchCompat notificationSwitch;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_timings);
        // The same "cuevasoft" preferences that sign-up writes its session token to.
        prefs = getSharedPreferences("cuevasoft", 0);
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        singleRateView = findViewById(R.id.single_rate_view);
        singlePanaRateView = findViewById(R.id.single_pana_rate_view);
        doublePanaRateView = findViewById(R.id.double_pana_rate_view);
        triplePanaRateView = findViewById(R.id.triple_pana_rate_view);
        timingsList = findViewById(R.id.timings_list);
        resultsList = findViewById(R.id.results_list);
        detailsLayout = findViewById(R.id.details_layout);
        notificationSwitch = findViewById(R.id.notification_switch);
        // Registered in onCreate because a launcher must exist before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        findViewById(R.id.back).setOnClickListener(new StarlineTimingsClickListener(this, 0));
        findViewById(R.id.chart).setOnClickListener(new StarlineTimingsClickListener(this, 1));
        findViewById(R.id.details).setOnClickListener(new ActionClickListener2(this, 13));
        // The overlay swallows taps so they don't reach the lists under it; its close icon hides it.
        detailsLayout.setOnClickListener(new NoOpClickListener());
        findViewById(R.id.details_close).setOnClickListener(new ClickDispatcher(this, 18));
        // Checked only when the stored value is exactly "1"; a missing or any other value leaves
        // it off. The state is set before the listener is attached, so restoring it does not
        // trigger TopicToggleListener.
        notificationSwitch.setChecked("1".equals(prefs.getString("starline", "")));
        // TopicToggleListener gets this activity and index 1.
        notificationSwitch.setOnCheckedChangeListener(new TopicToggleListener(this, 1));

        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The anonymous subclass supplies the form fields for the POST.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, DialogHelper.API_URL + "starline_games",
                new StarlineTimingsResponseListener(this), new StarlineErrorListener2(this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The token saved under "session" at sign-up; null when none is stored.
                params.put("session", prefs.getString("session", null));
                params.put("market", market);
                return params;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The earlier prompt is passed in and the returned one stored for later resumes.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 13, lockPrompt));
        }
    }
}
