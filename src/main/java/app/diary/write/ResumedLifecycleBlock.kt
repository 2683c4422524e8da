/*
 * Runs DiaryStateCollector each time the fragment's view reaches RESUMED and cancels it when the
 * view leaves that state, so bullet events are collected only while it is resumed.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleBlock(
    private val fragment: WriteDiaryFragment2
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

            DiaryStateCollector(fragment).invoke()
        }
    }

}
