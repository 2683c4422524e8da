/*
 * Keeps AppOpenAdManager pointed at the activity in front by writing its currentActivity from
 * activity lifecycle callbacks. Created and resumed activities always become current. Started
 * activities become current only while adActivityShown is false, so the ad's own activity does not
 * replace the host. Any destroyed activity drops the manager's loading dialog reference. loadAd
 * registers one instance on the application.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import na.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final AppOpenAdManager manager;

    public ActivityTracker(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.manager.currentActivity = p0;
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Cleared for any destroyed activity, not only the one that owns the dialog.
        this.manager.loadingDialog = null;
    }

    @Override
    public void onActivityPaused(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityResumed(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.manager.currentActivity = p0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.manager;
        if (!appOpenAdManager.adActivityShown) {
            appOpenAdManager.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
