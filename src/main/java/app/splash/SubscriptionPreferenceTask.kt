package app.splash

import ads.setPremium
import app.journal.support.AppUtils
import app.subscription.removePreference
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
        screen.setPremium(true)
        screen.consentHandled = true

        AppUtils.getPreferenceUtils(screen)
        // Each branch removes only its own preference key and leaves the other in place.
        .removePreference("subscribed", screen)
    } else {
        // User has no active subscriptions: clear premium
        screen.consentHandled = false
        screen.setPremium(false)

        AppUtils.getPreferenceUtils(screen)
        .removePreference("not_subscribed", screen)
    }
}
