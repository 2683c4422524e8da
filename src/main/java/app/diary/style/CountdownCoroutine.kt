/*
 * Decrements countdownSeconds before each one-second wait, refreshes the text on the main thread
 * after the wait, and shows the reward ad at zero.
 */
package app.diary.style

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun UnlockBackgroundDialog.runCountdown() {
    while (countdownSeconds > 0) {
        countdownSeconds--
        delay(1000L)
        withContext(Dispatchers.Main) {
            updateCountdownText()
        }
    }
    withContext(Dispatchers.Main) {
        showRewardAdCoroutine()
    }
}
