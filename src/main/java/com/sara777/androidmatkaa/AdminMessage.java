/*
 * Runs the admin chat screen: onCreate loads the thread by posting to "get_messages" and wires the
 * send button to post to "send_message". Both requests are answered by
 * AdminMessageResponseListener and AdminMessageErrorListener, built around this activity. The
 * shared LoadingDialog is shown before each request, and onResume shows the lock prompt whenever
 * LockApplication reports the app locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import app.ui.AdminMessageErrorListener;
import app.ui.AdminMessageParamsRequest;
import app.ui.AdminMessageRequest;
import app.ui.AdminMessageResponseListener;
import app.ui.DialogActionListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;

/**
 * The chat with the admin: the thread, and a box to send a message.
 */
public class AdminMessage extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public EditText messageInput;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_message);
        messageInput = findViewById(R.id.message);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registered in onCreate because AndroidX allows result launchers to be registered only
        // before the activity is started; the callback ignores the result.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        findViewById(R.id.send).setOnClickListener(v -> {
            // Only a wholly empty box is refused; a message made of spaces passes.
            if (messageInput.getText().toString().isEmpty()) {
                messageInput.setError("Enter message");
                return;
            }
            // loadingDialog is assigned further down, but this lambda runs only on a tap, after
            // onCreate has finished.
            loadingDialog.show();
            Volley.newRequestQueue(this).add(new AdminMessageRequest(this, DialogHelper.API_URL + "send_message", new AdminMessageResponseListener(this), new AdminMessageErrorListener(this)));
        });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new AdminMessageParamsRequest(this, DialogHelper.API_URL + "get_messages", new AdminMessageResponseListener(this), new AdminMessageErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as unlocked.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            // The previous prompt is passed in and the returned dialog kept, so the next resume
            // hands it back again.
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogActionListener(this, lockPrompt, 0));
        }
    }
}
