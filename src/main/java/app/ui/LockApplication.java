/*
 * Tracks whether the app has stayed in the background long enough to be locked, through a static
 * flag shared with LockRunnable. Each activity pause posts lockRunnable to run after 300000 ms,
 * and each resume removes it. The flag is set only if no screen resumes within that time. Nothing
 * here clears the flag; cancelLockCountdown only logs its current value.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public final class LockApplication extends Application {
    public static Boolean locked = false;
    public static final Handler handler = new Handler();
    public static final LockRunnable lockRunnable = new LockRunnable();

    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen starts the countdown when paused and cancels it when resumed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { cancelLockCountdown(); }
            // Moving from one screen to another pauses the first and then resumes the next, so the
            // countdown posted here is removed straight away.
            @Override public void onActivityPaused(Activity activity) { startLockCountdown(); }
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    public static void cancelLockCountdown() {
        handler.removeCallbacks(lockRunnable);
        Log.i("SCCC", locked ? "App resumed - LOCKED" : "App resumed - NOT LOCKED");
    }

    // Locks the app once it has stayed in the background for five minutes
    public static void startLockCountdown() {
        handler.postDelayed(lockRunnable, 300000);
        Log.i("SCCC", "App paused - Starting countdown");
    }
}
