/*
 * Click handler for controls on the rate screen, with the action code picking the step. Code 0
 * reopens rate and code 1 opens howot. Code 2 returns to MainActivity and closes this screen. Code
 * 3 shares a referral text, and any other code opens the WhatsApp link.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.rate;
import com.tara567.live.results.R;

public final class RateActionListener implements View.OnClickListener {

    public final int action;
    public final rate activity;

    public RateActionListener(rate activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                rate activity = this.activity;
                // Starts another instance of this same rate screen as a new task.
                activity.startActivity(new Intent(activity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 1:
                activity = this.activity;
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 2:
                activity = this.activity;
                // The rate screen is finished after MainActivity starts, so back does not return
                // to it.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                activity.finish();
                break;

            case 3:
                activity = this.activity;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The code and share link come from the "cuevasoft" preferences. If no code was
                // saved, Java string concatenation inserts the text "null". If no link was saved,
                // DialogHelper.BASE_URL is used.
                intent.putExtra("android.intent.extra.TEXT", "Use this referral code " + activity.getSharedPreferences("cuevasoft", 0).getString("code", null) + " at signup, Download " + activity.getString(R.string.app_name) + " and earn money at home, Download link - " + activity.getSharedPreferences("cuevasoft", 0).getString("share_link", DialogHelper.BASE_URL));
                // The text/plain type lets the system offer the apps that can take shared text.
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;

            // Any code other than 0 to 3 opens the WhatsApp link through a VIEW intent.
            default:
                activity = this.activity;
                Uri uri = Uri.parse(DialogHelper.getWhatsappLink(activity.getApplicationContext()));
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
        }
    }
}
