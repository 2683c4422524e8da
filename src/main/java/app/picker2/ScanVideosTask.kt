/*
 * Runs LoadVideosJob on the IO dispatcher with PickerSet.handler in its context. It then calls
 * onDone and destroys loader 0.
 */
package app.picker2

import android.database.Cursor
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanVideosTask(
    private val onDone: () -> Unit,
    private val activity: FragmentActivity,
    private val cursor: Cursor?
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch(Dispatchers.IO + PickerSet.handler) {
            LoadVideosJob(cursor).run()
        }
        // Waiting here means onDone runs only after PickerSet is filled. If the calling coroutine
        // is cancelled, join throws, and neither onDone nor the loader teardown runs.
        job.join()
        onDone.invoke()
        LoaderManager.getInstance(activity).destroyLoader(0)
    }
}
