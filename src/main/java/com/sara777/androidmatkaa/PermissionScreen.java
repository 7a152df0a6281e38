package com.sara777.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionScreen extends AppCompatActivity {
}
