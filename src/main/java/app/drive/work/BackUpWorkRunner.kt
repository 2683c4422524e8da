/*
 * Starts a Drive backup as a suspendable block with two steps. On its first run it checks the
 * shared Drive service, and if the service is there it hands the work to DriveFileResolver on the
 * IO dispatcher through withContext. The label records that this nested call was started, so a
 * resume at label 1 only rethrows any failure and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import android.util.Log
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import dispatch.CoroutineDispatchers
import extras.IntentExtra
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import support.CoroutineSupport

class BackUpWorkRunner(
    val worker: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first step and 1 once the resolver call has been started. A resumed call
     * at 1 skips all setup.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BackUpWorkRunner(worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BackUpWorkRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 1) {
            result.getOrThrow()
            return Unit
        }
        if (IntentExtra.driveService == null) {
            // With no Drive service the block ends at once and returns the int that Log.d gives
            // back, not Unit.
            return Log.d("DriveCheck", "doWorkBackUp: google drive null")
        }
        val driveServiceHelper = IntentExtra.driveService
        val result = if (driveServiceHelper != null) {
            label = 1
            val r = CoroutineSupport
                .withContext(
                    this,
                    CoroutineDispatchers.io,
                    DriveFileResolver(driveServiceHelper, worker, null)
                )
            if (r == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            Unit
        } else null
        return result
    }
}
