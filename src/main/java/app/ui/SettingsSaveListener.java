package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/**
 * After unsubscribing from "starline" from Settings (kind 1, the only one used), the "starline"
 * flag is stored as "0".
 */
public final class SettingsSaveListener implements OnCompleteListener<Void> {
    public final Settings settings;
    /**
     * Kept from the constructor; onComplete never reads it.
     */
    public final int kind;

    public SettingsSaveListener(Settings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // The task is not read, so every completion writes "0".
        settings.preferences.edit().putString("starline", "0").apply();
    }
}
