package config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.theme2.UiCallback;

/**
 * Runs when the remote config reset completes: fetches and activates fresh values, then hands the
 * fetch result to the callback.
 */
public final class ConfigFetchListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final UiCallback callback;

    public ConfigFetchListener(FirebaseRemoteConfig remoteConfig, UiCallback callback) {
        this.remoteConfig = remoteConfig;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(fetched -> this.callback.invoke(fetched));
    }
}
