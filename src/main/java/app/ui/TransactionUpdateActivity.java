/*
 * Result screen after a transaction, where the "type" intent extra selects the fail view or the
 * success view. On success, a five-second countdown rewrites the message every second and then
 * opens MainActivity and closes this screen. The back button does the same at any time, and
 * onDestroy cancels the stored timer.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sara777.androidmatkaa.MainActivity;
import com.tara567.live.results.R;

public final class TransactionUpdateActivity extends AppCompatActivity {
    public LinearLayout failView, successView;
    public TextView backButton, msg;
    CountDownTimer timer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_update);

        failView = findViewById(R.id.fail_view);
        successView = findViewById(R.id.success_view);
        backButton = findViewById(R.id.backtohomefail);
        msg = findViewById(R.id.scmsg);

        // A missing "type" extra makes getStringExtra return null and this call throw; a value
        // other than "fail" or "success" leaves both views as the layout defines them.
        if (getIntent().getStringExtra("type").equals("fail")) {
            failView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("type").equals("success")) {
            successView.setVisibility(View.VISIBLE);
            failView.setVisibility(View.GONE);
            // Ticks every 1000 ms over 5000 ms; integer division truncates, so 4999 ms remaining
            // shows 4 secs.
            timer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    msg.setText("will redirect back automatically in " + millisUntilFinished / 1000 + " secs...");
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity in its task
                    // instead of stacking another copy on top of this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Leaving the screen earlier cancels the timer in onDestroy.
                    finish();
                }
            }.start();
        }


        // The back button leaves without waiting for the countdown; onDestroy then cancels the
        // timer so it cannot open MainActivity a second time.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null unless the type was "success", since it is only created in that
        // branch.
        if (timer != null) timer.cancel();
    }
}
