/*
 * Sets LockApplication.locked and logs it when the background countdown runs out.
 */
package app.ui;

import android.util.Log;

public final class LockRunnable implements Runnable {
    @Override
    public final void run() {
        Log.e("device", "locked");
        LockApplication.locked = true;
    }
}
