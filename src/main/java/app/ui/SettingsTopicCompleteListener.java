package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/**
 * Stores a Settings topic flag once the topic call completes: kind 0 (subscribed to "all") writes
 * "all" = "1", any other kind (unsubscribed from "result") writes "result" = "0".
 */
public final class SettingsTopicCompleteListener implements OnCompleteListener<Void> {
    public final Settings settings;
    public final int kind;

    public SettingsTopicCompleteListener(Settings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // Only kind 0 writes "all"; every other kind takes the default branch.
        switch (kind) {
            case 0:
                settings.preferences.edit().putString("all", "1").apply();
                return;
            default:
                // The flag is written whatever the task's outcome, since task is not read.
                settings.preferences.edit().putString("result", "0").apply();
                return;
        }
    }
}
