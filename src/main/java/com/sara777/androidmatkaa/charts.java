/*
 * Shows one chart page in a WebView with JavaScript enabled, loading the URL from the intent's
 * href extra. On resume it shows the lock prompt when LockApplication.locked is TRUE, with
 * ConfirmDialogClickListener kind 8 on the prompt's close button.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ConfirmDialogClickListener;
import app.ui.DialogHelper;
import app.ui.LockApplication;

/**
 * One chart page, from the "href" extra.
 */
public class charts extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page is loaded only once, in onCreate; later resumes do not reload it.
        webView.loadUrl(getIntent().getStringExtra("href"));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag counts as unlocked here.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 8, lockPrompt));
        }
    }
}
