package com.sara777.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;

public class AdminMessage extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public EditText messageInput;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
