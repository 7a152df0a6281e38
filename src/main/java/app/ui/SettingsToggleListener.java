/*
 * Switch handler in Settings that joins or leaves the "all" messaging topic. Checking subscribes
 * and unchecking unsubscribes. Both calls return a Task, and its completion listener, built with
 * the Settings activity, runs when the request finishes.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;

    public SettingsToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Settings settings = this.settings;
        if (z) {
            // The result arrives later through the listener, not on this call.
            FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SettingsTopicCompleteListener(settings, 0));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new r3.h_2(6, settings));
        }
    }
}
