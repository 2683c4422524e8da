/*
 * Ties a DiarySearchCollector, built from the search activity and a shared string holder, to the
 * activity's resumed lifecycle.
 */
package app.diary.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torvavel.journal.ui.home.DiarySearchActivity
import kotlin.jvm.internal.Ref

class SearchActivityCollector(
    private val activity: DiarySearchActivity,
    private val holder: Ref.ObjectRef<String>
) {
    suspend operator fun invoke() {
        // The block restarts each time the activity reaches RESUMED and is cancelled when it drops
        // below that state. invoke suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DiarySearchCollector(activity, holder)
        }
    }
}
