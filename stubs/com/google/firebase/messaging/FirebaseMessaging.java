// Stand-in for Firebase Cloud Messaging (no Firebase here): topic (un)subscriptions succeed and do nothing.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribeToTopic " + topic + " (no Firebase here)");
        // Succeeds at once; Firebase's task waits for the FCM server and can fail.
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Log.d("FirebaseMessaging", "unsubscribeFromTopic " + topic + " (no Firebase here)");
        return Tasks.forResult(null);
    }
}
