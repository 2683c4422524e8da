/*
 * Ties the diary lock check to the view lifecycle's STARTED state.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle

internal suspend fun WriteDiaryFragment2.ViewLifecycleCoroutine() {
    RepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED ) { InitialClickCoroutine() }
}
