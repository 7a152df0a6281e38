/*
 * Switch listener on the Settings screen. When switched on it subscribes to the "starline"
 * Firebase Messaging topic, and when switched off it unsubscribes. Each result goes to a listener
 * bound to the Settings activity: TopicSubscribeListener for subscribing, and SettingsSaveListener
 * with code 1 for unsubscribing.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Settings;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Settings settings;

    public NotificationToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Settings target = this.settings;
        // Both topic calls are asynchronous. Success or failure is only known later, in the
        // completion listener, not in this method.
        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new TopicSubscribeListener(target));
        } else {
            com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(new SettingsSaveListener(target, 1));
        }
    }
}
