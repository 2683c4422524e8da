package app.splash

import ads.setPremium
import app.journal.support.AppUtils
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.splash.SplashScreen

/**
 * Updates screen state and preferences based on subscription status.
 */
suspend fun SubscriptionPreferenceTask(subscriptions: List<*>, screen: SplashScreen) {
    // Any non-empty list counts as premium, whatever its element type; an empty list means not
    // premium.
    val isPremium = subscriptions.isNotEmpty()

    if (isPremium) {
        // User has active subscriptions: mark premium
        setPremium(screen, true)
        screen.consentHandled = true

        AppUtils.getPreferenceUtils(screen)
        // Each branch removes only its own preference key and leaves the other in place.
        PreferenceUtils.removePreference("subscribed", screen)
    } else {
        // User has no active subscriptions: clear premium
        screen.consentHandled = false
        setPremium(screen, false)

        AppUtils.getPreferenceUtils(screen)
        PreferenceUtils.removePreference("not_subscribed", screen)
    }
}
