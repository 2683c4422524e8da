/*
 * Waits half a second, then asks the screen to navigate onward.
 */
package app.splash

import com.torvavel.journal.ui.splash.SplashScreen
import kotlinx.coroutines.delay

suspend fun SplashLongDelayTask(screen: SplashScreen) {
    delay(500)
    screen.navigateToNext()
}
