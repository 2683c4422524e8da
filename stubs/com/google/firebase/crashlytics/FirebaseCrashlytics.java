// Stand-in for Firebase Crashlytics (no Firebase here): exceptions are logged to logcat and reported nowhere.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recordException (not reported)", throwable);
    }

    public void sendUnsentReports() {
        Log.i("FirebaseCrashlytics", "sendUnsentReports (not reported)");
    }
}
