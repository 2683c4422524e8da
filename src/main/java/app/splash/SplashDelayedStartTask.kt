package app.splash

import com.torvavel.journal.ui.splash.SplashScreen
import kotlinx.coroutines.delay

/**
 * Waits two seconds, then shows the ad unless the screen is paused.
 */
suspend fun SplashDelayedStartTask(screen: SplashScreen) {
    delay(2000)
    // A screen paused during the 2000 ms wait gets no ad.
    if (screen.lastLifecycleState != "pause") {
        screen.shownAd = true
        screen.logTag
        screen.showAd()
    }
}
