/*
 * Restarts the fragment's observeFlowSCoroutine each time the view lifecycle reaches RESUMED and
 * cancels it below RESUMED, suspending until the view is destroyed.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LaunchOnViewLifecycleA(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.RESUMED
        val observeFlowSCoroutine: suspend () -> Unit = { fragment.observeFlowSCoroutine() }
        
        lifecycleOwner.repeatOnLifecycle(state) { observeFlowSCoroutine() }
    }
}
