/*
 * Completion callback for a Play services Task on the settings screen. When the task finishes, it
 * writes one preference flag chosen by the action code given at construction.
 */
package app.ui;

import com.sara777.androidmatkaa.Settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SettingsClickListener2 implements OnCompleteListener<Void> {
    public final int action;
    public final Settings settings;

    public SettingsClickListener2(Settings settings, int i) {
        this.action = i;
        this.settings = settings;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Void> task) {
        Settings settings = this.settings;
        switch (this.action) {
            case 0:
                settings.preferences.edit().putString("delhi", "0").apply();
                return;
            default:
                settings.preferences.edit().putString("result", "1").apply();
                return;
        }
    }
}
