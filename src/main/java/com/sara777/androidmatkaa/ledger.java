/*
 * Shows the account ledger. onCreate puts up a loading dialog and requests the ledger endpoint
 * through MobileParamsRequest, then turns the reply's "data" array into three parallel lists of
 * date, remark and amount strings for a one-column TransactionsAdapter. A reply without "data" is
 * passed whole to DialogHelper.showErrorDialog instead, and a network error shows a toast.
 * onResume raises the lock prompt while the app is locked.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.tara567.live.results.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.DialogConfirmListener;
import app.ui.DialogHelper;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.MobileParamsRequest;
import app.ui.TransactionsAdapter;

public class ledger extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledger);
        recyclerView = findViewById(R.id.recyclerView);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The loading dialog is dismissed first in both callbacks, so it closes even when parsing
        // fails.
        Volley.newRequestQueue(this).add(new MobileParamsRequest(this, DialogHelper.API_URL + "ledger", response -> {
            loadingDialog.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                // A reply without a "data" key goes to the error dialog, and the list is left
                // without an adapter.
                if (!json.has("data")) {
                    DialogHelper.showErrorDialog(this, json);
                    return;
                }
                JSONArray data = json.getJSONArray("data");
                ArrayList<String> dates = new ArrayList<>();
                ArrayList<String> remarks = new ArrayList<>();
                ArrayList<String> amounts = new ArrayList<>();
                // Index i of each list comes from the same item, so item 0's date, remark and
                // amount all land at position 0; an empty array gives an adapter with no rows.
                for (int i = 0; i < data.length(); i++) {
                    // A missing field in any item throws JSONException, which skips the adapter
                    // entirely, so no rows show.
                    JSONObject item = data.getJSONObject(i);
                    dates.add(item.getString("date"));
                    remarks.add(item.getString("remark"));
                    amounts.add(item.getString("amount"));
                }
                // A grid with one column lays rows out as a plain vertical list.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                recyclerView.setAdapter(new TransactionsAdapter(dates, remarks, amounts));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            loadingDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new DialogConfirmListener(this, 8, lockPrompt));
        }
    }
}
