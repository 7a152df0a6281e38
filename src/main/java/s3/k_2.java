/*
 * Links one Firebase topic step of the splash chain: the constructor keeps the screen and the
 * server reply, and onComplete starts the next subscription and passes both on unchanged.
 */
package s3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.splash;

import app.tasks.ActionCallback;

import org.json.JSONObject;

/**
 * Splash topic chain step: subscribes "delhi" and hands the same activity and reply to
 * ActionCallback.
 */
public final class k_2 implements OnCompleteListener<Void> {
    public final splash activity;
    public final JSONObject reply;

    public k_2(splash activity, JSONObject reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The finished task is never inspected, so a failed earlier subscription still moves the
        // chain on.
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new ActionCallback(activity, 0, reply));
    }
}
