/*
 * Shows the idea form. The submit button's work is handed to a ClickHandler built with 7 and this
 * activity, which exposes ideaInput and loadingDialog as public fields.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.tara567.live.results.R;

import app.ui.ClickHandler;
import app.ui.LoadingDialog;

/**
 * Sends the user's idea to the admin.
 */
public class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(7, this));
    }
}
