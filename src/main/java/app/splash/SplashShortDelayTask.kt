/*
 * Pauses 500 milliseconds, then calls the screen's navigation to the next step.
 */
package app.splash

import com.torvavel.journal.ui.splash.SplashScreen
import kotlinx.coroutines.delay

suspend fun SplashShortDelayTask(screen: SplashScreen) {
    delay(500)
    screen.navigateToNext()
}
