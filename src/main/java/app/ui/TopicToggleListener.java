/*
 * Switch handler that joins or leaves a Firebase messaging topic. Mode 0 works on "result" for the
 * Settings screen, and any other mode works on "starline" for the starline timings screen. Each
 * subscribe or unsubscribe returns a Task whose completion listener gets the activity.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.starline_timings;

public final class TopicToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * This is typed broadly and cast per mode. Mode 0 must be given a Settings activity, and any
     * other mode a starline_timings activity, or the first toggle throws ClassCastException.
     */
    public final AppCompatActivity target;

    public TopicToggleListener(AppCompatActivity activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppCompatActivity activity = this.target;
        switch (this.mode) {
            case 0:
                // The cast happens on each toggle, not at construction, so a wrong activity type
                // only shows up when the switch changes.
                Settings settings = (Settings) activity;
                if (z) {
                    FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new SettingsClickListener2(settings, 1));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new SettingsTopicCompleteListener(settings, 1));
                    return;
                }
            default:
                // Every nonzero mode uses this branch.
                starline_timings starlineTimings = (starline_timings) activity;
                if (z) {
                    FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new m0.d0_2(17, starlineTimings));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(new m0.e0_2(20, starlineTimings));
                    return;
                }
        }
    }
}
