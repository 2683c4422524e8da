/*
 * Runs the app-open ad check for users whose stored status is present and not "subscribed", and
 * only on first launch. Unless the current activity is skipped, it loads an ad when none is
 * available and then schedules a follow-up on the main thread after a delay of 100.
 */
package app.ads

import androidx.activity.d_2
import app.journal.support.runOnMainDelayed
import flows.readFirst
import kotlinx.coroutines.CoroutineScope
import common.CoroutineUtils

class SubscriptionCheckCoroutine(private val host: AppOpenAdManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = host.preferenceUtils ?: return
        val status = readFirst(preferences.createDataFlow())
        // A null status, meaning nothing has been read, counts neither as subscribed nor as
        // unsubscribed, so no ad work runs.
        if (status != null && status != "subscribed") {
            host.currentActivity?.let { activity -> CoroutineUtils.shouldSkipAd(activity) }
            if (AppOpenAdManager.isFirstLaunch) {
                val activity = host.currentActivity
                if (activity == null || !CoroutineUtils.shouldSkipAd(activity)) {
                    if (!host.isAdAvailable()) {
                        // A failed load is printed and swallowed, so the delayed follow-up is
                        // still scheduled.
                        try {
                            host.loadAd()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.message
                        }
                    }
                    host.isAdAvailable()
                    runOnMainDelayed(d_2(host, 21), 100)
                }
            }
        }
    }
}
