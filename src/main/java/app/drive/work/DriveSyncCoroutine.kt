/*
 * Runs ApplyLocaleCoroutine with the force-upload flag and worker on the main dispatcher,
 * suspending the caller until that block finishes and discarding its result.
 */
package app.drive.work

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveSyncCoroutine(private val forceUpload: Boolean, private val driveWorker: WorkerManagerForGoogleDrive) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main, block = ApplyLocaleCoroutine(forceUpload, driveWorker, null) as suspend CoroutineScope.() -> Any?)
    }
}
