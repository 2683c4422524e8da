/*
 * Runs EditorActionListener on the fragment each time its view resumes, and cancels that run
 * whenever the view falls below RESUMED.
 */
package app.diary.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torvavel.journal.ui.home.DiaryFragment

suspend fun DiaryLifecycleCoroutine(fragment: DiaryFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        with(fragment) {
            EditorActionListener()
        }
    }
}
