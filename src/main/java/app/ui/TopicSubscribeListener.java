package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/**
 * After subscribing to "starline" from Settings, the "starline" flag is stored as "1".
 */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    public final Settings settings;

    public TopicSubscribeListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // This is the counterpart of SettingsSaveListener's "0" and is also written on every
        // completion.
        settings.preferences.edit().putString("starline", "1").apply();
    }
}
