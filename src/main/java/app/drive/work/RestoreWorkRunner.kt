/*
 * Starts a Drive restore. With the shared Drive service present it runs DriveSyncFiles on the IO
 * dispatcher through withContext, passing hasChanges along so the caller learns whether anything
 * was found. Without a service it logs an error and ends. At label 1, a resume rethrows any
 * failure and otherwise returns the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import android.util.Log
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import dispatch.CoroutineDispatchers
import extras.IntentExtra
import kotlin.coroutines.Continuation
import coroutines.SuspendLambda
import kotlin.jvm.internal.Ref
import support.CoroutineSupport

class RestoreWorkRunner(
    val worker: WorkerManagerForGoogleDrive,
    val hasChanges: Ref.BooleanRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RestoreWorkRunner(worker, hasChanges, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as RestoreWorkRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 1) return result.getOrThrow()
        result.getOrThrow()
        if (IntentExtra.driveService == null) {
            return Log.e("DriveCheck", "doWorkRestore: google drive null")
        }
        val driveServiceHelper = IntentExtra.driveService
        // The withContext result, COROUTINE_SUSPENDED included, is returned as is, so suspension
        // passes straight to the caller.
        return if (driveServiceHelper != null) {
            label = 1
            CoroutineSupport
                .withContext(this, CoroutineDispatchers.io, DriveSyncFiles(driveServiceHelper, worker, hasChanges, null))
        } else null
    }
}
