/*
 * On every lifecycle start, launches a coroutine on the IO dispatcher, built by
 * DelayedLaunchLambdaKt from the stored app-open manager; the observer keeps no other state.
 */
package ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import shared.AnalyticsHelper;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final AppOpenAdManager appOpenAdManager;

    public LifecycleStartObserver(AppOpenAdManager appOpenAdManager) {
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        common.CoroutineUtils.launch(AnalyticsHelper.scopeOf(kotlinx.coroutines.Dispatchers.getIO()), null, 0, DelayedLaunchLambdaKt.getDelayedLaunchLambda(this.appOpenAdManager), 3);
    }
}
