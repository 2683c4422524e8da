/*
 * Each time the fragment's view resumes, builds and invokes a DiaryMenuCollector, which is
 * cancelled when the view leaves RESUMED.
 */
package app.diary.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LockedDiariesLifecycleCoroutine(fragment: LockedDiariesFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        with(fragment) {
            DiaryMenuCollector(this)()
        }
    }
}
