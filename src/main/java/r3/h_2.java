package r3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/**
 * Merged completion callback; kind 6 (the only one used) remembers that the "all" topic was left.
 */
public final class h_2 implements OnCompleteListener<Void> {
    public final int kind;
    public final Object arg;

    public h_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Runs whether leaving the topic succeeded or failed, so "all" becomes "0" either way; kind is
     * ignored.
     */
    @Override
    public void onComplete(Task<Void> task) {
        ((Settings) this.arg).preferences.edit().putString("all", "0").apply();
    }
}
