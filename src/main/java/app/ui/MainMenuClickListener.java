/*
 * Click handler for MainActivity controls, where the action code picks what happens. Code 0 opens
 * Delhi jodi markets, 1 opens a WhatsApp chat-or-call dialog, 2 opens rate, and 3 opens the
 * WhatsApp link. Code 4 opens the passbook, 5 opens videos, 6 opens the store page, 7 opens
 * settings, and any other code opens withdraw. Case 1 wires its chat option to a new instance of
 * this class with code 3.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.withdraw;
import com.tara567.live.results.R;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 7 map to the cases below. Anything else reaches the default case, which opens
     * withdraw.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = this.activity;
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 1:
                activity = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                // The layout is inflated with a null parent, because the dialog supplies the
                // window it is shown in.
                View dialogView = inflater.inflate(R.layout.whatsapp_button, null);
                LinearLayout whatsapp = dialogView.findViewById(R.id.whatsapp);
                LinearLayout whatsapp_call = dialogView.findViewById(R.id.whatsapp_call);
                ImageView close = dialogView.findViewById(R.id.close);
                // The WhatsApp chooser dialog offers a chat or a call option, and each option gets
                // its own listener.
                AlertDialog dialog = androidx.activity.a0.g(builder, dialogView, true);
                // With a transparent window background, only the inflated layout's own drawing
                // shows around the content.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The close button gets a MultiDismissListener with code 0 that wraps this dialog.
                close.setOnClickListener(new MultiDismissListener(dialog, 0));
                // The call option goes to MainMenuClickListener3 with code 2, and the chat option
                // goes to case 3 of this class.
                whatsapp_call.setOnClickListener(new MainMenuClickListener3(activity, 2));
                whatsapp.setOnClickListener(new MainMenuClickListener(activity, 3));
                break;

            case 2:
                activity = this.activity;
                activity.startActivity(new Intent(activity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case 3:
                activity = this.activity;
                // The link from DialogHelper is opened with a plain VIEW intent, so whichever app
                // handles that URI opens it.
                Uri uri = Uri.parse(DialogHelper.getWhatsappLink(activity.getApplicationContext()));
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;

            case 4:
                activity = this.activity;
                activity.startActivity(new Intent(activity, passbook.class));
                break;

            case 5:
                activity = this.activity;
                activity.startActivity(new Intent(activity, Videos.class));
                break;

            case 6:
                activity = this.activity;
                String url = "https://play.google.com/store/apps/details?id=";
                try {
                    // If the Play Store package is not installed, this throws
                    // NameNotFoundException and the https web prefix stays. If it is installed,
                    // the market: scheme is used instead.
                    activity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    url = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(androidx.activity.a0.m(url).append(activity.getPackageName()).toString())));
                break;

            case 7:
                activity = this.activity;
                activity.startActivity(new Intent(activity, Settings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            // Reached by every code other than 0 to 7.
            default:
                activity = this.activity;
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
