/*
 * Passes the view lifecycle owner, RESUMED and an ObserveDiaryFlowJob to RepeatOnLifecycle,
 * suspending until it returns.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle

class LifecycleResumeLauncher(val fragment: WriteDiaryFragment2) {
    suspend fun launch() {
        RepeatOnLifecycle.repeatOnLifecycle(
            fragment.viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            ObserveDiaryFlowJob(fragment)
        )
    }
}
