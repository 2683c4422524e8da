/*
 * Restarts ObserveViewModelFlowE each time the fragment's view lifecycle reaches RESUMED,
 * cancelling it below RESUMED until the view is destroyed.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LaunchOnViewLifecycleC(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.RESUMED
        val observeViewModelFlowE = ObserveViewModelFlowE(fragment)
        
        lifecycleOwner.repeatOnLifecycle(state) { observeViewModelFlowE() }
    }
}
