package observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AppOpenAdManager;
import app.ads.SubscriptionCheckCoroutine;
import common.CoroutineUtils;
import concurrency.ProcessScope;

/** Process lifecycle observers (new AppLifecycleObserver(target, caseId)); case 2: the app-open ad manager's start check. */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final int caseId;

    public AppLifecycleObserver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (caseId == 2) {
            // Each time the app comes to the foreground: unless subscribed, load and then show the app-open ad
            CoroutineUtils.launch(ProcessScope.INSTANCE, null, null, new SubscriptionCheckCoroutine((AppOpenAdManager) target), 3);
        }
    }
}
