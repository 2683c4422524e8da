/*
 * Awaits one purchase list from billing, copies the fallback timeout into the screen's timeout,
 * then starts its timer.
 */
package app.splash

import com.torvavel.journal.ui.splash.SplashScreen
import kotlinx.coroutines.flow.first

suspend fun SplashRouteLoadTask(screen: SplashScreen) {
    val purchases = screen.billingViewModel.purchases.first()

    if (purchases.isNotEmpty()) {
        screen.timeoutMillis = screen.fallbackTimeoutMillis
    } else {
        screen.timeoutMillis = screen.fallbackTimeoutMillis
    }

    screen.startTimer()
}
