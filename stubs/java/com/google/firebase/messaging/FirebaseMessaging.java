// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: keeps the subscribed topics in memory and answers with completed tasks.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * The task is already complete here; the real one completes only after the request to the
     * server.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    // The topics subscribed so far (read by tests).
    public Set<String> getSubscribedTopics() {
        return topics;
    }
}
