/*
 * Reloads the mood styles each time the fragment's view reaches RESUMED. The work is wrapped as a
 * suspend body for a coroutine launcher.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun  observeMoodStyles(fragment: ReminderSettingsFragment) {
    // repeatOnLifecycle cancels the block when the view falls below RESUMED and starts it again on
    // each return. It suspends until the view is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // load / refresh mood styles
        loadMoodStyles(fragment)
    }
}

/** Launched from FragmentCallback, which passes a null continuation. */
class LoadStylesCoroutine(private val fragment: ReminderSettingsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeMoodStyles(fragment)
}
