package m0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Merged callback; kind picks the job. 2: groups event metadata rows by event id. 15: last step of
 * the splash topic chain for a stored session. 17: remembers the starline subscription.
 */
public final class d0_2 implements s3.r_2.a_2, OnCompleteListener<Void> {
    public final int kind;
    public final Object arg;

    public d0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Kind 2: each (event_id, name, value) row is added to the set kept under its id (a Long).
     */
    @Override // s3.r_2.a_2
    public Object apply(Object cursor) {
        // Only kind 2 reaches here. arg is the map being filled; it is changed in place and null
        // is returned.
        Map map = (Map) this.arg;
        Cursor c = (Cursor) cursor;
        // Reads from the cursor's current position to its end. A cursor already past its last row
        // adds nothing.
        while (c.moveToNext()) {
            long id = c.getLong(0);
            // The long id is boxed to a Long, so callers must look entries up with Long keys.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            // Column 1 is the name and column 2 the value; several rows with one id all land in
            // that id's set.
            set.add(new s3.r_2.b_2(c.getString(1), c.getString(2)));
        }
        return null;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Any kind other than 15 takes the default branch, which expects arg to be a Context.
        switch (this.kind) {
            case 15: {
                Activity splashActivity = (Activity) this.arg;
                // With an MPIN set the lock screen comes first; otherwise straight to home.
                Intent intent;
                // This runs whether the subscribe before it succeeded or failed. An MPIN stored as
                // an empty string counts as none.
                if (!splashActivity.getSharedPreferences("cuevasoft", 0).getString("mpin", "").isEmpty()) {
                    intent = new Intent(splashActivity.getApplicationContext(), LockScreen.class).putExtra("origin", "splash");
                } else {
                    intent = new Intent(splashActivity.getApplicationContext(), MainActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splashActivity.startActivity(intent);
                // Splash is finished so Back from the next screen does not return to it.
                splashActivity.finish();
                return;
            }
            default:
                ((Context) this.arg).getSharedPreferences("cuevasoft", 0).edit().putString("starline", "1").apply();
                return;
        }
    }
}
