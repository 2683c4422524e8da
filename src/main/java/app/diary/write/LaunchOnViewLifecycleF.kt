/*
 * Restarts ObserveViewModelFlowK each time the fragment's view lifecycle reaches RESUMED,
 * cancelling it below RESUMED until the view is destroyed.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LaunchOnViewLifecycleF(
    private val fragment: WriteDiaryFragment2
) {
    suspend operator fun invoke() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.RESUMED
        val observeViewModelFlowK = ObserveViewModelFlowK(fragment)
        
        lifecycleOwner.repeatOnLifecycle(state) { observeViewModelFlowK() }
    }
}
