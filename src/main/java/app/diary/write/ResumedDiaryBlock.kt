/*
 * Runs DiaryEventCollector each time the fragment's view reaches RESUMED and cancels it when the
 * view leaves that state, so delete events are collected only while it is resumed.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedDiaryBlock(
    private val fragment: WriteDiaryFragment2
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DiaryEventCollector(fragment).invoke()
        }
    }

}
