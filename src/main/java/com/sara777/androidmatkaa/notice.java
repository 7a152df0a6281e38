/*
 * onCreate looks up the text view, shows the loading dialog and queues a Volley request to the
 * notice endpoint. Its reply and error listeners both receive this activity. onResume shows the
 * lock prompt when LockApplication.locked is set.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.NoticeErrorListener;
import app.ui.NoticeRequest;
import app.ui.NoticeResponseListener;

/**
 * The notice board: the server's notice text.
 */
public class notice extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public TextView noticeText;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Looked up before the request is queued, so it is already set when Volley delivers a
        // reply on the main thread.
        noticeText = findViewById(R.id.notice);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // NoticeRequest takes only the URL and the two listeners; the activity reaches the request
        // only through those listeners.
        Volley.newRequestQueue(this).add(new NoticeRequest(DialogHelper.API_URL + "notice", new NoticeResponseListener(this), new NoticeErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals keeps a null flag from showing the prompt.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 10, lockPrompt));
        }
    }
}
