/*
 * Loads the Delhi jodi markets: onCreate looks up the two rate labels and the two lists, shows a
 * LoadingDialog, then posts to "delhi_markets" through SessionRequest. Its reply goes to
 * MarketsResponseListener and its failure to DelhiJodiErrorListener, both given this activity.
 * onResume shows the lock prompt while the app is locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.DelhiJodiErrorListener;
import app.ui.DialogConfirmListener2;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.MarketsResponseListener;
import app.ui.SessionRequest;

/**
 * The Delhi jodi markets with their rates and results.
 */
public class DelhiJodiMarkets extends AppCompatActivity {

    /**
     * Created and shown before the request is queued, so it covers the whole wait for a reply.
     */
    public LoadingDialog loadingDialog;
    public TextView singleRateText;
    public TextView jodiRateText;
    public RecyclerView marketsList;
    public RecyclerView resultsList;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_jodi_markets);
        singleRateText = findViewById(R.id.single_rate_text);
        jodiRateText = findViewById(R.id.jodi_rate_text);
        marketsList = findViewById(R.id.markets_list);
        resultsList = findViewById(R.id.results_list);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Has to be registered during onCreate, before the activity starts; the result is ignored.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // A fresh Volley queue is made for this one request.
        Volley.newRequestQueue(this).add(new SessionRequest(this, DialogHelper.API_URL + "delhi_markets",
                new MarketsResponseListener(this), new DelhiJodiErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null lock flag counts as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            // The returned prompt is kept in lockPrompt and passed back on the next resume.
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener2(this, lockPrompt, 0));
        }
    }
}
