/*
 * Builds the starting ad settings and extra JSON from a FirebaseRemoteConfig. Each value is read
 * in its own try block, so one value that fails to parse does not stop the other from loading.
 * RemoteConfigFetchListener later overwrites both fields from the same config keys.
 */
package app.diary.repository;

import com.torvavel.journal.core.helper.RemoteAdSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.config.Config2;

import na.Intrinsics;

import org.json.JSONObject;

import wa.AdStateHolder;

public final class RemoteConfigSnapshot {
    public RemoteAdSettings adSettings;
    public JSONObject extras;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigSnapshot(FirebaseRemoteConfig firebaseRemoteConfig) {
        RemoteAdSettings settings;
        JSONObject json;
        Intrinsics.r(firebaseRemoteConfig, "remoteConfig");
        this.remoteConfig = firebaseRemoteConfig;
        try {
            AdStateHolder adStateHolder = new AdStateHolder();
            String string = firebaseRemoteConfig.getString(Config2.firstString);
            settings = (RemoteAdSettings) adStateHolder.parse(string);
        } catch (Exception unused) {
            // A parse failure leaves the field null instead of failing construction, so readers
            // must null-check adSettings and extras.
            settings = null;
        }
        this.adSettings = settings;
        try {
            json = new JSONObject(this.remoteConfig.getString(Config2.secondString));
        } catch (Exception unused2) {
            json = null;
        }
        this.extras = json;
    }
}
