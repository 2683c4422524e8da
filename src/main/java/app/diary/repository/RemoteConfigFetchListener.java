/*
 * Refreshes a RemoteConfigSnapshot when a remote config task completes. It re-reads two config
 * strings from the snapshot's FirebaseRemoteConfig. The first is parsed through AdStateHolder into
 * RemoteAdSettings and the second into a JSONObject, and both results are written back onto the
 * snapshot. The two switch branches in onComplete run identical steps, so the mode given to the
 * constructor does not change the result.
 */
package app.diary.repository;

import com.torvavel.journal.core.helper.RemoteAdSettings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.config.Config2;

import na.Intrinsics;

import org.json.JSONObject;

import wa.AdStateHolder;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    /**
     * Set by whoever creates the listener. Both 0 and every other value lead to the same work.
     */
    public final int mode;
    public final RemoteConfigSnapshot settings;

    public RemoteConfigFetchListener(RemoteConfigSnapshot remoteConfigSnapshot, int mode) {
        this.mode = mode;
        this.settings = remoteConfigSnapshot;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.mode;
        RemoteConfigSnapshot remoteConfigSnapshot = this.settings;
        switch (i) {
            case 0:
                Intrinsics.r(remoteConfigSnapshot, "this$0");
                FirebaseRemoteConfig firebaseRemoteConfig = remoteConfigSnapshot.remoteConfig;
                Intrinsics.r(task, "it");
                // The task's outcome is never read, so the fields are refreshed from whatever
                // values remoteConfig holds at this point.
                try {
                    AdStateHolder adStateHolder = new AdStateHolder();
                    String string = firebaseRemoteConfig.getString(Config2.firstString);
                    remoteConfigSnapshot.adSettings = (RemoteAdSettings) adStateHolder.parse(string);
                    // adSettings has already been assigned before this parse. If the JSON is bad,
                    // the snapshot ends up with new ad settings next to its old extras.
                    remoteConfigSnapshot.extras = new JSONObject(firebaseRemoteConfig.getString(Config2.secondString));
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Intrinsics.r(remoteConfigSnapshot, "this$0");
                FirebaseRemoteConfig firebaseRemoteConfig2 = remoteConfigSnapshot.remoteConfig;
                Intrinsics.r(task, "it");
                try {
                    AdStateHolder adStateHolder2 = new AdStateHolder();
                    String string2 = firebaseRemoteConfig2.getString(Config2.firstString);
                    remoteConfigSnapshot.adSettings = (RemoteAdSettings) adStateHolder2.parse(string2);
                    remoteConfigSnapshot.extras = new JSONObject(firebaseRemoteConfig2.getString(Config2.secondString));
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
